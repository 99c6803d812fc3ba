/*
 * Stores and reads saved-place strategy rows in the OftenPlaceStrategyDb table through one
 * RoomDatabase. The constructor builds two reusable statements once: an insertion adapter that
 * binds an object's thirteen fields to an INSERT OR REPLACE, and a DELETE for the whole table. The
 * write methods run these inside a transaction. The two read methods run SELECT queries, find each
 * column by name and rebuild objects through the entity's thirteen-argument constructor, keeping
 * the longitude, latitude and radius columns as nullable Double. Each method first checks that it
 * is not running inside a suspending transaction, and each cursor or pooled statement is released
 * in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class OftenPlaceStrategyDbOftenPlaceStrategyDbDao_Impl implements OftenPlaceStrategyDb.OftenPlaceStrategyDbDao {
    // Every statement and query in this class goes through this database, so they all share its
    // connection and transactions.
    private final RoomDatabase __db;

    // Holds the insert statement so it can be reused across calls instead of being rebuilt each
    // time.
    private final EntityInsertionAdapter<OftenPlaceStrategyDb> __insertionAdapterOfOftenPlaceStrategyDb;

    // The single DELETE statement used by clearOftenPlaceStrategy; each use must acquire it and
    // then release it.
    private final SharedSQLiteStatement __preparedStmtOfClearOftenPlaceStrategy;

    public OftenPlaceStrategyDbOftenPlaceStrategyDbDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOftenPlaceStrategyDb = new EntityInsertionAdapter<OftenPlaceStrategyDb>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so a new object with id 0 gets its key
                // from the database. A nonzero id, for example 5, stays 5 and replaces the row
                // already stored under that key. The column order here fixes the bind indexes used
                // below.
                return "INSERT OR REPLACE INTO `OftenPlaceStrategyDb` (`id`,`enable`,`placesName`,`placeAddress`,`placeCoordLon`,`placeCoordLat`,`placeRadius`,`createTime`,`updateTime`,`target`,`creator`,`strategyId`,`oftenAddressName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OftenPlaceStrategyDb value) {
                // Indexes 1 to 13 follow the column list in createQuery, so moving a column there
                // means renumbering every bind after it.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.enable);
                // bindString rejects null, so each nullable string is bound as SQL NULL through
                // its own branch.
                if (value.placesName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.placesName);
                }
                if (value.placeAddress == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.placeAddress);
                }
                // Unboxing a null Double for bindDouble would throw NullPointerException, so a
                // missing longitude, latitude or radius is stored as NULL instead.
                if (value.placeCoordLon == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.placeCoordLon);
                }
                if (value.placeCoordLat == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.placeCoordLat);
                }
                if (value.placeRadius == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.placeRadius);
                }
                // createTime and updateTime are primitives, so they are always bound as numbers
                // and never as NULL.
                stmt.bindLong(8, value.createTime);
                stmt.bindLong(9, value.updateTime);
                if (value.target == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.target);
                }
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
                if (value.oftenAddressName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.oftenAddressName);
                }
            }
        };
        this.__preparedStmtOfClearOftenPlaceStrategy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM OftenPlaceStrategyDb";
                return _query;
            }
        };
    }

    // Writes one row in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back.
    @Override
    public void insertOftenPlaceStrategyDb(final OftenPlaceStrategyDb oftenPlaceStrategyDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOftenPlaceStrategyDb.insert(oftenPlaceStrategyDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the same INSERT OR REPLACE as insertOftenPlaceStrategyDb. An object whose id is 0 is
    // therefore added as a new row, and only a nonzero id that matches a stored row replaces that
    // row.
    @Override
    public void updateOftenPlaceStrategyDb(final OftenPlaceStrategyDb oftenPlaceStrategyDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOftenPlaceStrategyDb.insert(oftenPlaceStrategyDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every row of the table; on an empty table it deletes nothing and returns normally.
    @Override
    public void clearOftenPlaceStrategy() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOftenPlaceStrategy.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearOftenPlaceStrategy.release(_stmt);
        }
    }

    // Returns every stored row, in whatever order the database yields since the query has no ORDER
    // BY. An empty table gives an empty list, never null.
    @Override
    public List<OftenPlaceStrategyDb> queryOftenPlaceStrategyDb() {
        final String _sql = "SELECT * FROM OftenPlaceStrategyDb";
        // Takes a pooled query object with zero bound arguments; the finally block returns it to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so a missing column
            // throws here rather than partway through the rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfPlacesName = CursorUtil.getColumnIndexOrThrow(_cursor, "placesName");
            final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
            final int _cursorIndexOfPlaceCoordLon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeCoordLon");
            final int _cursorIndexOfPlaceCoordLat = CursorUtil.getColumnIndexOrThrow(_cursor, "placeCoordLat");
            final int _cursorIndexOfPlaceRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "placeRadius");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
            final int _cursorIndexOfOftenAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "oftenAddressName");
            // Sized from the row count so the list does not have to grow while rows are added.
            final List<OftenPlaceStrategyDb> _result = new ArrayList<OftenPlaceStrategyDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OftenPlaceStrategyDb _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpEnable;
                _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                final String _tmpPlacesName;
                _tmpPlacesName = _cursor.getString(_cursorIndexOfPlacesName);
                final String _tmpPlaceAddress;
                _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
                final Double _tmpPlaceCoordLon;
                // getDouble cannot report NULL, so isNull is checked first to keep a missing
                // longitude as null rather than turning it into 0.0.
                if (_cursor.isNull(_cursorIndexOfPlaceCoordLon)) {
                    _tmpPlaceCoordLon = null;
                } else {
                    _tmpPlaceCoordLon = _cursor.getDouble(_cursorIndexOfPlaceCoordLon);
                }
                final Double _tmpPlaceCoordLat;
                if (_cursor.isNull(_cursorIndexOfPlaceCoordLat)) {
                    _tmpPlaceCoordLat = null;
                } else {
                    _tmpPlaceCoordLat = _cursor.getDouble(_cursorIndexOfPlaceCoordLat);
                }
                final Double _tmpPlaceRadius;
                if (_cursor.isNull(_cursorIndexOfPlaceRadius)) {
                    _tmpPlaceRadius = null;
                } else {
                    _tmpPlaceRadius = _cursor.getDouble(_cursorIndexOfPlaceRadius);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpTarget;
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                final String _tmpCreator;
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
                final String _tmpStrategyId;
                _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
                final String _tmpOftenAddressName;
                _tmpOftenAddressName = _cursor.getString(_cursorIndexOfOftenAddressName);
                // The argument order must match the entity constructor, which takes id first and
                // oftenAddressName last; swapping two strings here would compile but store values
                // in the wrong fields.
                _item = new OftenPlaceStrategyDb(_tmpId,_tmpEnable,_tmpPlacesName,_tmpPlaceAddress,_tmpPlaceCoordLon,_tmpPlaceCoordLat,_tmpPlaceRadius,_tmpCreateTime,_tmpUpdateTime,_tmpTarget,_tmpCreator,_tmpStrategyId,_tmpOftenAddressName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, both on a normal return
            // and when an exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose strategyId equals the argument, or null when no row matches.
    @Override
    public OftenPlaceStrategyDb queryOftenPlaceStrategyByStrategyId(final String strategyId) {
        final String _sql = "SELECT *FROM OftenPlaceStrategyDb WHERE strategyId=?";
        // Takes a pooled query object with one placeholder, which is bound at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null strategyId is bound as SQL NULL. Because strategyId = NULL is never true in SQL,
        // that call matches no row and returns null.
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
            final int _cursorIndexOfPlacesName = CursorUtil.getColumnIndexOrThrow(_cursor, "placesName");
            final int _cursorIndexOfPlaceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAddress");
            final int _cursorIndexOfPlaceCoordLon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeCoordLon");
            final int _cursorIndexOfPlaceCoordLat = CursorUtil.getColumnIndexOrThrow(_cursor, "placeCoordLat");
            final int _cursorIndexOfPlaceRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "placeRadius");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfStrategyId = CursorUtil.getColumnIndexOrThrow(_cursor, "strategyId");
            final int _cursorIndexOfOftenAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "oftenAddressName");
            final OftenPlaceStrategyDb _result;
            // With no ORDER BY, when several rows share a strategyId the returned one is whichever
            // the database yields first. If the result is empty, moveToFirst returns false and the
            // method returns null.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpEnable;
                _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                final String _tmpPlacesName;
                _tmpPlacesName = _cursor.getString(_cursorIndexOfPlacesName);
                final String _tmpPlaceAddress;
                _tmpPlaceAddress = _cursor.getString(_cursorIndexOfPlaceAddress);
                final Double _tmpPlaceCoordLon;
                if (_cursor.isNull(_cursorIndexOfPlaceCoordLon)) {
                    _tmpPlaceCoordLon = null;
                } else {
                    _tmpPlaceCoordLon = _cursor.getDouble(_cursorIndexOfPlaceCoordLon);
                }
                final Double _tmpPlaceCoordLat;
                if (_cursor.isNull(_cursorIndexOfPlaceCoordLat)) {
                    _tmpPlaceCoordLat = null;
                } else {
                    _tmpPlaceCoordLat = _cursor.getDouble(_cursorIndexOfPlaceCoordLat);
                }
                final Double _tmpPlaceRadius;
                if (_cursor.isNull(_cursorIndexOfPlaceRadius)) {
                    _tmpPlaceRadius = null;
                } else {
                    _tmpPlaceRadius = _cursor.getDouble(_cursorIndexOfPlaceRadius);
                }
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpTarget;
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                final String _tmpCreator;
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
                final String _tmpStrategyId;
                _tmpStrategyId = _cursor.getString(_cursorIndexOfStrategyId);
                final String _tmpOftenAddressName;
                _tmpOftenAddressName = _cursor.getString(_cursorIndexOfOftenAddressName);
                _result = new OftenPlaceStrategyDb(_tmpId,_tmpEnable,_tmpPlacesName,_tmpPlaceAddress,_tmpPlaceCoordLon,_tmpPlaceCoordLat,_tmpPlaceRadius,_tmpCreateTime,_tmpUpdateTime,_tmpTarget,_tmpCreator,_tmpStrategyId,_tmpOftenAddressName);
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
