/*
 * Stores, changes, clears and reads rows of the SchoolDb table for a RoomDatabase, as the
 * implementation of SchoolDb.SchoolDao. The constructor builds three entity adapters and one
 * shared statement once, and the three entity write methods and clearSchoolDb each wrap their
 * adapter or statement in a transaction of their own, so a thrown exception rolls the change back.
 * Writes bind entity getters to placeholders 1 through 18 in the table's column order.
 * getAllSchoolDb reads those same columns back by name into new SchoolDb objects. Every public
 * method blocks the calling thread, and each first checks that it is not running inside a
 * suspending transaction.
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
 * Holds no row data: its only state is the database and four statement holders built against it,
 * so the same instance serves every call made through it.
 */
@SuppressWarnings("unchecked")
public final class SchoolDbSchoolDao_Impl implements SchoolDb.SchoolDao {
  /**
   * All statements and transactions in this class run on this database, and the adapters below are
   * built with it, so an adapter write joins the transaction its caller method opened.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchoolDb> __insertionAdapterOfSchoolDb;

  private final EntityDeletionOrUpdateAdapter<SchoolDb> __deletionAdapterOfSchoolDb;

  private final EntityDeletionOrUpdateAdapter<SchoolDb> __updateAdapterOfSchoolDb;

  /**
   * A compiled statement shared between calls. Every acquire must be matched by a release, which
   * clearSchoolDb does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSchoolDb;

  public SchoolDbSchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolDb = new EntityInsertionAdapter<SchoolDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh rowid. For example, id
        // 0 gives nullif(0, 0) = NULL and a new row with a new key, while id 5 gives 5 and writes
        // that exact key. OR ABORT makes a clash on an existing key throw instead of overwriting
        // the row.
        return "INSERT OR ABORT INTO `SchoolDb` (`id`,`user_name`,`user_abbreviation`,`user_logo`,`user_domain`,`authorization_student`,`user_status`,`authorization_time`,`binding_code`,`control_switch`,`apply_switch`,`menu_control`,`weekend_control`,`holiday_control`,`create_time`,`create_user`,`update_time`,`update_user`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolDb value) {
        // Position 1 is the id. Positions 2 to 18 follow the column list above in the same order.
        // A null getter result is bound as SQL NULL instead of the text "null", so stored NULLs
        // read back as Java null.
        stmt.bindLong(1, value.id);
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getUser_abbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_abbreviation());
        }
        if (value.getUser_logo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_logo());
        }
        if (value.getUser_domain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_domain());
        }
        if (value.getAuthorization_student() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorization_student());
        }
        if (value.getUser_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_status());
        }
        if (value.getAuthorization_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorization_time());
        }
        if (value.getBinding_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBinding_code());
        }
        if (value.getControl_switch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getControl_switch());
        }
        if (value.getApply_switch() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApply_switch());
        }
        if (value.getMenu_control() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMenu_control());
        }
        if (value.getWeekend_control() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeekend_control());
        }
        if (value.getHoliday_control() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoliday_control());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreate_time());
        }
        if (value.getCreate_user() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreate_user());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdate_time());
        }
        if (value.getUpdate_user() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdate_user());
        }
      }
    };
    this.__deletionAdapterOfSchoolDb = new EntityDeletionOrUpdateAdapter<SchoolDb>(__db) {
      @Override
      public String createQuery() {
        // Rows match on the key alone, so the other fields of the passed entity play no part in
        // which row is removed.
        return "DELETE FROM `SchoolDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolDb value) {
        // Only the id is bound. Deleting an entity whose id is not in the table changes nothing
        // and raises no error.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSchoolDb = new EntityDeletionOrUpdateAdapter<SchoolDb>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: the first 18 overwrite every column, and the last one picks the
        // row. The id is both written and matched, and both take the same value, so the key itself
        // never changes.
        return "UPDATE OR ABORT `SchoolDb` SET `id` = ?,`user_name` = ?,`user_abbreviation` = ?,`user_logo` = ?,`user_domain` = ?,`authorization_student` = ?,`user_status` = ?,`authorization_time` = ?,`binding_code` = ?,`control_switch` = ?,`apply_switch` = ?,`menu_control` = ?,`weekend_control` = ?,`holiday_control` = ?,`create_time` = ?,`create_user` = ?,`update_time` = ?,`update_user` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolDb value) {
        // Binds positions 1 to 18 exactly as the insert does. Keeping the two in step matters,
        // because a shift here would write values into the wrong columns.
        stmt.bindLong(1, value.id);
        if (value.getUser_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_name());
        }
        if (value.getUser_abbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_abbreviation());
        }
        if (value.getUser_logo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_logo());
        }
        if (value.getUser_domain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_domain());
        }
        if (value.getAuthorization_student() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorization_student());
        }
        if (value.getUser_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_status());
        }
        if (value.getAuthorization_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorization_time());
        }
        if (value.getBinding_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBinding_code());
        }
        if (value.getControl_switch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getControl_switch());
        }
        if (value.getApply_switch() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getApply_switch());
        }
        if (value.getMenu_control() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMenu_control());
        }
        if (value.getWeekend_control() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeekend_control());
        }
        if (value.getHoliday_control() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHoliday_control());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreate_time());
        }
        if (value.getCreate_user() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreate_user());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdate_time());
        }
        if (value.getUpdate_user() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdate_user());
        }
        // Position 19 feeds the WHERE clause. With id 7, row 7 is rewritten; if no row 7 exists,
        // zero rows change and no error is raised.
        stmt.bindLong(19, value.id);
      }
    };
    this.__preparedStmtOfClearSchoolDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed. The table and its schema remain.
        final String _query = "DELETE  FROM SchoolDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSchoolDb(final SchoolDb schoolDb) {
    // The transaction makes the insert all-or-nothing. If the adapter throws, for example on an OR
    // ABORT key clash, setTransactionSuccessful is skipped and endTransaction in the finally block
    // rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolDb.insert(schoolDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSchoolDb(final SchoolDb schoolDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is discarded here, so callers
      // cannot tell a miss from a hit.
      __deletionAdapterOfSchoolDb.handle(schoolDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSchoolDb(final SchoolDb schoolDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the changed-row count is dropped. An update of an id that is not stored
      // ends the transaction successfully with nothing changed.
      __updateAdapterOfSchoolDb.handle(schoolDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSchoolDb() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSchoolDb.acquire();
    __db.beginTransaction();
    try {
      // Executes the unconditional delete. The returned row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSchoolDb.release(_stmt);
    }
  }

  @Override
  public List<SchoolDb> getAllSchoolDb() {
    final String _sql = "SELECT * FROM SchoolDb";
    // Zero bind arguments, because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor therefore must stay open while the rows are read below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the column order of SELECT * does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_abbreviation");
      final int _cursorIndexOfUserLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_logo");
      final int _cursorIndexOfUserDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_domain");
      final int _cursorIndexOfAuthorizationStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "authorization_student");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_status");
      final int _cursorIndexOfAuthorizationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "authorization_time");
      final int _cursorIndexOfBindingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "binding_code");
      final int _cursorIndexOfControlSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "control_switch");
      final int _cursorIndexOfApplySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_switch");
      final int _cursorIndexOfMenuControl = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_control");
      final int _cursorIndexOfWeekendControl = CursorUtil.getColumnIndexOrThrow(_cursor, "weekend_control");
      final int _cursorIndexOfHolidayControl = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday_control");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUpdateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "update_user");
      // The list is sized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<SchoolDb> _result = new ArrayList<SchoolDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchoolDb _item;
        final long _tmpId;
        // The id is read directly as a long, with no null check, unlike the text columns below.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUser_name;
        // A SQL NULL becomes Java null, and any other value is read as a string. The same pattern
        // repeats for each of the 17 text columns.
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUser_abbreviation;
        if (_cursor.isNull(_cursorIndexOfUserAbbreviation)) {
          _tmpUser_abbreviation = null;
        } else {
          _tmpUser_abbreviation = _cursor.getString(_cursorIndexOfUserAbbreviation);
        }
        final String _tmpUser_logo;
        if (_cursor.isNull(_cursorIndexOfUserLogo)) {
          _tmpUser_logo = null;
        } else {
          _tmpUser_logo = _cursor.getString(_cursorIndexOfUserLogo);
        }
        final String _tmpUser_domain;
        if (_cursor.isNull(_cursorIndexOfUserDomain)) {
          _tmpUser_domain = null;
        } else {
          _tmpUser_domain = _cursor.getString(_cursorIndexOfUserDomain);
        }
        final String _tmpAuthorization_student;
        if (_cursor.isNull(_cursorIndexOfAuthorizationStudent)) {
          _tmpAuthorization_student = null;
        } else {
          _tmpAuthorization_student = _cursor.getString(_cursorIndexOfAuthorizationStudent);
        }
        final String _tmpUser_status;
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpUser_status = null;
        } else {
          _tmpUser_status = _cursor.getString(_cursorIndexOfUserStatus);
        }
        final String _tmpAuthorization_time;
        if (_cursor.isNull(_cursorIndexOfAuthorizationTime)) {
          _tmpAuthorization_time = null;
        } else {
          _tmpAuthorization_time = _cursor.getString(_cursorIndexOfAuthorizationTime);
        }
        final String _tmpBinding_code;
        if (_cursor.isNull(_cursorIndexOfBindingCode)) {
          _tmpBinding_code = null;
        } else {
          _tmpBinding_code = _cursor.getString(_cursorIndexOfBindingCode);
        }
        final String _tmpControl_switch;
        if (_cursor.isNull(_cursorIndexOfControlSwitch)) {
          _tmpControl_switch = null;
        } else {
          _tmpControl_switch = _cursor.getString(_cursorIndexOfControlSwitch);
        }
        final String _tmpApply_switch;
        if (_cursor.isNull(_cursorIndexOfApplySwitch)) {
          _tmpApply_switch = null;
        } else {
          _tmpApply_switch = _cursor.getString(_cursorIndexOfApplySwitch);
        }
        final String _tmpMenu_control;
        if (_cursor.isNull(_cursorIndexOfMenuControl)) {
          _tmpMenu_control = null;
        } else {
          _tmpMenu_control = _cursor.getString(_cursorIndexOfMenuControl);
        }
        final String _tmpWeekend_control;
        if (_cursor.isNull(_cursorIndexOfWeekendControl)) {
          _tmpWeekend_control = null;
        } else {
          _tmpWeekend_control = _cursor.getString(_cursorIndexOfWeekendControl);
        }
        final String _tmpHoliday_control;
        if (_cursor.isNull(_cursorIndexOfHolidayControl)) {
          _tmpHoliday_control = null;
        } else {
          _tmpHoliday_control = _cursor.getString(_cursorIndexOfHolidayControl);
        }
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpCreate_user;
        if (_cursor.isNull(_cursorIndexOfCreateUser)) {
          _tmpCreate_user = null;
        } else {
          _tmpCreate_user = _cursor.getString(_cursorIndexOfCreateUser);
        }
        final String _tmpUpdate_time;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdate_time = null;
        } else {
          _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpUpdate_user;
        if (_cursor.isNull(_cursorIndexOfUpdateUser)) {
          _tmpUpdate_user = null;
        } else {
          _tmpUpdate_user = _cursor.getString(_cursorIndexOfUpdateUser);
        }
        // The arguments follow SchoolDb's 18-parameter constructor order. All but the id are
        // Strings, so a swapped pair would still compile and would silently fill the wrong fields.
        _item = new SchoolDb(_tmpId,_tmpUser_name,_tmpUser_abbreviation,_tmpUser_logo,_tmpUser_domain,_tmpAuthorization_student,_tmpUser_status,_tmpAuthorization_time,_tmpBinding_code,_tmpControl_switch,_tmpApply_switch,_tmpMenu_control,_tmpWeekend_control,_tmpHoliday_control,_tmpCreate_time,_tmpCreate_user,_tmpUpdate_time,_tmpUpdate_user);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws. The cursor is closed first, and then the query object
      // is released so it can be reused by a later acquire.
      _cursor.close();
      _statement.release();
    }
  }
}
