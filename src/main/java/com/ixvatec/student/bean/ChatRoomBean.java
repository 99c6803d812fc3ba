/*
 * Plain data holder for one chat room: its id, name, owner id, remark and member list. Each getter
 * returns the stored reference as it is and each setter replaces it, with no checks, so null is
 * allowed everywhere. toString prints each text field in quotes, and a null field appears as null.
 */
package com.ixvatec.student.bean;

import java.util.List;

public class ChatRoomBean {
    private String chatroomId;
    private String chatroomName;
    private String chatroomOwnerId;
    private String chatroomRemark;
    /**
     * Getter and setter share the same list object, so changes made through it show in this bean.
     */
    private List<ChatRoomMember> groupmems;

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

    public void setGroupmems(List<ChatRoomMember> groupmems) {
        this.groupmems = groupmems;
    }

    @Override
    public String toString() {
        // groupmems is printed through List.toString, which calls each member's toString.
        return "ChatRoomBean{" +
                "chatroomId='" + chatroomId + '\'' +
                ", chatroomName='" + chatroomName + '\'' +
                ", chatroomOwnerId='" + chatroomOwnerId + '\'' +
                ", chatroomRemark='" + chatroomRemark + '\'' +
                ", groupmems=" + groupmems +
                '}';
    }
}
