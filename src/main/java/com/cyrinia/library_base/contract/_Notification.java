package com.cyrinia.library_base.contract;

/**
 * A push notification by its id; "1003" asks for the strategy to be fetched again.
 */
public class _Notification {
    private String notificationId;

    public _Notification(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    @Override
    public String toString() {
        return "_Notification{" +
                "notificationId='" + notificationId + '\'' +
                '}';
    }
}
