package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

/**
 * 一键控制策略Db
 */
@Entity
public class OneKeyControlStrategyDb {
    /**
     * 数据库id
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * 是否启用
     */
    public int enable;

    /**
     * 控制模式
     */
    public int controlMode;

    /**
     * 控制方式
     */
    public int controlMethod;

    /**
     * 持续时长
     */
    public long during;

    /**
     * 执行时间
     */
    public long sendTime;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 目标
     */
    public String target;

    /**
     * 创建者
     */
    public String creator;

    /**
     * 策略id
     */
    public String strategyId;

    /**
     * The DAO implementation passes column values in exactly this order, from id to strategyId, so
     * changing the parameter order changes what each loaded field receives.
     */
    public OneKeyControlStrategyDb(long id, int enable, int controlMode, int controlMethod, long during, long sendTime, long createTime, String target, String creator, String strategyId) {
        this.id = id;
        this.enable = enable;
        this.controlMode = controlMode;
        this.controlMethod = controlMethod;
        this.during = during;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.target = target;
        this.creator = creator;
        this.strategyId = strategyId;
    }

    @Ignore
    public OneKeyControlStrategyDb(int enable, int controlMode, int controlMethod, long during, long sendTime, long createTime, String target) {
        this.enable = enable;
        this.controlMode = controlMode;
        this.controlMethod = controlMethod;
        this.during = during;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.target = target;
    }

    public long getId() {
        return id;
    }

    /**
     * Setting a nonzero id that already exists makes the next insert or update replace that stored
     * row instead of adding a new one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getControlMode() {
        return controlMode;
    }

    public void setControlMode(int controlMode) {
        this.controlMode = controlMode;
    }

    public int getControlMethod() {
        return controlMethod;
    }

    public void setControlMethod(int controlMethod) {
        this.controlMethod = controlMethod;
    }

    public long getDuring() {
        return during;
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    /**
     * Both write methods use REPLACE, so calling either one with an id that is already stored
     * overwrites that row, while an id of 0 always adds a new row.
     */
    @Dao
    public interface OneKeyControlStrategyDbDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertOneKeyControlStrategyDb(OneKeyControlStrategyDb oneKeyControlStrategyDb);

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void updateOneKeyControlStrategyDb(OneKeyControlStrategyDb oneKeyControlStrategyDb);

        @Query("DELETE  FROM OneKeyControlStrategyDb")
        void clearOneKeyControlStrategy();

        /**
         * Returns the row with the largest sendTime, or null when the table is empty. If two rows
         * share the largest sendTime, the one returned is not fixed by the query.
         */
        @Query("SELECT * FROM OneKeyControlStrategyDb ORDER BY sendTime DESC LIMIT 1")
        OneKeyControlStrategyDb queryOneKeyControlStrategyDbTopOne();

        /**
         * Matches strategyId exactly and returns null when no row has that value; a null argument
         * never matches.
         */
        @Query("SELECT *FROM OneKeyControlStrategyDb WHERE strategyId=:strategyId")
        OneKeyControlStrategyDb queryOneKeyControlStrategyByStrategy(String strategyId);

    }
}
