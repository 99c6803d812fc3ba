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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadTaskDbDownloadTaskDbDao_Impl implements DownloadTaskDb.DownloadTaskDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadTaskDb> __insertionAdapterOfDownloadTaskDb;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskID;

  private final SharedSQLiteStatement __preparedStmtOfUpdatetype;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEndTime;

  public DownloadTaskDbDownloadTaskDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadTaskDb = new EntityInsertionAdapter<DownloadTaskDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadTaskDb` (`id`,`startTime`,`endTime`,`taskType`,`appType`,`installType`,`versionCode`,`url`,`downloadPath`,`taskID`,`position`,`packageName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTaskDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.startTime);
        stmt.bindLong(3, value.endTime);
        stmt.bindLong(4, value.taskType);
        if (value.appType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appType);
        }
        stmt.bindLong(6, value.installType);
        stmt.bindLong(7, value.versionCode);
        if (value.url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.url);
        }
        if (value.downloadPath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.downloadPath);
        }
        if (value.taskID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.taskID);
        }
        if (value.position == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.position);
        }
        if (value.packageName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.packageName);
        }
      }
    };
    this.__preparedStmtOfUpdateTaskID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DownloadTaskDb SET taskID=? WHERE url=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatetype = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DownloadTaskDb SET installType=1 WHERE taskID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DownloadTaskDb SET endTime=? WHERE url=?";
        return _query;
      }
    };
  }

  @Override
  public void updateTaskID(final String url, final String taskID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskID.acquire();
    int _argIndex = 1;
    if (taskID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskID);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskID.release(_stmt);
    }
  }

  @Override
  public void updatetype(final String taskID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatetype.acquire();
    int _argIndex = 1;
    if (taskID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatetype.release(_stmt);
    }
  }

  @Override
  public void updateEndTime(final String url, final Long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTime.acquire();
    int _argIndex = 1;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, endTime);
    }
    _argIndex = 2;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndTime.release(_stmt);
    }
  }

  @Override
  public void insertDownloadTask(final DownloadTaskDb downloadTaskDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadTaskDb.insert(downloadTaskDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadTaskDb queryByTaskID(final String taskID) {
    final String _sql = "SELECT * FROM DownloadTaskDb WHERE taskID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final DownloadTaskDb _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadTaskDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.taskType = _cursor.getInt(_cursorIndexOfTaskType);
        _result.appType = _cursor.getString(_cursorIndexOfAppType);
        _result.installType = _cursor.getInt(_cursorIndexOfInstallType);
        _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.downloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _result.taskID = _cursor.getString(_cursorIndexOfTaskID);
        _result.position = _cursor.getString(_cursorIndexOfPosition);
        _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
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
  public List<DownloadTaskDb> queryNotFinished() {
    final String _sql = "SELECT * FROM DownloadTaskDb WHERE endTime=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final List<DownloadTaskDb> _result = new ArrayList<DownloadTaskDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTaskDb _item;
        _item = new DownloadTaskDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.taskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.appType = _cursor.getString(_cursorIndexOfAppType);
        _item.installType = _cursor.getInt(_cursorIndexOfInstallType);
        _item.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.downloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _item.taskID = _cursor.getString(_cursorIndexOfTaskID);
        _item.position = _cursor.getString(_cursorIndexOfPosition);
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadTaskDb queryAppInstall(final String packageName, final int versionCode, final String appType) {
    final String _sql = "SELECT * FROM DownloadTaskDb WHERE packageName=? AND versionCode=? AND appType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, versionCode);
    _argIndex = 3;
    if (appType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final DownloadTaskDb _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadTaskDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.taskType = _cursor.getInt(_cursorIndexOfTaskType);
        _result.appType = _cursor.getString(_cursorIndexOfAppType);
        _result.installType = _cursor.getInt(_cursorIndexOfInstallType);
        _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.downloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _result.taskID = _cursor.getString(_cursorIndexOfTaskID);
        _result.position = _cursor.getString(_cursorIndexOfPosition);
        _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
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
  public DownloadTaskDb queryTaskByPackageNameAndAppType(final String packageName, final String appType) {
    final String _sql = "SELECT * FROM DownloadTaskDb WHERE packageName=? AND appType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (appType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final DownloadTaskDb _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadTaskDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.taskType = _cursor.getInt(_cursorIndexOfTaskType);
        _result.appType = _cursor.getString(_cursorIndexOfAppType);
        _result.installType = _cursor.getInt(_cursorIndexOfInstallType);
        _result.versionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.downloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _result.taskID = _cursor.getString(_cursorIndexOfTaskID);
        _result.position = _cursor.getString(_cursorIndexOfPosition);
        _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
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
