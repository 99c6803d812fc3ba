package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity(tableName = "SchoolDb")
public class SchoolDb {
    /**
     * With `autoGenerate`, an id of 0 is treated as unset on insert and SQLite assigns a new key;
     * any other value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    String user_name;//用户名称
    String user_abbreviation;//用户简称
    String user_logo;//logo
    String user_domain;//域名
    /**
     * Stored as text even though it holds a count, so numeric sorting or comparison has to parse
     * it first.
     */
    String authorization_student;//授权学生数量
    String user_status;//用户状态
    String authorization_time;//授权时间
    String binding_code;//绑定码
    String control_switch;//权限控制开关
    String apply_switch;//申请认证开关
    String menu_control;//菜单控制科目
    String weekend_control;//周末模式控制
    String holiday_control;//假日模式控制
    String create_time;//创建时间
    String create_user;//创建者
    String update_time;//更新时间
    String update_user;//更新者

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_abbreviation() {
        return user_abbreviation;
    }

    public void setUser_abbreviation(String user_abbreviation) {
        this.user_abbreviation = user_abbreviation;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getUser_domain() {
        return user_domain;
    }

    public void setUser_domain(String user_domain) {
        this.user_domain = user_domain;
    }

    public String getAuthorization_student() {
        return authorization_student;
    }

    public void setAuthorization_student(String authorization_student) {
        this.authorization_student = authorization_student;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getAuthorization_time() {
        return authorization_time;
    }

    public void setAuthorization_time(String authorization_time) {
        this.authorization_time = authorization_time;
    }

    public String getBinding_code() {
        return binding_code;
    }

    public void setBinding_code(String binding_code) {
        this.binding_code = binding_code;
    }

    public String getControl_switch() {
        return control_switch;
    }

    public void setControl_switch(String control_switch) {
        this.control_switch = control_switch;
    }

    public String getApply_switch() {
        return apply_switch;
    }

    public void setApply_switch(String apply_switch) {
        this.apply_switch = apply_switch;
    }

    public String getMenu_control() {
        return menu_control;
    }

    public void setMenu_control(String menu_control) {
        this.menu_control = menu_control;
    }

    public String getWeekend_control() {
        return weekend_control;
    }

    public void setWeekend_control(String weekend_control) {
        this.weekend_control = weekend_control;
    }

    public String getHoliday_control() {
        return holiday_control;
    }

    public void setHoliday_control(String holiday_control) {
        this.holiday_control = holiday_control;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    /**
     * Parameter order matches the field declaration order, so code that rebuilds an object from
     * query columns must pass values in this same sequence.
     */
    public SchoolDb(long id, String user_name, String user_abbreviation, String user_logo, String user_domain, String authorization_student, String user_status, String authorization_time, String binding_code, String control_switch, String apply_switch, String menu_control, String weekend_control, String holiday_control, String create_time, String create_user, String update_time, String update_user) {
        this.id = id;
        this.user_name = user_name;
        this.user_abbreviation = user_abbreviation;
        this.user_logo = user_logo;
        this.user_domain = user_domain;
        this.authorization_student = authorization_student;
        this.user_status = user_status;
        this.authorization_time = authorization_time;
        this.binding_code = binding_code;
        this.control_switch = control_switch;
        this.apply_switch = apply_switch;
        this.menu_control = menu_control;
        this.weekend_control = weekend_control;
        this.holiday_control = holiday_control;
        this.create_time = create_time;
        this.create_user = create_user;
        this.update_time = update_time;
        this.update_user = update_user;
    }

    /**
     * Leaves `id` at 0 and every string null, so inserting such an object right away creates a row
     * with a generated key and NULL in every text column.
     */
    public SchoolDb() {

    }

    @Dao
    public interface SchoolDao {
        /**
         * `ABORT` makes an insert with an existing id throw a constraint exception and undo that
         * statement's changes.
         */
        @Insert(onConflict = OnConflictStrategy.ABORT)
        public void insertSchoolDb(SchoolDb schoolDb);
        /**
         * Rows are matched by primary key only; the other field values of the argument play no
         * part.
         */
        @Delete
        public void deleteSchoolDb(SchoolDb schoolDb);
        /**
         * Overwrites every column of the row whose id matches; if no row has that id, nothing
         * changes.
         */
        @Update(onConflict = OnConflictStrategy.ABORT)
        public void updateSchoolDb(SchoolDb schoolDb);
        /**
         * Deletes every row without a filter; the table itself stays.
         */
        @Query("DELETE  FROM SchoolDb")
        public void clearSchoolDb();
        /**
         * Returns every row with no `ORDER BY`, so callers should not rely on row order.
         */
        @Query("SELECT * FROM SchoolDb")
        public List<SchoolDb> getAllSchoolDb();
    }
}
