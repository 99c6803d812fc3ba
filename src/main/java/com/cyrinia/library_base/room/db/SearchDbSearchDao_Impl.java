package com.cyrinia.library_base.room.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class SearchDbSearchDao_Impl implements SearchDb.SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchDb> __insertionAdapterOfSearchDb;

  private final EntityDeletionOrUpdateAdapter<SearchDb> __deletionAdapterOfSearchDb;

  private final SharedSQLiteStatement __preparedStmtOfClearSearch;

  public SearchDbSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchDb = new EntityInsertionAdapter<SearchDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SearchDb` (`id`,`editText`,`mark`,`time`,`createTime`,`deleteStr`,`isReport`,`creator`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchDb value) {
        stmt.bindLong(1, value.id);
        if (value.editText == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.editText);
        }
        if (value.mark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mark);
        }
        stmt.bindLong(4, value.time);
        stmt.bindLong(5, value.createTime);
        if (value.deleteStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deleteStr);
        }
        stmt.bindLong(7, value.getIsReport());
        if (value.creator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.creator);
        }
        if (value.deviceId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.parentId);
        }
      }
    };
    this.__deletionAdapterOfSearchDb = new EntityDeletionOrUpdateAdapter<SearchDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfClearSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSearch(final SearchDb search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchDb.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearchList(final List<SearchDb> search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchDb.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearch.release(_stmt);
    }
  }

  @Override
  public void deleteSearchDbList(final List<SearchDb> searchDbIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchDb.handleMultiple(searchDbIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchDb> querySearchNotReport() {
    final String _sql = "SELECT * FROM SearchDb WHERE isReport = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEditText = CursorUtil.getColumnIndexOrThrow(_cursor, "editText");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDeleteStr = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteStr");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<SearchDb> _result = new ArrayList<SearchDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEditText;
        _tmpEditText = _cursor.getString(_cursorIndexOfEditText);
        final String _tmpMark;
        _tmpMark = _cursor.getString(_cursorIndexOfMark);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpDeleteStr;
        _tmpDeleteStr = _cursor.getString(_cursorIndexOfDeleteStr);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item = new SearchDb(_tmpId,_tmpEditText,_tmpMark,_tmpTime,_tmpCreateTime,_tmpDeleteStr,_tmpIsReport,_tmpCreator,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
