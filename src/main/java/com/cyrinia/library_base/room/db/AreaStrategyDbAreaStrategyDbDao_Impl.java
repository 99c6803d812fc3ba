/*
 * Stores, changes, clears and reads AreaStrategyDb rows in a Room database through the
 * AreaStrategyDb.AreaStrategyDbDao interface. The constructor builds three reusable statements
 * tied to one RoomDatabase: an insert adapter, an update adapter and a shared delete-all
 * statement. Each write method runs its statement inside a transaction on that database. The two
 * queries bind their argument into a pooled RoomSQLiteQuery, map the cursor by column name into
 * new AreaStrategyDb objects, and return the cursor and statement in a finally block. All methods
 * block the calling thread until the database work is done.
 */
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
public final class AreaStrategyDbAreaStrategyDbDao_Impl implements AreaStrategyDb.AreaStrategyDbDao {
  // Every statement and transaction in this class runs against this database, which the
  // constructor sets once.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaStrategyDb> __insertionAdapterOfAreaStrategyDb;

  private final EntityDeletionOrUpdateAdapter<AreaStrategyDb> __updateAdapterOfAreaStrategyDb;

  private final SharedSQLiteStatement __preparedStmtOfClearAreaStrategy;

  public AreaStrategyDbAreaStrategyDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set is not stored
    // under the key 0. OR REPLACE makes a row that clashes on a key or unique value replace the
    // old row instead of failing.
    this.__insertionAdapterOfAreaStrategyDb = new EntityInsertionAdapter<AreaStrategyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AreaStrategyDb` (`id`,`areaType`,`areaPlace`,`target`,`createTime`,`updateTime`,`creator`,`strategyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }


      @Override
      public void bind(SupportSQLiteStatement stmt, AreaStrategyDb value) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 areaType, 3
        // areaPlace, 4 target, 5 createTime, 6 updateTime, 7 creator, 8 strategyId; changing one
        // side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.areaType);
        // String fields may be null and become NULL columns, while the int and long fields always
        // hold a value and are bound directly.
        if (value.areaPlace == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.areaPlace);
        }
        if (value.target == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.target);
        }
        stmt.bindLong(5, value.createTime);
        stmt.bindLong(6, value.updateTime);
        if (value.creator == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.strategyId);
        }
      }
    };
    // Rewrites every column of the row whose id matches the object's id, and id is set to the same
    // value. If the new values clash with another row's unique constraint, OR REPLACE deletes that
    // other row rather than failing. An id with no row changes nothing.
    this.__updateAdapterOfAreaStrategyDb = new EntityDeletionOrUpdateAdapter<AreaStrategyDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `AreaStrategyDb` SET `id` = ?,`areaType` = ?,`areaPlace` = ?,`target` = ?,`createTime` = ?,`updateTime` = ?,`creator` = ?,`strategyId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaStrategyDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.areaType);
        if (value.areaPlace == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.areaPlace);
        }
        if (value.target == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.target);
        }
        stmt.bindLong(5, value.createTime);
        stmt.bindLong(6, value.updateTime);
        if (value.creator == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.strategyId);
        }
        // Parameter 9 feeds the WHERE clause and repeats the id from parameter 1. Example: an
        // object with id 5 runs SET `id` = 5, ... WHERE `id` = 5, so the row keeps its key.
        stmt.bindLong(9, value.id);
      }
    };
    // Deletes all rows and takes no arguments; the statement is shared, so each use must acquire
    // it and release it afterwards.
    this.__preparedStmtOfClearAreaStrategy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM AreaStrategyDb";
        return _query;
      }
    };
  }

  @Override
  public void insertAreaStrategyDb(final AreaStrategyDb areaStrategyDb) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the transaction back, so no partial write is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaStrategyDb.insert(areaStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAreaStrategyDb(final AreaStrategyDb areaStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAreaStrategyDb.handle(areaStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAreaStrategy() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAreaStrategy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAreaStrategy.release(_stmt);
    }
  }

  @Override
  public List<AreaStrategyDb> queryAreaStrategyDb(final String target) {
    final String _sql = "SELECT *FROM AreaStrategyDb WHERE target=?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null target is bound as NULL, but target = NULL is never true in SQL, so a null argument
    // returns an empty list, not the rows whose target is null.
    if (target == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, target);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once before the loop, and a missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "areaType");
      final int _cursorIndexOfAreaPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "areaPlace");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      // The list is sized to the row count; with no matching rows it comes back empty, never null.
      final List<AreaStrategyDb> _result = new ArrayList<AreaStrategyDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreaStrategyDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAreaType;
        _tmpAreaType = _cursor.getInt(_cursorIndexOfAreaType);
        final String _tmpAreaPlace;
        _tmpAreaPlace = _cursor.getString(_cursorIndexOfAreaPlace);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        // Values go to the eight-argument constructor in column order, so its parameter order must
        // match.
        _item = new AreaStrategyDb(_tmpId,_tmpAreaType,_tmpAreaPlace,_tmpTarget,_tmpCreateTime,_tmpUpdateTime,_tmpCreator,_tmpStrategyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose strategyId equals the argument, or null when none matches; a null
  // argument also gives null because strategyId = NULL matches nothing. With no ORDER BY, SQLite
  // decides which row comes first among duplicates, and moveToFirst ignores the rest.
  @Override
  public AreaStrategyDb queryAreaStrategyByStrategyId(final String strategyId) {
    final String _sql = "SELECT *FROM AreaStrategyDb WHERE strategyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strategyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strategyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaType = CursorUtil.getColumnIndexOrThrow(_cursor, "areaType");
      final int _cursorIndexOfAreaPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "areaPlace");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final AreaStrategyDb _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAreaType;
        _tmpAreaType = _cursor.getInt(_cursorIndexOfAreaType);
        final String _tmpAreaPlace;
        _tmpAreaPlace = _cursor.getString(_cursorIndexOfAreaPlace);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        _result = new AreaStrategyDb(_tmpId,_tmpAreaType,_tmpAreaPlace,_tmpTarget,_tmpCreateTime,_tmpUpdateTime,_tmpCreator,_tmpStrategyId);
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
