/*
 * Declares the ConfigStrategyDb table row and its DAO. Rows are written by insert or update, wiped
 * all at once, and read back newest first by sendTime, either all together, as the newest row of
 * one configType, or by strategyId.
 */
package com.cyrinia.library_base.room.db;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity(tableName = "ConfigStrategyDb")
public class ConfigStrategyDb {
    /**
     * With autoGenerate on a long key, an id of 0 is treated as unset, so inserting such a row
     * gets a new id assigned.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long id;

    //策略类型
    public int configType;

    //据此时间查询最新
    public long sendTime;

    //创建时间
    public long createTime;

    //指令存储内容
    public String target;

    public int enable;

    //update时间
    public long updataTime;

    //创建者
    public String creator;

    //策略id
    public String strategyId;

    public ConfigStrategyDb(long id, int configType, long sendTime, long createTime, long updataTime, String target, int enable, String creator, String strategyId) {
        this.id = id;
        this.configType = configType;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.updataTime = updataTime;
        this.target = target;
        this.enable = enable;
        this.creator=creator;
        this.strategyId=strategyId;

    }

    /**
     * Room skips this constructor. Objects built with it have id 0, updataTime 0 and null creator
     * and strategyId, so inserting one creates a new row.
     */
    @Ignore
    public ConfigStrategyDb(int configType, long sendTime, long createTime, String target, int enable) {
        this.configType = configType;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.target = target;
        this.enable = enable;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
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

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public long getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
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

    @Dao
    public interface ConfigStrategyDbDao {
        /**
         * REPLACE means an insert whose id already exists deletes the old row and stores this one
         * under that id.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertConfigStrategyDb(ConfigStrategyDb configStrategyDb);  // 任何冲突会替代原有的 id

        /**
         * Matches the row by its primary key id; no row with that id means nothing is changed.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateConfigStrategyDb(ConfigStrategyDb configStrategyDb);

        @Query("DELETE  FROM ConfigStrategyDb")
        void clearConfigStrategy();

        @Query("SELECT * FROM ConfigStrategyDb ORDER BY sendTime DESC")
        List<ConfigStrategyDb> queryConfigStrategyDb();

        //通过策略类型取同类型的最新
        @Query("SELECT * FROM ConfigStrategyDb where  configType=:configType ORDER BY sendTime DESC LIMIT 1")
        ConfigStrategyDb queryConfigStrategyDbByType(int configType);
        /**
         * Without ORDER BY or LIMIT, several rows with the same strategyId give back only one of
         * them, in no defined order; no match gives null.
         */
        @Query("SELECT *FROM ConfigStrategyDb WHERE strategyId=:strategyId")
        ConfigStrategyDb queryConfigStrategyByStrategyId(String strategyId);

    }
}
