/*
 * Implements the TrackDb DAO on a Room database. The constructor builds one insert adapter, one
 * delete-by-id adapter, one full-row update adapter and one shared clear-all statement, and the
 * public methods reuse them on every call. Each write method first checks it is not inside a
 * suspending transaction, then opens a transaction, runs its statement, marks success and ends the
 * transaction in finally, so an exception rolls the work back. The read path selects rows whose
 * isReport is 0 and maps each cursor row into a new TrackDb through its full constructor.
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
public final class TrackDbTrackDao_Impl implements TrackDb.TrackDao {
  /**
   * Database that owns the connection and transactions; every adapter and statement below is bound
   * to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 18 TrackDb columns for INSERT; insertTrackDb reuses it on every call.
   */
  private final EntityInsertionAdapter<TrackDb> __insertionAdapterOfTrackDb;

  /**
   * Deletes by primary key only, so every other field of the passed TrackDb is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TrackDb> __deletionAdapterOfTrackDb;

  /**
   * Rewrites every column of the row whose id matches, the id column included.
   */
  private final EntityDeletionOrUpdateAdapter<TrackDb> __updateAdapterOfTrackDb;

  /**
   * DELETE with no WHERE clause, used by clearTrack; it must be acquired before each use and
   * released after it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTrack;

  /**
   * All SQL strings and binders are fixed here, and the placeholder order in each query must match
   * the bind indexes in its adapter.
   */
  public TrackDbTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackDb = new EntityInsertionAdapter<TrackDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which SQLite replaces with a new key when id is
        // an integer primary key. An id of 42 is inserted as 42, and OR ABORT fails the statement
        // if a row with 42 already exists.
        return "INSERT OR ABORT INTO `TrackDb` (`id`,`address`,`province`,`city`,`trackArea`,`trackStreet`,`trackLon`,`trackLat`,`logTime`,`createTime`,`creator`,`isReport`,`trustedLevel`,`accuracy`,`conScenario`,`locationType`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDb value) {
        // This value feeds nullif(?, 0), so passing 0 lets the database choose the id.
        stmt.bindLong(1, value.id);
        // bindString rejects null, so every nullable String field goes through bindNull and is
        // stored as SQL NULL.
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        if (value.province == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.province);
        }
        if (value.city == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.city);
        }
        if (value.trackArea == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.trackArea);
        }
        if (value.trackStreet == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trackStreet);
        }
        if (value.trackLon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.trackLon);
        }
        if (value.trackLat == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.trackLat);
        }
        // logTime and createTime are primitive longs, so they are bound directly with no null
        // branch.
        stmt.bindLong(9, value.logTime);
        stmt.bindLong(10, value.createTime);
        if (value.creator == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.creator);
        }
        // isReport is an int flag; getAllTrackDb reads back only rows where it is 0.
        stmt.bindLong(12, value.isReport);
        if (value.trustedLevel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.trustedLevel);
        }
        if (value.accuracy == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.accuracy);
        }
        if (value.conScenario == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.conScenario);
        }
        if (value.locationType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.locationType);
        }
        if (value.deviceId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.parentId);
        }
      }
    };
    // The row is matched on id alone, so a TrackDb whose id is in no row deletes nothing.
    this.__deletionAdapterOfTrackDb = new EntityDeletionOrUpdateAdapter<TrackDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTrackDb = new EntityDeletionOrUpdateAdapter<TrackDb>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, once in SET and once in WHERE. Both receive value.id, so this update
        // never changes a row's key.
        return "UPDATE OR ABORT `TrackDb` SET `id` = ?,`address` = ?,`province` = ?,`city` = ?,`trackArea` = ?,`trackStreet` = ?,`trackLon` = ?,`trackLat` = ?,`logTime` = ?,`createTime` = ?,`creator` = ?,`isReport` = ?,`trustedLevel` = ?,`accuracy` = ?,`conScenario` = ?,`locationType` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDb value) {
        // Indexes 1 to 18 mirror the insert binder exactly; index 19 fills the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        if (value.province == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.province);
        }
        if (value.city == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.city);
        }
        if (value.trackArea == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.trackArea);
        }
        if (value.trackStreet == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trackStreet);
        }
        if (value.trackLon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.trackLon);
        }
        if (value.trackLat == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.trackLat);
        }
        stmt.bindLong(9, value.logTime);
        stmt.bindLong(10, value.createTime);
        if (value.creator == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.creator);
        }
        stmt.bindLong(12, value.isReport);
        if (value.trustedLevel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.trustedLevel);
        }
        if (value.accuracy == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.accuracy);
        }
        if (value.conScenario == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.conScenario);
        }
        if (value.locationType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.locationType);
        }
        if (value.deviceId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.parentId);
        }
        // Feeds the WHERE id = ? placeholder from the same id bound at index 1.
        stmt.bindLong(19, value.id);
      }
    };
    // One statement is shared across calls; clearTrack acquires and releases it around each use.
    this.__preparedStmtOfClearTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM TrackDb";
        return _query;
      }
    };
  }

  @Override
  public void insertTrackDb(final TrackDb trackDb) {
    // Fails fast when called inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is discarded, so the passed object keeps the id it had, for example 0 for a
      // new row.
      __insertionAdapterOfTrackDb.insert(trackDb);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; if insert throws, that step is skipped and
      // the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrackDb(final List<TrackDb> trackDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-row DELETE once per list element in one transaction, so either all the
      // deletions commit or none do. An empty list changes nothing.
      __deletionAdapterOfTrackDb.handleMultiple(trackDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrackDb(final List<TrackDb> trackDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates the row with its own id, and an element with no matching row changes
      // nothing. A constraint failure under OR ABORT throws and rolls back the whole batch.
      __updateAdapterOfTrackDb.handleMultiple(trackDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTrack() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrack.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whether reported or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTrack.release(_stmt);
    }
  }

  @Override
  public List<TrackDb> getAllTrackDb() {
    // Returns only unreported rows (isReport = 0). There is no ORDER BY, so row order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM TrackDb WHERE isReport = 0";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is used directly, with no copying and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfTrackArea = CursorUtil.getColumnIndexOrThrow(_cursor, "trackArea");
      final int _cursorIndexOfTrackStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "trackStreet");
      final int _cursorIndexOfTrackLon = CursorUtil.getColumnIndexOrThrow(_cursor, "trackLon");
      final int _cursorIndexOfTrackLat = CursorUtil.getColumnIndexOrThrow(_cursor, "trackLat");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfTrustedLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "trustedLevel");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfConScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "conScenario");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // The list is sized to the row count, and an empty table yields an empty list, never null.
      final List<TrackDb> _result = new ArrayList<TrackDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // The isNull check keeps SQL NULL as Java null instead of whatever getString would return;
        // every String column below follows this pattern.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpProvince;
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _tmpProvince = null;
        } else {
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpTrackArea;
        if (_cursor.isNull(_cursorIndexOfTrackArea)) {
          _tmpTrackArea = null;
        } else {
          _tmpTrackArea = _cursor.getString(_cursorIndexOfTrackArea);
        }
        final String _tmpTrackStreet;
        if (_cursor.isNull(_cursorIndexOfTrackStreet)) {
          _tmpTrackStreet = null;
        } else {
          _tmpTrackStreet = _cursor.getString(_cursorIndexOfTrackStreet);
        }
        final String _tmpTrackLon;
        if (_cursor.isNull(_cursorIndexOfTrackLon)) {
          _tmpTrackLon = null;
        } else {
          _tmpTrackLon = _cursor.getString(_cursorIndexOfTrackLon);
        }
        final String _tmpTrackLat;
        if (_cursor.isNull(_cursorIndexOfTrackLat)) {
          _tmpTrackLat = null;
        } else {
          _tmpTrackLat = _cursor.getString(_cursorIndexOfTrackLat);
        }
        final long _tmpLogTime;
        // Primitive columns are read without an isNull check, so a NULL stored in logTime or
        // createTime comes back as 0.
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpTrustedLevel;
        if (_cursor.isNull(_cursorIndexOfTrustedLevel)) {
          _tmpTrustedLevel = null;
        } else {
          _tmpTrustedLevel = _cursor.getString(_cursorIndexOfTrustedLevel);
        }
        final String _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
        }
        final String _tmpConScenario;
        if (_cursor.isNull(_cursorIndexOfConScenario)) {
          _tmpConScenario = null;
        } else {
          _tmpConScenario = _cursor.getString(_cursorIndexOfConScenario);
        }
        final String _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        // Arguments are passed in the constructor's parameter order, which must stay in step with
        // the TrackDb constructor.
        _item = new TrackDb(_tmpId,_tmpAddress,_tmpProvince,_tmpCity,_tmpTrackArea,_tmpTrackStreet,_tmpTrackLon,_tmpTrackLat,_tmpLogTime,_tmpCreateTime,_tmpCreator,_tmpIsReport,_tmpTrustedLevel,_tmpAccuracy,_tmpConScenario,_tmpLocationType,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released back to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
