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
public final class SensitiveWordDbSensitiveWordDao_Impl implements SensitiveWordDb.SensitiveWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensitiveWordDb> __insertionAdapterOfSensitiveWordDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSensitive;

  public SensitiveWordDbSensitiveWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensitiveWordDb = new EntityInsertionAdapter<SensitiveWordDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SensitiveWordDb` (`id`,`sensitiveId`,`name`,`type`,`type_name`,`level`,`is_replace`,`replace_word`,`resource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWordDb value) {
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
      }
    };
    this.__preparedStmtOfDeleteAllSensitive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SensitiveWordDb";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllSensitive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSensitive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSensitive.release(_stmt);
    }
  }

  @Override
  public void insertSensitiveList(final List<SensitiveWordDb> sensitiveWordDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensitiveWordDb.insert(sensitiveWordDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cursor queryAllSensitiveWord() {
    final String _sql = "SELECT * FROM SensitiveWordDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  @Override
  public SensitiveWordDb querySensitiveWordByName(final String name) {
    final String _sql = "SELECT * FROM SensitiveWordDb WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSensitiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsReplace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_replace");
      final int _cursorIndexOfReplaceWord = CursorUtil.getColumnIndexOrThrow(_cursor, "replace_word");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final SensitiveWordDb _result;
      if(_cursor.moveToFirst()) {
        _result = new SensitiveWordDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.sensitiveId = _cursor.getString(_cursorIndexOfSensitiveId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.type_name = _cursor.getString(_cursorIndexOfTypeName);
        _result.level = _cursor.getString(_cursorIndexOfLevel);
        _result.is_replace = _cursor.getString(_cursorIndexOfIsReplace);
        _result.replace_word = _cursor.getString(_cursorIndexOfReplaceWord);
        _result.resource = _cursor.getString(_cursorIndexOfResource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SensitiveWordDb> queryAllSensitiveWordList() {
    final String _sql = "SELECT * FROM SensitiveWordDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSensitiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsReplace = CursorUtil.getColumnIndexOrThrow(_cursor, "is_replace");
      final int _cursorIndexOfReplaceWord = CursorUtil.getColumnIndexOrThrow(_cursor, "replace_word");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final List<SensitiveWordDb> _result = new ArrayList<SensitiveWordDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensitiveWordDb _item;
        _item = new SensitiveWordDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.sensitiveId = _cursor.getString(_cursorIndexOfSensitiveId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.type_name = _cursor.getString(_cursorIndexOfTypeName);
        _item.level = _cursor.getString(_cursorIndexOfLevel);
        _item.is_replace = _cursor.getString(_cursorIndexOfIsReplace);
        _item.replace_word = _cursor.getString(_cursorIndexOfReplaceWord);
        _item.resource = _cursor.getString(_cursorIndexOfResource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
