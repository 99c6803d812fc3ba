package com.cyrinia.library_base.bean.timemanager;

import java.util.List;

/**
 * 一天的可用时段
 */
public class DayManager {
    String time; //可用总时长文字，如 "17小时"
    int weekday; //1 周日 … 7 周六
    List<AllowUsedTimeInterval> allowUsedTimeIntervalList;

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public void setAllowUsedTimeIntervalList(List<AllowUsedTimeInterval> allowUsedTimeIntervalList) {
        this.allowUsedTimeIntervalList = allowUsedTimeIntervalList;
    }
}
