/*
 * Holds one long value for each day of the week. The only constructor sets all seven at once, and
 * setters can change each day afterward. Because a constructor with arguments is declared, Java
 * supplies no no-argument constructor, so every instance must be built with seven values or
 * through code that can bypass constructors.
 */
package com.cyrinia.library_base.bean.timemanager;

public class ApplyTime {
    /**
     * Fields are declared in the order monday, saturday, friday, sunday, thursday, tuesday,
     * wednesday, not calendar order.
     */
    long monday;
    long saturday;
    long friday;
    long sunday;
    long thursday;
    long tuesday;
    long wednesday;

    public long getMonday() {
        return monday;
    }

    public void setMonday(long monday) {
        this.monday = monday;
    }

    public long getSaturday() {
        return saturday;
    }

    public void setSaturday(long saturday) {
        this.saturday = saturday;
    }

    public long getFriday() {
        return friday;
    }

    public void setFriday(long friday) {
        this.friday = friday;
    }

    public long getSunday() {
        return sunday;
    }

    public void setSunday(long sunday) {
        this.sunday = sunday;
    }

    public long getThursday() {
        return thursday;
    }

    public void setThursday(long thursday) {
        this.thursday = thursday;
    }

    public long getTuesday() {
        return tuesday;
    }

    public void setTuesday(long tuesday) {
        this.tuesday = tuesday;
    }

    public long getWednesday() {
        return wednesday;
    }

    public void setWednesday(long wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * Arguments follow the same non-calendar field order. For example, new ApplyTime(1, 6, 5, 7,
     * 4, 2, 3) gives monday 1, saturday 6, friday 5, sunday 7, thursday 4, tuesday 2 and wednesday
     * 3. Passing values in calendar order would silently put them on the wrong days.
     */
    public ApplyTime(long monday, long saturday, long friday, long sunday, long thursday, long tuesday, long wednesday) {
        this.monday = monday;
        this.saturday = saturday;
        this.friday = friday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
    }

    @Override
    public String toString() {
        return "ApplyTime{" +
                "monday=" + monday +
                ", saturday=" + saturday +
                ", friday=" + friday +
                ", sunday=" + sunday +
                ", thursday=" + thursday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                '}';
    }
}
