/*
 * Implements the category DAO on top of a RoomDatabase. Each write runs inside a transaction that
 * is committed only if its statement finishes without throwing. Each read maps cursor rows into
 * AppCateDb objects. The insert adapter and the three delete statements are built once in the
 * constructor and reused on every call: a delete acquires its statement, binds its argument,
 * executes it and releases it. Reads take a pooled query object per call and release it, together
 * with the cursor, in a finally block.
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
public final class AppCateDbAppCateDao_Impl implements AppCateDb.AppCateDao {
  /**
   * Shared by every method for transactions and queries; the statements below are all created
   * against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppCateDb> __insertionAdapterOfAppCateDb;

  /**
   * Each delete statement is compiled once and handed out by acquire, so it must be given back
   * with release after every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleAppCateByPackageName;

  private final SharedSQLiteStatement __preparedStmtOfDeleAppCateByCreateTime;

  private final SharedSQLiteStatement __preparedStmtOfClearAppCate;

  public AppCateDbAppCateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppCateDb = new EntityInsertionAdapter<AppCateDb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a new id, while any other id
        // is kept. With OR ABORT, an id that already exists makes the insert fail instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `AppCateDb` (`id`,`packageName`,`cateName`,`createTime`,`cateId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppCateDb value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text above; reordering
        // either one would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Null fields are bound as SQL NULL, because the string and long binders take no null.
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getCateName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCateName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateTime());
        }
        if (value.getCateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCateId());
        }
      }
    };
    this.__preparedStmtOfDeleAppCateByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM AppCateDb where packageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleAppCateByCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM AppCateDb where createTime<?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAppCate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM AppCateDb";
        return _query;
      }
    };
  }

  @Override
  public void insertAppCate(final List<AppCateDb> dbList) {
    // Rejects use inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in as one transaction: if row 3 of 5 fails, endTransaction runs without
    // the success mark, and rows 1 and 2 are rolled back too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppCateDb.insert(dbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleAppCateByPackageName(final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleAppCateByPackageName.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and packageName=NULL matches no row, so nothing is deleted.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is not handed out again
      // while still in use.
      __preparedStmtOfDeleAppCateByPackageName.release(_stmt);
    }
  }

  @Override
  public void deleAppCateByCreateTime(final Long lastTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleAppCateByCreateTime.acquire();
    int _argIndex = 1;
    // A null lastTime binds NULL, and createTime<NULL is never true, so no row is removed.
    if (lastTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleAppCateByCreateTime.release(_stmt);
    }
  }

  @Override
  public void clearAppCate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppCate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAppCate.release(_stmt);
    }
  }

  @Override
  public List<AppCateDb> queryAllAppCate() {
    final String _sql = "SELECT  * FROM AppCateDb ";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      // Sized from the row count, so the list does not grow while rows are added.
      final List<AppCateDb> _result = new ArrayList<AppCateDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppCateDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPackageName;
        // Each nullable column is checked first, so a NULL stays null in the object instead of
        // being read as a value.
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpCateName;
        if (_cursor.isNull(_cursorIndexOfCateName)) {
          _tmpCateName = null;
        } else {
          _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpCateId;
        if (_cursor.isNull(_cursorIndexOfCateId)) {
          _tmpCateId = null;
        } else {
          _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        }
        // Rows are built through the five-argument constructor here, while
        // queryAppCateByPackageName uses the empty constructor and setters.
        _item = new AppCateDb(_tmpId,_tmpPackageName,_tmpCateName,_tmpCreateTime,_tmpCateId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the pooled query is returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppCateDb queryAppCateByPackageName(final String packageName) {
    final String _sql = "SELECT  * FROM AppCateDb where packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final AppCateDb _result;
      // Only the first matching row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new AppCateDb();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
        _result.setCateName(_cursor.getString(_cursorIndexOfCateName));
        // createTime is a Long, so a NULL column is kept as null here instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.setCreateTime(null);
        } else {
          _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        _result.setCateId(_cursor.getString(_cursorIndexOfCateId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
