/*
 * Wraps a list of Bean1 entries in a single field named week.
 */
package com.cyrinia.library_base.bean.timemanager;

import java.util.List;

public class Bean {
    List<Bean1> week;

    public List<Bean1> getWeek() {
        return week;
    }

    public void setWeek(List<Bean1> week) {
        this.week = week;
    }
}
