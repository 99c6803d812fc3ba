/*
 * Periodically decides whether the device may be used right now and starts or stops a lock-tip
 * service to match. startLockScreen first fills the two static repositories, then runs a timer
 * that calls currentTimeAvailable on each tick. That method reads the newest stored time strategy
 * and checks the current hour against today's entry in its weekly JSON schedule. If the hour
 * passes, it compares today's limit with the usage total from the usage repository. The Boolean it
 * emits is handled on the main thread: false starts the service and true stops it.
 */
package com.cyrinia.module_control.strategyexcutor;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The repositories are static, so all instances share whichever ones the last init call stored.
 */
public class TimeStrategyUtils {

    private String parserTime;

    /**
     * Both repositories are set before the timer is subscribed, so the first check, 10 seconds
     * later, finds them assigned. Neither init result is checked; the timer starts whatever the
     * logs in those methods report.
     */
    private void startLockScreen() {
        initStrategyRepository();
        initRepository();
        // The first tick comes after 10 seconds and then one every 35 seconds, so the lock state
        // can trail the schedule by roughly one period plus the check's own run time. The
        // observeOn(io) below moves each tick, and with it the database and usage queries inside
        // currentTimeAvailable, onto an I/O thread.
        Observable.interval(10,35, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Long aLong) throws Exception {
                        return currentTimeAvailable();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean lagBoolean) throws Exception {
                        // false means the phone must be locked, so the service is started; true
                        // stops it. Android re-delivers a start request to a service that is
                        // already running and ignores a stop for one that is not, so repeated
                        // ticks with the same answer just repeat the same request.
                        if (!lagBoolean) {
                            KLog.d("执行锁屏");
                            Intent intent = new Intent();
                            // The component is built from the app's own package name and a class
                            // name held in a string. Renaming or moving that service class
                            // therefore means changing this string, and the compiler will not
                            // catch a mismatch.
                            intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                            Utils.getContext().startService(intent);

                        } else {
                            KLog.d("执行解锁");
                            Intent intent = new Intent();
                            // The class name string must stay identical to the one used for the
                            // start request above, or the stop addresses a different component.
                            intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                            Utils.getContext().stopService(intent);

                        }

                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean nothing) throws Exception {
                        // Runs once per emitted result, after doOnNext has already started or
                        // stopped the service, not once at the end of the stream.
                        KLog.d("执行完成");
                    }
                }, new Consumer<Throwable>() {
                    // After this handler runs the stream is finished. A bad schedule entry or bad
                    // JSON therefore stops all later lock checks, not just the current one.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Returns a cold Observable, so the check runs only when flatMap subscribes to it, once per
     * tick. It emits true when the current hour passes today's schedule entry and today's usage is
     * within the limit. It emits false when either check fails or the limit JSON is empty, and
     * then it completes. Anything thrown inside subscribe, such as a parse error or an index out
     * of range, reaches the stream as an error rather than as false.
     */
    private Observable<Boolean> currentTimeAvailable() {

        //获取时间策略
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> lagBooleanEmitter) throws Exception {
                // Reads the newest stored strategy through the static repository, so
                // initStrategyRepository must have run first or strategyRepository is still null.
                TimeStrategyDb timeNewlyStrategy = strategyRepository.getTimeNewlyStrategy();
                if (timeNewlyStrategy != null) {
                    // timeStrategy holds the weekly schedule JSON and availableTime holds the
                    // per-day limit JSON. availableTime is parsed only after the hour check
                    // passes, so a malformed limit JSON fails only when that point is reached.
                    String timeStrategy = timeNewlyStrategy.getTimeStrategy();
                    String availableTime = timeNewlyStrategy.getAvailableTime();
                    if (!TextUtils.isEmpty(timeStrategy)) {
                        Gson gson = new Gson();
                        TheWeekBean theWeekBean = gson.fromJson(timeStrategy, TheWeekBean.class);
                        // Only the first element of the week list is used. An empty or absent list
                        // throws here, and that error ends the stream through the error handler.
                        TheWeekBean.WeekBean weekBean = theWeekBean.getWeek().get(0);
                        // Going by the case comments, 0 is Monday and 6 is Sunday. Any other value
                        // matches no case, so nothing is emitted and only onComplete runs.
                        int dayAtWeek = DateUtil.getWeekOfDate();
                        // Starts false, so every path except the within-limit branch emits false
                        // and leads to the lock.
                        boolean available = false;
                        // The seven cases repeat the same steps, each with its own day's schedule
                        // list and limit getter, so any change to the rule has to be made in all
                        // seven.
                        switch (dayAtWeek) {
                            case 0://星期一
                                List<TheWeekBean.WeekBean.MondayBean> monday = weekBean.getMonday();
                                int hour1 = DateUtil.getHour();
                                // The list is indexed by the current hour, so it needs at least
                                // hour + 1 entries. A shorter list throws
                                // IndexOutOfBoundsException here.
                                TheWeekBean.WeekBean.MondayBean mondayBean = monday.get(hour1);
                                String startMin1 = mondayBean.getStartMin();
                                // Integer.valueOf throws NumberFormatException on a null, empty or
                                // non-numeric value, which ends the stream.
                                int staintMin1 = Integer.valueOf(startMin1);
                                String endMin1 = mondayBean.getEndMin();
                                int endintMin1 = Integer.valueOf(endMin1);
                                // Both bounds are inclusive and are compared with the hour value
                                // itself. For example, at hour 14 with entry 14 holding start "8"
                                // and end "20", 8 <= 14 <= 20 holds and the limit check follows.
                                // With end "13" the test fails and false is emitted.
                                if (hour1 >= staintMin1 && hour1 <= endintMin1) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        // A missing limit JSON skips this block, so false is
                                        // emitted without any usage query.
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        long limitTime = theUseTimeBean.getMonday();//设置的限额时长
                                        // The window runs from the timestamp that
                                        // DateUtil.getClockTimestamp derives from now up to now.
                                        // The two System.currentTimeMillis calls are separate, so
                                        // they can differ by a few milliseconds.
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        // Asks the static usage repository for the total over the
                                        // window, which needs initRepository to have run first.
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        // Limit and total are compared with no unit conversion, so
                                        // both must use the same unit. A total equal to the limit
                                        // still counts as available: with limit 3600000, a total
                                        // of 3600000 gives true and a total of 3600001 gives
                                        // false.
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                // Emitted exactly once for this day, whichever branch above was
                                // taken.
                                lagBooleanEmitter.onNext(available);
                                break;
                            case 1://星期二
                                List<TheWeekBean.WeekBean.TuesdayBean> tuesday = weekBean.getTuesday();
                                int hour2 = DateUtil.getHour();
                                // As on Monday, the list must hold an entry at index hour2.
                                TheWeekBean.WeekBean.TuesdayBean tuesdayBean = tuesday.get(hour2);
                                String startMin2 = tuesdayBean.getStartMin();
                                int staintMin2 = Integer.valueOf(startMin2);
                                String endMin2 = tuesdayBean.getEndMin();
                                int endintMin2 = Integer.valueOf(endMin2);
                                if (hour2 >= staintMin2 && hour2 <= endintMin2) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        // Same steps as Monday, with Tuesday's schedule list and
                                        // getTuesday as the limit.
                                        long limitTime = theUseTimeBean.getTuesday();//设置的限额时长
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                lagBooleanEmitter.onNext(available);
                                break;
                            case 2://星期三
                                List<TheWeekBean.WeekBean.WednesdayBean> wednesday = weekBean.getWednesday();
                                int hour3 = DateUtil.getHour();
                                // As on Monday, the list must hold an entry at index hour3.
                                TheWeekBean.WeekBean.WednesdayBean wednesdayBean = wednesday.get(hour3);
                                String startMin3 = wednesdayBean.getStartMin();
                                int staintMin3 = Integer.valueOf(startMin3);
                                String endMin3 = wednesdayBean.getEndMin();
                                int endintMin3 = Integer.valueOf(endMin3);
                                if (hour3 >= staintMin3 && hour3 <= endintMin3) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        // Wednesday's limit comes from getWednesday; the rest
                                        // matches Monday.
                                        long limitTime = theUseTimeBean.getWednesday();//设置的限额时长
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                lagBooleanEmitter.onNext(available);
                                break;
                            case 3://星期四
                                List<TheWeekBean.WeekBean.ThursdayBean> thursday = weekBean.getThursday();
                                int hour4 = DateUtil.getHour();
                                // As on Monday, the list must hold an entry at index hour4.
                                TheWeekBean.WeekBean.ThursdayBean thursdayBean = thursday.get(hour4);
                                String startMin4 = thursdayBean.getStartMin();
                                int staintMin4 = Integer.valueOf(startMin4);
                                String endMin4 = thursdayBean.getEndMin();
                                int endintMin4 = Integer.valueOf(endMin4);
                                if (hour4 >= staintMin4 && hour4 <= endintMin4) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        // Thursday's limit comes from getThursday; the rest
                                        // matches Monday.
                                        long limitTime = theUseTimeBean.getThursday();//设置的限额时长
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                lagBooleanEmitter.onNext(available);
                                break;
                            case 4://星期五
                                List<TheWeekBean.WeekBean.FridayBean> friday = weekBean.getFriday();
                                int hour5 = DateUtil.getHour();
                                // As on Monday, the list must hold an entry at index hour5.
                                TheWeekBean.WeekBean.FridayBean fridayBean = friday.get(hour5);
                                String startMin5 = fridayBean.getStartMin();
                                int staintMin5 = Integer.valueOf(startMin5);
                                String endMin5 = fridayBean.getEndMin();
                                int endintMin5 = Integer.valueOf(endMin5);
                                if (hour5 >= staintMin5 && hour5 <= endintMin5) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        // Friday's limit comes from getFriday; the rest matches
                                        // Monday.
                                        long limitTime = theUseTimeBean.getFriday();//设置的限额时长
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                lagBooleanEmitter.onNext(available);
                                break;
                            case 5://星期六
                                List<TheWeekBean.WeekBean.SaturdayBean> saturday = weekBean.getSaturday();
                                int hour6 = DateUtil.getHour();
                                // As on Monday, the list must hold an entry at index hour6.
                                TheWeekBean.WeekBean.SaturdayBean saturdayBean = saturday.get(hour6);
                                String startMin6 = saturdayBean.getStartMin();
                                int staintMin6 = Integer.valueOf(startMin6);
                                String endMin6 = saturdayBean.getEndMin();
                                int endintMin6 = Integer.valueOf(endMin6);
                                if (hour6 >= staintMin6 && hour6 <= endintMin6) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        // Saturday's limit comes from getSaturday; the rest
                                        // matches Monday.
                                        long limitTime = theUseTimeBean.getSaturday();//设置的限额时长
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                lagBooleanEmitter.onNext(available);
                                break;
                            case 6://星期日
                                List<TheWeekBean.WeekBean.SundayBean> sunday = weekBean.getSunday();
                                // The Sunday case uses names without a number suffix but follows
                                // the same steps as the other six.
                                int hour = DateUtil.getHour();
                                TheWeekBean.WeekBean.SundayBean sundayBean = sunday.get(hour);
                                String startMin = sundayBean.getStartMin();
                                int staintMin = Integer.valueOf(startMin);
                                String endMin = sundayBean.getEndMin();
                                int endintMin = Integer.valueOf(endMin);
                                if (hour >= staintMin && hour <= endintMin) {//在设置的时段内
                                    KLog.d("当前时段可用，进一步查询累计使用时长");
                                    if (!TextUtils.isEmpty(availableTime)) {
                                        TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                        // Sunday's limit comes from getSunday, and the same
                                        // inclusive comparison decides the result.
                                        long limitTime = theUseTimeBean.getSunday();//设置的限额时长
                                        Long startime = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                        Long endtime = System.currentTimeMillis();
                                        long totalTime = usageRepository.getAllPackageUsageTime(startime, endtime);
                                        if (limitTime < totalTime) {//超额了
                                            KLog.d("当日累计时长已超额，需要锁屏处理");
                                        } else {
                                            KLog.d("当前手机依然可用");
                                            available = true;
                                        }

                                    } else {
                                        KLog.d("今日未设置可用时间，需要锁屏处理");
                                    }
                                } else {
                                    KLog.d("当前时段不可用，需要锁屏处理");
                                }
                                lagBooleanEmitter.onNext(available);
                                break;
                        }
                    } else {
                        // An empty schedule field emits nothing; only the onComplete below runs,
                        // so the lock state is left unchanged.
                        KLog.d("当前时间策略字段为空");
                    }

                } else {
                    // With no stored strategy at all, the outcome is the same: nothing is emitted
                    // and the service keeps its last state.
                    KLog.d("当前无时间策略");
                }
                // Reached on every path that did not throw, including after a day case's onNext,
                // so each subscription ends after at most one value.
                lagBooleanEmitter.onComplete();
            }
        });

    }

    /**
     * Shared by every instance and assigned by initStrategyRepository; it is null until that
     * method runs.
     */
    private static StrategyRepository strategyRepository;

    private static void initStrategyRepository() {
        // The HTTP source is created from the Retrofit StrategyApiService interface, so the
        // repository receives both a remote and a local source.
        HttpStrategyDataSourceImpl httpDataSource = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localDataSource = LocalStrategyDataSourceImpl.getInstance();
        // The null check only logs; a null local source is still passed on to the repository.
        if (localDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        // Each call overwrites the static field with whatever getInstance returns for these
        // sources.
        strategyRepository = StrategyRepository.getInstance(httpDataSource, localDataSource);
    }


    /**
     * Assigned by initRepository and read by the usage check in currentTimeAvailable; it is null
     * until that method runs.
     */
    private static UsageRepository usageRepository;

    private static void initRepository() {
        LocalUsageDataSourceImpl localDataSource = LocalUsageDataSourceImpl.getInstance();
        // As in initStrategyRepository, this check only logs and does not stop a null source from
        // being passed on.
        if (localDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        // The first source argument is null, so the usage repository is given only the local
        // source.
        usageRepository = UsageRepository.getInstance(null, localDataSource);
    }
}
