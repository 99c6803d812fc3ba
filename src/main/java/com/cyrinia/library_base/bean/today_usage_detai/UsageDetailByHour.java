/*
 * Holds one time slot's usage figures: a text label for the interval and the list of per-app usage
 * records that fall in it, with plain getters, setters and a debug string.
 */
package com.cyrinia.library_base.bean.today_usage_detai;

import java.util.List;

public class UsageDetailByHour {
    String timeInterval;
    List<AppUsage> appUsages;

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public List<AppUsage> getAppUsages() {
        return appUsages;
    }

    public void setAppUsages(List<AppUsage> appUsages) {
        this.appUsages = appUsages;
    }

    @Override
    public String toString() {
        return "UsageDetailByHour{" +
                "timeInterval='" + timeInterval + '\'' +
                ", appUsages=" + appUsages +
                '}';
    }
}
