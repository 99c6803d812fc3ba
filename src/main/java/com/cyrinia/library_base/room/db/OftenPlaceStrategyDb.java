/*
 * Defines the OftenPlaceStrategyDb table row and its data-access interface. Each row holds one
 * place strategy: a named address with longitude, latitude and radius, an integer enable value,
 * create and update timestamps, and the target, creator, strategy id and alias strings. Room
 * builds the table from the public fields and reads rows back through the full constructor. The
 * nested DAO declares a replace-on-conflict insert, a whole-table delete, a full listing, an
 * update by id and a lookup by strategyId.
 */
package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity()
public class OftenPlaceStrategyDb {
    /**
     * With autoGenerate, an id of 0 on insert counts as unset and SQLite assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public int enable;

    public String placesName;

    public String placeAddress;

    /**
     * Boxed Double lets the coordinates and radius be absent, with null stored as SQL NULL. The
     * primitive fields, by contrast, always hold a number.
     */
    public Double placeCoordLon;

    public Double placeCoordLat;

    public Double placeRadius;

    public long createTime;

    public long updateTime;

    /**
     策略对应的目标设备
     */
    public String target;

    /**
     创建策略的人
     */
    public String creator;

    /**
     策略id
     */
    public String strategyId;

    /**
     地点策略的别名
     */
    public String oftenAddressName;

    /**
     * Room uses this constructor to rebuild rows, matching each parameter to the field of the same
     * name.
     */
    public OftenPlaceStrategyDb(long id, int enable, String placesName, String placeAddress,
                                Double placeCoordLon, Double placeCoordLat, Double placeRadius,
                                long createTime, long updateTime, String target, String creator, String strategyId, String oftenAddressName) {
        this.id = id;
        this.enable = enable;
        this.placesName = placesName;
        this.placeAddress = placeAddress;
        this.placeCoordLon = placeCoordLon;
        this.placeCoordLat = placeCoordLat;
        this.placeRadius = placeRadius;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.target = target;
        this.creator = creator;
        this.strategyId = strategyId;
        this.oftenAddressName = oftenAddressName;
    }

    @Ignore
    public OftenPlaceStrategyDb(int enable, String placesName, String placeAddress,
                                Double placeCoordLon, Double placeCoordLat, Double placeRadius,
                                long createTime, long updateTime, String target, String creator, String strategyId, String oftenAddressName) {
        this.enable = enable;
        this.placesName = placesName;
        this.placeAddress = placeAddress;
        this.placeCoordLon = placeCoordLon;
        this.placeCoordLat = placeCoordLat;
        this.placeRadius = placeRadius;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.target = target;
        this.creator = creator;
        this.strategyId = strategyId;
        this.oftenAddressName = oftenAddressName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPlacesName() {
        return placesName;
    }

    public void setPlacesName(String placesName) {
        this.placesName = placesName;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public Double getPlaceCoordLon() {
        return placeCoordLon;
    }

    public void setPlaceCoordLon(Double placeCoordLon) {
        this.placeCoordLon = placeCoordLon;
    }

    public Double getPlaceCoordLat() {
        return placeCoordLat;
    }

    public void setPlaceCoordLat(Double placeCoordLat) {
        this.placeCoordLat = placeCoordLat;
    }

    public Double getPlaceRadius() {
        return placeRadius;
    }

    public void setPlaceRadius(Double placeRadius) {
        this.placeRadius = placeRadius;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getOftenAddressName() {
        return oftenAddressName;
    }

    public void setOftenAddressName(String oftenAddressName) {
        this.oftenAddressName = oftenAddressName;
    }

    @Override
    public String toString() {
        // Strings are shown in single quotes, and a null field prints as null.
        return "OftenPlaceStrategyDb{" +
                "id=" + id +
                ", enable=" + enable +
                ", placesName='" + placesName + '\'' +
                ", placeAddress='" + placeAddress + '\'' +
                ", placeCoordLon=" + placeCoordLon +
                ", placeCoordLat=" + placeCoordLat +
                ", placeRadius=" + placeRadius +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", target='" + target + '\'' +
                ", creator='" + creator + '\'' +
                ", strategyId='" + strategyId + '\'' +
                ", oftenAddressName='" + oftenAddressName + '\'' +
                '}';
    }

    @Dao
    public interface OftenPlaceStrategyDbDao {
        /**
         * With REPLACE, inserting a row whose id already exists deletes the old row and writes
         * this one in its place, instead of throwing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertOftenPlaceStrategyDb(OftenPlaceStrategyDb oftenPlaceStrategyDb);

        /**
         * With no WHERE clause, every strategy row is removed.
         */
        @Query("DELETE  FROM OftenPlaceStrategyDb")
        void clearOftenPlaceStrategy();

        /**
         * Rows are returned in no stated order, and an empty table gives an empty list.
         */
        @Query("SELECT * FROM OftenPlaceStrategyDb")
        List<OftenPlaceStrategyDb> queryOftenPlaceStrategyDb();

        /**
         * Matches the row by its primary key id and overwrites every column with the object's
         * values. An id with no matching row changes nothing.
         */
        @Update()
        void updateOftenPlaceStrategyDb(OftenPlaceStrategyDb oftenPlaceStrategyDb);

        /**
         * Returns null when no row has that strategyId. If several rows do, only the first row
         * SQLite returns is given back.
         */
        @Query("SELECT * FROM OftenPlaceStrategyDb where strategyId=:strategyId")
        OftenPlaceStrategyDb queryOftenPlaceStrategyByStrategyId(String strategyId);
    }

}
