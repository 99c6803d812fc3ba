/*
 * Implements the DAO for the ConfigStrategyDb table on top of Room. The constructor builds three
 * reusable statements from one RoomDatabase: an insert-or-replace, an update keyed by id, and a
 * delete-all. Each write method runs its statement inside a transaction on that database. The
 * three queries share one pattern: acquire a pooled RoomSQLiteQuery, bind the arguments, read each
 * row's nine columns by name into a new ConfigStrategyDb, and finally close the cursor and release
 * the query. A single-row query returns null when nothing matches.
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
public final class ConfigStrategyDbConfigStrategyDbDao_Impl implements ConfigStrategyDb.ConfigStrategyDbDao {
  // Every statement and query below runs against this one database, which also owns the
  // transactions the write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigStrategyDb> __insertionAdapterOfConfigStrategyDb;

  private final EntityDeletionOrUpdateAdapter<ConfigStrategyDb> __updateAdapterOfConfigStrategyDb;

  private final SharedSQLiteStatement __preparedStmtOfClearConfigStrategy;

  // Only builds the statement objects here; each createQuery is called later when its statement is
  // first needed, so constructing the DAO runs no SQL.
  public ConfigStrategyDbConfigStrategyDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigStrategyDb = new EntityInsertionAdapter<ConfigStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id was never set is inserted
        // without an explicit id and the database can assign one. A nonzero id that already exists
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `ConfigStrategyDb` (`id`,`configType`,`sendTime`,`createTime`,`updataTime`,`target`,`enable`,`creator`,`strategyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigStrategyDb value) {
        // Positions 1 to 9 follow the column list in the SQL above, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.configType);
        stmt.bindLong(3, value.sendTime);
        stmt.bindLong(4, value.createTime);
        stmt.bindLong(5, value.updataTime);
        // bindString does not take null, so each nullable string column goes through bindNull
        // instead.
        if (value.target == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target);
        }
        stmt.bindLong(7, value.enable);
        if (value.creator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.strategyId);
        }
      }
    };
    this.__updateAdapterOfConfigStrategyDb = new EntityDeletionOrUpdateAdapter<ConfigStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by the WHERE id. OR REPLACE means a new value that clashes with a
        // unique constraint on another row deletes that other row rather than aborting the update.
        return "UPDATE OR REPLACE `ConfigStrategyDb` SET `id` = ?,`configType` = ?,`sendTime` = ?,`createTime` = ?,`updataTime` = ?,`target` = ?,`enable` = ?,`creator` = ?,`strategyId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigStrategyDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.configType);
        stmt.bindLong(3, value.sendTime);
        stmt.bindLong(4, value.createTime);
        stmt.bindLong(5, value.updataTime);
        if (value.target == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target);
        }
        stmt.bindLong(7, value.enable);
        if (value.creator == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.strategyId);
        }
        // Position 10 feeds the WHERE clause with the same id as position 1, so the key itself
        // never changes. If no row has that id, nothing is updated.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfClearConfigStrategy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE  FROM ConfigStrategyDb";
        return _query;
      }
    };
  }

  @Override
  public void insertConfigStrategyDb(final ConfigStrategyDb configStrategyDb) {
    // Fails fast when called from inside a coroutine-based transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigStrategyDb.insert(configStrategyDb);
      // The transaction commits only if this line is reached. An exception from insert skips it,
      // and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConfigStrategyDb(final ConfigStrategyDb configStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but it is dropped here, so the caller cannot
      // tell whether the id existed.
      __updateAdapterOfConfigStrategyDb.handle(configStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearConfigStrategy() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in the
    // finally block after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConfigStrategy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearConfigStrategy.release(_stmt);
    }
  }

  @Override
  public ConfigStrategyDb queryConfigStrategyDbByType(final int configType) {
    // Returns only the row with the greatest sendTime for this type. If two rows tie on
    // sendTime, either may come back.
    final String _sql = "SELECT *FROM ConfigStrategyDb WHERE configType=? ORDER BY sendTime DESC LIMIT 1";
    // The second argument is the number of placeholders. The query object comes from a pool and is
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, configType);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, so it stays open until the finally block closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order that SELECT * returns them in does not matter. A
      // missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final ConfigStrategyDb _result;
      // Only the first row is read, which is the greatest sendTime because of the ORDER BY. An
      // empty result gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpConfigType;
        _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpTarget;
        // getString yields null for a NULL column, which matches the nullable String fields bound
        // with bindNull on insert.
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        _result = new ConfigStrategyDb(_tmpId,_tmpConfigType,_tmpSendTime,_tmpCreateTime,_tmpUpdataTime,_tmpTarget,_tmpEnable,_tmpCreator,_tmpStrategyId);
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
  public List<ConfigStrategyDb> queryConfigStrategyDb() {
    // Reads the whole table, newest sendTime first. Rows with equal sendTime come back in no set
    // order.
    final String _sql = "SELECT *FROM ConfigStrategyDb ORDER BY sendTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<ConfigStrategyDb> _result = new ArrayList<ConfigStrategyDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigStrategyDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpConfigType;
        _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        _item = new ConfigStrategyDb(_tmpId,_tmpConfigType,_tmpSendTime,_tmpCreateTime,_tmpUpdataTime,_tmpTarget,_tmpEnable,_tmpCreator,_tmpStrategyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConfigStrategyDb queryConfigStrategyByStrategyId(final String strategyId) {
    final String _sql = "SELECT *FROM ConfigStrategyDb WHERE strategyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL "strategyId = NULL" is never true, so a null
    // strategyId always makes this method return null.
    if (strategyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strategyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "configType");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final ConfigStrategyDb _result;
      // There is no ORDER BY here. If several rows share a strategyId, which one comes back is not
      // fixed, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpConfigType;
        _tmpConfigType = _cursor.getInt(_cursorIndexOfConfigType);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        _result = new ConfigStrategyDb(_tmpId,_tmpConfigType,_tmpSendTime,_tmpCreateTime,_tmpUpdataTime,_tmpTarget,_tmpEnable,_tmpCreator,_tmpStrategyId);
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
