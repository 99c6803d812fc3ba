package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

/**
 * No table name is given, so the table is named after the class, which is why every query in the
 * DAO names SystemMessageDb directly.
 */
@Entity
public class SystemMessageDb {

    /**
     * With autoGenerate, inserting a row whose id is 0 lets SQLite assign a new key, so rows built
     * with the empty constructor each get a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    //系统消息主键id
    public String systemMessageId;
    //系统消息标题
    public String systemMessageTitle;
    //系统消息标题颜色
    public String titleColor;
    //系统消息图标
    public String systemMessageIcon;
    //系统消息类型
    public String systemMessageType;
    //系统消息缩略图
    public String systemMessageThumbnail;
    //系统消息摘要
    public String systemMessageDigest;
    //系统消息正文
    public String systemMessageContent;
    //系统消息网络地址
    public String systemMessageUrl;
    //系统消息打开模式
    public String urlOpenMethod;
    //系统消息已读标识
    public String isRead;
    //系统消息已读状态上报标识(服务器端)
    public String isReadStateReport;
    //系统消息是否置顶
    public String isTop;
    //系统消息置顶到期时间
    public Long topEndTime;
    //系统消息展示方式
    public String presentationWay;
    //系统消息创建时间
    public String createTime;
    //系统消息图标颜色
    public String iconColor;

    /**
     * Room uses this constructor when reading rows and matches each parameter to a column by name,
     * not by position, so the parameter order may differ from the field order but renaming a
     * parameter or a field must keep the two names equal.
     */
    public SystemMessageDb(long id, String systemMessageId, String systemMessageTitle, String presentationWay, String createTime, String titleColor, String systemMessageIcon, String iconColor, String systemMessageType, String systemMessageThumbnail, String systemMessageDigest, String systemMessageContent, String systemMessageUrl, String urlOpenMethod, String isRead, String isReadStateReport, String isTop, Long topEndTime) {
        this.id = id;
        this.systemMessageId = systemMessageId;
        this.systemMessageTitle = systemMessageTitle;
        this.presentationWay = presentationWay;
        this.createTime = createTime;
        this.titleColor = titleColor;
        this.systemMessageIcon = systemMessageIcon;
        this.iconColor = iconColor;
        this.systemMessageType = systemMessageType;
        this.systemMessageThumbnail = systemMessageThumbnail;
        this.systemMessageDigest = systemMessageDigest;
        this.systemMessageContent = systemMessageContent;
        this.systemMessageUrl = systemMessageUrl;
        this.urlOpenMethod = urlOpenMethod;
        this.isRead = isRead;
        this.isReadStateReport = isReadStateReport;
        this.isTop = isTop;
        this.topEndTime = topEndTime;
    }

