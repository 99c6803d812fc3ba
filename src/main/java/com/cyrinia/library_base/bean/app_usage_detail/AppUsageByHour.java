package com.cyrinia.library_base.bean.app_usage_detail;

public class AppUsageByHour implements Comparable<AppUsageByHour> {
    public long usageTime;
    public String timeInterval;

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public String toString() {
        return "AppUsageByHour{" +
                "usageTime='" + usageTime + '\'' +
                ", timeInterval='" + timeInterval + '\'' +
                '}';
    }

    @Override
    public int compareTo(AppUsageByHour o) {
        if(usageTime > o.usageTime) {
            return 1;
        } else if(usageTime < o.usageTime) {
            return -1;
        }
        return 0;
    }
}
