/*
 * Holds one delay-request message as a record with public fields, getters and setters, and
 * declares DelayMessageDao, the set of storage operations for such records. Fields can be set
 * through the full constructor, through the setters or by writing the public fields directly,
 * since no setter checks or changes its value. The no-argument constructor gives a blank record to
 * fill in afterwards, and toString prints every field for logging.
 */
package com.cyrinia.library_base.room.db;

import java.util.List;

public class DelayMessageDb {

    /**
     * Row key, read and written directly or through getId and setId; it stays 0 unless set.
     */
    public long id;
    /**
    * 消息id
    * */
    public String messageId;
    /**
    *
     * 申请延迟时间
    * */
    public long delayTime;
    /**
    *
     * 应用类型
    * */
    public String appCate;
    /**
    *
     * 应用类型码
    * */
    public int appCateId;
    /**
    *
     * 申请原因
    * */
    public String delayReason;
    /**
    *
     * 发送时间
    * */
    public long sendTime;
    /**
    *
     * 接收时间
    * */
    public long createTime;
    /**
     *
     *发送人
     * */
    public String sendUser;

    /**
     * 接受人
     * **/
    public String receiver;
    /**
    *
     * 处理结果：0未处理，1同意，2拒绝
    * */
    public int applyResult;
    /**
    *
     * 留言
    * */
    public String leavingMessage;
    /**
     * 备注名
     * */
    public String alias;

    /**
     * Unlike the other time fields it carries no note of its own; it is stored and returned as
     * given.
     */
    public long receiverTime;

    /**
     * Parameters follow field declaration order; several neighbouring ones share a type, such as
     * sendTime and createTime or sendUser and receiver, so a swapped argument compiles and stores
     * the wrong value.
     */
    public DelayMessageDb(long id, String messageId, long delayTime, String appCate, int appCateId, String delayReason, long sendTime, long createTime, String sendUser, String receiver, int applyResult, String leavingMessage, String alias, long receiverTime) {
        this.id = id;
        this.messageId = messageId;
        this.delayTime = delayTime;
        this.appCate = appCate;
        this.appCateId = appCateId;
        this.delayReason = delayReason;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.sendUser = sendUser;
        this.receiver = receiver;
        this.applyResult = applyResult;
        this.leavingMessage = leavingMessage;
        this.alias = alias;
        this.receiverTime = receiverTime;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public String getAppCate() {
        return appCate;
    }

    public void setAppCate(String appCate) {
        this.appCate = appCate;
    }

    public int getAppCateId() {
        return appCateId;
    }

    public void setAppCateId(int appCateId) {
        this.appCateId = appCateId;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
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

    public String getSendUser() {
        return sendUser;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public int getApplyResult() {
        return applyResult;
    }

    public void setApplyResult(int applyResult) {
        this.applyResult = applyResult;
    }

    public String getLeavingMessage() {
        return leavingMessage;
    }

    public void setLeavingMessage(String leavingMessage) {
        this.leavingMessage = leavingMessage;
    }

    public long getReceiverTime() {
        return receiverTime;
    }

    public void setReceiverTime(long receiverTime) {
        this.receiverTime = receiverTime;
    }

    /**
     * Leaves every numeric field at 0, which for applyResult means the unhandled state, and every
     * String field at null.
     */
    public DelayMessageDb() {
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null messageId prints as
        // messageId='null', the same as the text "null".
        return "DelayMessageDb{" +
                "id=" + id +
                ", messageId='" + messageId + '\'' +
                ", delayTime=" + delayTime +
                ", appCate='" + appCate + '\'' +
                ", appCateId=" + appCateId +
                ", delayReason='" + delayReason + '\'' +
                ", sendTime=" + sendTime +
                ", createTime=" + createTime +
                ", sendUser='" + sendUser + '\'' +
                ", receiver='" + receiver + '\'' +
                ", applyResult=" + applyResult +
                ", leavingMessage='" + leavingMessage + '\'' +
                ", alias='" + alias + '\'' +
                ", receiverTime=" + receiverTime +
                '}';
    }

    /**
     * Declares operations only; no body for these methods exists in this class.
     */
    public interface DelayMessageDao {
        public void insertDelayMessage(DelayMessageDb message);

        public void insertDelayMessage(List<DelayMessageDb> messageList);

        public void deleteDelayMessage(DelayMessageDb delayMessage);

        public int updateDelayMessage(DelayMessageDb delayMessage);

        public List<DelayMessageDb> getLiveDataAllDelayMessage();

        public DelayMessageDb getMessageByDescOne();

        public DelayMessageDb getDelayMessageById(String id);

        /**
         * Takes a lastTime value as its only filter input.
         */
        public List<DelayMessageDb> getLiveDataAllUnhandledDelayMessage(long lastTime);

        public List<DelayMessageDb> getLiveDataAllHandledDelayMessage();

        public void clearDelayMessage();
    }
}
