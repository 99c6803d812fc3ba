/*
 * Decides whether the device may be used right now by checking several rule sources in a fixed
 * order and returning at the first one that decides. The single instance comes from getInstance;
 * its constructor subscribes to MessageData events on RxBus, and a "lock" message stores an unlock
 * timestamp. currentTimeAvailable later reads that timestamp together with MMKV settings, the
 * one-key strategy, and the newest stored time strategy. The time strategy check parses day
 * schedules with Gson and compares today's accumulated usage from the usage repository against the
 * allowance for that weekday.
 */
package com.cyrinia.module_control.service;

import android.text.TextUtils;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.bean.LockScreenBean;
import com.cyrinia.module_control.bean.OneKeyStrategyBean;
import com.cyrinia.module_control.strategyexcutor.TheUseTimeBean;
import com.cyrinia.module_control.strategyexcutor.TheWeekBean;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * Keeps mutable lock state between calls, so callers are expected to share one instance through
 * getInstance rather than construct their own.
 */
class TimeStrategyExcutor {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a reference to
     * a partly built instance.
     */
    private static volatile TimeStrategyExcutor mInstance;
    /**
     * Kept as a field so it can be registered with RxSubscriptions; the subscription lives as long
     * as that registry keeps it.
     */
    private Disposable subscription;
    /**
     * Set to true only by a "lock" bus message and cleared inside currentTimeAvailable once
     * unlockTime has passed.
     */
    private boolean lockstate = false;
    private long delayTime = 0;
    /**
     * Epoch milliseconds, because currentTimeAvailable compares it directly with
     * System.currentTimeMillis().
     */
    private long unlockTime = 0;
    /**
     * Static, so every construction reassigns it through initStrategyRepository. A null value
     * makes currentTimeAvailable return true before any time rule is read.
     */
    private static StrategyRepository strategyRepository;
    /**
     * Static and assigned in initRepository. It is only read on the path where the current time
     * falls inside the hour window and an allowance is set.
     */
    private static UsageRepository usageRepository;

    /**
     * The repositories are set up before subscribing, so they already exist when the first message
     * arrives. Each construction adds another bus subscription.
     */
    public TimeStrategyExcutor() {
        initStrategyRepository();
        initRepository();
        // Messages of every type reach this consumer; only type "lock" changes state, and any
        // other type is ignored.
        subscription = RxBus.getDefault().toObservable(MessageData.class)
                .subscribe(new Consumer<MessageData>() {
                    @Override
                    public void accept(MessageData message) throws Exception {
                        // Calls equals on the type, so a message with a null type would throw
                        // here.
                        if (message.getType().equals("lock")) {
                            lockstate = true;
                            String t = message.getContent();
                            // The content must be a decimal millisecond timestamp; text that is
                            // not numeric makes parseLong throw NumberFormatException inside the
                            // consumer.
                            unlockTime = Long.parseLong(t);
                        }
                    }
                });
        // Adds the subscription to the shared RxSubscriptions container instead of keeping it only
        // locally.
        RxSubscriptions.add(subscription);

    }

