/*
 * Carries out the SensitiveWordLogNewDb DAO contract against the Room database given to the
 * constructor. The constructor prepares one insert adapter and two reusable delete statements;
 * each write method acquires what it needs, runs it inside its own transaction and commits only if
 * no exception occurs, releasing shared statements afterwards. queryAllSensitiveWordLogNewDb reads
 * every row back through the entity's eleven-argument constructor, using column positions looked
 * up by name.
 */
package com.cyrinia.library_base.room.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensitiveWordLogNewDbSensitiveWordLogNewDbDao_Impl implements SensitiveWordLogNewDb.SensitiveWordLogNewDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensitiveWordLogNewDb> __insertionAdapterOfSensitiveWordLogNewDb;

  // Whole-table delete, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSensitiveWordLogNewDb;

  // Delete by key with one parameter, bound afresh on each call of deleteSensitiveById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSensitiveById;

  public SensitiveWordLogNewDbSensitiveWordLogNewDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensitiveWordLogNewDb = new EntityInsertionAdapter<SensitiveWordLogNewDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL so SQLite picks the key: a new object built with
        // the no-argument constructor gets the next free id, while a nonzero id that already
        // exists makes OR ABORT throw a constraint exception.
        return "INSERT OR ABORT INTO `SensitiveWordLogNewDb` (`id`,`sensitiveId`,`name`,`type`,`type_name`,`level`,`is_replace`,`replace_word`,`resource`,`originalContent`,`triggerType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWordLogNewDb value) {
        // Binding order 1 to 11 follows the column list above; each null string field is stored as
        // SQL NULL rather than failing.
        stmt.bindLong(1, value.id);
        if (value.sensitiveId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sensitiveId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.type_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type_name);
        }
        if (value.level == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.level);
        }
        if (value.is_replace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.is_replace);
        }
        if (value.replace_word == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.replace_word);
        }
        if (value.resource == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.resource);
        }
        if (value.originalContent == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.originalContent);
        }
        if (value.triggerType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.triggerType);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSensitiveWordLogNewDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SensitiveWordLogNewDb";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSensitiveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SensitiveWordLogNewDb where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertSensitiveWordLogNewDbList(final List<SensitiveWordLogNewDb> sensitiveWordLogNewDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the insert once per list element; because all run in this one
      // transaction, an exception on any element rolls back the earlier ones too, and an empty
      // list commits nothing.
      __insertionAdapterOfSensitiveWordLogNewDb.insert(sensitiveWordLogNewDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSensitiveWordLogNewDb(final SensitiveWordLogNewDb sensitiveWordLogNewDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row form of the insert; a duplicate nonzero id throws and nothing is committed.
      __insertionAdapterOfSensitiveWordLogNewDb.insert(sensitiveWordLogNewDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSensitiveWordLogNewDb() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after
    // endTransaction, so the shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSensitiveWordLogNewDb.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSensitiveWordLogNewDb.release(_stmt);
    }
  }

  @Override
  public void deleteSensitiveById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSensitiveById.acquire();
    // The query has a single placeholder, so the id always goes to index 1.
    int _argIndex = 1;
    if (id == null) {
      // A null id binds NULL; id=NULL is never true in SQL, so the delete removes zero rows.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Deletes at most one row, since id is the primary key; the affected-row count is not passed
      // back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSensitiveById.release(_stmt);
    }
  }

  @Override
  public List<SensitiveWordLogNewDb> queryAllSensitiveWordLogNewDb() {
    final String _sql = "SELECT * FROM SensitiveWordLogNewDb";
    // No placeholders, so the pooled query is acquired with zero arguments and released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once; if a column is missing, getColumnIndexOrThrow
      // throws before any row is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSensitiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsReplace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_replace");
      final int _cursorIndexOfReplaceWord = CursorUtil.getColumnIndexOrThrow(_cursor, "replace_word");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfOriginalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "originalContent");
      final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
      // Pre-sized to the cursor's row count; an empty table gives an empty list, never null.
      final List<SensitiveWordLogNewDb> _result = new ArrayList<SensitiveWordLogNewDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensitiveWordLogNewDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSensitiveId;
        _tmpSensitiveId = _cursor.getString(_cursorIndexOfSensitiveId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpType_name;
        _tmpType_name = _cursor.getString(_cursorIndexOfTypeName);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        final String _tmpIs_replace;
        _tmpIs_replace = _cursor.getString(_cursorIndexOfIsReplace);
        final String _tmpReplace_word;
        _tmpReplace_word = _cursor.getString(_cursorIndexOfReplaceWord);
        final String _tmpResource;
        _tmpResource = _cursor.getString(_cursorIndexOfResource);
        final String _tmpOriginalContent;
        _tmpOriginalContent = _cursor.getString(_cursorIndexOfOriginalContent);
        final String _tmpTriggerType;
        _tmpTriggerType = _cursor.getString(_cursorIndexOfTriggerType);
        // Arguments are passed in the entity constructor's parameter order; getString returns null
        // for SQL NULL columns, so those fields stay null.
        _item = new SensitiveWordLogNewDb(_tmpId,_tmpSensitiveId,_tmpName,_tmpType,_tmpType_name,_tmpLevel,_tmpIs_replace,_tmpReplace_word,_tmpResource,_tmpOriginalContent,_tmpTriggerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not reading throws, so the cursor is closed and the query is returned to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
