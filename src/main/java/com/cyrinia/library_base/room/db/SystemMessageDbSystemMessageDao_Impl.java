/*
 * Provides the Room data-access implementation for the SystemMessageDb table, mapping
 * SystemMessageDb objects to rows and rows back to objects. Writes go through one insertion
 * adapter and four reusable shared statements: an acquired statement is bound, run inside a
 * database transaction, then released in a finally block. Reads acquire a pooled RoomSQLiteQuery,
 * open a cursor, look up every column index by name once, and copy each row field by field into a
 * new SystemMessageDb. Two list queries take the caller's current time and split the table into
 * pinned messages and all other messages.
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
 * Implements each SystemMessageDao operation against a single RoomDatabase; every method blocks
 * the calling thread until the SQL finishes.
 */
public final class SystemMessageDbSystemMessageDao_Impl implements SystemMessageDb.SystemMessageDao {
  /**
   * Owns the transactions and cursors for every method; the adapter and shared statements below
   * are all built against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Turns a SystemMessageDb into the eighteen bound arguments of the insert statement.
   */
  private final EntityInsertionAdapter<SystemMessageDb> __insertionAdapterOfSystemMessageDb;

  /**
   * Used by both deleteSystemMessageByid and deleteMessage, so those two calls share one statement
   * object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSystemMessageByid;

  /**
   * Marks a message as read by setting isRead to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadByMessageId;

  /**
   * Sets isReadStateReport to 1 for one message and leaves every other column alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadStateReportByMessageId;

  /**
   * Deletes every row, with no WHERE clause and no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSystemMessage;

  /**
   * Only the SQL text and binding rules are supplied here, so building the DAO runs no queries.
   */
  public SystemMessageDbSystemMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemMessageDb = new EntityInsertionAdapter<SystemMessageDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit key. OR ABORT makes a constraint conflict fail the statement with an
        // exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `SystemMessageDb` (`id`,`systemMessageId`,`systemMessageTitle`,`presentationWay`,`createTime`,`titleColor`,`systemMessageIcon`,`iconColor`,`systemMessageType`,`systemMessageThumbnail`,`systemMessageDigest`,`systemMessageContent`,`systemMessageUrl`,`urlOpenMethod`,`isRead`,`isReadStateReport`,`isTop`,`topEndTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessageDb value) {
        // id is a primitive long, so it is always bound and never NULL; the value 0 becomes NULL
        // through nullif in the query.
        stmt.bindLong(1, value.id);
        // Every nullable column follows this pattern: a null field is bound as SQL NULL, otherwise
        // its value is bound. Argument positions 1 to 18 must stay in the same order as the column
        // list in createQuery.
        if (value.systemMessageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.systemMessageId);
        }
        if (value.systemMessageTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.systemMessageTitle);
        }
        if (value.presentationWay == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.presentationWay);
        }
        if (value.createTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.createTime);
        }
        if (value.titleColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.titleColor);
        }
        if (value.systemMessageIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.systemMessageIcon);
        }
        if (value.iconColor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.iconColor);
        }
        if (value.systemMessageType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.systemMessageType);
        }
        if (value.systemMessageThumbnail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.systemMessageThumbnail);
        }
        if (value.systemMessageDigest == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.systemMessageDigest);
        }
        if (value.systemMessageContent == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.systemMessageContent);
        }
        if (value.systemMessageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.systemMessageUrl);
        }
        if (value.urlOpenMethod == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.urlOpenMethod);
        }
        // isRead, isReadStateReport and isTop are bound as text here, while the update and filter
        // queries below write and compare them as the numbers 1 and 0.
        if (value.isRead == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isRead);
        }
        if (value.isReadStateReport == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isReadStateReport);
        }
        if (value.isTop == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isTop);
        }
        // topEndTime is a boxed Long, so a missing end time is stored as NULL, not 0. The two
        // top-message queries treat 0 and NULL differently.
        if (value.topEndTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.topEndTime);
        }
      }
    };
    // Deletes every row whose systemMessageId equals the bound value, so several rows with the
    // same message id are all removed.
    this.__preparedStmtOfDeleteSystemMessageByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SystemMessageDb where systemMessageId=?";
        return _query;
      }
    };
    // Changes only rows with a matching systemMessageId. After this runs, those rows no longer
    // count toward queryUnReadNum, which looks for isRead=0.
    this.__preparedStmtOfUpdateIsReadByMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SystemMessageDb SET isRead=1 WHERE systemMessageId=?";
        return _query;
      }
    };
    // Changes only the isReadStateReport column and does not touch isRead.
    this.__preparedStmtOfUpdateIsReadStateReportByMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SystemMessageDb SET isReadStateReport=1 WHERE systemMessageId=?";
        return _query;
      }
    };
    // Removes the whole table's content in one statement, run inside the transaction in
    // clearSystemMessage.
    this.__preparedStmtOfClearSystemMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SystemMessageDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSystemMessage(final SystemMessageDb systemMessageDb) {
    // Room's guard that rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // Throws if the row breaks a constraint, because of OR ABORT in the insert SQL.
      __insertionAdapterOfSystemMessageDb.insert(systemMessageDb);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful was reached; otherwise the transaction is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSystemMessageByid(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with release, which the finally
    // block below always does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemMessageByid.acquire();
    int _argIndex = 1;
    // A null messageId is bound as SQL NULL. Because systemMessageId=NULL is never true in SQL, no
    // row is deleted in that case.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    // The transaction starts only after binding, so a bind failure leaves no transaction open. The
    // finally block still releases the statement.
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but is not passed back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next caller, even if the
      // delete threw.
      __preparedStmtOfDeleteSystemMessageByid.release(_stmt);
    }
  }

  @Override
  public void updateIsReadByMessageId(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as deleteSystemMessageByid.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadByMessageId.acquire();
    int _argIndex = 1;
    // A null messageId matches no row, so nothing is marked read.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      // Updates every row with this systemMessageId; calling it for an id that is already read has
      // no further effect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsReadByMessageId.release(_stmt);
    }
  }

  @Override
  public void updateIsReadStateReportByMessageId(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // Uses its own shared statement, so it can run independently of the isRead update.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadStateReportByMessageId.acquire();
    int _argIndex = 1;
    // As in the other updates, a null id leaves every row unchanged.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      // Sets the flag to 1 on every row with this systemMessageId; an id with no rows changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsReadStateReportByMessageId.release(_stmt);
    }
  }

  @Override
  public void deleteMessage(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the same statement as deleteSystemMessageByid and runs the same SQL, so both
    // methods delete by systemMessageId in the same way.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSystemMessageByid.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction started above; a failure rolls the delete back before the
      // statement is released.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSystemMessageByid.release(_stmt);
    }
  }

  @Override
  public void clearSystemMessage() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, so the statement runs exactly as compiled.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSystemMessage.acquire();
    __db.beginTransaction();
    try {
      // Empties the table; calling it on an empty table succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSystemMessage.release(_stmt);
    }
  }

  @Override
  public SystemMessageDb querySystemMessageByMessageId(final String messageId) {
    // Selects all columns of rows with the given systemMessageId. Only the first row the cursor
    // returns is mapped.
    final String _sql = "SELECT*FROM SystemMessageDb WHERE systemMessageId=? ";
    // Takes a pooled query sized for one argument. It is returned to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE clause match nothing, so a null messageId returns null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // The guard runs after binding and before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal, so rows are read
    // straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the order of columns in SELECT * does not matter.
      // A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSystemMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageId");
      final int _cursorIndexOfSystemMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageTitle");
      final int _cursorIndexOfPresentationWay = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationWay");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
      final int _cursorIndexOfSystemMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageIcon");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageType");
      final int _cursorIndexOfSystemMessageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageThumbnail");
      final int _cursorIndexOfSystemMessageDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDigest");
      final int _cursorIndexOfSystemMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageContent");
      final int _cursorIndexOfSystemMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageUrl");
      final int _cursorIndexOfUrlOpenMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOpenMethod");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsReadStateReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadStateReport");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topEndTime");
      final SystemMessageDb _result;
      // moveToFirst is false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read as a primitive with no null check, unlike every other column.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSystemMessageId;
        if (_cursor.isNull(_cursorIndexOfSystemMessageId)) {
          _tmpSystemMessageId = null;
        } else {
          _tmpSystemMessageId = _cursor.getString(_cursorIndexOfSystemMessageId);
        }
        final String _tmpSystemMessageTitle;
        if (_cursor.isNull(_cursorIndexOfSystemMessageTitle)) {
          _tmpSystemMessageTitle = null;
        } else {
          _tmpSystemMessageTitle = _cursor.getString(_cursorIndexOfSystemMessageTitle);
        }
        final String _tmpPresentationWay;
        if (_cursor.isNull(_cursorIndexOfPresentationWay)) {
          _tmpPresentationWay = null;
        } else {
          _tmpPresentationWay = _cursor.getString(_cursorIndexOfPresentationWay);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpTitleColor;
        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
          _tmpTitleColor = null;
        } else {
          _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        }
        final String _tmpSystemMessageIcon;
        if (_cursor.isNull(_cursorIndexOfSystemMessageIcon)) {
          _tmpSystemMessageIcon = null;
        } else {
          _tmpSystemMessageIcon = _cursor.getString(_cursorIndexOfSystemMessageIcon);
        }
        final String _tmpIconColor;
        if (_cursor.isNull(_cursorIndexOfIconColor)) {
          _tmpIconColor = null;
        } else {
          _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        }
        final String _tmpSystemMessageType;
        if (_cursor.isNull(_cursorIndexOfSystemMessageType)) {
          _tmpSystemMessageType = null;
        } else {
          _tmpSystemMessageType = _cursor.getString(_cursorIndexOfSystemMessageType);
        }
        final String _tmpSystemMessageThumbnail;
        if (_cursor.isNull(_cursorIndexOfSystemMessageThumbnail)) {
          _tmpSystemMessageThumbnail = null;
        } else {
          _tmpSystemMessageThumbnail = _cursor.getString(_cursorIndexOfSystemMessageThumbnail);
        }
        final String _tmpSystemMessageDigest;
        if (_cursor.isNull(_cursorIndexOfSystemMessageDigest)) {
          _tmpSystemMessageDigest = null;
        } else {
          _tmpSystemMessageDigest = _cursor.getString(_cursorIndexOfSystemMessageDigest);
        }
        final String _tmpSystemMessageContent;
        if (_cursor.isNull(_cursorIndexOfSystemMessageContent)) {
          _tmpSystemMessageContent = null;
        } else {
          _tmpSystemMessageContent = _cursor.getString(_cursorIndexOfSystemMessageContent);
        }
        final String _tmpSystemMessageUrl;
        if (_cursor.isNull(_cursorIndexOfSystemMessageUrl)) {
          _tmpSystemMessageUrl = null;
        } else {
          _tmpSystemMessageUrl = _cursor.getString(_cursorIndexOfSystemMessageUrl);
        }
        final String _tmpUrlOpenMethod;
        if (_cursor.isNull(_cursorIndexOfUrlOpenMethod)) {
          _tmpUrlOpenMethod = null;
        } else {
          _tmpUrlOpenMethod = _cursor.getString(_cursorIndexOfUrlOpenMethod);
        }
        final String _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        final String _tmpIsReadStateReport;
        if (_cursor.isNull(_cursorIndexOfIsReadStateReport)) {
          _tmpIsReadStateReport = null;
        } else {
          _tmpIsReadStateReport = _cursor.getString(_cursorIndexOfIsReadStateReport);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        // A NULL topEndTime stays null in the entity and is not turned into 0.
        final Long _tmpTopEndTime;
        if (_cursor.isNull(_cursorIndexOfTopEndTime)) {
          _tmpTopEndTime = null;
        } else {
          _tmpTopEndTime = _cursor.getLong(_cursorIndexOfTopEndTime);
        }
        // The arguments follow the entity constructor's parameter order, which matches the column
        // order used by the insertion adapter.
        _result = new SystemMessageDb(_tmpId,_tmpSystemMessageId,_tmpSystemMessageTitle,_tmpPresentationWay,_tmpCreateTime,_tmpTitleColor,_tmpSystemMessageIcon,_tmpIconColor,_tmpSystemMessageType,_tmpSystemMessageThumbnail,_tmpSystemMessageDigest,_tmpSystemMessageContent,_tmpSystemMessageUrl,_tmpUrlOpenMethod,_tmpIsRead,_tmpIsReadStateReport,_tmpIsTop,_tmpTopEndTime);
      } else {
        // Returned when no row has this systemMessageId, including when messageId is null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer queryUnReadNum() {
    // Counts rows whose isRead equals 0. Rows with NULL or any other isRead value, including 1
    // after updateIsReadByMessageId, are not counted.
    final String _sql = "SELECT COUNT(*)  FROM  SystemMessageDb WHERE isRead=0";
    // No arguments are bound, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) returns exactly one row even for an empty table, so an empty table gives 0.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Column 0 is the only column in the result, the count.
          _tmp = _cursor.getInt(0);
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
  public List<SystemMessageDb> querySystemMessageByDesc(final long currentTime) {
    // Selects unpinned messages plus pinned ones whose end time has passed. With currentTime 1000,
    // an isTop=1 row with topEndTime 500 is included, while topEndTime 0 or 2000 excludes it. Rows
    // with NULL isTop and NULL topEndTime give NULL for the whole condition and are left out.
    // Larger ids come first.
    final String _sql = "SELECT*FROM SystemMessageDb where isTop!=1 or (topEndTime<? and topEndTime!=0) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // currentTime must use the same unit as the stored topEndTime values, because the two are
    // compared directly.
    _statement.bindLong(_argIndex, currentTime);
    // Checked after binding and before the cursor opens, as in the single-row query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSystemMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageId");
      final int _cursorIndexOfSystemMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageTitle");
      final int _cursorIndexOfPresentationWay = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationWay");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
      final int _cursorIndexOfSystemMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageIcon");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageType");
      final int _cursorIndexOfSystemMessageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageThumbnail");
      final int _cursorIndexOfSystemMessageDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDigest");
      final int _cursorIndexOfSystemMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageContent");
      final int _cursorIndexOfSystemMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageUrl");
      final int _cursorIndexOfUrlOpenMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOpenMethod");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsReadStateReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadStateReport");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topEndTime");
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<SystemMessageDb> _result = new ArrayList<SystemMessageDb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once; an empty
      // result returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final SystemMessageDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSystemMessageId;
        if (_cursor.isNull(_cursorIndexOfSystemMessageId)) {
          _tmpSystemMessageId = null;
        } else {
          _tmpSystemMessageId = _cursor.getString(_cursorIndexOfSystemMessageId);
        }
        final String _tmpSystemMessageTitle;
        if (_cursor.isNull(_cursorIndexOfSystemMessageTitle)) {
          _tmpSystemMessageTitle = null;
        } else {
          _tmpSystemMessageTitle = _cursor.getString(_cursorIndexOfSystemMessageTitle);
        }
        final String _tmpPresentationWay;
        if (_cursor.isNull(_cursorIndexOfPresentationWay)) {
          _tmpPresentationWay = null;
        } else {
          _tmpPresentationWay = _cursor.getString(_cursorIndexOfPresentationWay);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpTitleColor;
        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
          _tmpTitleColor = null;
        } else {
          _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        }
        final String _tmpSystemMessageIcon;
        if (_cursor.isNull(_cursorIndexOfSystemMessageIcon)) {
          _tmpSystemMessageIcon = null;
        } else {
          _tmpSystemMessageIcon = _cursor.getString(_cursorIndexOfSystemMessageIcon);
        }
        final String _tmpIconColor;
        if (_cursor.isNull(_cursorIndexOfIconColor)) {
          _tmpIconColor = null;
        } else {
          _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        }
        final String _tmpSystemMessageType;
        if (_cursor.isNull(_cursorIndexOfSystemMessageType)) {
          _tmpSystemMessageType = null;
        } else {
          _tmpSystemMessageType = _cursor.getString(_cursorIndexOfSystemMessageType);
        }
        final String _tmpSystemMessageThumbnail;
        if (_cursor.isNull(_cursorIndexOfSystemMessageThumbnail)) {
          _tmpSystemMessageThumbnail = null;
        } else {
          _tmpSystemMessageThumbnail = _cursor.getString(_cursorIndexOfSystemMessageThumbnail);
        }
        final String _tmpSystemMessageDigest;
        if (_cursor.isNull(_cursorIndexOfSystemMessageDigest)) {
          _tmpSystemMessageDigest = null;
        } else {
          _tmpSystemMessageDigest = _cursor.getString(_cursorIndexOfSystemMessageDigest);
        }
        final String _tmpSystemMessageContent;
        if (_cursor.isNull(_cursorIndexOfSystemMessageContent)) {
          _tmpSystemMessageContent = null;
        } else {
          _tmpSystemMessageContent = _cursor.getString(_cursorIndexOfSystemMessageContent);
        }
        final String _tmpSystemMessageUrl;
        if (_cursor.isNull(_cursorIndexOfSystemMessageUrl)) {
          _tmpSystemMessageUrl = null;
        } else {
          _tmpSystemMessageUrl = _cursor.getString(_cursorIndexOfSystemMessageUrl);
        }
        final String _tmpUrlOpenMethod;
        if (_cursor.isNull(_cursorIndexOfUrlOpenMethod)) {
          _tmpUrlOpenMethod = null;
        } else {
          _tmpUrlOpenMethod = _cursor.getString(_cursorIndexOfUrlOpenMethod);
        }
        final String _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        final String _tmpIsReadStateReport;
        if (_cursor.isNull(_cursorIndexOfIsReadStateReport)) {
          _tmpIsReadStateReport = null;
        } else {
          _tmpIsReadStateReport = _cursor.getString(_cursorIndexOfIsReadStateReport);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final Long _tmpTopEndTime;
        if (_cursor.isNull(_cursorIndexOfTopEndTime)) {
          _tmpTopEndTime = null;
        } else {
          _tmpTopEndTime = _cursor.getLong(_cursorIndexOfTopEndTime);
        }
        // Each row becomes a new entity with the same field order as the insert binding.
        _item = new SystemMessageDb(_tmpId,_tmpSystemMessageId,_tmpSystemMessageTitle,_tmpPresentationWay,_tmpCreateTime,_tmpTitleColor,_tmpSystemMessageIcon,_tmpIconColor,_tmpSystemMessageType,_tmpSystemMessageThumbnail,_tmpSystemMessageDigest,_tmpSystemMessageContent,_tmpSystemMessageUrl,_tmpUrlOpenMethod,_tmpIsRead,_tmpIsReadStateReport,_tmpIsTop,_tmpTopEndTime);
        _result.add(_item);
      }
      // Rows are returned in the query's id-descending order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SystemMessageDb> querySystemMessageByIsTop(final long currentTime) {
    // The pinned counterpart of querySystemMessageByDesc: isTop 1 and an end time at or after
    // currentTime, or an end time of 0. With currentTime 1000, topEndTime 1000 or 0 is included
    // and topEndTime 999 goes to the other list. A pinned row with NULL topEndTime appears in
    // neither list.
    final String _sql = "SELECT*FROM SystemMessageDb where isTop==1 and (topEndTime>=? or topEndTime==0 )   ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same currentTime should be passed to both list queries so that pinned rows with a
    // non-null end time fall into exactly one of them.
    _statement.bindLong(_argIndex, currentTime);
    // The guard runs before any cursor is opened for this query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSystemMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageId");
      final int _cursorIndexOfSystemMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageTitle");
      final int _cursorIndexOfPresentationWay = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationWay");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
      final int _cursorIndexOfSystemMessageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageIcon");
      final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
      final int _cursorIndexOfSystemMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageType");
      final int _cursorIndexOfSystemMessageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageThumbnail");
      final int _cursorIndexOfSystemMessageDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageDigest");
      final int _cursorIndexOfSystemMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageContent");
      final int _cursorIndexOfSystemMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "systemMessageUrl");
      final int _cursorIndexOfUrlOpenMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOpenMethod");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsReadStateReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadStateReport");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfTopEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topEndTime");
      // Pre-sized from the row count, the same as in the unpinned list query.
      final List<SystemMessageDb> _result = new ArrayList<SystemMessageDb>(_cursor.getCount());
      // Each pinned row is copied column by column through the same null checks used in the other
      // queries.
      while(_cursor.moveToNext()) {
        final SystemMessageDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSystemMessageId;
        if (_cursor.isNull(_cursorIndexOfSystemMessageId)) {
          _tmpSystemMessageId = null;
        } else {
          _tmpSystemMessageId = _cursor.getString(_cursorIndexOfSystemMessageId);
        }
        final String _tmpSystemMessageTitle;
        if (_cursor.isNull(_cursorIndexOfSystemMessageTitle)) {
          _tmpSystemMessageTitle = null;
        } else {
          _tmpSystemMessageTitle = _cursor.getString(_cursorIndexOfSystemMessageTitle);
        }
        final String _tmpPresentationWay;
        if (_cursor.isNull(_cursorIndexOfPresentationWay)) {
          _tmpPresentationWay = null;
        } else {
          _tmpPresentationWay = _cursor.getString(_cursorIndexOfPresentationWay);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpTitleColor;
        if (_cursor.isNull(_cursorIndexOfTitleColor)) {
          _tmpTitleColor = null;
        } else {
          _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
        }
        final String _tmpSystemMessageIcon;
        if (_cursor.isNull(_cursorIndexOfSystemMessageIcon)) {
          _tmpSystemMessageIcon = null;
        } else {
          _tmpSystemMessageIcon = _cursor.getString(_cursorIndexOfSystemMessageIcon);
        }
        final String _tmpIconColor;
        if (_cursor.isNull(_cursorIndexOfIconColor)) {
          _tmpIconColor = null;
        } else {
          _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
        }
        final String _tmpSystemMessageType;
        if (_cursor.isNull(_cursorIndexOfSystemMessageType)) {
          _tmpSystemMessageType = null;
        } else {
          _tmpSystemMessageType = _cursor.getString(_cursorIndexOfSystemMessageType);
        }
        final String _tmpSystemMessageThumbnail;
        if (_cursor.isNull(_cursorIndexOfSystemMessageThumbnail)) {
          _tmpSystemMessageThumbnail = null;
        } else {
          _tmpSystemMessageThumbnail = _cursor.getString(_cursorIndexOfSystemMessageThumbnail);
        }
        final String _tmpSystemMessageDigest;
        if (_cursor.isNull(_cursorIndexOfSystemMessageDigest)) {
          _tmpSystemMessageDigest = null;
        } else {
          _tmpSystemMessageDigest = _cursor.getString(_cursorIndexOfSystemMessageDigest);
        }
        final String _tmpSystemMessageContent;
        if (_cursor.isNull(_cursorIndexOfSystemMessageContent)) {
          _tmpSystemMessageContent = null;
        } else {
          _tmpSystemMessageContent = _cursor.getString(_cursorIndexOfSystemMessageContent);
        }
        final String _tmpSystemMessageUrl;
        if (_cursor.isNull(_cursorIndexOfSystemMessageUrl)) {
          _tmpSystemMessageUrl = null;
        } else {
          _tmpSystemMessageUrl = _cursor.getString(_cursorIndexOfSystemMessageUrl);
        }
        final String _tmpUrlOpenMethod;
        if (_cursor.isNull(_cursorIndexOfUrlOpenMethod)) {
          _tmpUrlOpenMethod = null;
        } else {
          _tmpUrlOpenMethod = _cursor.getString(_cursorIndexOfUrlOpenMethod);
        }
        final String _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
        }
        final String _tmpIsReadStateReport;
        if (_cursor.isNull(_cursorIndexOfIsReadStateReport)) {
          _tmpIsReadStateReport = null;
        } else {
          _tmpIsReadStateReport = _cursor.getString(_cursorIndexOfIsReadStateReport);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final Long _tmpTopEndTime;
        if (_cursor.isNull(_cursorIndexOfTopEndTime)) {
          _tmpTopEndTime = null;
        } else {
          _tmpTopEndTime = _cursor.getLong(_cursorIndexOfTopEndTime);
        }
        // Builds the entity with the same nullable handling, so a NULL isTop or topEndTime stays
        // null.
        _item = new SystemMessageDb(_tmpId,_tmpSystemMessageId,_tmpSystemMessageTitle,_tmpPresentationWay,_tmpCreateTime,_tmpTitleColor,_tmpSystemMessageIcon,_tmpIconColor,_tmpSystemMessageType,_tmpSystemMessageThumbnail,_tmpSystemMessageDigest,_tmpSystemMessageContent,_tmpSystemMessageUrl,_tmpUrlOpenMethod,_tmpIsRead,_tmpIsReadStateReport,_tmpIsTop,_tmpTopEndTime);
        _result.add(_item);
      }
      // Returns an empty list when nothing is pinned, so callers never receive null from this
      // method.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
