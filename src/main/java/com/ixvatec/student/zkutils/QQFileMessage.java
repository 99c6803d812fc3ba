/*
 * Plain data holder for a file message: a boxed time that may be null, the message text, a type
 * and an upload name. The getters and setters store and return values as they are, and toString
 * prints time unquoted and the other fields in quotes.
 */
package com.ixvatec.student.zkutils;

public class QQFileMessage {
    private Long time;
    private String  singleMessage;
    private String  type;
    private String  upLoadName;

    @Override
    public String toString() {
        return "QQFileMessage{" +
                "time=" + time +
                ", singleMessage='" + singleMessage + '\'' +
                ", type='" + type + '\'' +
                ", upLoadName='" + upLoadName + '\'' +
                '}';
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getSingleMessage() {
        return singleMessage;
    }

    public void setSingleMessage(String singleMessage) {
        this.singleMessage = singleMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpLoadName() {
        return upLoadName;
    }

    public void setUpLoadName(String upLoadName) {
        this.upLoadName = upLoadName;
    }
}
