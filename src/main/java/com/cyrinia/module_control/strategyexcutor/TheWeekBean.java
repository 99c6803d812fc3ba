/*
 * Models a weekly schedule as Parcelable beans. TheWeekBean holds a list of WeekBean; each
 * WeekBean holds one list per weekday, and each list element is a pair of strings, startMin and
 * endMin. The seven day classes behave identically: each writes its two strings to a Parcel and
 * reads them back in the same order through its CREATOR. Constructors and setters store the lists
 * and strings they receive by reference, so the caller and the bean share them.
 */
package com.cyrinia.module_control.strategyexcutor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TheWeekBean implements Parcelable {


    /**
     * Each element is one WeekBean. The list is the one last passed to the constructor or setWeek,
     * kept without copying, so later changes to it show through getWeek.
     */
    private List<WeekBean> week;

    /**
     * There is no null check: a null list is stored as is, and getWeek then returns null.
     */
    public TheWeekBean(List<WeekBean> week) {
        this.week = week;
    }


    public List<WeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<WeekBean> week) {
        this.week = week;
    }


    /**
     * One week of time ranges. Each day is a list, so a day can carry several startMin/endMin
     * pairs, or none when its list is empty.
     */
    public static class WeekBean implements Parcelable {

        private List<MondayBean> monday;
        private List<TuesdayBean> tuesday;
        private List<WednesdayBean> wednesday;
        private List<ThursdayBean> thursday;
        private List<FridayBean> friday;
        private List<SaturdayBean> saturday;
        private List<SundayBean> sunday;

        /**
         * All seven lists stay null until the setters fill them, so callers must check each one
         * for null before iterating.
         */
        public WeekBean() {
        }

        /**
         * Arguments go Monday to Sunday. Each has its own element type, so the compiler rejects
         * one day's list placed in another day's slot.
         */
        public WeekBean(List<MondayBean> monday, List<TuesdayBean> tuesday, List<WednesdayBean> wednesday, List<ThursdayBean> thursday, List<FridayBean> friday, List<SaturdayBean> saturday, List<SundayBean> sunday) {
            this.monday = monday;
            this.tuesday = tuesday;
            this.wednesday = wednesday;
            this.thursday = thursday;
            this.friday = friday;
            this.saturday = saturday;
            this.sunday = sunday;
        }


        /**
         * Returns the stored list itself, not a copy. Adding to it changes this WeekBean, and the
         * same is true of the other six getters.
         */
        public List<MondayBean> getMonday() {
            return monday;
        }

        public void setMonday(List<MondayBean> monday) {
            this.monday = monday;
        }

        public List<TuesdayBean> getTuesday() {
            return tuesday;
        }

        public void setTuesday(List<TuesdayBean> tuesday) {
            this.tuesday = tuesday;
        }

        public List<WednesdayBean> getWednesday() {
            return wednesday;
        }

        public void setWednesday(List<WednesdayBean> wednesday) {
            this.wednesday = wednesday;
        }

        public List<ThursdayBean> getThursday() {
            return thursday;
        }

        public void setThursday(List<ThursdayBean> thursday) {
            this.thursday = thursday;
        }

        public List<FridayBean> getFriday() {
            return friday;
        }

        public void setFriday(List<FridayBean> friday) {
            this.friday = friday;
        }

        public List<SaturdayBean> getSaturday() {
            return saturday;
        }

        public void setSaturday(List<SaturdayBean> saturday) {
            this.saturday = saturday;
        }

        public List<SundayBean> getSunday() {
            return sunday;
        }

        public void setSunday(List<SundayBean> sunday) {
            this.sunday = sunday;
        }

        /**
         * Zero tells the Parcelable contract that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected WeekBean(Parcel in) {

        }

        /**
         * Android finds this public static field by the name CREATOR when rebuilding the object.
         * createFromParcel passes the parcel to the protected constructor.
         */
        public static final Creator<WeekBean> CREATOR = new Creator<WeekBean>() {
            @Override
            public WeekBean createFromParcel(Parcel in) {
                return new WeekBean(in);
            }

            @Override
            public WeekBean[] newArray(int size) {
                return new WeekBean[size];
            }
        };

        /**
         * Monday's range, held as two strings. Nothing here checks their format or that startMin
         * comes before endMin.
         */
        public static class MondayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public MondayBean() {
            }

            public MondayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A Parcel stores values by position, not by name, so the Parcel constructor must read
             * these in the same order: startMin first, then endMin. Parcel.writeString accepts
             * null, and a null comes back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            /**
             * Reads in the order writeToParcel wrote. Swapping these two lines would swap start
             * and end after a round trip; for example, ("a", "b") written would read back as
             * startMin "b".
             */
            protected MondayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * newArray returns a MondayBean array of the requested size with every slot null, for
             * Parcel code that needs a typed array.
             */
            public static final Creator<MondayBean> CREATOR = new Creator<MondayBean>() {
                @Override
                public MondayBean createFromParcel(Parcel source) {
                    return new MondayBean(source);
                }

                @Override
                public MondayBean[] newArray(int size) {
                    return new MondayBean[size];
                }
            };
        }

        /**
         * Tuesday's range, with the same two-string layout as MondayBean. The day classes share no
         * base type, so a change to one must be repeated in each of the seven.
         */
        public static class TuesdayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public TuesdayBean() {
            }

            public TuesdayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes startMin, then endMin. This order must match the reads in the Tuesday Parcel
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            /**
             * The first string read becomes startMin and the second becomes endMin, mirroring
             * writeToParcel.
             */
            protected TuesdayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * Lets Android rebuild TuesdayBean instances, and typed arrays of them, from a Parcel.
             */
            public static final Creator<TuesdayBean> CREATOR = new Creator<TuesdayBean>() {
                @Override
                public TuesdayBean createFromParcel(Parcel source) {
                    return new TuesdayBean(source);
                }

                @Override
                public TuesdayBean[] newArray(int size) {
                    return new TuesdayBean[size];
                }
            };

        }

        /**
         * Wednesday's range: a startMin and endMin string pair, either of which may be null.
         */
        public static class WednesdayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public WednesdayBean() {
            }

            public WednesdayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order here defines the parcel layout read back by the constructor below:
             * startMin at the first position, endMin at the second.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            /**
             * Must stay in step with writeToParcel. Adding a field means writing and reading it at
             * the same position in both methods.
             */
            protected WednesdayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * createFromParcel delegates to the protected constructor; newArray returns
             * null-filled WednesdayBean arrays.
             */
            public static final Creator<WednesdayBean> CREATOR = new Creator<WednesdayBean>() {
                @Override
                public WednesdayBean createFromParcel(Parcel source) {
                    return new WednesdayBean(source);
                }

                @Override
                public WednesdayBean[] newArray(int size) {
                    return new WednesdayBean[size];
                }
            };
        }

        /**
         * Thursday's range, stored as two strings with no validation or conversion.
         */
        public static class ThursdayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public ThursdayBean() {
            }

            public ThursdayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the two strings in declaration order, and the Thursday Parcel constructor
             * reads them in that same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            /**
             * Restores startMin from the first string and endMin from the second. A round trip of
             * ("x", "y") gives back startMin "x" and endMin "y".
             */
            protected ThursdayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * Required by the Parcelable contract so Android can unparcel ThursdayBean instances
             * and typed arrays of them.
             */
            public static final Creator<ThursdayBean> CREATOR = new Creator<ThursdayBean>() {
                @Override
                public ThursdayBean createFromParcel(Parcel source) {
                    return new ThursdayBean(source);
                }

                @Override
                public ThursdayBean[] newArray(int size) {
                    return new ThursdayBean[size];
                }
            };
        }

        /**
         * Friday's range, with the same two-string layout as the other day classes.
         */
        public static class FridayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public FridayBean() {
            }

            public FridayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcel layout is startMin, then endMin. The Parcel constructor below depends on this
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            /**
             * Reads back in writeToParcel's order; reading a third value here without writing one
             * would shift any data that follows in the parcel.
             */
            protected FridayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * Entry point Android uses to rebuild FridayBean from a Parcel; newArray returns
             * null-filled arrays.
             */
            public static final Creator<FridayBean> CREATOR = new Creator<FridayBean>() {
                @Override
                public FridayBean createFromParcel(Parcel source) {
                    return new FridayBean(source);
                }

                @Override
                public FridayBean[] newArray(int size) {
                    return new FridayBean[size];
                }
            };
        }

        /**
         * Saturday's range. Its members are declared in a different order from the other day
         * classes, which has no effect; what matters is that writeToParcel and the Parcel
         * constructor still use the same field order.
         */
        public static class SaturdayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public SaturdayBean() {
            }

            public SaturdayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            /**
             * Reads startMin, then endMin, matching writeToParcel further down in this class.
             */
            protected SaturdayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * Declared before the accessors here, but Android looks it up by the field name
             * CREATOR, so its position does not matter.
             */
            public static final Creator<SaturdayBean> CREATOR = new Creator<SaturdayBean>() {
                @Override
                public SaturdayBean createFromParcel(Parcel source) {
                    return new SaturdayBean(source);
                }

                @Override
                public SaturdayBean[] newArray(int size) {
                    return new SaturdayBean[size];
                }
            };

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }

            /**
             * Writes startMin first and endMin second, the order the Parcel constructor above
             * expects.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Sunday's range, holding two strings like the other six day classes.
         */
        public static class SundayBean implements Parcelable {

            private String startMin;
            private String endMin;

            public SundayBean() {
            }

            public SundayBean(String startMin, String endMin) {
                this.startMin = startMin;
                this.endMin = endMin;
            }

            public String getStartMin() {
                return startMin;
            }

            public void setStartMin(String startMin) {
                this.startMin = startMin;
            }

            public String getEndMin() {
                return endMin;
            }

            public void setEndMin(String endMin) {
                this.endMin = endMin;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes startMin, then endMin. The Sunday Parcel constructor reads them back in this
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.startMin);
                dest.writeString(this.endMin);
            }

            /**
             * Rebuilds the pair in write order, so the values round-trip unchanged, with null
             * staying null.
             */
            protected SundayBean(Parcel in) {
                this.startMin = in.readString();
                this.endMin = in.readString();
            }

            /**
             * Lets Android unparcel SundayBean instances and typed arrays of them; newArray leaves
             * every slot null.
             */
            public static final Creator<SundayBean> CREATOR = new Creator<SundayBean>() {
                @Override
                public SundayBean createFromParcel(Parcel source) {
                    return new SundayBean(source);
                }

                @Override
                public SundayBean[] newArray(int size) {
                    return new SundayBean[size];
                }
            };
        }
    }

    protected TheWeekBean(Parcel in) {

    }

    /**
     * Android looks up this public static field by name when unparceling a TheWeekBean;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<TheWeekBean> CREATOR = new Creator<TheWeekBean>() {
        @Override
        public TheWeekBean createFromParcel(Parcel in) {
            return new TheWeekBean(in);
        }

        @Override
        public TheWeekBean[] newArray(int size) {
            return new TheWeekBean[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors, the same as in every nested bean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
