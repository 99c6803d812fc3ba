package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity
public class AppManagerStrategyDb {
        @PrimaryKey(autoGenerate = true)
        public long id;
        //类型id
        public String cateId;
        /**
         * Kept as a plain int, so it always has a value and an object made with the empty
         * constructor reads 0.
         */
        public int enable;
        public String availableTime;
        //类型名称
        public String cateName;
        //限制时间策略
        public String timeStrategy;
        //持续时间
        public long duration;
        //对象
        public String target;
        //创建时间
        public long createTime;
        //更新时间
        public long updataTime;
        //创建人
        public String creator;
        //策略ID
        public String strategyId;
        //禁用应用
        public String forbiddenApp;
        //审批未知应用
        public String approverUnknownApp;
        //审批未授权应用
        public String approverUnauthorized;
        /**
         * Boxed so the column can hold no value, unlike the primitive enable, duration and time
         * fields.
         */
        public Integer isSetUp;

        public AppManagerStrategyDb(long id, String cateId, int enable, String availableTime, String cateName, String timeStrategy, long duration, String target, long createTime, long updataTime, String creator, String strategyId, String forbiddenApp, String approverUnknownApp, String approverUnauthorized, Integer isSetUp) {
                this.id = id;
                this.cateId = cateId;
                this.enable = enable;
                this.availableTime = availableTime;
                this.cateName = cateName;
                this.timeStrategy = timeStrategy;
                this.duration = duration;
                this.target = target;
                this.createTime = createTime;
                this.updataTime = updataTime;
                this.creator = creator;
                this.strategyId = strategyId;
                this.forbiddenApp = forbiddenApp;
                this.approverUnknownApp = approverUnknownApp;
                this.approverUnauthorized = approverUnauthorized;
                this.isSetUp = isSetUp;
        }

        /**
         * Leaves id at 0 for a new insert and leaves forbiddenApp, approverUnknownApp and
         * approverUnauthorized null, so they must be set before inserting if needed.
         */
        @Ignore
        public AppManagerStrategyDb(String cateId, int enable, String availableTime, String cateName, String timeStrategy, long duration, String target, long createTime, long updataTime, String creator, String strategyId, Integer isSetUp) {
                this.cateId = cateId;
                this.enable = enable;
                this.availableTime = availableTime;
                this.cateName = cateName;
                this.timeStrategy = timeStrategy;
                this.duration = duration;
                this.target = target;
                this.createTime = createTime;
                this.updataTime = updataTime;
                this.creator = creator;
                this.strategyId = strategyId;
                this.isSetUp = isSetUp;
        }

        public String getCateId() {
                return cateId;
        }

        public void setCateId(String cateId) {
                this.cateId = cateId;
        }

        public int getEnable() {
                return enable;
        }

        public void setEnable(int enable) {
                this.enable = enable;
        }

        public String getAvailableTime() {
                return availableTime;
        }

        public void setAvailableTime(String availableTime) {
                this.availableTime = availableTime;
        }

        public String getCateName() {
                return cateName;
        }

        public void setCateName(String cateName) {
                this.cateName = cateName;
        }

        public String getTimeStrategy() {
                return timeStrategy;
        }

        public void setTimeStrategy(String timeStrategy) {
                this.timeStrategy = timeStrategy;
        }

        public long getDuration() {
                return duration;
        }

        public void setDuration(long duration) {
                this.duration = duration;
        }

        public String getTarget() {
                return target;
        }

        public void setTarget(String target) {
                this.target = target;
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

        public String getForbiddenApp() {
                return forbiddenApp;
        }

        public void setForbiddenApp(String forbiddenApp) {
                this.forbiddenApp = forbiddenApp;
        }

        /**
         * All fields keep Java defaults: id, enable, duration and both times are 0, and every
         * String and isSetUp are null.
         */
        @Ignore
        public AppManagerStrategyDb() {
        }

        public String getApproverUnknownApp() {
                return approverUnknownApp;
        }

        public void setApproverUnknownApp(String approverUnknownApp) {
                this.approverUnknownApp = approverUnknownApp;
        }

        public String getApproverUnauthorized() {
                return approverUnauthorized;
        }

        public void setApproverUnauthorized(String approverUnauthorized) {
                this.approverUnauthorized = approverUnauthorized;
        }

        public Integer getIsSetUp() {
                return isSetUp;
        }

        public void setIsSetUp(Integer isSetUp) {
                this.isSetUp = isSetUp;
        }

        /**
         * Describe:增删改查
         */
        @Dao
        public interface AppManagerStrategyDao {
                /**
                 * Inserts one object; Room fails the call if its id already belongs to a row.
                 */
                @Insert
                void insertAppManagerStrategy(AppManagerStrategyDb appManagerStrategyDb);

                @Update
                void updataAppManagerStrategy(AppManagerStrategyDb appManagerStrategyDb);

                @Query("Delete FROM AppManagerStrategyDb")
                void clearAppManagerStrategy();

                /**
                 * Returns one row; when no row has this cateId the result is null, and with
                 * several matches only one comes back.
                 */
                @Query("SELECT * FROM AppManagerStrategyDb  where cateId=:cateId")
                AppManagerStrategyDb queryAppManagerStrategyByCateId(String cateId);

                /**
                 * Same lookup rule as the cateId query, keyed on strategyId instead.
                 */
                @Query("SELECT * FROM AppManagerStrategyDb  where strategyId=:strategyId")
                AppManagerStrategyDb queryAppManagerStrategyByStrategyId(String  strategyId);

                /**
                 * Returns every stored strategy, or an empty list when the table is empty.
                 */
                @Query("SELECT * FROM AppManagerStrategyDb ")
                List<AppManagerStrategyDb> queryAllAppManagerStrategy();
        }
}
