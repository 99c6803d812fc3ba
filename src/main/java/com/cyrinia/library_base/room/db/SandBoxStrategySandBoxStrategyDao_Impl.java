/*
 * Saves SandBoxStrategy rows and reads back single rows through a Room database. A single
 * insertion adapter, built in the constructor against the shared RoomDatabase, writes all eight
 * columns with INSERT OR REPLACE inside a transaction. Two queries each return one row, one
 * matched by strategyId and one chosen as the row with the greatest updataTime. Both map columns
 * by name into the eight-argument SandBoxStrategy constructor and return null when nothing
 * matches.
 */
package com.cyrinia.library_base.room.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SandBoxStrategySandBoxStrategyDao_Impl
    implements SandBoxStrategy.SandBoxStrategyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SandBoxStrategy> __insertionAdapterOfSandBoxStrategy;

  public SandBoxStrategySandBoxStrategyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSandBoxStrategy = new EntityInsertionAdapter<SandBoxStrategy>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite picks a new rowid; a nonzero id such
        // as 5 replaces the existing row 5 with the new values.
        return "INSERT OR REPLACE INTO `SandBoxStrategy` (`id`,`strategyId`,`strategyContent`,`target`,`createTime`,`updataTime`,`creator`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SandBoxStrategy value) {
        stmt.bindLong(1, value.id);
        if (value.strategyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.strategyId);
        }
        if (value.strategyContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.strategyContent);
        }
        if (value.target == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.target);
        }
        // createTime and updataTime are primitive longs, so they are always bound as numbers and
        // never as NULL, unlike the string columns around them.
        stmt.bindLong(5, value.createTime);
        stmt.bindLong(6, value.updataTime);
        if (value.creator == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.creator);
        }
        if (value.deviceId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceId);
        }
      }
    };
  }

  @Override
  public void saveSandBoxStrategy(final SandBoxStrategy sandBoxStrategy) {
    // One insert in its own transaction; the new rowid is not reported back, so an object saved
    // with id 0 still holds 0 in memory afterwards.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSandBoxStrategy.insert(sandBoxStrategy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SandBoxStrategy querySandBoxStrategyByStrategyId(final String strategyId) {
    // If several rows share a strategyId, only the first the cursor returns is used; a null
    // strategyId matches nothing, because = NULL is never true.
    final String _sql = "SELECT * FROM SandBoxStrategy WHERE strategyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strategyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strategyId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfStrategyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyContent");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final SandBoxStrategy _result;
      // moveToFirst returns false on an empty result, which is the path that makes the method
      // return null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpStrategyContent;
        _tmpStrategyContent = _cursor.getString(_cursorIndexOfStrategyContent);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result = new SandBoxStrategy(_tmpId,_tmpStrategyId,_tmpStrategyContent,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpDeviceId);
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
  public SandBoxStrategy querySandBoxStrategy() {
    // Sorting on updataTime descending with LIMIT 1 picks the most recently updated strategy; e.g.
    // rows with updataTime 100 and 250 give the 250 one. Among equal times, the row returned
    // follows SQLite's order.
    final String _sql = "SELECT * FROM SandBoxStrategy Order By updataTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfStrategyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyContent");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final SandBoxStrategy _result;
      // An empty table gives null, not a default strategy, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpStrategyContent;
        _tmpStrategyContent = _cursor.getString(_cursorIndexOfStrategyContent);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result = new SandBoxStrategy(_tmpId,_tmpStrategyId,_tmpStrategyContent,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpDeviceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to its pool, on every path including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
