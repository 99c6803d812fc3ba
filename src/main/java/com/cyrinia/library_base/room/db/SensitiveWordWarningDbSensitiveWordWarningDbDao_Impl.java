/*
 * Provides the SensitiveWordWarningDb data-access operations on a RoomDatabase: inserting one row,
 * deleting every row, and reading back the whole table. The constructor builds the insert adapter
 * and the delete statement once, and later calls reuse them on the shared database object. Each
 * write runs inside its own transaction on that database. The read matches columns by name and
 * rebuilds each row through the entity's fourteen-argument constructor. Every method first asserts
 * that it is not running inside a suspending transaction, so callers must not invoke these methods
 * from one.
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

@SuppressWarnings("unchecked")
public final class SensitiveWordWarningDbSensitiveWordWarningDbDao_Impl implements SensitiveWordWarningDb.SensitiveWordWarningDbDao {
  /**
   * The database that every method here opens transactions and runs queries on; both the adapter
   * and the delete statement are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensitiveWordWarningDb> __insertionAdapterOfSensitiveWordWarningDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSensitiveWordWarningDb;

  public SensitiveWordWarningDbSensitiveWordWarningDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensitiveWordWarningDb = new EntityInsertionAdapter<SensitiveWordWarningDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as SQL NULL instead of 0, while any other id is stored as
        // given. OR ABORT makes a constraint violation, such as a duplicate key, fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `SensitiveWordWarningDb` (`id`,`creator`,`deviceId`,`parentId`,`logTime`,`sensitiveId`,`name`,`type`,`type_name`,`level`,`is_replace`,`replace_word`,`resource`,`originalContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWordWarningDb value) {
        // Bind positions 1 to 14 must follow the column list in the INSERT text exactly, so
        // reordering either one silently shifts values into the wrong columns. id and logTime are
        // primitive longs and are always bound; each String field is checked and bound as SQL NULL
        // when absent.
        stmt.bindLong(1, value.id);
        if (value.creator == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.creator);
        }
        if (value.deviceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.parentId);
        }
        stmt.bindLong(5, value.logTime);
        if (value.sensitiveId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sensitiveId);
        }
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.type);
        }
        if (value.type_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type_name);
        }
        if (value.level == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.level);
        }
        if (value.is_replace == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.is_replace);
        }
        if (value.replace_word == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.replace_word);
        }
        if (value.resource == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.resource);
        }
        if (value.originalContent == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.originalContent);
        }
      }
    };
    // Holds one reusable DELETE statement, which callers take with acquire and must hand back with
    // release after use.
    this.__preparedStmtOfDeleteAllSensitiveWordWarningDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SensitiveWordWarningDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSensitiveWordWarningDb(final SensitiveWordWarningDb SensitiveWordWarningDb) {
    // All three methods start with this check, so none of them can be called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, for example on an ABORT conflict, setTransactionSuccessful is skipped
      // and endTransaction rolls the insert back.
      __insertionAdapterOfSensitiveWordWarningDb.insert(SensitiveWordWarningDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSensitiveWordWarningDb() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSensitiveWordWarningDb.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this removes every row in the table; on an empty table it changes
      // nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSensitiveWordWarningDb.release(_stmt);
    }
  }

  @Override
  public List<SensitiveWordWarningDb> queryAllSensitiveWordWarningDb() {
    final String _sql = "SELECT * FROM SensitiveWordWarningDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, and the null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfSensitiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsReplace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_replace");
      final int _cursorIndexOfReplaceWord = CursorUtil.getColumnIndexOrThrow(_cursor, "replace_word");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfOriginalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "originalContent");
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
      final List<SensitiveWordWarningDb> _result = new ArrayList<SensitiveWordWarningDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensitiveWordWarningDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        final long _tmpLogTime;
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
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
        // Arguments are passed in the constructor's declared order, so a change to that
        // constructor's parameters must be matched here.
        _item = new SensitiveWordWarningDb(_tmpId,_tmpCreator,_tmpDeviceId,_tmpParentId,_tmpLogTime,_tmpSensitiveId,_tmpName,_tmpType,_tmpType_name,_tmpLevel,_tmpIs_replace,_tmpReplace_word,_tmpResource,_tmpOriginalContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in this finally block, so neither leaks
      // when a read or mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }
}
