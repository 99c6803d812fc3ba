/*
 * Plain data holder for one date's usage: a date string and its list of TimeInterval entries.
 * Getters, setters and a toString print both fields.
 */
package com.cyrinia.module_guard.bean;

import java.util.List;

public class AppUsage {
    String date;
    List<TimeInterval> timeIntervals;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<TimeInterval> getTimeIntervals() {
        return timeIntervals;
    }

    public void setTimeIntervals(List<TimeInterval> timeIntervals) {
        this.timeIntervals = timeIntervals;
    }

    @Override
    public String toString() {
        return "AppUsage{" +
                "date='" + date + '\'' +
                ", timeIntervals=" + timeIntervals +
                '}';
    }
}
