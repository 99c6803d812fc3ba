package com.cyrinia.library_base.bean.guard;

/**
 * 应用使用时长
 */
public class AppUsageData implements Comparable<AppUsageData> {
    String packageName; //包名
    String packageLabel; //应用名
    long usageTime; //使用时长
    String appIcon; //图标 data URI

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    @Override
    public int compareTo(AppUsageData o) { //升序排列
        return Long.compare(usageTime, o.usageTime);
    }
}
