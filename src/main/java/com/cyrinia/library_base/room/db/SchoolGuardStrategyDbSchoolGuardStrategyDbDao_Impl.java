/*
 * Room DAO implementation that saves, replaces, clears and reads guard strategy rows in the
 * SchoolGuardStrategyDb table. Both write methods feed the same INSERT OR REPLACE adapter, so an
 * update and an insert behave the same way. Clearing runs one reusable DELETE statement. Each
 * write runs inside a transaction on __db that commits only if the statement finishes. The two
 * reads map cursor columns, by name, onto the 26-argument entity constructor. They then close the
 * cursor and release the query in finally blocks.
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

/**
 * Built with the RoomDatabase that owns the connection. The constructor creates the insertion
 * adapter and the delete statement once, and every call on this instance reuses them.
 */
public final class SchoolGuardStrategyDbSchoolGuardStrategyDbDao_Impl implements SchoolGuardStrategyDb.SchoolGuardStrategyDbDao {
  private final RoomDatabase __db;

  /**
   * Shared by insertSchoolGuardStrategyDb and updateSchoolGuardStrategyDb, so any change to its
   * SQL or binding affects both methods.
   */
  private final EntityInsertionAdapter<SchoolGuardStrategyDb> __insertionAdapterOfSchoolGuardStrategyDb;

  private final SharedSQLiteStatement __preparedStmtOfClearSchoolGuardStrategy;

