package com.cyrinia.library_base.bean.timemanager;

/**
 * 允许使用的时段，分钟保留两位文字，如 "05"
 */
public class AllowUsedTimeInterval {
    int startHour;
    String startMin;
    int endHour;
    String endMin;

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMin(String startMin) {
        this.startMin = startMin;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMin(String endMin) {
        this.endMin = endMin;
    }

    @Override
    public String toString() {
        return "AllowUsedTimeInterval{" +
                "startHour=" + startHour +
                ", startMin='" + startMin + '\'' +
                ", endHour=" + endHour +
                ", endMin='" + endMin + '\'' +
                '}';
    }
}
