/*
 * Plain data holder for one group chat: its id, name, owner id, remark and member list. It has a
 * no-argument constructor, a getter and setter per field, and a toString that prints all five
 * fields.
 */
package com.evvevel.emm.bean;

import java.util.List;

public class ChatRoomBean {
    private String chatroomId;
    private String chatroomName;
    private String chatroomOwnerId;
    private String chatroomRemark;
    /**
     * Null until set; toString prints each element through ChatRoomMember's own toString.
     */
    private List<ChatRoomMember> groupmems;

    public ChatRoomBean() {
    }

    @Override
    public String toString() {
        return "ChatRoomBean{" +
                "chatroomId='" + chatroomId + '\'' +
                ", chatroomName='" + chatroomName + '\'' +
                ", chatroomOwnerId='" + chatroomOwnerId + '\'' +
                ", chatroomRemark='" + chatroomRemark + '\'' +
                ", groupmems=" + groupmems +
                '}';
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getChatroomName() {
        return chatroomName;
    }

    public void setChatroomName(String chatroomName) {
        this.chatroomName = chatroomName;
    }

    public String getChatroomOwnerId() {
        return chatroomOwnerId;
    }

    public void setChatroomOwnerId(String chatroomOwnerId) {
        this.chatroomOwnerId = chatroomOwnerId;
    }

    public String getChatroomRemark() {
        return chatroomRemark;
    }

    public void setChatroomRemark(String chatroomRemark) {
        this.chatroomRemark = chatroomRemark;
    }

    public List<ChatRoomMember> getGroupmems() {
        return groupmems;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getGroupmems.
     */
    public void setGroupmems(List<ChatRoomMember> groupmems) {
        this.groupmems = groupmems;
    }
}
