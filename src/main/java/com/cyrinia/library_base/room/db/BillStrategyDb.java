/*
 * Defines the Room entity for a bill strategy and, nested inside it, the DAO for its table. Each
 * row holds an enable flag, optional daily, monthly and single limits, a freeze flag for each
 * limit, a bound target, a strategy id and creation details. Room builds rows through the
 * thirteen-argument constructor, while the four-argument one fills in only a few fields. The DAO
 * inserts or replaces, updates, reads one row overall or by strategy id, and deletes all rows.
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

@Entity
public class BillStrategyDb {
    /**
     * With autoGenerate, an id of 0 counts as unset, so inserting an object from the four-argument
     * constructor lets the database assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;//自增id
    public int enable;
    /**
     * The three limits are boxed Double so each can be null and stored as NULL, which a primitive
     * double could not hold.
     */
    public Double dayLimit;//每日限额
    public Double mouthLimit;//每月限额
    public Double singleLimit;//单次限额
    public String target;//绑定的目标
    public long createTime;//创建时间
    public long updataTime;//更新时间
    public String creator;//创建人
    public String strategyId;//策略id
    /**
     * The four-argument constructor does not set the three freeze flags, so they stay 0 in objects
     * it builds.
     */
    public int singleExcessFreeze;//单次超额是否禁用
    public int dayExcessFreeze;//日超额是否禁用
    public int mouthExcessFreeze;//月超额是否禁用

    @Ignore
    public BillStrategyDb(int enable, Double dayLimit, Double mouthLimit, String target) {
        this.enable = enable;
        this.dayLimit = dayLimit;
        this.mouthLimit = mouthLimit;
        this.target = target;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public Double getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(Double dayLimit) {
        this.dayLimit = dayLimit;
    }

    public Double getMouthLimit() {
        return mouthLimit;
    }

    public void setMouthLimit(Double mouthLimit) {
        this.mouthLimit = mouthLimit;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Double getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(Double singleLimit) {
        this.singleLimit = singleLimit;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public int getSingleExcessFreeze() {
        return singleExcessFreeze;
    }

    public void setSingleExcessFreeze(int singleExcessFreeze) {
        this.singleExcessFreeze = singleExcessFreeze;
    }

    public int getDayExcessFreeze() {
        return dayExcessFreeze;
    }

    public void setDayExcessFreeze(int dayExcessFreeze) {
        this.dayExcessFreeze = dayExcessFreeze;
    }

    public int getMouthExcessFreeze() {
        return mouthExcessFreeze;
    }

    public void setMouthExcessFreeze(int mouthExcessFreeze) {
        this.mouthExcessFreeze = mouthExcessFreeze;
    }

    public BillStrategyDb(long id, int enable, Double dayLimit, Double mouthLimit, Double singleLimit, String target, long createTime, long updataTime, String creator, String strategyId, int singleExcessFreeze, int dayExcessFreeze, int mouthExcessFreeze) {
        this.id = id;
        this.enable = enable;
        this.dayLimit = dayLimit;
        this.mouthLimit = mouthLimit;
        this.singleLimit = singleLimit;
        this.target = target;
        this.createTime = createTime;
        this.updataTime = updataTime;
        this.creator = creator;
        this.strategyId = strategyId;
        this.singleExcessFreeze = singleExcessFreeze;
        this.dayExcessFreeze = dayExcessFreeze;
        this.mouthExcessFreeze = mouthExcessFreeze;
    }

    @Override
    public String toString() {
        return "BillStrategyDb{" +
                "id=" + id +
                ", enable=" + enable +
                ", dayLimit=" + dayLimit +
                ", mouthLimit=" + mouthLimit +
                ", singleLimit=" + singleLimit +
                ", target='" + target + '\'' +
                ", createTime=" + createTime +
                ", updataTime=" + updataTime +
                ", creator='" + creator + '\'' +
                ", strategyId='" + strategyId + '\'' +
                ", singleExcessFreeze=" + singleExcessFreeze +
                ", dayExcessFreeze=" + dayExcessFreeze +
                ", mouthExcessFreeze=" + mouthExcessFreeze +
                '}';
    }

    /**
     * Each single-object query returns the first row it reads, or null when no row matches.
     */
    @Dao
    public interface BillStrategyDbDao {
        //插入账单策略
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertBillStrategyDb(BillStrategyDb billStrategyDb);

        /**
         * Matches on id and changes nothing when no row has that id; REPLACE deletes any other row
         * whose unique values clash with the updated ones.
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateBillStrategyDb(BillStrategyDb billStrategyDb);

        /**
         * With no WHERE clause this returns whichever row SQLite reads first, and any further rows
         * are not reported.
         */
        @Query("SELECT *FROM BillStrategyDb")
        BillStrategyDb queryBillStrategyDb();

        /**
         * 根据strategyId查询设置
         */
        @Query("SELECT *FROM BillStrategyDb WHERE strategyId=:strategyId")
        BillStrategyDb queryBillStrategyByStrategyId(String strategyId);

        /**
         * 清除数据库
         */
        @Query("DELETE  FROM BillStrategyDb")
        void clearBillStrategy();
    }
}
