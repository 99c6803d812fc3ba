/*
 * Implements the TimeStrategyDb DAO on top of a RoomDatabase. Inserts, deletes and updates go
 * through adapters built once in the constructor, and each adapter pairs an SQL string with a bind
 * method that maps entity fields to numbered placeholders. Clearing the table uses one shared
 * statement, which is acquired and released on each call. Each write is wrapped in
 * beginTransaction/endTransaction. Each read acquires a RoomSQLiteQuery, runs it on the calling
 * thread, rebuilds TimeStrategyDb objects column by column, and then closes the cursor and
 * releases the query in finally. Every method first asserts that no suspending transaction is
 * open, so all of them are blocking calls.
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

@SuppressWarnings("unchecked")
public final class TimeStrategyDbTimeStrategyDao_Impl implements TimeStrategyDb.TimeStrategyDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both the single-entity insert and the list insert.
   */
  private final EntityInsertionAdapter<TimeStrategyDb> __insertionAdapterOfTimeStrategyDb;

  private final EntityDeletionOrUpdateAdapter<TimeStrategyDb> __deletionAdapterOfTimeStrategyDb;

  private final EntityDeletionOrUpdateAdapter<TimeStrategyDb> __updateAdapterOfTimeStrategyDb;

  /**
   * Holds a reusable compiled statement; every acquire must be paired with a release, or the
   * shared statement is never handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTimeStrategy;

  public TimeStrategyDbTimeStrategyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeStrategyDb = new EntityInsertionAdapter<TimeStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on its key replaces the old row instead of
        // raising an error. nullif(?, 0) stores an id of 0 as NULL, which for an integer primary
        // key lets SQLite choose the next rowid. For example, id 0 adds a fresh row, while id 7
        // overwrites row 7 if it exists.
        return "INSERT OR REPLACE INTO `TimeStrategyDb` (`id`,`timeStrategy`,`strategyType`,`availableApp`,`festivalsLimit`,`createTime`,`updateTime`,`creator`,`target`,`strategyId`,`availableTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeStrategyDb value) {
        // Placeholder numbers follow the column order in createQuery, so reordering one without
        // the other would put values in the wrong columns. Nullable String fields go through
        // bindNull because bindString does not accept null.
        stmt.bindLong(1, value.id);
        if (value.timeStrategy == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timeStrategy);
        }
        stmt.bindLong(3, value.strategyType);
        if (value.availableApp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.availableApp);
        }
        stmt.bindLong(5, value.festivalsLimit);
        stmt.bindLong(6, value.createTime);
        stmt.bindLong(7, value.updateTime);
        if (value.creator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.creator);
        }
        if (value.target == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.target);
        }
        if (value.strategyId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.strategyId);
        }
        if (value.availableTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.availableTime);
        }
      }
    };
    this.__deletionAdapterOfTimeStrategyDb = new EntityDeletionOrUpdateAdapter<TimeStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only, so every other field of the passed entity is ignored.
        return "DELETE FROM `TimeStrategyDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeStrategyDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTimeStrategyDb = new EntityDeletionOrUpdateAdapter<TimeStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE settles a uniqueness clash by deleting the conflicting row before the update.
        // Every column is rewritten, id included, on the row whose id equals the 12th placeholder.
        return "UPDATE OR REPLACE `TimeStrategyDb` SET `id` = ?,`timeStrategy` = ?,`strategyType` = ?,`availableApp` = ?,`festivalsLimit` = ?,`createTime` = ?,`updateTime` = ?,`creator` = ?,`target` = ?,`strategyId` = ?,`availableTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeStrategyDb value) {
        stmt.bindLong(1, value.id);
        if (value.timeStrategy == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timeStrategy);
        }
        stmt.bindLong(3, value.strategyType);
        if (value.availableApp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.availableApp);
        }
        stmt.bindLong(5, value.festivalsLimit);
        stmt.bindLong(6, value.createTime);
        stmt.bindLong(7, value.updateTime);
        if (value.creator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.creator);
        }
        if (value.target == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.target);
        }
        if (value.strategyId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.strategyId);
        }
        if (value.availableTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.availableTime);
        }
        // The WHERE id gets the same value as the SET id, so an update never moves a row to a new
        // key. An id that is not in the table changes nothing.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfClearTimeStrategy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE  FROM TimeStrategyDb";
        return _query;
      }
    };
  }

  @Override
  public void insertTimeStrategy(final TimeStrategyDb timeStrategyDb) {
    // Fails fast when called inside a coroutine (suspending) transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeStrategyDb.insert(timeStrategyDb);
      // The transaction is marked successful only after insert returns normally. endTransaction in
      // finally then commits, or rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTimeStrategy(final List<TimeStrategyDb> timeStrategyDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way through also rolls
      // back the rows already inserted from it. An empty list writes nothing.
      __insertionAdapterOfTimeStrategyDb.insert(timeStrategyDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTimeStrategy(final TimeStrategyDb timeStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. Its affected-row count is thrown away here, so
      // deleting an id that is not present passes silently.
      __deletionAdapterOfTimeStrategyDb.handle(timeStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTimeStrategy(final TimeStrategyDb timeStrategyDb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the id exists, 0 when no row has it.
      _total +=__updateAdapterOfTimeStrategyDb.handle(timeStrategyDb);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction is ended and committed before
      // the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTimeStrategy() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. That way it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTimeStrategy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTimeStrategy.release(_stmt);
    }
  }

  @Override
  public List<TimeStrategyDb> getLiveDataAllTimeStrategy() {
    final String _sql = "SELECT * FROM TimeStrategyDb";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so the column order produced
      // by SELECT * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStrategy");
      final int _cursorIndexOfStrategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOfAvailableApp = CursorUtil.getColumnIndexOrThrow(_cursor, "availableApp");
      final int _cursorIndexOfFestivalsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalsLimit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTime");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<TimeStrategyDb> _result = new ArrayList<TimeStrategyDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeStrategyDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTimeStrategy;
        _tmpTimeStrategy = _cursor.getString(_cursorIndexOfTimeStrategy);
        final int _tmpStrategyType;
        // A NULL in a numeric column reads back as 0 through getInt or getLong, while String
        // columns keep null.
        _tmpStrategyType = _cursor.getInt(_cursorIndexOfStrategyType);
        final String _tmpAvailableApp;
        _tmpAvailableApp = _cursor.getString(_cursorIndexOfAvailableApp);
        final int _tmpFestivalsLimit;
        _tmpFestivalsLimit = _cursor.getInt(_cursorIndexOfFestivalsLimit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpAvailableTime;
        _tmpAvailableTime = _cursor.getString(_cursorIndexOfAvailableTime);
        _item = new TimeStrategyDb(_tmpId,_tmpTimeStrategy,_tmpStrategyType,_tmpAvailableApp,_tmpFestivalsLimit,_tmpCreateTime,_tmpUpdateTime,_tmpCreator,_tmpTarget,_tmpStrategyId,_tmpAvailableTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimeStrategyDb getTimeNewlyStrategy() {
    // Picks the row with the largest updateTime. Rows that tie on updateTime come back in no
    // defined order, and an empty table gives null.
    final String _sql = "SELECT * FROM TimeStrategyDb ORDER BY updateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStrategy");
      final int _cursorIndexOfStrategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOfAvailableApp = CursorUtil.getColumnIndexOrThrow(_cursor, "availableApp");
      final int _cursorIndexOfFestivalsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalsLimit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTime");
      final TimeStrategyDb _result;
      // moveToFirst returns false when no row came back, so the method yields null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTimeStrategy;
        _tmpTimeStrategy = _cursor.getString(_cursorIndexOfTimeStrategy);
        final int _tmpStrategyType;
        _tmpStrategyType = _cursor.getInt(_cursorIndexOfStrategyType);
        final String _tmpAvailableApp;
        _tmpAvailableApp = _cursor.getString(_cursorIndexOfAvailableApp);
        final int _tmpFestivalsLimit;
        _tmpFestivalsLimit = _cursor.getInt(_cursorIndexOfFestivalsLimit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpAvailableTime;
        _tmpAvailableTime = _cursor.getString(_cursorIndexOfAvailableTime);
        _result = new TimeStrategyDb(_tmpId,_tmpTimeStrategy,_tmpStrategyType,_tmpAvailableApp,_tmpFestivalsLimit,_tmpCreateTime,_tmpUpdateTime,_tmpCreator,_tmpTarget,_tmpStrategyId,_tmpAvailableTime);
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
  public TimeStrategyDb getTimeStrategyByStrategy(final String strategyId) {
    // If several rows share this strategyId, only the first one the cursor returns is mapped.
    // Without ORDER BY, which row that is has no defined order.
    final String _sql = "SELECT * FROM TimeStrategyDb WHERE strategyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strategyId binds SQL NULL. Because "strategyId = NULL" is never true, such a call
    // matches no row and returns null.
    if (strategyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strategyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStrategy");
      final int _cursorIndexOfStrategyType = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyType");
      final int _cursorIndexOfAvailableApp = CursorUtil.getColumnIndexOrThrow(_cursor, "availableApp");
      final int _cursorIndexOfFestivalsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalsLimit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTime");
      final TimeStrategyDb _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTimeStrategy;
        _tmpTimeStrategy = _cursor.getString(_cursorIndexOfTimeStrategy);
        final int _tmpStrategyType;
        _tmpStrategyType = _cursor.getInt(_cursorIndexOfStrategyType);
        final String _tmpAvailableApp;
        _tmpAvailableApp = _cursor.getString(_cursorIndexOfAvailableApp);
        final int _tmpFestivalsLimit;
        _tmpFestivalsLimit = _cursor.getInt(_cursorIndexOfFestivalsLimit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpAvailableTime;
        _tmpAvailableTime = _cursor.getString(_cursorIndexOfAvailableTime);
        _result = new TimeStrategyDb(_tmpId,_tmpTimeStrategy,_tmpStrategyType,_tmpAvailableApp,_tmpFestivalsLimit,_tmpCreateTime,_tmpUpdateTime,_tmpCreator,_tmpTarget,_tmpStrategyId,_tmpAvailableTime);
      } else {
        // No matching row, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