  public SchoolGuardStrategyDbSchoolGuardStrategyDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id placeholder is wrapped in nullif(?, 0), so an id of 0 is stored as NULL and SQLite
    // picks the key itself. For example, id 0 leads to NULL and a new key, while id 7 replaces any
    // row that conflicts with it on a key.
    this.__insertionAdapterOfSchoolGuardStrategyDb = new EntityInsertionAdapter<SchoolGuardStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind(). Column k is bound at index k, so
        // adding or moving a column means renumbering every later bind call.
        return "INSERT OR REPLACE INTO `SchoolGuardStrategyDb` (`id`,`enable`,`createTime`,`updateTime`,`homeWIFIID`,`target`,`homeWIFIName`,`schoolTimeAM`,`schoolTimePM`,`homeTimeAM`,`homeTimePM`,`homeTimeLast`,`festivalsLimit`,`weekPeriod`,`homeAddress`,`schoolAddress`,`homeCoordLon`,`homeCoordLat`,`homeRadius`,`schoolCoordLon`,`schoolCoordLat`,`schoolRadius`,`creator`,`strategyId`,`homeAddressName`,`schoolAddressName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolGuardStrategyDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.enable);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.updateTime);
        if (value.homeWIFIID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.homeWIFIID);
        }
        if (value.target == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.target);
        }
        if (value.homeWIFIName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.homeWIFIName);
        }
        // These long and int fields are primitives and can't be null, so no null branch is needed.
        stmt.bindLong(8, value.schoolTimeAM);
        stmt.bindLong(9, value.schoolTimePM);
        stmt.bindLong(10, value.homeTimeAM);
        stmt.bindLong(11, value.homeTimePM);
        stmt.bindLong(12, value.homeTimeLast);
        stmt.bindLong(13, value.festivalsLimit);
        if (value.weekPeriod == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.weekPeriod);
        }
        if (value.homeAddress == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.homeAddress);
        }
        if (value.schoolAddress == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.schoolAddress);
        }
        // The coordinate and radius fields are boxed Doubles. A null here means "no value" and is
        // stored as NULL rather than 0.0.
        if (value.homeCoordLon == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.homeCoordLon);
        }
        if (value.homeCoordLat == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.homeCoordLat);
        }
        if (value.homeRadius == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.homeRadius);
        }
        if (value.schoolCoordLon == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.schoolCoordLon);
        }
        if (value.schoolCoordLat == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.schoolCoordLat);
        }
        if (value.schoolRadius == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.schoolRadius);
        }
        if (value.creator == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.strategyId);
        }
        if (value.homeAddressName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.homeAddressName);
        }
        if (value.schoolAddressName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.schoolAddressName);
        }
      }
    };
    // A compiled DELETE with no WHERE clause that removes every row. It must be taken with
    // acquire() and handed back with release() around each use.
    this.__preparedStmtOfClearSchoolGuardStrategy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SchoolGuardStrategyDb";
        return _query;
      }
    };
  }

  /**
   * The row is written inside a transaction. setTransactionSuccessful is reached only if insert()
   * returns, so if it throws, endTransaction rolls the write back. The assert throws if called
   * while a suspending transaction is active on this database.
   */
  @Override
  public void insertSchoolGuardStrategyDb(final SchoolGuardStrategyDb schoolGuardStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolGuardStrategyDb.insert(schoolGuardStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Identical to insertSchoolGuardStrategyDb. Passing an entity with no matching row adds it
   * instead of failing. Passing one that conflicts on a key replaces the whole stored row,
   * including the columns the caller left null.
   */
  @Override
  public void updateSchoolGuardStrategyDb(final SchoolGuardStrategyDb schoolGuardStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolGuardStrategyDb.insert(schoolGuardStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts. It is released in finally after
   * endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void clearSchoolGuardStrategy() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSchoolGuardStrategy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSchoolGuardStrategy.release(_stmt);
    }
  }

  /**
   * Returns a list holding at most one entity: the row with the largest updateTime. The list is
   * empty when the table is empty. If rows tie on updateTime, the query does not fix which one is
   * returned.
   */
  @Override
  public List<SchoolGuardStrategyDb> querySchoolGuardStrategyDb() {
    final String _sql = "SELECT * FROM SchoolGuardStrategyDb ORDER BY updateTime DESC LIMIT 1";
    // The second argument is the number of bind parameters, 0 here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a named column, so a schema rename must be matched here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfHomeWIFIID = CursorUtil.getColumnIndexOrThrow(_cursor, "homeWIFIID");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfHomeWIFIName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeWIFIName");
      final int _cursorIndexOfSchoolTimeAM = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeAM");
      final int _cursorIndexOfSchoolTimePM = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimePM");
      final int _cursorIndexOfHomeTimeAM = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeAM");
      final int _cursorIndexOfHomeTimePM = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimePM");
      final int _cursorIndexOfHomeTimeLast = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeLast");
      final int _cursorIndexOfFestivalsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalsLimit");
      final int _cursorIndexOfWeekPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "weekPeriod");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
      final int _cursorIndexOfHomeCoordLon = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCoordLon");
      final int _cursorIndexOfHomeCoordLat = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCoordLat");
      final int _cursorIndexOfHomeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "homeRadius");
      final int _cursorIndexOfSchoolCoordLon = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCoordLon");
      final int _cursorIndexOfSchoolCoordLat = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCoordLat");
      final int _cursorIndexOfSchoolRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolRadius");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfHomeAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddressName");
      final int _cursorIndexOfSchoolAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddressName");
      // The initial capacity comes from the cursor's row count, at most 1 here because of LIMIT 1.
      final List<SchoolGuardStrategyDb> _result = new ArrayList<SchoolGuardStrategyDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolGuardStrategyDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpHomeWIFIID;
        _tmpHomeWIFIID = _cursor.getString(_cursorIndexOfHomeWIFIID);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final String _tmpHomeWIFIName;
        _tmpHomeWIFIName = _cursor.getString(_cursorIndexOfHomeWIFIName);
        final long _tmpSchoolTimeAM;
        _tmpSchoolTimeAM = _cursor.getLong(_cursorIndexOfSchoolTimeAM);
        final long _tmpSchoolTimePM;
        _tmpSchoolTimePM = _cursor.getLong(_cursorIndexOfSchoolTimePM);
        final long _tmpHomeTimeAM;
        _tmpHomeTimeAM = _cursor.getLong(_cursorIndexOfHomeTimeAM);
        final long _tmpHomeTimePM;
        _tmpHomeTimePM = _cursor.getLong(_cursorIndexOfHomeTimePM);
        final long _tmpHomeTimeLast;
        _tmpHomeTimeLast = _cursor.getLong(_cursorIndexOfHomeTimeLast);
        final int _tmpFestivalsLimit;
        _tmpFestivalsLimit = _cursor.getInt(_cursorIndexOfFestivalsLimit);
        final String _tmpWeekPeriod;
        _tmpWeekPeriod = _cursor.getString(_cursorIndexOfWeekPeriod);
        final String _tmpHomeAddress;
        _tmpHomeAddress = _cursor.getString(_cursorIndexOfHomeAddress);
        final String _tmpSchoolAddress;
        _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
        final Double _tmpHomeCoordLon;
        // A cursor's getDouble can't return null, so isNull is checked first. This keeps a NULL
        // column as a null Double instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfHomeCoordLon)) {
          _tmpHomeCoordLon = null;
        } else {
          _tmpHomeCoordLon = _cursor.getDouble(_cursorIndexOfHomeCoordLon);
        }
        final Double _tmpHomeCoordLat;
        if (_cursor.isNull(_cursorIndexOfHomeCoordLat)) {
          _tmpHomeCoordLat = null;
        } else {
          _tmpHomeCoordLat = _cursor.getDouble(_cursorIndexOfHomeCoordLat);
        }
        final Double _tmpHomeRadius;
        if (_cursor.isNull(_cursorIndexOfHomeRadius)) {
          _tmpHomeRadius = null;
        } else {
          _tmpHomeRadius = _cursor.getDouble(_cursorIndexOfHomeRadius);
        }
        final Double _tmpSchoolCoordLon;
        if (_cursor.isNull(_cursorIndexOfSchoolCoordLon)) {
          _tmpSchoolCoordLon = null;
        } else {
          _tmpSchoolCoordLon = _cursor.getDouble(_cursorIndexOfSchoolCoordLon);
        }
        final Double _tmpSchoolCoordLat;
        if (_cursor.isNull(_cursorIndexOfSchoolCoordLat)) {
          _tmpSchoolCoordLat = null;
        } else {
          _tmpSchoolCoordLat = _cursor.getDouble(_cursorIndexOfSchoolCoordLat);
        }
        final Double _tmpSchoolRadius;
        if (_cursor.isNull(_cursorIndexOfSchoolRadius)) {
          _tmpSchoolRadius = null;
        } else {
          _tmpSchoolRadius = _cursor.getDouble(_cursorIndexOfSchoolRadius);
        }
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpHomeAddressName;
        _tmpHomeAddressName = _cursor.getString(_cursorIndexOfHomeAddressName);
        final String _tmpSchoolAddressName;
        _tmpSchoolAddressName = _cursor.getString(_cursorIndexOfSchoolAddressName);
        // The arguments must follow the entity constructor's parameter order exactly. Several
        // neighbours share a type (long, String, Double), so a swap would still compile but put
        // values in the wrong fields.
        _item = new SchoolGuardStrategyDb(_tmpId,_tmpEnable,_tmpCreateTime,_tmpUpdateTime,_tmpHomeWIFIID,_tmpTarget,_tmpHomeWIFIName,_tmpSchoolTimeAM,_tmpSchoolTimePM,_tmpHomeTimeAM,_tmpHomeTimePM,_tmpHomeTimeLast,_tmpFestivalsLimit,_tmpWeekPeriod,_tmpHomeAddress,_tmpSchoolAddress,_tmpHomeCoordLon,_tmpHomeCoordLat,_tmpHomeRadius,_tmpSchoolCoordLon,_tmpSchoolCoordLat,_tmpSchoolRadius,_tmpCreator,_tmpStrategyId,_tmpHomeAddressName,_tmpSchoolAddressName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on a normal return and on an exception alike. It closes the cursor and hands the
      // query object back via release().
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose strategyId equals the argument, or null if none matches. If
   * several rows match, only the first is mapped, and the query does not fix which. A null
   * argument is bound as NULL, and "strategyId = NULL" is never true in SQL, so it always yields
   * null.
   */
  @Override
  public SchoolGuardStrategyDb querySchoolGuardStrategyByStrategyId(final String strategyId) {
    final String _sql = "SELECT *FROM SchoolGuardStrategyDb WHERE strategyId=?";
    // Reserves one bind slot for the single placeholder. Bind indexes start at 1.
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
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfHomeWIFIID = CursorUtil.getColumnIndexOrThrow(_cursor, "homeWIFIID");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfHomeWIFIName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeWIFIName");
      final int _cursorIndexOfSchoolTimeAM = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimeAM");
      final int _cursorIndexOfSchoolTimePM = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTimePM");
      final int _cursorIndexOfHomeTimeAM = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeAM");
      final int _cursorIndexOfHomeTimePM = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimePM");
      final int _cursorIndexOfHomeTimeLast = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTimeLast");
      final int _cursorIndexOfFestivalsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "festivalsLimit");
      final int _cursorIndexOfWeekPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "weekPeriod");
      final int _cursorIndexOfHomeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddress");
      final int _cursorIndexOfSchoolAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddress");
      final int _cursorIndexOfHomeCoordLon = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCoordLon");
      final int _cursorIndexOfHomeCoordLat = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCoordLat");
      final int _cursorIndexOfHomeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "homeRadius");
      final int _cursorIndexOfSchoolCoordLon = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCoordLon");
      final int _cursorIndexOfSchoolCoordLat = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCoordLat");
      final int _cursorIndexOfSchoolRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolRadius");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfHomeAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "homeAddressName");
      final int _cursorIndexOfSchoolAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolAddressName");
      final SchoolGuardStrategyDb _result;
      // moveToFirst returns false when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpHomeWIFIID;
        _tmpHomeWIFIID = _cursor.getString(_cursorIndexOfHomeWIFIID);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final String _tmpHomeWIFIName;
        _tmpHomeWIFIName = _cursor.getString(_cursorIndexOfHomeWIFIName);
        final long _tmpSchoolTimeAM;
        _tmpSchoolTimeAM = _cursor.getLong(_cursorIndexOfSchoolTimeAM);
        final long _tmpSchoolTimePM;
        _tmpSchoolTimePM = _cursor.getLong(_cursorIndexOfSchoolTimePM);
        final long _tmpHomeTimeAM;
        _tmpHomeTimeAM = _cursor.getLong(_cursorIndexOfHomeTimeAM);
        final long _tmpHomeTimePM;
        _tmpHomeTimePM = _cursor.getLong(_cursorIndexOfHomeTimePM);
        final long _tmpHomeTimeLast;
        _tmpHomeTimeLast = _cursor.getLong(_cursorIndexOfHomeTimeLast);
        final int _tmpFestivalsLimit;
        _tmpFestivalsLimit = _cursor.getInt(_cursorIndexOfFestivalsLimit);
        final String _tmpWeekPeriod;
        _tmpWeekPeriod = _cursor.getString(_cursorIndexOfWeekPeriod);
        final String _tmpHomeAddress;
        _tmpHomeAddress = _cursor.getString(_cursorIndexOfHomeAddress);
        final String _tmpSchoolAddress;
        _tmpSchoolAddress = _cursor.getString(_cursorIndexOfSchoolAddress);
        final Double _tmpHomeCoordLon;
        if (_cursor.isNull(_cursorIndexOfHomeCoordLon)) {
          _tmpHomeCoordLon = null;
        } else {
          _tmpHomeCoordLon = _cursor.getDouble(_cursorIndexOfHomeCoordLon);
        }
        final Double _tmpHomeCoordLat;
        if (_cursor.isNull(_cursorIndexOfHomeCoordLat)) {
          _tmpHomeCoordLat = null;
        } else {
          _tmpHomeCoordLat = _cursor.getDouble(_cursorIndexOfHomeCoordLat);
        }
        final Double _tmpHomeRadius;
        if (_cursor.isNull(_cursorIndexOfHomeRadius)) {
          _tmpHomeRadius = null;
        } else {
          _tmpHomeRadius = _cursor.getDouble(_cursorIndexOfHomeRadius);
        }
        final Double _tmpSchoolCoordLon;
        if (_cursor.isNull(_cursorIndexOfSchoolCoordLon)) {
          _tmpSchoolCoordLon = null;
        } else {
          _tmpSchoolCoordLon = _cursor.getDouble(_cursorIndexOfSchoolCoordLon);
        }
        final Double _tmpSchoolCoordLat;
        if (_cursor.isNull(_cursorIndexOfSchoolCoordLat)) {
          _tmpSchoolCoordLat = null;
        } else {
          _tmpSchoolCoordLat = _cursor.getDouble(_cursorIndexOfSchoolCoordLat);
        }
        final Double _tmpSchoolRadius;
        if (_cursor.isNull(_cursorIndexOfSchoolRadius)) {
          _tmpSchoolRadius = null;
        } else {
          _tmpSchoolRadius = _cursor.getDouble(_cursorIndexOfSchoolRadius);
        }
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpHomeAddressName;
        _tmpHomeAddressName = _cursor.getString(_cursorIndexOfHomeAddressName);
        final String _tmpSchoolAddressName;
        _tmpSchoolAddressName = _cursor.getString(_cursorIndexOfSchoolAddressName);
        _result = new SchoolGuardStrategyDb(_tmpId,_tmpEnable,_tmpCreateTime,_tmpUpdateTime,_tmpHomeWIFIID,_tmpTarget,_tmpHomeWIFIName,_tmpSchoolTimeAM,_tmpSchoolTimePM,_tmpHomeTimeAM,_tmpHomeTimePM,_tmpHomeTimeLast,_tmpFestivalsLimit,_tmpWeekPeriod,_tmpHomeAddress,_tmpSchoolAddress,_tmpHomeCoordLon,_tmpHomeCoordLat,_tmpHomeRadius,_tmpSchoolCoordLon,_tmpSchoolCoordLat,_tmpSchoolRadius,_tmpCreator,_tmpStrategyId,_tmpHomeAddressName,_tmpSchoolAddressName);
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
