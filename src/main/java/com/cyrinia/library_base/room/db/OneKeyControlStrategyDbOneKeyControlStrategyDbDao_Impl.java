/*
 * Persists one-key control strategies in the OneKeyControlStrategyDb table and reads them back,
 * implementing the annotated DAO interface. The constructor prepares an insertion adapter for ten
 * columns and a reusable DELETE statement. Inserts, updates and the clear each run inside a
 * transaction that rolls back when a step throws. Both queries return at most one object, either
 * the row with the largest sendTime or the first row matching a strategyId, and return null when
 * nothing matches. Each field is read back with the cursor getter for its Java type, so ints,
 * longs and strings map directly without null checks.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OneKeyControlStrategyDbOneKeyControlStrategyDbDao_Impl implements OneKeyControlStrategyDb.OneKeyControlStrategyDbDao {
    // Shared by the adapter, the delete statement and both queries.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<OneKeyControlStrategyDb> __insertionAdapterOfOneKeyControlStrategyDb;

    private final SharedSQLiteStatement __preparedStmtOfClearOneKeyControlStrategy;

    public OneKeyControlStrategyDbOneKeyControlStrategyDbDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOneKeyControlStrategyDb = new EntityInsertionAdapter<OneKeyControlStrategyDb>(__db) {
            @Override
            public String createQuery() {
                // Example: an object from the short constructor has id 0, which nullif turns into
                // NULL, so the database assigns a key such as 7. After that row is loaded and its
                // controlMode changed, passing it back binds 7 and replaces row 7.
                return "INSERT OR REPLACE INTO `OneKeyControlStrategyDb` (`id`,`enable`,`controlMode`,`controlMethod`,`during`,`sendTime`,`createTime`,`target`,`creator`,`strategyId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OneKeyControlStrategyDb value) {
                // All seven numeric fields are primitives and are bound unconditionally; only the
                // three strings below can be NULL.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.enable);
                stmt.bindLong(3, value.controlMode);
                stmt.bindLong(4, value.controlMethod);
                stmt.bindLong(5, value.during);
                stmt.bindLong(6, value.sendTime);
                stmt.bindLong(7, value.createTime);
                // bindString rejects null, so a null target, creator or strategyId is stored as
                // SQL NULL through its own branch.
                if (value.target == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.target);
                }
                if (value.creator == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.creator);
                }
                if (value.strategyId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.strategyId);
                }
            }
        };
        this.__preparedStmtOfClearOneKeyControlStrategy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM OneKeyControlStrategyDb";
                return _query;
            }
        };
    }

    // Wraps the single insert in a transaction. A thrown insert skips setTransactionSuccessful, so
    // endTransaction rolls the write back.
    @Override
    public void insertOneKeyControlStrategyDb(final OneKeyControlStrategyDb oneKeyControlStrategyDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOneKeyControlStrategyDb.insert(oneKeyControlStrategyDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the same INSERT OR REPLACE as the insert method, so it changes an existing row only
    // when the object's id is nonzero and matches a stored row. An object with id 0 becomes a
    // second, new row.
    @Override
    public void updateOneKeyControlStrategyDb(final OneKeyControlStrategyDb oneKeyControlStrategyDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOneKeyControlStrategyDb.insert(oneKeyControlStrategyDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the table; on an empty table it completes without deleting anything.
    @Override
    public void clearOneKeyControlStrategy() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOneKeyControlStrategy.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside the finally block, so the shared statement goes
            // back even when the delete fails.
            __preparedStmtOfClearOneKeyControlStrategy.release(_stmt);
        }
    }

    // Example: with rows whose sendTime values are 100 and 250, ORDER BY sendTime DESC LIMIT 1
    // yields only the 250 row. An empty table yields null.
    @Override
    public OneKeyControlStrategyDb queryOneKeyControlStrategyDbTopOne() {
        final String _sql = "SELECT * FROM OneKeyControlStrategyDb ORDER BY sendTime DESC LIMIT 1";
        // No placeholders, so the pooled query is acquired with zero arguments and released in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looking columns up by name means a renamed or missing column throws here, before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfControlMode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMode");
            final int _cursorIndexOfControlMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMethod");
            final int _cursorIndexOfDuring = CursorUtil.getColumnIndexOrThrow(_cursor, "during");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
            final OneKeyControlStrategyDb _result;
            // moveToFirst returns false when the result is empty, which leads to the null result
            // below.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpEnable;
                _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                final int _tmpControlMode;
                _tmpControlMode = _cursor.getInt(_cursorIndexOfControlMode);
                final int _tmpControlMethod;
                _tmpControlMethod = _cursor.getInt(_cursorIndexOfControlMethod);
                final long _tmpDuring;
                _tmpDuring = _cursor.getLong(_cursorIndexOfDuring);
                final long _tmpSendTime;
                _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String _tmpTarget;
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                final String _tmpCreator;
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
                final String _tmpStrategyId;
                _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
                // The arguments follow the full constructor's order; controlMode and controlMethod
                // are both ints, so swapping them would compile silently.
                _result = new OneKeyControlStrategyDb(_tmpId,_tmpEnable,_tmpControlMode,_tmpControlMethod,_tmpDuring,_tmpSendTime,_tmpCreateTime,_tmpTarget,_tmpCreator,_tmpStrategyId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor first and then returns the query object to the pool, on both
            // normal and exceptional exits.
            _cursor.close();
            _statement.release();
        }
    }

    // A null strategyId is bound as SQL NULL, which equals nothing, so that call returns null.
    // When several rows match, the query has no ORDER BY, so which row is returned first is not
    // fixed.
    @Override
    public OneKeyControlStrategyDb queryOneKeyControlStrategyByStrategy(final String strategyId) {
        final String _sql = "SELECT *FROM OneKeyControlStrategyDb WHERE strategyId=?";
        // One placeholder, filled at index 1 below.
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
            final int _cursorIndexOfControlMode = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMode");
            final int _cursorIndexOfControlMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "controlMethod");
            final int _cursorIndexOfDuring = CursorUtil.getColumnIndexOrThrow(_cursor, "during");
            final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
            final OneKeyControlStrategyDb _result;
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpEnable;
                _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                final int _tmpControlMode;
                _tmpControlMode = _cursor.getInt(_cursorIndexOfControlMode);
                final int _tmpControlMethod;
                _tmpControlMethod = _cursor.getInt(_cursorIndexOfControlMethod);
                final long _tmpDuring;
                _tmpDuring = _cursor.getLong(_cursorIndexOfDuring);
                final long _tmpSendTime;
                _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String _tmpTarget;
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                final String _tmpCreator;
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
                final String _tmpStrategyId;
                _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
                _result = new OneKeyControlStrategyDb(_tmpId,_tmpEnable,_tmpControlMode,_tmpControlMethod,_tmpDuring,_tmpSendTime,_tmpCreateTime,_tmpTarget,_tmpCreator,_tmpStrategyId);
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
