/*
 * Holds one security-alarm record as a mutable bean with eleven public fields, accessors for every
 * field except id, a full positional constructor, an empty one, and a toString that prints all
 * fields. The nested SafeAlarmDao interface declares single insert, list-based delete and update,
 * a clear, and a list query. SafeAlarmDbSafeAlarmDao_Impl implements that interface by binding
 * these fields to SQL parameters and by rebuilding rows through the full constructor, so that
 * class depends on both field order and constructor order.
 */
package com.cyrinia.library_base.room.db;

import java.util.List;

public class SafeAlarmDb {

    /**
     * 本地使用id
     */
    public long id;
    /**
     * 报警唯一id
     */
    public String code;
    /**
     * 报警标题
     */
    public String title;
    /**
     * 报警内容
     */
    public String content;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 日志生成时间
     */
    public long logTime;
    /**
     * 创建人员
     */
    public  String creator;
    /**
     * 安全预警类型
     */
    public int safeAlarmType;
    /**
     * 上传状态位
     */
    public int isReport;
    /**
     * 设备id
     */
    public String deviceId;
    /**
     * 管理员id
     */
    public String parentId;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * The DAO implementation passes cursor values in this parameter order when it rebuilds rows.
     * Reordering the parameters without updating that call silently swaps values of the same type,
     * such as createTime and logTime.
     */
    public SafeAlarmDb(long id, String code, String title, String content, long createTime, long logTime, String creator, int safeAlarmType, int isReport, String deviceId, String parentId) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
        this.logTime = logTime;
        this.creator = creator;
        this.safeAlarmType = safeAlarmType;
        this.isReport = isReport;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    /**
     * The default id of 0 matters on insert: the implementation binds it through nullif(?, 0), so
     * the id reaches the table as NULL rather than 0.
     */
    public SafeAlarmDb() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLogTime() {
        return logTime;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public int getSafeAlarmType() {
        return safeAlarmType;
    }

    public void setSafeAlarmType(int safeAlarmType) {
        this.safeAlarmType = safeAlarmType;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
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
        return "SafeAlarmDb{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", logTime=" + logTime +
                ", creator='" + creator + '\'' +
                ", safeAlarmType=" + safeAlarmType +
                ", isReport=" + isReport +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    /**
     * Delete and update take lists, and the implementation applies each list inside one
     * transaction; insert takes a single object.
     */
    public interface SafeAlarmDao {

        void insertSafeAlarmDb(SafeAlarmDb safeAlarmDb);

        void deleteSafeAlarmDb(List<SafeAlarmDb> safeAlarmDb);

        void updateSafeAlarmDb(List<SafeAlarmDb> safeAlarmDb);

        void clearSafeAlarm();

        List<SafeAlarmDb> getAllSafeAlarmDb();

    }


}
