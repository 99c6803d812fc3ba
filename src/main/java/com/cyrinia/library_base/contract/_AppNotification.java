package com.cyrinia.library_base.contract;

/**
 * App install state event. appStatus: "1" installed, "0" uninstalled, "2" mark the app list
 * reported. appType: "1" an ordinary app, any other value a sandbox app.
 */
public class _AppNotification {
    private String appStatus;
    private String packageName;
    private String appType;

    public _AppNotification(String appStatus, String packageName, String appType) {
        this.appStatus = appStatus;
        this.packageName = packageName;
        this.appType = appType;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppType() {
        return appType;
    }
}
