package com.cyrinia.library_base.room.db.sandbox;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileAuditorDbFileAuditorDbDao_Impl implements FileAuditorDb.FileAuditorDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileAuditorDb> __insertionAdapterOfFileAuditorDb;

  private final EntityDeletionOrUpdateAdapter<FileAuditorDb> __deletionAdapterOfFileAuditorDb;

  private final EntityDeletionOrUpdateAdapter<FileAuditorDb> __updateAdapterOfFileAuditorDb;

  public FileAuditorDbFileAuditorDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileAuditorDb = new EntityInsertionAdapter<FileAuditorDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FileAuditorDb` (`id`,`appType`,`fileTime`,`filePath`,`fileName`,`uploadName`,`uploadSize`,`fileType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileAuditorDb value) {
        stmt.bindLong(1, value.id);
        if (value.appType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appType);
        }
        if (value.fileTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileTime);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        if (value.uploadName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uploadName);
        }
        if (value.uploadSize == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uploadSize);
        }
        if (value.fileType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fileType);
        }
      }
    };
    this.__deletionAdapterOfFileAuditorDb = new EntityDeletionOrUpdateAdapter<FileAuditorDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FileAuditorDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileAuditorDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFileAuditorDb = new EntityDeletionOrUpdateAdapter<FileAuditorDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FileAuditorDb` SET `id` = ?,`appType` = ?,`fileTime` = ?,`filePath` = ?,`fileName` = ?,`uploadName` = ?,`uploadSize` = ?,`fileType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileAuditorDb value) {
        stmt.bindLong(1, value.id);
        if (value.appType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appType);
        }
        if (value.fileTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileTime);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        if (value.uploadName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uploadName);
        }
        if (value.uploadSize == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uploadSize);
        }
        if (value.fileType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fileType);
        }
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insertFileAuditorDb(final FileAuditorDb fileAuditorDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileAuditorDb.insert(fileAuditorDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFileAuditorDbList(final List<FileAuditorDb> fileAuditorDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileAuditorDb.insert(fileAuditorDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FileAuditorDb> queryFileAuditorDbList() {
    final String _sql = "SELECT * FROM FileAuditorDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTime");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfUploadName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadName");
      final int _cursorIndexOfUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final List<FileAuditorDb> _result = new ArrayList<FileAuditorDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileAuditorDb _item;
        _item = new FileAuditorDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.appType = _cursor.getString(_cursorIndexOfAppType);
        _item.fileTime = _cursor.getString(_cursorIndexOfFileTime);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.uploadName = _cursor.getString(_cursorIndexOfUploadName);
        _item.uploadSize = _cursor.getString(_cursorIndexOfUploadSize);
        _item.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateFileAuditorDbList(final List<FileAuditorDb> fileAuditorDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFileAuditorDb.handleMultiple(fileAuditorDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFileAuditorDbList(final List<FileAuditorDb> fileAuditorDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFileAuditorDb.handleMultiple(fileAuditorDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