    /**
     * Double-checked locking: the unsynchronised null test avoids taking the lock on every call,
     * and the second test inside the lock stops two racing threads from both constructing an
     * instance.
     */
    public static TimeStrategyExcutor getInstance() {
        if (null == mInstance) {
            synchronized (TimeStrategyExcutor.class) {
                if (null == mInstance) {
                    mInstance = new TimeStrategyExcutor();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each early return below ends the decision, so the order of checks is significant: enclosure
     * mode first, then the rest lock, then the one-key strategy, then the stored time strategy.
     */
    public boolean currentTimeAvailable() {
        new LockScreenBean();
        String school_control_switch = MmkvUtils.getInstance().getString("school_control_switch");
        String control_time = MmkvUtils.getInstance().getString("control_time");
        String enclosure_type = MmkvUtils.getInstance().getString("enclosure_type");
        // When enclosure_type is "1", only the two MMKV switches decide, and the rest lock,
        // one-key and time strategy checks are skipped entirely.
        if (TextUtils.isEmpty(enclosure_type) == false && enclosure_type.equals("1")) {

            // Returns false only when both school_control_switch and control_time equal "1". For
            // example, a switch of "1" with control_time empty returns true.
            if (TextUtils.isEmpty(school_control_switch) || !school_control_switch.equals("1")) {
                return true;
            } else if (TextUtils.isEmpty(control_time) || !control_time.equals("1")) {
                return true;
            } else {
                return false;
            }
        } else if (lockstate) {
            // When enclosure mode is off and a rest lock is active, the stored unlock time is
            // checked before any strategy.
            KLog.e(new Date().getTime() + "---" + unlockTime);
            // With unlockTime = 1000 and a current time of 1500, the lock is cleared and the
            // checks continue. With a current time of 900, the method returns false.
            if (System.currentTimeMillis() > unlockTime) {
                KLog.d("不处理休息锁屏逻辑");
                // Clearing the flag here means later calls skip the timestamp comparison until
                // another "lock" message arrives.
                lockstate = false;
            } else {
                KLog.d("休息锁屏");
                return false;
            }
        }
        // The one-key strategy overrides the time schedule: status 3 returns false, status 4
        // returns true, and any other status falls through to the stored time strategy.
        OneKeyStrategyBean oneKeyStrategyBean = AppStrategyExcutor.getInstance().parserOneKeyStrategy("", "");
        if (3 == oneKeyStrategyBean.getStatus()) {
            return false;
        } else if (4 == oneKeyStrategyBean.getStatus()) {
            return true;
        }
        // Without a strategy repository, no time rule can be read, so the method returns true.
        if (strategyRepository == null) {
            KLog.d("策略仓库为空");
            return true;
        }
        // Exceptions from the repository are printed and swallowed. The variable then stays null,
        // which leads to the same true result as having no strategy.
        TimeStrategyDb mTimeStrategyDb = null;
        try {
            mTimeStrategyDb = strategyRepository.getTimeNewlyStrategy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mTimeStrategyDb) {
            KLog.d("节日限制:" + mTimeStrategyDb.festivalsLimit);
            // A festivalsLimit of 1 on a day that DateUtil treats as a holiday returns true before
            // any schedule is parsed. Any other festivalsLimit value ignores holidays.
            if (1 == mTimeStrategyDb.getFestivalsLimit() && DateUtil.isHoliday(System.currentTimeMillis())) {
                KLog.d("节假日不控制");
                return true;
            }

            //时间规则判定
            String timeStrategy = mTimeStrategyDb.getTimeStrategy();
            // Holds the per-weekday allowance JSON. It is parsed only after the hour window has
            // been computed, and when it is empty the window is not enforced at all.
            String availableTime = mTimeStrategyDb.getAvailableTime();

            // An empty timeStrategy returns true, whatever availableTime holds.
            if (!TextUtils.isEmpty(timeStrategy)) {
                // Only the first element of the week list is used, so the parsed JSON must contain
                // at least one week entry, or get(0) throws.
                TheWeekBean theWeekBean = new Gson().fromJson(timeStrategy, TheWeekBean.class);
                TheWeekBean.WeekBean weekBean = theWeekBean.getWeek().get(0);
                // Cases 0 to 6 read the Monday to Sunday lists and allowances in order. Each case
                // repeats the same steps, so a change to one case has to be copied into the other
                // six.
                switch (DateUtil.getWeekOfDate()) {
                    case 0: {
                        List<TheWeekBean.WeekBean.MondayBean> mondayBeans = weekBean.getMonday();
                        int id_mon = DateUtil.getHour();
                        long currentTime = System.currentTimeMillis();
                        // The day list is indexed by the current hour, so it needs at least hour +
                        // 1 entries; a shorter list throws IndexOutOfBoundsException.
                        TheWeekBean.WeekBean.MondayBean mondayBean = mondayBeans.get(id_mon);
                        // The base comes from getClockTimestamp, then the hour and endMin are
                        // added, plus one extra minute. With base B, hour 14 and endMin "40", this
                        // gives B + 14h + 41min, so the whole end minute counts as allowed.
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_mon * 60 * 60 * 1000 + Integer.valueOf(mondayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        // With base B, hour 14 and startMin "10", this gives B + 14h + 10min.
                        // Non-numeric startMin or endMin text throws NumberFormatException even
                        // before availableTime is checked.
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_mon * 60 * 60 * 1000 + Integer.valueOf(mondayBean.getStartMin()).intValue() * 60 * 1000;
                        // The window and allowance checks both depend on availableTime. When it is
                        // empty, the method returns true even if the current time is outside the
                        // window.
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            // Both bounds are inclusive: a current time exactly equal to startTime
                            // or endTime counts as inside the window.
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                // Today's allowance for this weekday is compared directly with the
                                // repository's usage total, so both values must use the same time
                                // unit.
                                long duraingDay = theUseTimeBean.getMonday();
                                // Usage is summed from the getClockTimestamp base up to now, the
                                // same base the window calculation uses.
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                // Totals usage across all packages over the range, using only the
                                // local usage source set up in initRepository.
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                // A null total counts as zero. For example, an allowance of
                                // 3600000 with 3600000 already used returns false, because
                                // reaching the allowance exactly counts as exceeded.
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用");
                                    return true;
                                }
                            }
                        } else {
                            // Reached when a schedule exists but no allowance JSON is stored; the
                            // method returns true without looking at the window.
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }
                    // Same steps as the Monday case, using the Tuesday list and allowance.
                    case 1: {
                        List<TheWeekBean.WeekBean.TuesdayBean> tuesDayBeans = weekBean.getTuesday();
                        int id_tuo = DateUtil.getHour();
                        TheWeekBean.WeekBean.TuesdayBean tuesdayBean = tuesDayBeans.get(id_tuo);
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_tuo * 60 * 60 * 1000 + Integer.valueOf(tuesdayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_tuo * 60 * 60 * 1000 + Integer.valueOf(tuesdayBean.getStartMin()).intValue() * 60 * 1000;
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                long duraingDay = theUseTimeBean.getTuesday();
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用");
                                    return true;
                                }
                            }
                        } else {
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }

                    // Same steps as the Monday case, using the Wednesday list and allowance.
                    case 2: {
                        List<TheWeekBean.WeekBean.WednesdayBean> wednesdayBeans = weekBean.getWednesday();
                        int id_wen = DateUtil.getHour();
                        TheWeekBean.WeekBean.WednesdayBean wednesdayBean = wednesdayBeans.get(id_wen);
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_wen * 60 * 60 * 1000 + Integer.valueOf(wednesdayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_wen * 60 * 60 * 1000 + Integer.valueOf(wednesdayBean.getStartMin()).intValue() * 60 * 1000;
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                long duraingDay = theUseTimeBean.getWednesday();
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用");
                                    return true;
                                }
                            }
                        } else {
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }
                    // Same steps as the Monday case, using the Thursday list and allowance. Its
                    // success log also prints the allowance.
                    case 3: {
                        List<TheWeekBean.WeekBean.ThursdayBean> thursdayBeans = weekBean.getThursday();
                        int id_tur = DateUtil.getHour();
                        TheWeekBean.WeekBean.ThursdayBean thursdayBean = thursdayBeans.get(id_tur);
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_tur * 60 * 60 * 1000 + Integer.valueOf(thursdayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_tur * 60 * 60 * 1000 + Integer.valueOf(thursdayBean.getStartMin()).intValue() * 60 * 1000;
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                long duraingDay = theUseTimeBean.getThursday();
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用:" + duraingDay);
                                    return true;
                                }
                            }
                        } else {
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }
                    // Same steps as the Monday case, using the Friday list and allowance.
                    case 4: {
                        List<TheWeekBean.WeekBean.FridayBean> fridayBeans = weekBean.getFriday();
                        int id_fri = DateUtil.getHour();
                        TheWeekBean.WeekBean.FridayBean fridayBean = fridayBeans.get(id_fri);
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_fri * 60 * 60 * 1000 + Integer.valueOf(fridayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_fri * 60 * 60 * 1000 + Integer.valueOf(fridayBean.getStartMin()).intValue() * 60 * 1000;
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                long duraingDay = theUseTimeBean.getFriday();
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用");
                                    return true;
                                }
                            }
                        } else {
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }
                    // Same steps as the Monday case, using the Saturday list and allowance.
                    case 5: {
                        List<TheWeekBean.WeekBean.SaturdayBean> saturdayBeans = weekBean.getSaturday();
                        int id_sa = DateUtil.getHour();
                        TheWeekBean.WeekBean.SaturdayBean saturdayBean = saturdayBeans.get(id_sa);
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_sa * 60 * 60 * 1000 + Integer.valueOf(saturdayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_sa * 60 * 60 * 1000 + Integer.valueOf(saturdayBean.getStartMin()).intValue() * 60 * 1000;
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                long duraingDay = theUseTimeBean.getSaturday();
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用");
                                    return true;
                                }
                            }
                        } else {
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }
                    // Same steps as the Monday case, using the Sunday list and allowance.
                    case 6: {
                        List<TheWeekBean.WeekBean.SundayBean> sundayBeans = weekBean.getSunday();
                        int id_sun = DateUtil.getHour();
                        TheWeekBean.WeekBean.SundayBean sundayBean = sundayBeans.get(id_sun);
                        long currentTime = System.currentTimeMillis();
                        long endTime = DateUtil.getClockTimestamp(currentTime) + id_sun * 60 * 60 * 1000 + Integer.valueOf(sundayBean.getEndMin()).intValue() * 60 * 1000 + 60 * 1000;
                        long startTime = DateUtil.getClockTimestamp(currentTime) + id_sun * 60 * 60 * 1000 + Integer.valueOf(sundayBean.getStartMin()).intValue() * 60 * 1000;
                        if (!TextUtils.isEmpty(availableTime)) {
                            TheUseTimeBean theUseTimeBean = new Gson().fromJson(availableTime, TheUseTimeBean.class);
                            if (currentTime < startTime || currentTime > endTime) {
                                KLog.d("当前时段不可用，需要锁屏处理");
                                return false;
                            } else {
                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                long duraingDay = theUseTimeBean.getSunday();
                                long tamp = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                Long s = tamp;
                                Long e = System.currentTimeMillis();
                                Long useTime = usageRepository.getAllPackageUsageTime(s, e);
                                if (duraingDay <= (null == useTime ? 0 : useTime)) {
                                    KLog.d("当日累计时长已超额，需要锁屏处理");
                                    return false;
                                } else {
                                    KLog.d("当前手机依然可用");
                                    return true;
                                }
                            }
                        } else {
                            KLog.d("今日未设置可用时间，不需要锁屏处理");
                            return true;
                        }
                    }
                }
            } else {
                // A stored strategy whose timeStrategy field is empty returns true.
                KLog.d("当前时间策略字段为空");
                return true;
            }
        } else {
            // No stored time strategy, including one lost to a swallowed exception, returns true.
            KLog.d("当前无时间策略");
            return true;
        }
        // Reached only when getWeekOfDate returns a value outside 0 to 6, because every case
        // returns. In that situation the method returns false.
        return false;
    }

    /**
     * Static because it writes the static strategyRepository. It runs on every construction and
     * replaces whatever value was there before.
     */
    private static void initStrategyRepository() {
        // The remote source is built from a Retrofit service interface created by the shared
        // RetrofitClient.
        HttpStrategyDataSourceImpl remoteStrategyDataSource = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localStrategyDataSource = LocalStrategyDataSourceImpl.getInstance();
        // Only logs whether the local source is null; the value is passed to the repository either
        // way.
        if (localStrategyDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        // Both data sources go to StrategyRepository.getInstance, and the result becomes the
        // repository that currentTimeAvailable reads from.
        strategyRepository = StrategyRepository.getInstance(remoteStrategyDataSource, localStrategyDataSource);
    }

    /**
     * Static because it writes the static usageRepository. It runs on every construction.
     */
    private static void initRepository() {
        // Passes null as the first argument, so only the local usage source is supplied to the
        // repository.
        usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
    }

}
