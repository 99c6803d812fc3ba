/*
 * Maps AppManagerStrategyDb entities to and from the AppManagerStrategyDb table through Room's
 * RoomDatabase. The constructor builds three reusable statement holders on the shared __db: an
 * insert-or-replace adapter, an update adapter keyed by id, and a delete-all statement. Each write
 * method runs its holder inside its own transaction and commits only if the statement finished
 * without throwing. The three read methods bind their arguments into a pooled RoomSQLiteQuery and
 * read each row's sixteen columns by name into a new entity. They close the cursor and return the
 * query to its pool in a finally block, and every method is blocking.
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
public final class AppManagerStrategyDbAppManagerStrategyDao_Impl implements AppManagerStrategyDb.AppManagerStrategyDao {
  // Database shared by every adapter and statement built in the constructor; all transactions and
  // queries go through it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL and parameter binding are set up in the constructor; used only by
  // insertAppManagerStrategy.
  private final EntityInsertionAdapter<AppManagerStrategyDb> __insertionAdapterOfAppManagerStrategyDb;

  // Update adapter that matches rows by id; used only by updataAppManagerStrategy.
  private final EntityDeletionOrUpdateAdapter<AppManagerStrategyDb> __updateAdapterOfAppManagerStrategyDb;

  // Holds one compiled DELETE statement that clearAppManagerStrategy acquires and releases on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfClearAppManagerStrategy;

  // Builds the three statement holders once against the given database, so each DAO call reuses
  // them instead of recreating its SQL.
  public AppManagerStrategyDbAppManagerStrategyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppManagerStrategyDb = new EntityInsertionAdapter<AppManagerStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an insert that clashes with an existing key or unique constraint
        // delete the old row and write this one. nullif(?, 0) turns an id of 0 into NULL, so an
        // entity left at id 0 gets a key chosen by SQLite when id is an INTEGER PRIMARY KEY. Any
        // other id, such as 7, is written as given and replaces row 7.
        return "INSERT OR REPLACE INTO `AppManagerStrategyDb` (`id`,`cateId`,`enable`,`availableTime`,`cateName`,`timeStrategy`,`duration`,`target`,`createTime`,`updataTime`,`creator`,`strategyId`,`forbiddenApp`,`approverUnknownApp`,`approverUnauthorized`,`isSetUp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppManagerStrategyDb value) {
        // Parameter numbers follow the column list in createQuery; changing the order of one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Nullable String fields bind SQL NULL explicitly, since bindString does not accept a null
        // value.
        if (value.cateId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cateId);
        }
        // enable, duration, createTime and updataTime are bound with no null check, unlike the
        // String fields.
        stmt.bindLong(3, value.enable);
        if (value.availableTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.availableTime);
        }
        if (value.cateName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cateName);
        }
        if (value.timeStrategy == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timeStrategy);
        }
        stmt.bindLong(7, value.duration);
        if (value.target == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.target);
        }
        stmt.bindLong(9, value.createTime);
        stmt.bindLong(10, value.updataTime);
        if (value.creator == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.strategyId);
        }
        if (value.forbiddenApp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.forbiddenApp);
        }
        if (value.approverUnknownApp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.approverUnknownApp);
        }
        if (value.approverUnauthorized == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.approverUnauthorized);
        }
        // isSetUp is the one numeric field checked for null, so a missing value is stored as NULL
        // rather than 0; the read methods keep that distinction.
        if (value.isSetUp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.isSetUp);
        }
      }
    };
    this.__updateAdapterOfAppManagerStrategyDb = new EntityDeletionOrUpdateAdapter<AppManagerStrategyDb>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites the row whose id matches parameter 17. If the new values
        // clash with another row's unique constraint, that other row is deleted instead of the
        // update failing. Parameter 1 sets id to the same value, so id itself never changes.
        return "UPDATE OR REPLACE `AppManagerStrategyDb` SET `id` = ?,`cateId` = ?,`enable` = ?,`availableTime` = ?,`cateName` = ?,`timeStrategy` = ?,`duration` = ?,`target` = ?,`createTime` = ?,`updataTime` = ?,`creator` = ?,`strategyId` = ?,`forbiddenApp` = ?,`approverUnknownApp` = ?,`approverUnauthorized` = ?,`isSetUp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppManagerStrategyDb value) {
        stmt.bindLong(1, value.id);
        if (value.cateId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cateId);
        }
        stmt.bindLong(3, value.enable);
        if (value.availableTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.availableTime);
        }
        if (value.cateName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cateName);
        }
        if (value.timeStrategy == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timeStrategy);
        }
        stmt.bindLong(7, value.duration);
        if (value.target == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.target);
        }
        stmt.bindLong(9, value.createTime);
        stmt.bindLong(10, value.updataTime);
        if (value.creator == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.creator);
        }
        if (value.strategyId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.strategyId);
        }
        if (value.forbiddenApp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.forbiddenApp);
        }
        if (value.approverUnknownApp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.approverUnknownApp);
        }
        if (value.approverUnauthorized == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.approverUnauthorized);
        }
        if (value.isSetUp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.isSetUp);
        }
        // Binds the WHERE id = ? parameter; an entity whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(17, value.id);
      }
    };
    this.__preparedStmtOfClearAppManagerStrategy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE  FROM AppManagerStrategyDb";
        return _query;
      }
    };
  }

  @Override
  public void insertAppManagerStrategy(final AppManagerStrategyDb appManagerStrategyDb) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppManagerStrategyDb.insert(appManagerStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAppManagerStrategy(final AppManagerStrategyDb appManagerStrategyDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so the caller cannot
      // tell whether any row matched the id.
      __updateAdapterOfAppManagerStrategyDb.handle(appManagerStrategyDb);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits when marked successful and rolls back otherwise, so a
      // failed update leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void clearAppManagerStrategy() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in the finally block after
    // endTransaction, so it goes back to the holder even when the delete throws. Without the
    // release, later calls would have to compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAppManagerStrategy.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAppManagerStrategy.release(_stmt);
    }
  }

  @Override
  public List<AppManagerStrategyDb> queryAllAppManagerStrategy() {
    final String _sql = "SELECT * FROM AppManagerStrategyDb";
    // Takes a pooled query object with zero arguments; it must be released in the finally block to
    // go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor's rows into memory and null means no cancellation signal, so
    // the cursor must stay open until the loop ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTime");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfTimeStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStrategy");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfForbiddenApp = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenApp");
      final int _cursorIndexOfApproverUnknownApp = CursorUtil.getColumnIndexOrThrow(_cursor, "approverUnknownApp");
      final int _cursorIndexOfApproverUnauthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "approverUnauthorized");
      final int _cursorIndexOfIsSetUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetUp");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<AppManagerStrategyDb> _result = new ArrayList<AppManagerStrategyDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final String _tmpAvailableTime;
        _tmpAvailableTime = _cursor.getString(_cursorIndexOfAvailableTime);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpTimeStrategy;
        _tmpTimeStrategy = _cursor.getString(_cursorIndexOfTimeStrategy);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpForbiddenApp;
        _tmpForbiddenApp = _cursor.getString(_cursorIndexOfForbiddenApp);
        final String _tmpApproverUnknownApp;
        _tmpApproverUnknownApp = _cursor.getString(_cursorIndexOfApproverUnknownApp);
        final String _tmpApproverUnauthorized;
        _tmpApproverUnauthorized = _cursor.getString(_cursorIndexOfApproverUnauthorized);
        final Integer _tmpIsSetUp;
        // isSetUp is checked with isNull first, so a stored NULL comes back as null instead of a
        // number, matching how the adapters bind it.
        if (_cursor.isNull(_cursorIndexOfIsSetUp)) {
          _tmpIsSetUp = null;
        } else {
          _tmpIsSetUp = _cursor.getInt(_cursorIndexOfIsSetUp);
        }
        // Values are passed by position in the constructor's parameter order, so this argument
        // list has to change along with that constructor.
        _result.add(new AppManagerStrategyDb(_tmpId,_tmpCateId,_tmpEnable,_tmpAvailableTime,_tmpCateName,_tmpTimeStrategy,_tmpDuration,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpStrategyId,_tmpForbiddenApp,_tmpApproverUnknownApp,_tmpApproverUnauthorized,_tmpIsSetUp));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppManagerStrategyDb queryAppManagerStrategyByCateId(final String cateId) {
    // Picks the row with the largest updataTime for this cateId. For two rows with the same cateId
    // and updataTime 100 and 250, the 250 row is returned. Ties come back in no stated order.
    final String _sql = "SELECT * FROM AppManagerStrategyDb WHERE cateId=? ORDER BY updataTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cateId binds NULL, and cateId = NULL is never true in SQL, so that call finds no row
    // and returns null even if some rows have a NULL cateId.
    if (cateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTime");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfTimeStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStrategy");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfForbiddenApp = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenApp");
      final int _cursorIndexOfApproverUnknownApp = CursorUtil.getColumnIndexOrThrow(_cursor, "approverUnknownApp");
      final int _cursorIndexOfApproverUnauthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "approverUnauthorized");
      final int _cursorIndexOfIsSetUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetUp");
      final AppManagerStrategyDb _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final String _tmpAvailableTime;
        _tmpAvailableTime = _cursor.getString(_cursorIndexOfAvailableTime);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpTimeStrategy;
        _tmpTimeStrategy = _cursor.getString(_cursorIndexOfTimeStrategy);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpForbiddenApp;
        _tmpForbiddenApp = _cursor.getString(_cursorIndexOfForbiddenApp);
        final String _tmpApproverUnknownApp;
        _tmpApproverUnknownApp = _cursor.getString(_cursorIndexOfApproverUnknownApp);
        final String _tmpApproverUnauthorized;
        _tmpApproverUnauthorized = _cursor.getString(_cursorIndexOfApproverUnauthorized);
        final Integer _tmpIsSetUp;
        if (_cursor.isNull(_cursorIndexOfIsSetUp)) {
          _tmpIsSetUp = null;
        } else {
          _tmpIsSetUp = _cursor.getInt(_cursorIndexOfIsSetUp);
        }
        _result = new AppManagerStrategyDb(_tmpId,_tmpCateId,_tmpEnable,_tmpAvailableTime,_tmpCateName,_tmpTimeStrategy,_tmpDuration,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpStrategyId,_tmpForbiddenApp,_tmpApproverUnknownApp,_tmpApproverUnauthorized,_tmpIsSetUp);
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
  public AppManagerStrategyDb queryAppManagerStrategyByStrategyId(final String strategyId) {
    // No ORDER BY or LIMIT, so if several rows share a strategyId, the one returned is whichever
    // the database yields first.
    final String _sql = "SELECT * FROM AppManagerStrategyDb WHERE strategyId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with cateId, a null strategyId can never match and yields null.
    if (strategyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strategyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfAvailableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTime");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfTimeStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStrategy");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updataTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
      final int _cursorIndexOfForbiddenApp = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenApp");
      final int _cursorIndexOfApproverUnknownApp = CursorUtil.getColumnIndexOrThrow(_cursor, "approverUnknownApp");
      final int _cursorIndexOfApproverUnauthorized = CursorUtil.getColumnIndexOrThrow(_cursor, "approverUnauthorized");
      final int _cursorIndexOfIsSetUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetUp");
      final AppManagerStrategyDb _result;
      // Reads only the first row; other matching rows are ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        final String _tmpAvailableTime;
        _tmpAvailableTime = _cursor.getString(_cursorIndexOfAvailableTime);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpTimeStrategy;
        _tmpTimeStrategy = _cursor.getString(_cursorIndexOfTimeStrategy);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpTarget;
        _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdataTime;
        _tmpUpdataTime = _cursor.getLong(_cursorIndexOfUpdataTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpStrategyId;
        _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
        final String _tmpForbiddenApp;
        _tmpForbiddenApp = _cursor.getString(_cursorIndexOfForbiddenApp);
        final String _tmpApproverUnknownApp;
        _tmpApproverUnknownApp = _cursor.getString(_cursorIndexOfApproverUnknownApp);
        final String _tmpApproverUnauthorized;
        _tmpApproverUnauthorized = _cursor.getString(_cursorIndexOfApproverUnauthorized);
        final Integer _tmpIsSetUp;
        if (_cursor.isNull(_cursorIndexOfIsSetUp)) {
          _tmpIsSetUp = null;
        } else {
          _tmpIsSetUp = _cursor.getInt(_cursorIndexOfIsSetUp);
        }
        _result = new AppManagerStrategyDb(_tmpId,_tmpCateId,_tmpEnable,_tmpAvailableTime,_tmpCateName,_tmpTimeStrategy,_tmpDuration,_tmpTarget,_tmpCreateTime,_tmpUpdataTime,_tmpCreator,_tmpStrategyId,_tmpForbiddenApp,_tmpApproverUnknownApp,_tmpApproverUnauthorized,_tmpIsSetUp);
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
