/*
 * Describes one weekday entry: a weekday value, an enable flag, and an Infos block with five time
 * strings (school AM and PM, home AM and PM, and home last). Everything is text with plain
 * accessors, and nothing here parses the times or checks that the weekday or flag values are
 * valid.
 */
package com.cyrinia.library_base.entity;

public class WeekPeroidBean {

    private String weekDay;
    /**
     * The flag is a String, so callers must compare its exact text rather than test a boolean.
     */
    private String enable;
    /**
     * Null until setInfos is called, so getInfos can return null.
     */
    private Infos infos;

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEnable() {
        return enable;
    }

    public void setInfos(Infos infos) {
        this.infos = infos;
    }

    public Infos getInfos() {
        return infos;
    }

    /**
     * Non-static inner class, so building one needs an enclosing WeekPeroidBean instance, as in
     * outer.new Infos().
     */
    public class Infos {

        private String schoolTimeAM;
        private String schoolTimePM;
        private String homeTimeAM;
        private String homeTimePM;
        private String homeTimeLast;

        public void setSchoolTimeAM(String schoolTimeAM) {
            this.schoolTimeAM = schoolTimeAM;
        }

        public String getSchoolTimeAM() {
            return schoolTimeAM;
        }

        public void setSchoolTimePM(String schoolTimePM) {
            this.schoolTimePM = schoolTimePM;
        }

        public String getSchoolTimePM() {
            return schoolTimePM;
        }

        public void setHomeTimeAM(String homeTimeAM) {
            this.homeTimeAM = homeTimeAM;
        }

        public String getHomeTimeAM() {
            return homeTimeAM;
        }

        public void setHomeTimePM(String homeTimePM) {
            this.homeTimePM = homeTimePM;
        }

        public String getHomeTimePM() {
            return homeTimePM;
        }

        public void setHomeTimeLast(String homeTimeLast) {
            this.homeTimeLast = homeTimeLast;
        }

        public String getHomeTimeLast() {
            return homeTimeLast;
        }
    }
}
