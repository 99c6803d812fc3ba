/*
 * Room data-access code that stores and reads `SchoolControlInfoDb` rows: one id plus nine
 * nullable text columns. The constructor compiles four SQL statements against the shared
 * `RoomDatabase`: insert, delete by id, full-row update by id, and delete-all. Each write method
 * runs one of them inside its own transaction, which commits only when the statement finishes
 * without throwing. `getAllSchoolControlInfoDb` runs an unfiltered `SELECT`, maps each cursor row
 * back into an entity through its ten-argument constructor, and closes the cursor and returns the
 * pooled query object even on failure.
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
public final class SchoolControlInfoDbSchoolControlInfoDao_Impl implements SchoolControlInfoDb.SchoolControlInfoDao {
  /**
   * Shared by every adapter and statement below, and used for the transaction and query calls in
   * each DAO method.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SchoolControlInfoDb> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SchoolControlInfoDb> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<SchoolControlInfoDb> updateAdapter;

  private final SharedSQLiteStatement clearStatement;

  public SchoolControlInfoDbSchoolControlInfoDao_Impl(RoomDatabase db) {
    this.db = db;
    // Placeholder positions 1–10 in the bind method must follow the column order in the `INSERT`
    // text; reordering one without the other silently writes values into the wrong columns.
    this.insertionAdapter = new EntityInsertionAdapter<SchoolControlInfoDb>(db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns the next rowid. For
        // example, id 0 inserts as a new row, while id 5 writes row 5, and if row 5 already
        // exists, `OR ABORT` throws a constraint exception.
        return "INSERT OR ABORT INTO `SchoolControlInfoDb` (`id`,`control_switch`,`semester_one_begin`,`semester_one_end`,`semester_two_begin`,`semester_two_end`,`weekend_control`,`holiday_control`,`enclosure_detail`,`time_detail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolControlInfoDb value) {
        stmt.bindLong(1, value.id);
        // `bindString` on the platform SQLite statement rejects a null value, so each nullable
        // getter is checked and a null is bound as SQL NULL instead.
        if (value.getControl_switch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getControl_switch());
        }
        if (value.getSemester_one_begin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSemester_one_begin());
        }
        if (value.getSemester_one_end() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSemester_one_end());
        }
        if (value.getSemester_two_begin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSemester_two_begin());
        }
        if (value.getSemester_two_end() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSemester_two_end());
        }
        if (value.getWeekend_control() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeekend_control());
        }
        if (value.getHoliday_control() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHoliday_control());
        }
        if (value.getEnclosure_detail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnclosure_detail());
        }
        if (value.getTime_detail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime_detail());
        }
      }
    };
    // Matches only on the primary key, so the other fields of the passed object are ignored; an id
    // with no row deletes nothing and raises no error.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SchoolControlInfoDb>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SchoolControlInfoDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolControlInfoDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SchoolControlInfoDb>(db) {
      @Override
      public String createQuery() {
        // `SET id = ?` and `WHERE id = ?` both receive the same `value.id`, so the key never
        // changes; if no row has that id, nothing is updated.
        return "UPDATE OR ABORT `SchoolControlInfoDb` SET `id` = ?,`control_switch` = ?,`semester_one_begin` = ?,`semester_one_end` = ?,`semester_two_begin` = ?,`semester_two_end` = ?,`weekend_control` = ?,`holiday_control` = ?,`enclosure_detail` = ?,`time_detail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolControlInfoDb value) {
        stmt.bindLong(1, value.id);
        if (value.getControl_switch() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getControl_switch());
        }
        if (value.getSemester_one_begin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSemester_one_begin());
        }
        if (value.getSemester_one_end() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSemester_one_end());
        }
        if (value.getSemester_two_begin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSemester_two_begin());
        }
        if (value.getSemester_two_end() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSemester_two_end());
        }
        if (value.getWeekend_control() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeekend_control());
        }
        if (value.getHoliday_control() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHoliday_control());
        }
        if (value.getEnclosure_detail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnclosure_detail());
        }
        if (value.getTime_detail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime_detail());
        }
        // Position 11 is the `WHERE` key. It reuses the id already bound at position 1, which
        // keeps the row matched by its current key.
        stmt.bindLong(11, value.id);
      }
    };
    // A `SharedSQLiteStatement` compiles this `DELETE` once and hands it out through `acquire`, so
    // each `acquire` must be paired with a `release`.
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SchoolControlInfoDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSchoolControlInfoDb(final SchoolControlInfoDb schoolControlInfoDb) {
    // Room check that throws if this blocking call is made from inside a suspending transaction
    // context.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(schoolControlInfoDb);
      // `endTransaction` commits only if this line was reached. An `ABORT` conflict in the insert
      // skips it, and the `finally` block then rolls the transaction back. The method returns
      // `void`, so the generated id is not reported to the caller.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteSchoolControlInfoDb(final SchoolControlInfoDb schoolControlInfoDb) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // `handle` binds the entity's id into the `DELETE ... WHERE id = ?` statement and executes
      // it.
      deletionAdapter.handle(schoolControlInfoDb);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSchoolControlInfoDb(final SchoolControlInfoDb schoolControlInfoDb) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(schoolControlInfoDb);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearSchoolControlInfoDb() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in `finally` after it ends, so the
    // shared statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    db.beginTransaction();
    try {
      // Removes every row of the table. On an empty table it changes nothing and does not fail.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public List<SchoolControlInfoDb> getAllSchoolControlInfoDb() {
    final String _sql = "SELECT * FROM SchoolControlInfoDb";
    // The second argument is the number of bind arguments, which is zero because the query has no
    // placeholders; the pooled object is given back by `release` in `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The `false` argument skips copying the cursor into memory, and `null` passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfControlSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "control_switch");
      final int _cursorIndexOfSemesterOneBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "semester_one_begin");
      final int _cursorIndexOfSemesterOneEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "semester_one_end");
      final int _cursorIndexOfSemesterTwoBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "semester_two_begin");
      final int _cursorIndexOfSemesterTwoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "semester_two_end");
      final int _cursorIndexOfWeekendControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weekend_control");
      final int _cursorIndexOfHolidayControl = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday_control");
      final int _cursorIndexOfEnclosureDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "enclosure_detail");
      final int _cursorIndexOfTimeDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "time_detail");
      // Pre-sized to the row count, so an empty table yields an empty list rather than null. The
      // query has no `ORDER BY`, so row order is whatever SQLite returns.
      final List<SchoolControlInfoDb> _result = new ArrayList<SchoolControlInfoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolControlInfoDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpControl_switch;
        // `getString` returns null for a NULL column, matching the null-to-NULL binding done on
        // insert and update.
        _tmpControl_switch = _cursor.getString(_cursorIndexOfControlSwitch);
        final String _tmpSemester_one_begin;
        _tmpSemester_one_begin = _cursor.getString(_cursorIndexOfSemesterOneBegin);
        final String _tmpSemester_one_end;
        _tmpSemester_one_end = _cursor.getString(_cursorIndexOfSemesterOneEnd);
        final String _tmpSemester_two_begin;
        _tmpSemester_two_begin = _cursor.getString(_cursorIndexOfSemesterTwoBegin);
        final String _tmpSemester_two_end;
        _tmpSemester_two_end = _cursor.getString(_cursorIndexOfSemesterTwoEnd);
        final String _tmpWeekend_control;
        _tmpWeekend_control = _cursor.getString(_cursorIndexOfWeekendControl);
        final String _tmpHoliday_control;
        _tmpHoliday_control = _cursor.getString(_cursorIndexOfHolidayControl);
        final String _tmpEnclosure_detail;
        _tmpEnclosure_detail = _cursor.getString(_cursorIndexOfEnclosureDetail);
        final String _tmpTime_detail;
        _tmpTime_detail = _cursor.getString(_cursorIndexOfTimeDetail);
        // The argument order must match the entity constructor's parameter order, because every
        // field after the id is a `String` and a swap would still compile.
        _item = new SchoolControlInfoDb(_tmpId,_tmpControl_switch,_tmpSemester_one_begin,_tmpSemester_one_end,_tmpSemester_two_begin,_tmpSemester_two_end,_tmpWeekend_control,_tmpHoliday_control,_tmpEnclosure_detail,_tmpTime_detail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
