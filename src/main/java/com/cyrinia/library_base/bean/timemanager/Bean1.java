/*
 * Maps each weekday to its own list of Bean2 entries, one field per day from monday to sunday.
 * Every accessor stores or returns the list reference as given, so an unset day stays null rather
 * than empty.
 */
package com.cyrinia.library_base.bean.timemanager;

import java.util.List;

public class Bean1 {

    /**
     * Each day has its own list. Nothing here keeps the seven lists in step or requires them to be
     * non-null.
     */
    List<Bean2> monday;
    List<Bean2> tuesday;
    List<Bean2> wednesday;
    List<Bean2> thursday;
    List<Bean2> friday;
    List<Bean2> saturday;
    List<Bean2> sunday;

    public List<Bean2> getMonday() {
        return monday;
    }

    public void setMonday(List<Bean2> monday) {
        this.monday = monday;
    }

    public List<Bean2> getTuesday() {
        return tuesday;
    }

    public void setTuesday(List<Bean2> tuesday) {
        this.tuesday = tuesday;
    }

    public List<Bean2> getWednesday() {
        return wednesday;
    }

    public void setWednesday(List<Bean2> wednesday) {
        this.wednesday = wednesday;
    }

    public List<Bean2> getThursday() {
        return thursday;
    }

    public void setThursday(List<Bean2> thursday) {
        this.thursday = thursday;
    }

    public List<Bean2> getFriday() {
        return friday;
    }

    public void setFriday(List<Bean2> friday) {
        this.friday = friday;
    }

    public List<Bean2> getSaturday() {
        return saturday;
    }

    public void setSaturday(List<Bean2> saturday) {
        this.saturday = saturday;
    }

    public List<Bean2> getSunday() {
        return sunday;
    }

    public void setSunday(List<Bean2> sunday) {
        this.sunday = sunday;
    }

    /**
     * Prints the days in calendar order, unlike ApplyTime's declaration order. A day never set
     * shows as null.
     */
    @Override
    public String toString() {
        return "Bean1{" +
                "monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                '}';
    }
}
