/*
 * Provides the StudentDb data-access operations on a RoomDatabase: insert, delete, update, clear
 * the table, and read every row. The constructor builds three entity adapters and a clear
 * statement once, and the methods reuse them. Each write method wraps its statement in its own
 * transaction on the shared database object, and every method first asserts that it is not inside
 * a suspending transaction. Delete and update find their row by id alone, so the entity passed in
 * must carry the id of the stored row for those calls to affect anything. Insert and update write
 * the same sixteen columns in the same order, reading id as a field and the other values through
 * getters.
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
public final class StudentDbStudentDao_Impl implements StudentDb.StudentDao {
  /**
   * The database shared by every adapter and method here; all transactions and queries go through
   * this one object.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement once and binds all sixteen entity values into it on each call.
   */
  private final EntityInsertionAdapter<StudentDb> __insertionAdapterOfStudentDb;

  /**
   * Deletes one row matched by id; none of the entity's other values are used.
   */
  private final EntityDeletionOrUpdateAdapter<StudentDb> __deletionAdapterOfStudentDb;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<StudentDb> __updateAdapterOfStudentDb;

  /**
   * Holds one reusable DELETE statement for the whole table, which callers take with acquire and
   * must hand back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearStudentDb;

  public StudentDbStudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentDb = new EntityInsertionAdapter<StudentDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as SQL NULL instead of 0, while any other id is stored as
        // given. OR ABORT turns a constraint violation, such as an existing id, into an exception.
        return "INSERT OR ABORT INTO `StudentDb` (`id`,`student_name`,`student_sex`,`student_grade`,`student_class`,`student_phone`,`has_intelligence`,`student_status`,`student_num`,`binding_time`,`binding_status`,`create_time`,`create_user`,`update_time`,`update_user`,`reserve_field`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentDb value) {
        // Bind positions 1 to 16 must follow the column list in the INSERT text, so reordering
        // either one shifts values into the wrong columns. id is a primitive long and is always
        // bound; each String getter is checked and bound as SQL NULL when it returns null.
        stmt.bindLong(1, value.id);
        if (value.getStudent_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudent_name());
        }
        if (value.getStudent_sex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent_sex());
        }
        if (value.getStudent_grade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudent_grade());
        }
        if (value.getStudent_class() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStudent_class());
        }
        if (value.getStudent_phone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStudent_phone());
        }
        if (value.getHas_intelligence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHas_intelligence());
        }
        if (value.getStudent_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudent_status());
        }
        if (value.getStudent_num() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStudent_num());
        }
        if (value.getBinding_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinding_time());
        }
        if (value.getBinding_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBinding_status());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreate_time());
        }
        if (value.getCreate_user() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreate_user());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdate_time());
        }
        if (value.getUpdate_user() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdate_user());
        }
        if (value.getReserve_field() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReserve_field());
        }
      }
    };
    this.__deletionAdapterOfStudentDb = new EntityDeletionOrUpdateAdapter<StudentDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters here, so two entities with the same id but different names delete
        // the same row.
        return "DELETE FROM `StudentDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfStudentDb = new EntityDeletionOrUpdateAdapter<StudentDb>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats id, bound from the same value as the WHERE id, so the key itself
        // never changes. If no row has that id, nothing is written and no error is raised.
        return "UPDATE OR ABORT `StudentDb` SET `id` = ?,`student_name` = ?,`student_sex` = ?,`student_grade` = ?,`student_class` = ?,`student_phone` = ?,`has_intelligence` = ?,`student_status` = ?,`student_num` = ?,`binding_time` = ?,`binding_status` = ?,`create_time` = ?,`create_user` = ?,`update_time` = ?,`update_user` = ?,`reserve_field` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentDb value) {
        // Positions 1 to 16 fill the SET list in the same order as the insert binding, so both
        // blocks must change together when a column is added.
        stmt.bindLong(1, value.id);
        if (value.getStudent_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudent_name());
        }
        if (value.getStudent_sex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent_sex());
        }
        if (value.getStudent_grade() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStudent_grade());
        }
        if (value.getStudent_class() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStudent_class());
        }
        if (value.getStudent_phone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStudent_phone());
        }
        if (value.getHas_intelligence() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHas_intelligence());
        }
        if (value.getStudent_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStudent_status());
        }
        if (value.getStudent_num() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStudent_num());
        }
        if (value.getBinding_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBinding_time());
        }
        if (value.getBinding_status() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBinding_status());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreate_time());
        }
        if (value.getCreate_user() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreate_user());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdate_time());
        }
        if (value.getUpdate_user() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdate_user());
        }
        if (value.getReserve_field() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReserve_field());
        }
        // Position 17 is the WHERE placeholder and receives id again. For example, an entity with
        // id 5 runs SET id = 5, and so on, WHERE id = 5.
        stmt.bindLong(17, value.id);
      }
    };
    this.__preparedStmtOfClearStudentDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The double space between DELETE and FROM is harmless to SQL. With no WHERE clause, this
        // empties the whole table.
        final String _query = "DELETE  FROM StudentDb";
        return _query;
      }
    };
  }

  @Override
  public void insertStudentDb(final StudentDb studentDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When insert throws, the success flag is never set, so endTransaction rolls back instead of
      // committing.
      __insertionAdapterOfStudentDb.insert(studentDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStudentDb(final StudentDb studentDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but that count is discarded here, so the
      // caller cannot tell whether a matching row existed.
      __deletionAdapterOfStudentDb.handle(studentDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStudentDb(final StudentDb studentDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the stored row with the entity's id is rewritten. An entity whose id matches no row
      // leaves the table unchanged without any error.
      __updateAdapterOfStudentDb.handle(studentDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStudentDb() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStudentDb.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStudentDb.release(_stmt);
    }
  }

  @Override
  public List<StudentDb> getAllStudentDb() {
    final String _sql = "SELECT * FROM StudentDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, and the null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before the loop, and the lookup throws if the
      // table lacks that column, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      final int _cursorIndexOfStudentSex = CursorUtil.getColumnIndexOrThrow(_cursor, "student_sex");
      final int _cursorIndexOfStudentGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "student_grade");
      final int _cursorIndexOfStudentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "student_class");
      final int _cursorIndexOfStudentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "student_phone");
      final int _cursorIndexOfHasIntelligence = CursorUtil.getColumnIndexOrThrow(_cursor, "has_intelligence");
      final int _cursorIndexOfStudentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_status");
      final int _cursorIndexOfStudentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "student_num");
      final int _cursorIndexOfBindingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "binding_time");
      final int _cursorIndexOfBindingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "binding_status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "create_user");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUpdateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "update_user");
      final int _cursorIndexOfReserveField = CursorUtil.getColumnIndexOrThrow(_cursor, "reserve_field");
      // The list is sized from the cursor's row count up front; an empty table yields an empty
      // list, never null.
      final List<StudentDb> _result = new ArrayList<StudentDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpStudent_name;
        _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        final String _tmpStudent_sex;
        _tmpStudent_sex = _cursor.getString(_cursorIndexOfStudentSex);
        final String _tmpStudent_grade;
        _tmpStudent_grade = _cursor.getString(_cursorIndexOfStudentGrade);
        final String _tmpStudent_class;
        _tmpStudent_class = _cursor.getString(_cursorIndexOfStudentClass);
        final String _tmpStudent_phone;
        _tmpStudent_phone = _cursor.getString(_cursorIndexOfStudentPhone);
        final String _tmpHas_intelligence;
        _tmpHas_intelligence = _cursor.getString(_cursorIndexOfHasIntelligence);
        final String _tmpStudent_status;
        _tmpStudent_status = _cursor.getString(_cursorIndexOfStudentStatus);
        final String _tmpStudent_num;
        _tmpStudent_num = _cursor.getString(_cursorIndexOfStudentNum);
        final String _tmpBinding_time;
        _tmpBinding_time = _cursor.getString(_cursorIndexOfBindingTime);
        final String _tmpBinding_status;
        _tmpBinding_status = _cursor.getString(_cursorIndexOfBindingStatus);
        final String _tmpCreate_time;
        _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpCreate_user;
        _tmpCreate_user = _cursor.getString(_cursorIndexOfCreateUser);
        final String _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
        final String _tmpUpdate_user;
        _tmpUpdate_user = _cursor.getString(_cursorIndexOfUpdateUser);
        final String _tmpReserve_field;
        _tmpReserve_field = _cursor.getString(_cursorIndexOfReserveField);
        // Arguments follow the constructor's parameter order, which matches the order of the
        // column list. Reordering that constructor without updating this call would put values
        // into the wrong fields, and the compiler could not catch it because they are all Strings.
        _item = new StudentDb(_tmpId,_tmpStudent_name,_tmpStudent_sex,_tmpStudent_grade,_tmpStudent_class,_tmpStudent_phone,_tmpHas_intelligence,_tmpStudent_status,_tmpStudent_num,_tmpBinding_time,_tmpBinding_status,_tmpCreate_time,_tmpCreate_user,_tmpUpdate_time,_tmpUpdate_user,_tmpReserve_field);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
