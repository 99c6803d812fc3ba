/*
 * Defines the Room entity for time strategies: one row per strategy with its content, type,
 * allowed apps and times, holiday limit, timestamps, creator, target and strategy ID. The nested
 * DAO declares the methods Room implements to insert, delete, update, clear and read these rows.
 * Reads sort by createTime with the newest first, and the lookup by strategyId returns only the
 * newest matching row.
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

//时间策略数据库
@Entity
public class TimeStrategyDb {
    /**
     * autoGenerate means an id left at 0 on insert is treated as unset and the database assigns
     * one; a nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;//ID
    public String timeStrategy;//策略内容
    public int strategyType;//策略类型
    public String availableApp;//可使用应用
    public int festivalsLimit;//节假日限制
    /**
     * Both timestamps are primitives, so an entity built with the empty constructor holds 0 until
     * they are set; the DAO's newest-first queries sort on createTime.
     */
    public long createTime;//时间戳，作为创建时间
    public long updateTime;//时间戳，作为更新时间
    public String creator;//创建者
    public String target;//作用范围
    public String strategyId;//策略ID
    public String availableTime;//可使用时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvailableApp() {
        return availableApp;
    }

    public void setAvailableApp(String availableApp) {
        this.availableApp = availableApp;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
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

    public String getTimeStrategy() {
        return timeStrategy;
    }

    public void setTimeStrategy(String timeStrategy) {
        this.timeStrategy = timeStrategy;
    }

    public int getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    public int getFestivalsLimit() {
        return festivalsLimit;
    }

    public void setFestivalsLimit(int festivalsLimit) {
        this.festivalsLimit = festivalsLimit;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers and null for strings.
     */
    public TimeStrategyDb() {
    }

    /**
     * strategyId and availableTime come last, after target, and sit among several other String
     * parameters, so callers must match positions exactly.
     */
    public TimeStrategyDb(long id, String timeStrategy, int strategyType, String availableApp, int festivalsLimit, long createTime, long updateTime, String creator, String target,String strategyId,String availableTime) {
        this.id = id;
        this.timeStrategy = timeStrategy;
        this.strategyType = strategyType;
        this.availableApp = availableApp;
        this.festivalsLimit = festivalsLimit;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.creator = creator;
        this.target = target;
        this.strategyId = strategyId;
        this.availableTime = availableTime;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null string prints
        // as 'null'.
        return "TimeStrategyDb{" +
                "id=" + id +
                ", timeStrategy='" + timeStrategy + '\'' +
                ", strategyType=" + strategyType +
                ", availableApp='" + availableApp + '\'' +
                ", festivalsLimit=" + festivalsLimit +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", creator='" + creator + '\'' +
                ", target='" + target + '\'' +
                ", strategyId='" + strategyId + '\'' +
                ", availableTime='" + availableTime + '\'' +
                '}';
    }

    @Dao
    public interface TimeStrategyDao {

        /**
         * IGNORE makes a conflicting insert, such as one reusing an existing id, skip the row
         * silently instead of throwing.
         */
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        void insertTimeStrategy(TimeStrategyDb timeStrategyDb);


        /**
         * Uses Room's default ABORT strategy, unlike the single-row insert, so one conflicting
         * element makes the call throw.
         */
        @Insert
        void insertTimeStrategy(List<TimeStrategyDb> timeStrategyDbs);


        /**
         * Matches the row by its primary key id; the argument's other fields do not affect which
         * row is removed.
         */
        @Delete
        void deleteTimeStrategy(TimeStrategyDb timeStrategyDb);


        /**
         * Returns the number of rows changed, 0 when no row has the argument's id; FAIL makes a
         * constraint conflict throw.
         */
        @Update(onConflict = OnConflictStrategy.FAIL)
        int updateTimeStrategy(TimeStrategyDb timeStrategyDb);

        //清除所有数据
        @Query("DELETE  FROM TimeStrategyDb")
        void clearTimeStrategy();

        /**
         * Returns every row as a plain List, newest createTime first; an empty table gives an
         * empty list.
         */
        @Query("SELECT * FROM TimeStrategyDb ORDER BY createTime DESC")
        List<TimeStrategyDb> getLiveDataAllTimeStrategy();

        /**
         * Returns null when the table is empty; among rows with equal createTime the one picked is
         * not fixed by this ordering.
         */
        @Query("SELECT * FROM TimeStrategyDb ORDER BY createTime DESC LIMIT 1")
        TimeStrategyDb getTimeNewlyStrategy();

        /**
         * Binds strategyId as a query parameter and returns the newest row with that exact ID, or
         * null if none match.
         */
        @Query("SELECT * FROM TimeStrategyDb WHERE strategyId = :strategyId ORDER BY  createTime DESC LIMIT 1")
        TimeStrategyDb getTimeStrategyByStrategy(String strategyId);

    }

}
