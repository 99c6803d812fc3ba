package com.cyrinia.library_base.bean;

/**
 * RxBus message: type names the event ("lock", "toast", "updateInfo", ...), content carries its
 * value as text.
 */
public class MessageData {
    String type;
    String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
