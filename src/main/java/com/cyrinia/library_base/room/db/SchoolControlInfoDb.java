package com.cyrinia.library_base.room.db;

import androidx.room.ColumnInfo;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity(tableName = "SchoolControlInfoDb")
public class SchoolControlInfoDb {

    /**
     * None of these methods return a value, so callers learn neither a new row id nor how many
     * rows changed.
     */
    public interface SchoolControlInfoDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb);

        /**
         * Rows are matched by the primary key id; an entity whose id is not in the table changes
         * nothing.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb);

        /**
         * Deletion matches on the id alone; the other fields of the passed entity are not
         * compared.
         */
        @Delete
        void deleteSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb);

        @Query("DELETE FROM SchoolControlInfoDb")
        void clearSchoolControlInfoDb();

        /**
         * Returns every row with no ORDER BY, so callers should not rely on the order of the list.
         */
        @Query("SELECT * FROM SchoolControlInfoDb")
        List<SchoolControlInfoDb> getAllSchoolControlInfoDb();
    }

    /**
     * autoGenerate makes an id of 0 mean unset on insert, so SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    /**
     * These nine fields are package-private, so code outside this package reaches them only
     * through the getters and setters below.
     */
    @ColumnInfo(name = "control_switch")
    String control_switch;
    @ColumnInfo(name = "semester_one_begin")
    String semester_one_begin;
    @ColumnInfo(name = "semester_one_end")
    String semester_one_end;
    @ColumnInfo(name = "semester_two_begin")
    String semester_two_begin;
    @ColumnInfo(name = "semester_two_end")
    String semester_two_end;
    @ColumnInfo(name = "weekend_control")
    String weekend_control;
    @ColumnInfo(name = "holiday_control")
    String holiday_control;
    @ColumnInfo(name = "enclosure_detail")
    String enclosure_detail;
    @ColumnInfo(name = "time_detail")
    String time_detail;

    @Ignore
    public SchoolControlInfoDb(long id, String control_switch, String semester_one_begin, String semester_one_end, String semester_two_begin, String semester_two_end, String weekend_control, String holiday_control, String enclosure_detail, String time_detail) {
        this.id = id;
        this.control_switch = control_switch;
        this.semester_one_begin = semester_one_begin;
        this.semester_one_end = semester_one_end;
        this.semester_two_begin = semester_two_begin;
        this.semester_two_end = semester_two_end;
        this.weekend_control = weekend_control;
        this.holiday_control = holiday_control;
        this.enclosure_detail = enclosure_detail;
        this.time_detail = time_detail;
    }

    /**
     * The constructor Room uses to create instances when reading rows, before filling the fields.
     */
    public SchoolControlInfoDb() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getControl_switch() {
        return control_switch;
    }

    public void setControl_switch(String control_switch) {
        this.control_switch = control_switch;
    }

    public String getSemester_one_begin() {
        return semester_one_begin;
    }

    public void setSemester_one_begin(String semester_one_begin) {
        this.semester_one_begin = semester_one_begin;
    }

    public String getSemester_one_end() {
        return semester_one_end;
    }

    public void setSemester_one_end(String semester_one_end) {
        this.semester_one_end = semester_one_end;
    }

    public String getSemester_two_begin() {
        return semester_two_begin;
    }

    public void setSemester_two_begin(String semester_two_begin) {
        this.semester_two_begin = semester_two_begin;
    }

    public String getSemester_two_end() {
        return semester_two_end;
    }

    public void setSemester_two_end(String semester_two_end) {
        this.semester_two_end = semester_two_end;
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

    public String getEnclosure_detail() {
        return enclosure_detail;
    }

    public void setEnclosure_detail(String enclosure_detail) {
        this.enclosure_detail = enclosure_detail;
    }

    public String getTime_detail() {
        return time_detail;
    }

    public void setTime_detail(String time_detail) {
        this.time_detail = time_detail;
    }

    /**
     * Prints every column, showing a null field as the text null, which makes empty columns
     * visible in logs.
     */
    @Override
    public String toString() {
        return "SchoolControlInfoDb{" +
                "id=" + id +
                ", control_switch='" + control_switch + '\'' +
                ", semester_one_begin='" + semester_one_begin + '\'' +
                ", semester_one_end='" + semester_one_end + '\'' +
                ", semester_two_begin='" + semester_two_begin + '\'' +
                ", semester_two_end='" + semester_two_end + '\'' +
                ", weekend_control='" + weekend_control + '\'' +
                ", holiday_control='" + holiday_control + '\'' +
                ", enclosure_detail='" + enclosure_detail + '\'' +
                ", time_detail='" + time_detail + '\'' +
                '}';
    }
}
