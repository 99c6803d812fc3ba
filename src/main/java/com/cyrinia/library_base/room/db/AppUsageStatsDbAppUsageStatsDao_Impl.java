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
public final class AppUsageStatsDbAppUsageStatsDao_Impl implements AppUsageStatsDb.AppUsageStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppUsageStatsDb> __insertionAdapterOfAppUsageStatsDb;

  private final EntityDeletionOrUpdateAdapter<AppUsageStatsDb> __deletionAdapterOfAppUsageStatsDb;

  private final EntityDeletionOrUpdateAdapter<AppUsageStatsDb> __updateAdapterOfAppUsageStatsDb;

  private final SharedSQLiteStatement __preparedStmtOfClearUsage;

  public AppUsageStatsDbAppUsageStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUsageStatsDb = new EntityInsertionAdapter<AppUsageStatsDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppUsageStatsDb` (`id`,`code`,`packageLabel`,`packageName`,`startTime`,`endTime`,`usedTime`,`staticDate`,`cateId`,`isReport`,`creator`,`crc`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsageStatsDb value) {
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageLabel);
        }
        if (value.packageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packageName);
        }
        if (value.startTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.endTime);
        }
        if (value.usedTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.usedTime);
        }
        if (value.staticDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.staticDate);
        }
        stmt.bindLong(9, value.cateId);
        stmt.bindLong(10, value.isReport);
        if (value.creator == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.creator);
        }
        if (value.crc == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.crc);
        }
        if (value.deviceId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.parentId);
        }
      }
    };
    this.__deletionAdapterOfAppUsageStatsDb = new EntityDeletionOrUpdateAdapter<AppUsageStatsDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppUsageStatsDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsageStatsDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAppUsageStatsDb = new EntityDeletionOrUpdateAdapter<AppUsageStatsDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AppUsageStatsDb` SET `id` = ?,`code` = ?,`packageLabel` = ?,`packageName` = ?,`startTime` = ?,`endTime` = ?,`usedTime` = ?,`staticDate` = ?,`cateId` = ?,`isReport` = ?,`creator` = ?,`crc` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsageStatsDb value) {
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageLabel);
        }
        if (value.packageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packageName);
        }
        if (value.startTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.endTime);
        }
        if (value.usedTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.usedTime);
        }
        if (value.staticDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.staticDate);
        }
        stmt.bindLong(9, value.cateId);
        stmt.bindLong(10, value.isReport);
        if (value.creator == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.creator);
        }
        if (value.crc == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.crc);
        }
        if (value.deviceId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.parentId);
        }
        stmt.bindLong(15, value.id);
      }
    };
    this.__preparedStmtOfClearUsage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppUsageStatsDb";
        return _query;
      }
    };
  }

  @Override
  public void insertUsage(final AppUsageStatsDb... appUsageStatsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppUsageStatsDb.insert(appUsageStatsDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiUsage(final List<AppUsageStatsDb> appUsageStatsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppUsageStatsDb.insert(appUsageStatsDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUsage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUsage.release(_stmt);
    }
  }

  @Override
  public List<AppUsageStatsDb> getAllAppUsageStatsNotReport() {
    final String _sql = "SELECT * FROM AppUsageStatsDb WHERE isReport = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfStaticDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staticDate");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AppUsageStatsDb> _result = new ArrayList<AppUsageStatsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUsageStatsDb _item;
        _item = new AppUsageStatsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.packageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item.endTime = null;
        } else {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfUsedTime)) {
          _item.usedTime = null;
        } else {
          _item.usedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        }
        if (_cursor.isNull(_cursorIndexOfStaticDate)) {
          _item.staticDate = null;
        } else {
          _item.staticDate = _cursor.getLong(_cursorIndexOfStaticDate);
        }
        _item.cateId = _cursor.getInt(_cursorIndexOfCateId);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.crc = _cursor.getString(_cursorIndexOfCrc);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsageStatsDb> getLiveDataAllAppUsageStats() {
    final String _sql = "SELECT * FROM AppUsageStatsDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfStaticDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staticDate");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AppUsageStatsDb> _result = new ArrayList<AppUsageStatsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUsageStatsDb _item;
        _item = new AppUsageStatsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.packageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item.endTime = null;
        } else {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfUsedTime)) {
          _item.usedTime = null;
        } else {
          _item.usedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        }
        if (_cursor.isNull(_cursorIndexOfStaticDate)) {
          _item.staticDate = null;
        } else {
          _item.staticDate = _cursor.getLong(_cursorIndexOfStaticDate);
        }
        _item.cateId = _cursor.getInt(_cursorIndexOfCateId);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.crc = _cursor.getString(_cursorIndexOfCrc);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsageStatsDb> getAppUsageStatsByStartTime(final long startTime, final String crc, final String packageName) {
    final String _sql = "SELECT * FROM AppUsageStatsDb WHERE startTime=? AND crc=? AND packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    if (crc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, crc);
    }
    _argIndex = 3;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfStaticDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staticDate");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AppUsageStatsDb> _result = new ArrayList<AppUsageStatsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUsageStatsDb _item;
        _item = new AppUsageStatsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.packageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item.endTime = null;
        } else {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfUsedTime)) {
          _item.usedTime = null;
        } else {
          _item.usedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        }
        if (_cursor.isNull(_cursorIndexOfStaticDate)) {
          _item.staticDate = null;
        } else {
          _item.staticDate = _cursor.getLong(_cursorIndexOfStaticDate);
        }
        _item.cateId = _cursor.getInt(_cursorIndexOfCateId);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.crc = _cursor.getString(_cursorIndexOfCrc);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTime(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfStaticDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staticDate");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AppUsageStatsDb> _result = new ArrayList<AppUsageStatsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUsageStatsDb _item;
        _item = new AppUsageStatsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.packageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item.endTime = null;
        } else {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfUsedTime)) {
          _item.usedTime = null;
        } else {
          _item.usedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        }
        if (_cursor.isNull(_cursorIndexOfStaticDate)) {
          _item.staticDate = null;
        } else {
          _item.staticDate = _cursor.getLong(_cursorIndexOfStaticDate);
        }
        _item.cateId = _cursor.getInt(_cursorIndexOfCateId);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.crc = _cursor.getString(_cursorIndexOfCrc);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getAppUsageEndTimeBypackageName(final String packageName) {
    final String _sql = "SELECT MAX(endTime) FROM AppUsageStatsDb WHERE packageName=?";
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
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllPackageName(final long startTimeMillis, final long endTimeMillis) {
    final String _sql = "SELECT DISTINCT packageName FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllCateId(final long startTimeMillis, final long endTimeMillis) {
    final String _sql = "SELECT DISTINCT cateId FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getAllPackageUsageTime(final long start, final long end) {
    final String _sql = "SELECT SUM(usedTime) FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public Long getUsedTimeByPackage(final long start, final long end, final String packageName) {
    final String _sql = "SELECT SUM(usedTime) FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=? AND packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public Long getUsedTimeByCateId(final long start, final long end, final String cateId) {
    final String _sql = "SELECT SUM(usedTime) FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=? AND cateId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    if (cateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndCateId(final long startTime, final long endTime, final int catId) {
    final String _sql = "SELECT * FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=? AND cateId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, catId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfStaticDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staticDate");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AppUsageStatsDb> _result = new ArrayList<AppUsageStatsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUsageStatsDb _item;
        _item = new AppUsageStatsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.packageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item.endTime = null;
        } else {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfUsedTime)) {
          _item.usedTime = null;
        } else {
          _item.usedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        }
        if (_cursor.isNull(_cursorIndexOfStaticDate)) {
          _item.staticDate = null;
        } else {
          _item.staticDate = _cursor.getLong(_cursorIndexOfStaticDate);
        }
        _item.cateId = _cursor.getInt(_cursorIndexOfCateId);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.crc = _cursor.getString(_cursorIndexOfCrc);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndPkg(final long startTime, final long endTime, final String pkg) {
    final String _sql = "SELECT * FROM AppUsageStatsDb WHERE startTime>=? AND startTime<=? AND packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfStaticDate = CursorUtil.getColumnIndexOrThrow(_cursor, "staticDate");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AppUsageStatsDb> _result = new ArrayList<AppUsageStatsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppUsageStatsDb _item;
        _item = new AppUsageStatsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.packageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _item.endTime = null;
        } else {
          _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfUsedTime)) {
          _item.usedTime = null;
        } else {
          _item.usedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        }
        if (_cursor.isNull(_cursorIndexOfStaticDate)) {
          _item.staticDate = null;
        } else {
          _item.staticDate = _cursor.getLong(_cursorIndexOfStaticDate);
        }
        _item.cateId = _cursor.getInt(_cursorIndexOfCateId);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        _item.creator = _cursor.getString(_cursorIndexOfCreator);
        _item.crc = _cursor.getString(_cursorIndexOfCrc);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUsage(final AppUsageStatsDb appUsageStatsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppUsageStatsDb.handle(appUsageStatsDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMultUsage(final List<AppUsageStatsDb> appUsageStatsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppUsageStatsDb.handleMultiple(appUsageStatsDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsage(final List<AppUsageStatsDb> appUsageStatsDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppUsageStatsDb.handleMultiple(appUsageStatsDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
