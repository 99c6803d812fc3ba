/*
 * Persists and reads MessageDb rows through a RoomDatabase. The constructor builds three entity
 * adapters (insert, delete by id, update by id) and one shared delete-all statement, once. Each
 * write method checks it is not inside a suspending transaction, opens its own transaction, runs
 * one adapter or statement and marks the transaction successful. If anything throws, the write is
 * rolled back when endTransaction runs in finally. The two read methods run a SELECT with a pooled
 * RoomSQLiteQuery, look up every column index by name and copy each cursor row into a new
 * MessageDb, closing the cursor and releasing the query even on failure.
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
public final class MessageDbMessageDao_Impl implements MessageDb.MessageDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one database
   * instance.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MessageDb> __insertionAdapterOfMessageDb;

  private final EntityDeletionOrUpdateAdapter<MessageDb> __deletionAdapterOfMessageDb;

  private final EntityDeletionOrUpdateAdapter<MessageDb> __updateAdapterOfMessageDb;

  private final SharedSQLiteStatement __preparedStmtOfClearMessage;

  public MessageDbMessageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMessageDb = new EntityInsertionAdapter<MessageDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next row id: an entity
        // with id 0 gets a fresh id, while id 7 is written as 7. OR ABORT makes an insert that
        // reuses an existing id fail with an exception instead of overwriting the row.
        return "INSERT OR ABORT INTO `MessageDb` (`id`,`messageId`,`IDmessageContent`,`sendTime`,`createTime`,`sendUser`,`receiver`,`type`,`messageType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDb value) {
        // Bind positions 1 to 9 follow the column order in the INSERT text. String fields bind
        // NULL when null, and primitive fields are always bound as numbers.
        stmt.bindLong(1, value.id);
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.IDmessageContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.IDmessageContent);
        }
        stmt.bindLong(4, value.sendTime);
        stmt.bindLong(5, value.createTime);
        if (value.sendUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendUser);
        }
        if (value.receiver == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.receiver);
        }
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.messageType);
      }
    };
    this.__deletionAdapterOfMessageDb = new EntityDeletionOrUpdateAdapter<MessageDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the passed entity are ignored. An
        // id with no matching row deletes nothing.
        return "DELETE FROM `MessageDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMessageDb = new EntityDeletionOrUpdateAdapter<MessageDb>(__db) {
      @Override
      public String createQuery() {
        // The id is written back into itself and also matched in the WHERE clause, so the row
        // keeps its id. OR REPLACE means a constraint conflict caused by the new values removes
        // the conflicting row rather than failing the update.
        return "UPDATE OR REPLACE `MessageDb` SET `id` = ?,`messageId` = ?,`IDmessageContent` = ?,`sendTime` = ?,`createTime` = ?,`sendUser` = ?,`receiver` = ?,`type` = ?,`messageType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDb value) {
        stmt.bindLong(1, value.id);
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.IDmessageContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.IDmessageContent);
        }
        stmt.bindLong(4, value.sendTime);
        stmt.bindLong(5, value.createTime);
        if (value.sendUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendUser);
        }
        if (value.receiver == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.receiver);
        }
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.messageType);
        // Position 10 is the WHERE id and is bound to the same value as position 1.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfClearMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE  FROM MessageDb";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final MessageDb message) {
    // Fails fast when the caller is already inside a suspending transaction, since this method
    // opens a blocking transaction of its own.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The insertion adapter fills its statement through bind above and then executes it.
      __insertionAdapterOfMessageDb.insert(message);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertMessage(final List<MessageDb> messageList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfMessageDb.insert(messageList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(final MessageDb message) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method discards.
      __deletionAdapterOfMessageDb.handle(message);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateMessage(final MessageDb message) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // _total becomes the number of rows whose id matched, so the caller gets 0 when no row has
      // the entity's id.
      _total += __updateAdapterOfMessageDb.handle(message);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearMessage() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally. This returns it for reuse whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessage.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearMessage.release(_stmt);
    }
  }

  @Override
  public List<MessageDb> getLiveDataAllMessage() {
    // Rows come back newest sendTime first, and rows with equal sendTime come back in no fixed
    // order.
    final String _sql = "SELECT * FROM MessageDb order by sendTime desc";
    // The query has zero bind arguments, and the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null means no cancellation signal. The whole result is
    // read on the calling thread before the method returns.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, so a table that lacks an expected column
      // fails here instead of producing wrongly mapped data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfIDmessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDmessageContent");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      // When there are no rows, the loop never runs and an empty list, not null, is returned.
      final List<MessageDb> _result = new ArrayList<MessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        // String columns keep SQL NULL as Java null, while the numeric columns are read directly
        // into primitives.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpIDmessageContent;
        if (_cursor.isNull(_cursorIndexOfIDmessageContent)) {
          _tmpIDmessageContent = null;
        } else {
          _tmpIDmessageContent = _cursor.getString(_cursorIndexOfIDmessageContent);
        }
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        if (_cursor.isNull(_cursorIndexOfSendUser)) {
          _tmpSendUser = null;
        } else {
          _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        }
        final String _tmpReceiver;
        if (_cursor.isNull(_cursorIndexOfReceiver)) {
          _tmpReceiver = null;
        } else {
          _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        // The argument order must match the MessageDb constructor: id, messageId,
        // IDmessageContent, sendTime, createTime, sendUser, receiver, type, messageType.
        _item = new MessageDb(_tmpId,_tmpMessageId,_tmpIDmessageContent,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpType,_tmpMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageDb> getLiveDataAllMessageByType(final int type) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM MessageDb where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 is the single ? in the WHERE clause, and the int type is widened to long for
    // binding.
    _statement.bindLong(_argIndex, type);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfIDmessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "IDmessageContent");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final List<MessageDb> _result = new ArrayList<MessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpIDmessageContent;
        if (_cursor.isNull(_cursorIndexOfIDmessageContent)) {
          _tmpIDmessageContent = null;
        } else {
          _tmpIDmessageContent = _cursor.getString(_cursorIndexOfIDmessageContent);
        }
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        if (_cursor.isNull(_cursorIndexOfSendUser)) {
          _tmpSendUser = null;
        } else {
          _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        }
        final String _tmpReceiver;
        if (_cursor.isNull(_cursorIndexOfReceiver)) {
          _tmpReceiver = null;
        } else {
          _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item = new MessageDb(_tmpId,_tmpMessageId,_tmpIDmessageContent,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpType,_tmpMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
