/*
 * Declares a track record (address and region strings, coordinate strings, two timestamps, an int
 * report flag and several descriptive strings) as a database entity. The DAO interface that lists,
 * inserts, deletes, updates and clears that table is nested inside it. Fields are public and are
 * also exposed through getters and setters, except id, which is reached only as the field. Writes
 * in the DAO use REPLACE on conflict, so inserting a record whose key already exists overwrites
 * it.
 */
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

/**
 * Room maps this class to a table named after the class, with one column per public field.
 */
@Entity
public class TrackDb {

    /**
     * With autoGenerate, an id of 0 at insert time lets the database assign the next key, while
     * any other value is stored as given. Unlike the other fields, id has no getter or setter.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Sets every column at once, id included. Passing 0 as the id still leaves key assignment to
     * the database on insert.
     */
    public TrackDb(long id, String address, String province, String city,
                   String trackArea, String trackStreet, String trackLon, String trackLat,
                   long logTime, long createTime, String creator, int isReport, String trustedLevel,
                   String accuracy, String conScenario, String locationType, String deviceId, String parentId) {
        this.id = id;
        this.address = address;
        this.province = province;
        this.city = city;
        this.trackArea = trackArea;
        this.trackStreet = trackStreet;
        this.trackLon = trackLon;
        this.trackLat = trackLat;
        this.logTime = logTime;
        this.createTime = createTime;
        this.creator = creator;
        this.isReport = isReport;
        this.trustedLevel = trustedLevel;
        this.accuracy = accuracy;
        this.conScenario = conScenario;
        this.locationType = locationType;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    /**
     * Leaves id and the numbers at 0 and the strings at null. An object built this way and filled
     * through setters is inserted as a new row.
     */
    public TrackDb() {
    }

    public String address;

    public String province;

    public String city;

    public String trackArea;

    public String trackStreet;

    /**
     * Coordinates are kept as text, so comparing or sorting them in SQL follows string order, not
     * numeric order. For example, "10.5" sorts before "9.1".
     */
    public String trackLon;

    public String trackLat;

    public long logTime;

    public long createTime;

    public String creator;

    /**
     * Stored as an int rather than a boolean; the code here gives no meaning to its values.
     */
    public int isReport;

    public String trustedLevel;

    public String accuracy;

    public String conScenario;

    public String locationType;

    public String deviceId;

    public String parentId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTrackArea() {
        return trackArea;
    }

    public void setTrackArea(String trackArea) {
        this.trackArea = trackArea;
    }

    public String getTrackStreet() {
        return trackStreet;
    }

    public void setTrackStreet(String trackStreet) {
        this.trackStreet = trackStreet;
    }

    public String getTrackLon() {
        return trackLon;
    }

    public void setTrackLon(String trackLon) {
        this.trackLon = trackLon;
    }

    public String getTrackLat() {
        return trackLat;
    }

    public void setTrackLat(String trackLat) {
        this.trackLat = trackLat;
    }

    public long getLogTime() {
        return logTime;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public String getTrustedLevel() {
        return trustedLevel;
    }

    public void setTrustedLevel(String trustedLevel) {
        this.trustedLevel = trustedLevel;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getConScenario() {
        return conScenario;
    }

    public void setConScenario(String conScenario) {
        this.conScenario = conScenario;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // Prints id and every column, quoting the string fields; a null field prints as null
        // inside the quotes.
        return "TrackDb{" +
                "id=" + id +
                ", address='" + address + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", trackArea='" + trackArea + '\'' +
                ", trackStreet='" + trackStreet + '\'' +
                ", trackLon='" + trackLon + '\'' +
                ", trackLat='" + trackLat + '\'' +
                ", logTime=" + logTime +
                ", createTime=" + createTime +
                ", creator='" + creator + '\'' +
                ", isReport=" + isReport +
                ", trustedLevel='" + trustedLevel + '\'' +
                ", accuracy='" + accuracy + '\'' +
                ", conScenario='" + conScenario + '\'' +
                ", locationType='" + locationType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    /**
     * Room builds the implementation from these annotations. Delete and update match rows by
     * primary key, so each passed record needs its stored id.
     */
    @Dao
    public interface TrackDao {

        /**
         * 查询所有数据
         */
        @Query("SELECT * FROM TrackDb")
        List<TrackDb> getAllTrackDb();

        /**
         * 插入数据
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertTrackDb(TrackDb data);

        /**
         * 删除数据
         */
        @Delete
        void deleteTrackDb(List<TrackDb> dataList);

        /**
         * 修改数据
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateTrackDb(List<TrackDb> data);


        /**
         * There is no WHERE clause, so this empties the whole table; the double space in the SQL
         * has no effect.
         */
        @Query("DELETE  FROM TrackDb")
        void clearTrack();
    }
}
