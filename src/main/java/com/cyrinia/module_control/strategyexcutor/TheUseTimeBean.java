/*
 * Holds one long value for each weekday, Monday to Sunday. The seven fields are independent, and a
 * day that was never set reads back as 0.
 */
package com.cyrinia.module_control.strategyexcutor;

public class TheUseTimeBean {

    private long monday;
    private long tuesday;
    private long wednesday;
    private long thursday;
    private long friday;
    private long saturday;
    private long sunday;

    public long getMonday() {
        return monday;
    }

    /**
     * The Integer argument is unboxed and widened to long, so it must not be null and can only
     * carry int-range values. The same holds for the setters of the other six days.
     */
    public void setMonday(Integer monday) {
        this.monday = monday;
    }

    public long getTuesday() {
        return tuesday;
    }

    public void setTuesday(Integer tuesday) {
        this.tuesday = tuesday;
    }

    public long getWednesday() {
        return wednesday;
    }

    public void setWednesday(Integer wednesday) {
        this.wednesday = wednesday;
    }

    public long getThursday() {
        return thursday;
    }

    public void setThursday(Integer thursday) {
        this.thursday = thursday;
    }

    public long getFriday() {
        return friday;
    }

    public void setFriday(Integer friday) {
        this.friday = friday;
    }

    public long getSaturday() {
        return saturday;
    }

    public void setSaturday(Integer saturday) {
        this.saturday = saturday;
    }

    public long getSunday() {
        return sunday;
    }

    public void setSunday(Integer sunday) {
        this.sunday = sunday;
    }
}
