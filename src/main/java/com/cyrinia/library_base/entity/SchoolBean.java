/*
 * Holds one school's details as eighteen string fields: name, abbreviation and logo, domain,
 * authorization data, status, binding code, several control switches, and creation and update
 * audit fields. Each field has a plain getter and setter with no checks, and toString prints all
 * eighteen quoted, in declaration order.
 */
package com.cyrinia.library_base.entity;

//关联学校的实体
public class SchoolBean {

    /**
     * Fields are package-private, so same-package code can bypass the accessors; every field
     * starts as null.
     */
    String user_name;
    String user_abbreviation;
    String user_logo;
    String user_domain;
    String authorization_student;
    /**
     * Status is kept as text, so callers compare strings rather than numbers or enums.
     */
    String user_status;
    /**
     * Time values are strings here too, so any date parsing or comparison is left to the caller.
     */
    String authorization_time;
    /**
     * Stored exactly as given, with no trimming or case folding.
     */
    String binding_code;
    /**
     * The switch and control fields from here through holiday_control are all strings, so checks
     * must compare against the exact text the data source sends.
     */
    String control_switch;
    String apply_switch;
    String menu_control;
    String weekend_control;
    String holiday_control;
    /**
     * Audit fields for creation and last-update time and user, again kept as plain strings.
     */
    String create_time;
    String create_user;
    String update_time;
    String update_user;
    /**
     * Carried and printed like the other fields; nothing in this class reads it.
     */
    String reserve_field;

    public String getUser_name() {
        return user_name;
    }

    /**
     * Setters overwrite the field unconditionally; none of them reject null, empty or over-long
     * values.
     */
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

    public String getReserve_field() {
        return reserve_field;
    }

    public void setReserve_field(String reserve_field) {
        this.reserve_field = reserve_field;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the literal text null.
        return "SchoolBean{" +
                "user_name='" + user_name + '\'' +
                ", user_abbreviation='" + user_abbreviation + '\'' +
                ", user_logo='" + user_logo + '\'' +
                ", user_domain='" + user_domain + '\'' +
                ", authorization_student='" + authorization_student + '\'' +
                ", user_status='" + user_status + '\'' +
                ", authorization_time='" + authorization_time + '\'' +
                ", binding_code='" + binding_code + '\'' +
                ", control_switch='" + control_switch + '\'' +
                ", apply_switch='" + apply_switch + '\'' +
                ", menu_control='" + menu_control + '\'' +
                ", weekend_control='" + weekend_control + '\'' +
                ", holiday_control='" + holiday_control + '\'' +
                ", create_time='" + create_time + '\'' +
                ", create_user='" + create_user + '\'' +
                ", update_time='" + update_time + '\'' +
                ", update_user='" + update_user + '\'' +
                ", reserve_field='" + reserve_field + '\'' +
                '}';
    }
}