    /**
     * Ignored by Room so that it has exactly one constructor to use; every field starts null and
     * id starts at 0, which makes a later insert take a generated key.
     */
    @Ignore
    public SystemMessageDb() {
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    /**
     * Holds 0 until the row is inserted; once inserted, passing the same id back to the REPLACE
     * insert overwrites that row instead of adding another.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSystemMessageId() {
        return systemMessageId;
    }

    public void setSystemMessageId(String systemMessageId) {
        this.systemMessageId = systemMessageId;
    }

    public String getSystemMessageTitle() {
        return systemMessageTitle;
    }

    public void setSystemMessageTitle(String systemMessageTitle) {
        this.systemMessageTitle = systemMessageTitle;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getSystemMessageIcon() {
        return systemMessageIcon;
    }

    public void setSystemMessageIcon(String systemMessageIcon) {
        this.systemMessageIcon = systemMessageIcon;
    }

    public String getSystemMessageType() {
        return systemMessageType;
    }

    public void setSystemMessageType(String systemMessageType) {
        this.systemMessageType = systemMessageType;
    }

    public String getSystemMessageThumbnail() {
        return systemMessageThumbnail;
    }

    public void setSystemMessageThumbnail(String systemMessageThumbnail) {
        this.systemMessageThumbnail = systemMessageThumbnail;
    }

    public String getSystemMessageDigest() {
        return systemMessageDigest;
    }

    public void setSystemMessageDigest(String systemMessageDigest) {
        this.systemMessageDigest = systemMessageDigest;
    }

    public String getSystemMessageContent() {
        return systemMessageContent;
    }

    public void setSystemMessageContent(String systemMessageContent) {
        this.systemMessageContent = systemMessageContent;
    }

    public String getSystemMessageUrl() {
        return systemMessageUrl;
    }

    public void setSystemMessageUrl(String systemMessageUrl) {
        this.systemMessageUrl = systemMessageUrl;
    }

    public String getUrlOpenMethod() {
        return urlOpenMethod;
    }

    public void setUrlOpenMethod(String urlOpenMethod) {
        this.urlOpenMethod = urlOpenMethod;
    }

    /**
     * updateIsReadByMessageId writes '1' here, while queryUnReadNum counts rows where this equals
     * 0, so a row whose value is null is counted as neither read nor unread.
     */
    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * Tracked apart from isRead, so a message can be read locally yet still wait for its read
     * state to be reported; updateIsReadStateReportByMessageId is the only DAO method that sets
     * it, to '1'.
     */
    public String getIsReadStateReport() {
        return isReadStateReport;
    }

    public void setIsReadStateReport(String isReadStateReport) {
        this.isReadStateReport = isReadStateReport;
    }

    /**
     * querySystemMessageByIsTop selects rows where this equals 1; a null value never matches, so
     * such a message is never returned as pinned.
     */
    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    /**
     * Boxed Long so the column can hold null when a message has no top end time, unlike the
     * primitive id.
     */
    public Long getTopEndTime() {
        return topEndTime;
    }

    public void setTopEndTime(Long topEndTime) {
        this.topEndTime = topEndTime;
    }

    public String getPresentationWay() {
        return presentationWay;
    }

    public void setPresentationWay(String presentationWay) {
        this.presentationWay = presentationWay;
    }

    /**
     * Both list queries sort on this string column in descending order, so the values compare as
     * text; for the order to be by time, every value must use the same fixed-width format, since
     * for example "9" sorts ahead of "10".
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Quotes every string field and leaves id and topEndTime unquoted; null fields print as the
     * word null.
     */
    @Override
    public String toString() {
        return "SystemMessageDb{" +
                "id=" + id +
                ", systemMessageId='" + systemMessageId + '\'' +
                ", systemMessageTitle='" + systemMessageTitle + '\'' +
                ", presentationWay='" + presentationWay + '\'' +
                ", createTime='" + createTime + '\'' +
                ", titleColor='" + titleColor + '\'' +
                ", systemMessageIcon='" + systemMessageIcon + '\'' +
                ", iconColor='" + iconColor + '\'' +
                ", systemMessageType='" + systemMessageType + '\'' +
                ", systemMessageThumbnail='" + systemMessageThumbnail + '\'' +
                ", systemMessageDigest='" + systemMessageDigest + '\'' +
                ", systemMessageContent='" + systemMessageContent + '\'' +
                ", systemMessageUrl='" + systemMessageUrl + '\'' +
                ", urlOpenMethod='" + urlOpenMethod + '\'' +
                ", isRead='" + isRead + '\'' +
                ", isReadStateReport='" + isReadStateReport + '\'' +
                ", isTop='" + isTop + '\'' +
                ", topEndTime=" + topEndTime +
                '}';
    }

    /**
     * All lookups, updates and deletes here key on systemMessageId rather than the generated id.
     * The single-row lookup returns null when no row matches and takes one row via limit 1. The
     * list queries take a limit that caps how many rows come back, newest createTime first.
     * Updates and deletes for an unknown id change no rows, the unread count is 0 on an empty
     * table, and deleteSystemMessageByid and deleteMessage run the same statement. The REPLACE
     * insert only conflicts on the primary key, so the same systemMessageId can end up in more
     * than one row.
     */
    @Dao
    public interface SystemMessageDao {

        /**
         * 根据系统消息id查询数据
         *
         * @param systemMessageId 系统消息id
         * @return 系统消息表
         */
        @Query("SELECT * FROM SystemMessageDb WHERE systemMessageId = :systemMessageId limit 1")
        SystemMessageDb querySystemMessageByMessageId(String systemMessageId);

        /**
         * 查询数据
         *
         * @return 系统消息表list
         */
        @Query("SELECT * FROM SystemMessageDb ORDER BY createTime DESC limit :limit")
        List<SystemMessageDb> querySystemMessageByDesc(long limit);

        /**
         * 查询未读的总条数
         *
         * @return 未读的总条数
         */
        @Query("SELECT count(*) FROM SystemMessageDb WHERE isRead = 0")
        Integer queryUnReadNum();

        /**
         * 根据系统消息id删除数据
         *
         * @param id 系统消息id
         */
        @Query("delete from SystemMessageDb WHERE systemMessageId = :id ")
        void deleteSystemMessageByid(String id);

        /**
         * 根据系统消息id更新数据
         *
         * @param id 系统消息id
         */
        @Query("update SystemMessageDb set isRead = '1' WHERE systemMessageId = :id ")
        void updateIsReadByMessageId(String id);
        /**
         * 根据系统消息id更新上报服务器的数据
         *
         * @param id 系统消息id
         */
        @Query("update SystemMessageDb set isReadStateReport = '1' WHERE systemMessageId = :id ")
        void updateIsReadStateReportByMessageId(String id);

        /**
         * 插入数据
         *
         * @param systemMessageDb 系统消息
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertSystemMessage(SystemMessageDb systemMessageDb);

        /**
         * 清空数据
         */
        @Query("delete from  SystemMessageDb")
        void clearSystemMessage();

        /**
         * 查询置顶数据
         */
        @Query("SELECT * FROM SystemMessageDb WHERE isTop = 1 ORDER BY createTime DESC limit :limit")
        List<SystemMessageDb> querySystemMessageByIsTop(long limit);

        /**
         * 根据系统消息id删除数据
         *
         * @param messageId 系统消息id
         */
        @Query("delete from SystemMessageDb WHERE systemMessageId = :messageId ")
        void deleteMessage(String messageId);


    }

}
