/*
 * Maps rows of the DelayMessageDb table to and from DelayMessageDb objects through a Room
 * database, as the implementation of DelayMessageDb.DelayMessageDao. The constructor builds one
 * insert adapter, one delete-by-id adapter, one update-by-id adapter and a shared delete-all
 * statement, all tied to the same RoomDatabase and reused by every later call. Each write opens
 * its own transaction and marks it successful only after the statement returns, then ends it in a
 * finally block, so an exception rolls the change back. Each read acquires a pooled query and
 * walks a cursor, building objects through the fourteen-argument constructor in column order. It
 * then closes the cursor and releases the query in finally, and every method runs synchronously on
 * the calling thread.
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

/**
 * Unchecked and deprecation warnings are suppressed for the whole class; every field below is
 * final and set once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DelayMessageDbDelayMessageDao_Impl implements DelayMessageDb.DelayMessageDao {
  // Database that every adapter and query runs against; it also supplies the begin,
  // mark-successful and end calls that wrap each write.
  private final RoomDatabase __db;

  // Insert adapter built on INSERT OR ABORT, so a constraint conflict raises an exception instead
  // of replacing or skipping the row.
  private final EntityInsertionAdapter<DelayMessageDb> __insertionAdapterOfDelayMessageDb;

  // Delete adapter keyed only on the id column; every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<DelayMessageDb> __deletionAdapterOfDelayMessageDb;

  // Update adapter that rewrites all fourteen columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<DelayMessageDb> __updateAdapterOfDelayMessageDb;

  // Shared statement that deletes every row; each acquire must be paired with a release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearDelayMessage;

  // Only stores the database and builds the statement holders; each holder gets its SQL from
  // createQuery when a statement is first needed.
  public DelayMessageDbDelayMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bound to the same database as the reads, so inserts made through it are visible to them.
    this.__insertionAdapterOfDelayMessageDb = new EntityInsertionAdapter<DelayMessageDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table, so an object with
        // id 0 is inserted with a NULL id, while any other value, say 42, is stored as is; the
        // fourteen placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `DelayMessageDb` (`id`,`messageId`,`delayTime`,`appCate`,`appCateId`,`delayReason`,`sendTime`,`createTime`,`sendUser`,`receiver`,`applyResult`,`leavingMessage`,`alias`,`receiverTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayMessageDb value) {
        // Placeholder indexes are 1-based and must stay in the same order as the column list in
        // createQuery; adding or moving a column means changing both places.
        stmt.bindLong(1, value.id);
        // Nullable String fields are bound as SQL NULL explicitly, and the same check repeats for
        // each String column below; primitive fields such as delayTime are bound directly.
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        stmt.bindLong(3, value.delayTime);
        if (value.appCate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appCate);
        }
        stmt.bindLong(5, value.appCateId);
        if (value.delayReason == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.delayReason);
        }
        stmt.bindLong(7, value.sendTime);
        stmt.bindLong(8, value.createTime);
        if (value.sendUser == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sendUser);
        }
        if (value.receiver == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.receiver);
        }
        stmt.bindLong(11, value.applyResult);
        if (value.leavingMessage == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.leavingMessage);
        }
        if (value.alias == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.alias);
        }
        stmt.bindLong(14, value.receiverTime);
      }
    };
    // Delete holder shares the database with the other adapters, so a delete and a later read see
    // the same table state.
    this.__deletionAdapterOfDelayMessageDb = new EntityDeletionOrUpdateAdapter<DelayMessageDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so deleting an object whose id matches no row changes nothing
        // and raises no error.
        return "DELETE FROM `DelayMessageDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayMessageDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Update holder whose bind method fills fifteen slots: fourteen for the new values and one for
    // the WHERE clause.
    this.__updateAdapterOfDelayMessageDb = new EntityDeletionOrUpdateAdapter<DelayMessageDb>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with a uniqueness constraint held
        // by another row, that other row is removed so the update can proceed; id is set to the
        // same value it is matched on, so the row keeps its key.
        return "UPDATE OR REPLACE `DelayMessageDb` SET `id` = ?,`messageId` = ?,`delayTime` = ?,`appCate` = ?,`appCateId` = ?,`delayReason` = ?,`sendTime` = ?,`createTime` = ?,`sendUser` = ?,`receiver` = ?,`applyResult` = ?,`leavingMessage` = ?,`alias` = ?,`receiverTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayMessageDb value) {
        // Indexes 1 to 14 mirror the insert binding one for one; both bind methods must change
        // together when a column is added.
        stmt.bindLong(1, value.id);
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        stmt.bindLong(3, value.delayTime);
        if (value.appCate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.appCate);
        }
        stmt.bindLong(5, value.appCateId);
        if (value.delayReason == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.delayReason);
        }
        stmt.bindLong(7, value.sendTime);
        stmt.bindLong(8, value.createTime);
        if (value.sendUser == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.sendUser);
        }
        if (value.receiver == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.receiver);
        }
        stmt.bindLong(11, value.applyResult);
        if (value.leavingMessage == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.leavingMessage);
        }
        if (value.alias == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.alias);
        }
        stmt.bindLong(14, value.receiverTime);
        // The fifteenth placeholder feeds the WHERE clause with the same id as index 1, so an
        // object with id 7 updates the row with id 7 and leaves its id at 7.
        stmt.bindLong(15, value.id);
      }
    };
    // Plain shared statement rather than an entity adapter, because deleting all rows needs no
    // object to bind.
    this.__preparedStmtOfClearDelayMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed; the statement has no placeholders
        // and needs no binding.
        final String _query = "DELETE  FROM DelayMessageDb";
        return _query;
      }
    };
  }

  // Inserts one object in its own transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back. The method returns nothing, so the id the stored row
  // ends up with is not reported back.
  @Override
  public void insertDelayMessage(final DelayMessageDb delayMessage) {
    // Room's guard that fails fast when this blocking call is made from inside a suspending
    // transaction; every DAO method here calls it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelayMessageDb.insert(delayMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a conflict on any element aborts and rolls back
  // the elements already inserted; an empty list commits with no change.
  @Override
  public void insertDelayMessage(final List<DelayMessageDb> delayMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelayMessageDb.insert(delayMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the object's id; the affected-row count from handle is discarded, so
  // callers cannot tell whether a row existed.
  @Override
  public void deleteDelayMessage(final DelayMessageDb delayMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDelayMessageDb.handle(delayMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update touched, 0 when no row has the object's id; no row is
  // inserted in that case.
  @Override
  public int updateDelayMessage(final DelayMessageDb delayMessage) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is computed inside the try, but it reaches the caller only after finally has
      // ended the transaction; an exception here skips the successful mark and undoes the update.
      _total +=__updateAdapterOfDelayMessageDb.handle(delayMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDelayMessage() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try, so it is released in finally after endTransaction,
    // even when the delete throws, letting the next call reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDelayMessage.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDelayMessage.release(_stmt);
    }
  }

  // Returns a plain List read once on the calling thread, holding every row in whatever order
  // SQLite yields them, since the query has no ORDER BY; an empty table gives an empty list, never
  // null.
  @Override
  public List<DelayMessageDb> getLiveDataAllDelayMessage() {
    final String _sql = "SELECT * FROM DelayMessageDb";
    // Pooled query object with zero arguments; it must be released in finally so the pool can hand
    // it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result set lacks a column, so a table whose column names drift from these fails
      // here rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfAppCate = CursorUtil.getColumnIndexOrThrow(_cursor, "appCate");
      final int _cursorIndexOfAppCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appCateId");
      final int _cursorIndexOfDelayReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delayReason");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfApplyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "applyResult");
      final int _cursorIndexOfLeavingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingMessage");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfReceiverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverTime");
      // Presized with the row count so the list does not have to grow while the loop adds items.
      final List<DelayMessageDb> _result = new ArrayList<DelayMessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DelayMessageDb _item;
        final long _tmpId;
        // Values are read in the constructor's parameter order; a NULL in a String column comes
        // back as null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final String _tmpAppCate;
        _tmpAppCate = _cursor.getString(_cursorIndexOfAppCate);
        final int _tmpAppCateId;
        _tmpAppCateId = _cursor.getInt(_cursorIndexOfAppCateId);
        final String _tmpDelayReason;
        _tmpDelayReason = _cursor.getString(_cursorIndexOfDelayReason);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final int _tmpApplyResult;
        _tmpApplyResult = _cursor.getInt(_cursorIndexOfApplyResult);
        final String _tmpLeavingMessage;
        _tmpLeavingMessage = _cursor.getString(_cursorIndexOfLeavingMessage);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final long _tmpReceiverTime;
        _tmpReceiverTime = _cursor.getLong(_cursorIndexOfReceiverTime);
        // Arguments are positional, so swapping two long fields such as sendTime and createTime
        // would still compile and silently mix them up.
        _item = new DelayMessageDb(_tmpId,_tmpMessageId,_tmpDelayTime,_tmpAppCate,_tmpAppCateId,_tmpDelayReason,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpApplyResult,_tmpLeavingMessage,_tmpAlias,_tmpReceiverTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when a column lookup throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the most recently created row whose applyResult is 0, or null when none exists; among
  // rows with equal createTime, which one is returned is not defined.
  @Override
  public DelayMessageDb getMessageByDescOne() {
    // order by createTime Desc with limit 1 picks the largest createTime; pending rows created at
    // 100 and 250 yield the one at 250.
    final String _sql = "SELECT * FROM DelayMessageDb  where applyResult=0 order by createTime Desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfAppCate = CursorUtil.getColumnIndexOrThrow(_cursor, "appCate");
      final int _cursorIndexOfAppCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appCateId");
      final int _cursorIndexOfDelayReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delayReason");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfApplyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "applyResult");
      final int _cursorIndexOfLeavingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingMessage");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfReceiverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverTime");
      final DelayMessageDb _result;
      // moveToFirst is false on an empty result, which is how the null return arises.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final String _tmpAppCate;
        _tmpAppCate = _cursor.getString(_cursorIndexOfAppCate);
        final int _tmpAppCateId;
        _tmpAppCateId = _cursor.getInt(_cursorIndexOfAppCateId);
        final String _tmpDelayReason;
        _tmpDelayReason = _cursor.getString(_cursorIndexOfDelayReason);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final int _tmpApplyResult;
        _tmpApplyResult = _cursor.getInt(_cursorIndexOfApplyResult);
        final String _tmpLeavingMessage;
        _tmpLeavingMessage = _cursor.getString(_cursorIndexOfLeavingMessage);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final long _tmpReceiverTime;
        _tmpReceiverTime = _cursor.getLong(_cursorIndexOfReceiverTime);
        _result = new DelayMessageDb(_tmpId,_tmpMessageId,_tmpDelayTime,_tmpAppCate,_tmpAppCateId,_tmpDelayReason,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpApplyResult,_tmpLeavingMessage,_tmpAlias,_tmpReceiverTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with a non-zero applyResult, newest receiverTime first; an empty result
  // gives an empty list.
  @Override
  public List<DelayMessageDb> getLiveDataAllHandledDelayMessage() {
    // For rows written by this DAO, applyResult is always bound as a number, so this filter is the
    // exact complement of applyResult=0; rows with receiverTime 300 and 500 come back as 500 then
    // 300.
    final String _sql = "SELECT * FROM DelayMessageDb where applyResult!=0 order by receiverTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfAppCate = CursorUtil.getColumnIndexOrThrow(_cursor, "appCate");
      final int _cursorIndexOfAppCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appCateId");
      final int _cursorIndexOfDelayReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delayReason");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfApplyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "applyResult");
      final int _cursorIndexOfLeavingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingMessage");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfReceiverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverTime");
      final List<DelayMessageDb> _result = new ArrayList<DelayMessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DelayMessageDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final String _tmpAppCate;
        _tmpAppCate = _cursor.getString(_cursorIndexOfAppCate);
        final int _tmpAppCateId;
        _tmpAppCateId = _cursor.getInt(_cursorIndexOfAppCateId);
        final String _tmpDelayReason;
        _tmpDelayReason = _cursor.getString(_cursorIndexOfDelayReason);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final int _tmpApplyResult;
        _tmpApplyResult = _cursor.getInt(_cursorIndexOfApplyResult);
        final String _tmpLeavingMessage;
        _tmpLeavingMessage = _cursor.getString(_cursorIndexOfLeavingMessage);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final long _tmpReceiverTime;
        _tmpReceiverTime = _cursor.getLong(_cursorIndexOfReceiverTime);
        _item = new DelayMessageDb(_tmpId,_tmpMessageId,_tmpDelayTime,_tmpAppCate,_tmpAppCateId,_tmpDelayReason,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpApplyResult,_tmpLeavingMessage,_tmpAlias,_tmpReceiverTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with applyResult 0 created strictly before time, in no defined order; with time
  // 1000, a row created at 999 is included and one created at 1000 is not.
  @Override
  public List<DelayMessageDb> getLiveDataAllUnhandledDelayMessage(final long time) {
    // SQLite treats == as plain equality, the same as =.
    final String _sql = "SELECT * FROM DelayMessageDb where applyResult==0 and createTime<?";
    // One argument slot is reserved and filled at index 1 before the query runs; the count passed
    // to acquire must match the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfAppCate = CursorUtil.getColumnIndexOrThrow(_cursor, "appCate");
      final int _cursorIndexOfAppCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appCateId");
      final int _cursorIndexOfDelayReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delayReason");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfApplyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "applyResult");
      final int _cursorIndexOfLeavingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingMessage");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfReceiverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverTime");
      final List<DelayMessageDb> _result = new ArrayList<DelayMessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DelayMessageDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final String _tmpAppCate;
        _tmpAppCate = _cursor.getString(_cursorIndexOfAppCate);
        final int _tmpAppCateId;
        _tmpAppCateId = _cursor.getInt(_cursorIndexOfAppCateId);
        final String _tmpDelayReason;
        _tmpDelayReason = _cursor.getString(_cursorIndexOfDelayReason);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final int _tmpApplyResult;
        _tmpApplyResult = _cursor.getInt(_cursorIndexOfApplyResult);
        final String _tmpLeavingMessage;
        _tmpLeavingMessage = _cursor.getString(_cursorIndexOfLeavingMessage);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final long _tmpReceiverTime;
        _tmpReceiverTime = _cursor.getLong(_cursorIndexOfReceiverTime);
        _item = new DelayMessageDb(_tmpId,_tmpMessageId,_tmpDelayTime,_tmpAppCate,_tmpAppCateId,_tmpDelayReason,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpApplyResult,_tmpLeavingMessage,_tmpAlias,_tmpReceiverTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the messageId column, not the numeric id column, and returns the first matching
  // row or null.
  @Override
  public DelayMessageDb getDelayMessageById(final String id) {
    final String _sql = "SELECT * FROM DelayMessageDb where messageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and messageId=NULL is never true in SQL, so a null id always
    // yields a null result, even if some rows have a NULL messageId.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfAppCate = CursorUtil.getColumnIndexOrThrow(_cursor, "appCate");
      final int _cursorIndexOfAppCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appCateId");
      final int _cursorIndexOfDelayReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delayReason");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfSendUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUser");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfApplyResult = CursorUtil.getColumnIndexOrThrow(_cursor, "applyResult");
      final int _cursorIndexOfLeavingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "leavingMessage");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfReceiverTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverTime");
      final DelayMessageDb _result;
      // Only the first row is mapped; if several rows share a messageId, which one is returned is
      // not defined, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final long _tmpDelayTime;
        _tmpDelayTime = _cursor.getLong(_cursorIndexOfDelayTime);
        final String _tmpAppCate;
        _tmpAppCate = _cursor.getString(_cursorIndexOfAppCate);
        final int _tmpAppCateId;
        _tmpAppCateId = _cursor.getInt(_cursorIndexOfAppCateId);
        final String _tmpDelayReason;
        _tmpDelayReason = _cursor.getString(_cursorIndexOfDelayReason);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpSendUser;
        _tmpSendUser = _cursor.getString(_cursorIndexOfSendUser);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        final int _tmpApplyResult;
        _tmpApplyResult = _cursor.getInt(_cursorIndexOfApplyResult);
        final String _tmpLeavingMessage;
        _tmpLeavingMessage = _cursor.getString(_cursorIndexOfLeavingMessage);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final long _tmpReceiverTime;
        _tmpReceiverTime = _cursor.getLong(_cursorIndexOfReceiverTime);
        _result = new DelayMessageDb(_tmpId,_tmpMessageId,_tmpDelayTime,_tmpAppCate,_tmpAppCateId,_tmpDelayReason,_tmpSendTime,_tmpCreateTime,_tmpSendUser,_tmpReceiver,_tmpApplyResult,_tmpLeavingMessage,_tmpAlias,_tmpReceiverTime);
      } else {
        _result = null;
      }
      // null here means no row matched, so callers must check for it before use.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
