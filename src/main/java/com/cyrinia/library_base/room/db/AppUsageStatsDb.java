/*
 * Holds one app usage record in public fields, with a full constructor taking them in declaration
 * order, a no-arg constructor, getters and setters for every field except id, and a toString that
 * lists every field. The nested AppUsageStatsDao interface declares insert, query, update and
 * delete operations on these records but implements none of them.
 */
package com.cyrinia.library_base.room.db;

import java.util.List;

public class AppUsageStatsDb {

    /**
     * Has no getter or setter; code reads and writes it directly.
     */
    public long id;
    public String code;
    public String packageLabel;
    public String packageName;
    /**
     * Boxed Long, as are endTime, usedTime and staticDate, so it can be null, and unboxing a null
     * into a long throws NullPointerException.
     */
    public Long startTime;//开始时间
    public Long endTime;//结束时间
    public Long usedTime;//使用时长
    public Long staticDate;//统计日期
    /**
     * A primitive int, so it defaults to 0 rather than null when left unset.
     */
    public int cateId;//分类id
    public int isReport;//是否上报
    public String creator;
    public String crc;
    public String deviceId;//设备id
    public String parentId;//设备所属家长id

    /**
     * Arguments follow the field order above; swapping two Long or two String arguments still
     * compiles but stores the values in the wrong fields.
     */
    public AppUsageStatsDb(long id, String code, String packageLabel, String packageName, Long startTime, Long endTime, Long usedTime, Long staticDate, int cateId, int isReport, String creator, String crc, String deviceId, String parentId) {
        this.id = id;
        this.code = code;
        this.packageLabel = packageLabel;
        this.packageName = packageName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.usedTime = usedTime;
        this.staticDate = staticDate;
        this.cateId = cateId;
        this.isReport = isReport;
        this.creator = creator;
        this.crc = crc;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    /**
     * Leaves every object field null and the primitives id, cateId and isReport at 0 until setters
     * or direct assignment fill them.
     */
    public AppUsageStatsDb() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the boxed value as stored, so it can be null if usedTime was never set.
     */
    public Long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(Long usedTime) {
        this.usedTime = usedTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getStaticDate() {
        return staticDate;
    }

    public void setStaticDate(Long staticDate) {
        this.staticDate = staticDate;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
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
        // String fields are wrapped in quotes even when null, so a null code prints as
        // code='null', while numeric fields print bare.
        return "AppUsageStatsDb{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", packageLabel='" + packageLabel + '\'' +
                ", packageName='" + packageName + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", usedTime=" + usedTime +
                ", staticDate=" + staticDate +
                ", cateId=" + cateId +
                ", isReport=" + isReport +
                ", creator='" + creator + '\'' +
                ", crc='" + crc + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    /**
     * AppUsageStats操作方法
     */
    public interface AppUsageStatsDao {

        /**
         * Varargs, so it accepts any number of records, including none.
         */
        void insertUsage(AppUsageStatsDb... appUsageStatsDb);

        void insertMultiUsage(List<AppUsageStatsDb> appUsageStatsDb);

        List<AppUsageStatsDb> getAllAppUsageStatsNotReport();

        List<AppUsageStatsDb> getLiveDataAllAppUsageStats();

        List<AppUsageStatsDb> getAppUsageStatsByStartTime(long startTime, String packageName, String deviceId);

        List<AppUsageStatsDb> getLiveDataAppUsageStatsByTime(long startTime,long endTime);

        /**
         * Returns a primitive long, unlike the boxed Long sums below, so it cannot report a
         * missing value as null.
         */
        long getAppUsageEndTimeBypackageName(String packageName);

        List<String> getAllPackageName(long startTimeMillis,long endTimeMillis);

        List<Integer> getAllCateId(long startTimeMillis,long endTimeMillis);

        /**
         * Boxed Long return, so a null result is possible and unboxing it would throw.
         */
        Long getAllPackageUsageTime(long start,long end);

        Long getUsedTimeByPackage(long start,long end,String packageName);

        Long getUsedTimeByCateId(long start,long end,String cateId);

        List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndCateId(long startTime,long endTime,int catId);

        List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndPkg(long startTime,long endTime,String pkg);

        void deleteUsage(AppUsageStatsDb appUsageStatsDb);

        void deleteMultUsage(List<AppUsageStatsDb> appUsageStatsDb);

        void updateUsage(List<AppUsageStatsDb> appUsageStatsDb);

        void clearUsage();
    }
}
