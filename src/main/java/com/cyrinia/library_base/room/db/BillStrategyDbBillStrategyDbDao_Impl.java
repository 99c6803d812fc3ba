/*
 * Stores and reads rows of the BillStrategyDb table through a RoomDatabase, implementing
 * BillStrategyDb.BillStrategyDbDao. The constructor builds three reusable statement helpers on the
 * same database: an insert-or-replace adapter, an update-by-id adapter and a delete-all statement.
 * Each write runs inside a transaction that commits only if the statement finishes without
 * throwing. Each read acquires a pooled query and maps the first cursor row into a new
 * BillStrategyDb through its thirteen-argument constructor. It returns null when no row matches.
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

public final class BillStrategyDbBillStrategyDbDao_Impl implements BillStrategyDb.BillStrategyDbDao {
  /**
   * Shared by every adapter and method here, so all reads and writes go through one database and
   * its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertBillStrategyDb, so the INSERT text is
   * compiled once and only values are rebound per call.
   */
  private final EntityInsertionAdapter<BillStrategyDb> __insertionAdapterOfBillStrategyDb;

  private final EntityDeletionOrUpdateAdapter<BillStrategyDb> __updateAdapterOfBillStrategyDb;

  /**
   * Pooled delete-all statement; clearBillStrategy must pair each acquire with a release or the
   * shared statement is not handed back for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBillStrategy;

  public BillStrategyDbBillStrategyDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillStrategyDb = new EntityInsertionAdapter<BillStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: binding id 0
        // adds a new row, while binding id 5 when row 5 exists makes OR REPLACE delete that row
        // and write this one in its place.
        return "INSERT OR REPLACE INTO `BillStrategyDb` (`id`,`enable`,`dayLimit`,`mouthLimit`,`singleLimit`,`target`,`createTime`,`updataTime`,`creator`,`strategyId`,`singleExcessFreeze`,`dayExcessFreeze`,`mouthExcessFreeze`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillStrategyDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.enable);
        // Boxed Double and String fields are checked first and bound as SQL NULL, since passing a
        // null Double to bindDouble would throw on unboxing; primitive fields such as enable and
        // createTime are bound directly.
        if (value.dayLimit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.dayLimit);
        }
        if (value.mouthLimit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.mouthLimit);
        }
        if (value.singleLimit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.singleLimit);
        }
        if (value.target == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target);
        }
        stmt.bindLong(7, value.createTime);
        stmt.bindLong(8, value.updataTime);
        if (value.creator == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.strategyId);
        }
        stmt.bindLong(11, value.singleExcessFreeze);
        stmt.bindLong(12, value.dayExcessFreeze);
        stmt.bindLong(13, value.mouthExcessFreeze);
      }
    };
    this.__updateAdapterOfBillStrategyDb = new EntityDeletionOrUpdateAdapter<BillStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // All thirteen columns, id included, are rewritten for the row chosen by the WHERE clause;
        // OR REPLACE removes any other row whose constraint the new values would collide with.
        return "UPDATE OR REPLACE `BillStrategyDb` SET `id` = ?,`enable` = ?,`dayLimit` = ?,`mouthLimit` = ?,`singleLimit` = ?,`target` = ?,`createTime` = ?,`updataTime` = ?,`creator` = ?,`strategyId` = ?,`singleExcessFreeze` = ?,`dayExcessFreeze` = ?,`mouthExcessFreeze` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillStrategyDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.enable);
        if (value.dayLimit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.dayLimit);
        }
        if (value.mouthLimit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.mouthLimit);
        }
        if (value.singleLimit == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.singleLimit);
        }
        if (value.target == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target);
        }
        stmt.bindLong(7, value.createTime);
        stmt.bindLong(8, value.updataTime);
        if (value.creator == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.strategyId);
        }
        stmt.bindLong(11, value.singleExcessFreeze);
        stmt.bindLong(12, value.dayExcessFreeze);
        stmt.bindLong(13, value.mouthExcessFreeze);
        // The fourteenth placeholder feeds the WHERE clause with the same id bound to placeholder
        // 1, so the row keeps its key; an id with no matching row updates nothing and raises no
        // error.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfClearBillStrategy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE  FROM BillStrategyDb";
        return _query;
      }
    };
  }

  @Override
  public void insertBillStrategyDb(final BillStrategyDb billStrategyDb) {
    // Room check that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back; otherwise endTransaction commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillStrategyDb.insert(billStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBillStrategyDb(final BillStrategyDb billStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // whether the id existed.
      __updateAdapterOfBillStrategyDb.handle(billStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearBillStrategy() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction in the finally block, so it goes back to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBillStrategy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBillStrategy.release(_stmt);
    }
  }

  @Override
  public BillStrategyDb queryBillStrategyDb() {
    // Newest row by updataTime wins; rows with equal updataTime come back in no defined order, so
    // which one is returned is not fixed.
    final String _sql = "SELECT * FROM BillStrategyDb ORDER BY updataTime DESC LIMIT 1";
    // Zero bind arguments; the pooled query object must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here instead of returning a partly filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfDayLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "dayLimit");
      final int _cursorIndexOfMouthLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "mouthLimit");
      final int _cursorIndexOfSingleLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "singleLimit");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfSingleExcessFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "singleExcessFreeze");
      final int _cursorIndexOfDayExcessFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "dayExcessFreeze");
      final int _cursorIndexOfMouthExcessFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "mouthExcessFreeze");
      final BillStrategyDb _result;
      // An empty table makes moveToFirst return false, so the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final Double _tmpDayLimit;
        // The nullable limits are read only after an isNull check, so a stored NULL comes back as
        // a null Double instead of a number.
        if (_cursor.isNull(_cursorIndexOfDayLimit)) {
          _tmpDayLimit = null;
        } else {
          _tmpDayLimit = _cursor.getDouble(_cursorIndexOfDayLimit);
        }
        final Double _tmpMouthLimit;
        if (_cursor.isNull(_cursorIndexOfMouthLimit)) {
          _tmpMouthLimit = null;
        } else {
          _tmpMouthLimit = _cursor.getDouble(_cursorIndexOfMouthLimit);
        }
        final Double _tmpSingleLimit;
        if (_cursor.isNull(_cursorIndexOfSingleLimit)) {
          _tmpSingleLimit = null;
        } else {
          _tmpSingleLimit = _cursor.getDouble(_cursorIndexOfSingleLimit);
        }
        final String _tmpTarget;
        // String columns are read without an isNull check and passed through as the cursor returns
        // them.
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final int _tmpSingleExcessFreeze;
        _tmpSingleExcessFreeze = _cursor.getInt(_cursorIndexOfSingleExcessFreeze);
        final int _tmpDayExcessFreeze;
        _tmpDayExcessFreeze = _cursor.getInt(_cursorIndexOfDayExcessFreeze);
        final int _tmpMouthExcessFreeze;
        _tmpMouthExcessFreeze = _cursor.getInt(_cursorIndexOfMouthExcessFreeze);
        // Arguments are positional in column order; swapping two of the three Double limits, or
        // the three int freeze flags, would still compile but put values into the wrong fields.
        _result = new BillStrategyDb(_tmpId,_tmpEnable,_tmpDayLimit,_tmpMouthLimit,_tmpSingleLimit,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpStrategyId,_tmpSingleExcessFreeze,_tmpDayExcessFreeze,_tmpMouthExcessFreeze);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success, on a thrown mapping error, and on the null result alike, so the cursor is
      // always closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BillStrategyDb queryBillStrategyByStrategyId(final String strategyId) {
    // There is no ORDER BY or LIMIT, so if several rows share a strategyId only the first one the
    // cursor yields is mapped, and that order is not defined.
    final String _sql = "SELECT *FROM BillStrategyDb WHERE strategyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null strategyId binds SQL NULL, and strategyId=NULL is never true in SQL, so that call
    // always returns null even when rows with a NULL strategyId exist.
    if (strategyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, strategyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfDayLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "dayLimit");
      final int _cursorIndexOfMouthLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "mouthLimit");
      final int _cursorIndexOfSingleLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "singleLimit");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfSingleExcessFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "singleExcessFreeze");
      final int _cursorIndexOfDayExcessFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "dayExcessFreeze");
      final int _cursorIndexOfMouthExcessFreeze = CursorUtil.getColumnIndexOrThrow(_cursor, "mouthExcessFreeze");
      final BillStrategyDb _result;
      // No matching row gives a null result, the same as an empty table.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final Double _tmpDayLimit;
        if (_cursor.isNull(_cursorIndexOfDayLimit)) {
          _tmpDayLimit = null;
        } else {
          _tmpDayLimit = _cursor.getDouble(_cursorIndexOfDayLimit);
        }
        final Double _tmpMouthLimit;
        if (_cursor.isNull(_cursorIndexOfMouthLimit)) {
          _tmpMouthLimit = null;
        } else {
          _tmpMouthLimit = _cursor.getDouble(_cursorIndexOfMouthLimit);
        }
        final Double _tmpSingleLimit;
        if (_cursor.isNull(_cursorIndexOfSingleLimit)) {
          _tmpSingleLimit = null;
        } else {
          _tmpSingleLimit = _cursor.getDouble(_cursorIndexOfSingleLimit);
        }
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final int _tmpSingleExcessFreeze;
        _tmpSingleExcessFreeze = _cursor.getInt(_cursorIndexOfSingleExcessFreeze);
        final int _tmpDayExcessFreeze;
        _tmpDayExcessFreeze = _cursor.getInt(_cursorIndexOfDayExcessFreeze);
        final int _tmpMouthExcessFreeze;
        _tmpMouthExcessFreeze = _cursor.getInt(_cursorIndexOfMouthExcessFreeze);
        _result = new BillStrategyDb(_tmpId,_tmpEnable,_tmpDayLimit,_tmpMouthLimit,_tmpSingleLimit,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpStrategyId,_tmpSingleExcessFreeze,_tmpDayExcessFreeze,_tmpMouthExcessFreeze);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors queryBillStrategyDb: close the cursor, then release the query for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
