package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 学生信息表
 */
@Entity(tableName = "StudentDb")
public class StudentDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    String student_name;
    String student_sex;
    String student_grade;
    String student_class;
    String student_phone;
    String has_intelligence;
    String student_status;
    String student_num;
    String binding_time;
    String binding_status;
    String create_time;
    String create_user;
    String update_time;
    String update_user;
    String reserve_field;

    public StudentDb(long id, String student_name, String student_sex, String student_grade, String student_class, String student_phone, String has_intelligence, String student_status, String student_num, String binding_time, String binding_status, String create_time, String create_user, String update_time, String update_user, String reserve_field) {
        this.id = id;
        this.student_name = student_name;
        this.student_sex = student_sex;
        this.student_grade = student_grade;
        this.student_class = student_class;
        this.student_phone = student_phone;
        this.has_intelligence = has_intelligence;
        this.student_status = student_status;
        this.student_num = student_num;
        this.binding_time = binding_time;
        this.binding_status = binding_status;
        this.create_time = create_time;
        this.create_user = create_user;
        this.update_time = update_time;
        this.update_user = update_user;
        this.reserve_field = reserve_field;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_sex() {
        return student_sex;
    }

    public String getStudent_grade() {
        return student_grade;
    }

    public String getStudent_class() {
        return student_class;
    }

    public String getStudent_phone() {
        return student_phone;
    }

    public String getHas_intelligence() {
        return has_intelligence;
    }

    public String getStudent_status() {
        return student_status;
    }

    public String getStudent_num() {
        return student_num;
    }

    public String getBinding_time() {
        return binding_time;
    }

    public String getBinding_status() {
        return binding_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public String getReserve_field() {
        return reserve_field;
    }

    @Dao
    public interface StudentDao {
        @Insert
        void insertStudentDb(StudentDb studentDb);

        @Delete
        void deleteStudentDb(StudentDb studentDb);

        @Update
        void updateStudentDb(StudentDb studentDb);

        @Query("DELETE  FROM StudentDb")
        void clearStudentDb();

        @Query("SELECT * FROM StudentDb")
        List<StudentDb> getAllStudentDb();
    }
}
