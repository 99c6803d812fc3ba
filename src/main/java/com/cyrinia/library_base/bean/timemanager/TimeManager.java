/*
 * Holds a list of DayManager entries, stored and returned by reference and printed by toString.
 */
package com.cyrinia.library_base.bean.timemanager;

import java.util.List;

public class TimeManager {
    /**
     * Stays null until setDayManagerList is called, since no constructor sets it.
     */
    List<DayManager> dayManagerList;

    public List<DayManager> getDayManagerList() {
        return dayManagerList;
    }

    public void setDayManagerList(List<DayManager> dayManagerList) {
        this.dayManagerList = dayManagerList;
    }

    @Override
    public String toString() {
        return "TimeManager{" +
                "dayManagerList=" + dayManagerList +
                '}';
    }
}
