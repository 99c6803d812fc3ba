/*
 * Plain data holder for one search entry, with mostly public fields plus getter and setter pairs,
 * a full constructor and an empty one. It also nests SearchDao, the interface declaring the
 * insert, delete, query and clear calls that take and return these objects.
 */
package com.cyrinia.library_base.room.db;

import java.util.List;

public class SearchDb {
    public long id;
    public String editText;
    public String mark;
    public long time;
    public long createTime;
    public String deleteStr;
    /**
     * The only private field. Code outside this class reaches it only through getIsReport,
     * setIsReport or the full constructor.
     */
    private int isReport;
    public String creator;
    public String deviceId;
    public String parentId;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Arguments are assigned in declaration order, so callers must pass the two longs, id before
     * time, and the strings in this exact order.
     */
    public SearchDb(long id, String editText, String mark, long time, long createTime, String deleteStr, int isReport, String creator, String deviceId, String parentId) {
        this.id = id;
        this.editText = editText;
        this.mark = mark;
        this.time = time;
        this.createTime = createTime;
        this.deleteStr = deleteStr;
        this.isReport = isReport;
        this.creator = creator;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    /**
     * Leaves every field at its Java default: 0 for the numbers and null for the strings.
     */
    public SearchDb() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEditText() {
        return editText;
    }

    public void setEditText(String editText) {
        this.editText = editText;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Reads and writes the same deleteStr field as getDeleteStr and setDeleteStr, so the two pairs
     * are interchangeable.
     */
    public String getIsDele() {
        return deleteStr;
    }

    public void setIsDele(String isDele) {
        this.deleteStr = isDele;
    }

    public String getDeleteStr() {
        return deleteStr;
    }

    public void setDeleteStr(String deleteStr) {
        this.deleteStr = deleteStr;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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
        return "SearchDb{" +
                "id=" + id +
                ", editText='" + editText + '\'' +
                ", mark='" + mark + '\'' +
                ", time=" + time +
                ", createTime=" + createTime +
                ", deleteStr='" + deleteStr + '\'' +
                ", isReport=" + isReport +
                ", creator='" + creator + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    public interface SearchDao {
        void insertSearch(SearchDb search);

        void insertSearchList(List<SearchDb> search);

        /**
         * Takes whole SearchDb objects rather than ids, despite the parameter name.
         */
        void deleteSearchDbList(List<SearchDb> searchDbIds);

        List<SearchDb> querySearchNotReport();

        void clearSearch();
    }
}
