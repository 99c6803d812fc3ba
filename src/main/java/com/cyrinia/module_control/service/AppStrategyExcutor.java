/*
 * Decides, as an RxJava Observable<Boolean>, whether a package may be opened right now, and as
 * side effects raises reminders and over-limit records. currentAppAvailable looks up the package's
 * category id and hands it to currentCateAvailable. That method runs ordered checks: whitelist and
 * launcher, browser blacklist, home apps, a stored delay grant, the one-key control state from
 * parserOneKeyStrategy, then the category's stored rules or built-in daily quotas. The constructor
 * sets up the static repositories. delayTime and delayType carry the delay grant into
 * isDealayavailable, and MMKV keys cate_alert1 to cate_alert12 keep per-category reminder state
 * between calls.
 */
package com.cyrinia.module_control.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.TimeAlarmDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.bean.BrowserBlackList;
import com.cyrinia.module_control.bean.OneKeyStrategyBean;
import com.cyrinia.module_control.strategyexcutor.TheUseTimeBean;
import com.cyrinia.module_control.strategyexcutor.TheWeekBean;
import com.google.gson.Gson;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class AppStrategyExcutor {
    /**
     * Millisecond units shared by quotas, reminder thresholds and duration text: HOURS is
     * 3,600,000 and MINUTE is 60,000. Stored quotas and repository usage totals are compared
     * against values built from these, so those totals are read as milliseconds too.
     */
    private static final long HOURS = 60 * 60 * 1000;
    private static final long MINUTE = 60 * 1000;
    /**
     * volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * to a half-built instance.
     */
    private static volatile AppStrategyExcutor mInstance = null;
    /**
     * Filled by initWhitePackage from the constructor and read as the very first check in
     * currentCateAvailable, so every entry is allowed before any blacklist or strategy rule is
     * consulted.
     */
    List<String> whitePackage = null;
    /**
     * Static, so every instance shares the same repositories. Each run of the constructor
     * reassigns both of them.
     */
    private static UsageRepository usageRepository;
    private static StrategyRepository strategyRepository;
    /**
     * Epoch milliseconds until which a delay grant holds. It is copied from MMKV "delay_time"
     * inside currentCateAvailable and otherwise keeps its last value, starting at 0. With 0, the
     * later check "now > delayTime" is true, so the normal strategy path runs.
     */
    long delayTime = 0;
    /**
     * Category number allowed during a delay grant. It is copied from MMKV "delay_type" in
     * currentCateAvailable and read back by isDealayavailable when the delay path is taken.
     */
    int delayType;

    /**
     * The first call builds the instance, which also initialises the static repositories and the
     * whitelist. The constructor is public, so direct construction bypasses this singleton and
     * reruns that setup.
     */
    public static AppStrategyExcutor getInstance() {
        if (mInstance == null) {
            synchronized (AppStrategyExcutor.class) {
                if (mInstance == null) {
                    mInstance = new AppStrategyExcutor();
                }
            }
        }
        return mInstance;
    }

    /**
     * Both repositories are queried on almost every path of currentCateAvailable, and the
     * whitelist is read first there, so all three must be ready before any availability check is
     * subscribed.
     */
    public AppStrategyExcutor() {
        initStrategyRepository();
        initRepository();
        initWhitePackage();
    }

    /**
     * Step one of the check: emits one category id string, which flatMap passes to
     * currentCateAvailable. This app's own package and "com.evvevel.emmhelp" are given "0" first,
     * and category "0" is allowed once it passes the whitelist, launcher and browser-blacklist
     * checks.
     */
    public Observable<Boolean> currentAppAvailable(String packageName) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //排除自身
                if (Utils.getContext().getPackageName().equals(packageName) || "com.evvevel.emmhelp".equals(packageName)) {
                    emitter.onNext("0");
                    emitter.onComplete();
                }
                // Category ids come from the locally stored package info. A package with no
                // record, or with an empty cateId, emits "" instead of failing. That empty id is
                // then labelled "未知应用" and, if the strategy path is reached, is allowed by the
                // empty-category branch.
                PackageInfoDb packageInfoDb = usageRepository.queryPackageInfoByAppName(packageName);
                //未查到该应用
                if (packageInfoDb == null) {
                    KLog.d("未查到该应用：" + packageName);
                    emitter.onNext("");
                    emitter.onComplete();
                } else {
                    String category = packageInfoDb.getCateId();
                    if (TextUtils.isEmpty(category)) {
                        KLog.d("未查到该应用：" + packageName);
                        emitter.onNext("");
                        emitter.onComplete();
                    } else {
                        emitter.onNext(category);
                        emitter.onComplete();
                    }
                }

            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String cateId) throws Exception {
                return currentCateAvailable(cateId, packageName);
            }
        });

    }

    //根据一键管控策略过滤
    public OneKeyStrategyBean parserOneKeyStrategy(String packageNameCateId, String packageName) {
        // Maps only the newest one-key control record to a status code that currentCateAvailable
        // interprets: 0 means no one-key restriction, 1 means focus mode with a learning app
        // (allowed), 2 means focus mode with another app (denied), 3 means lock screen, and 4
        // means unlimited mode (allowed). A missing record, a disabled record, or an unknown
        // method or mode gives 0.
        OneKeyControlStrategyDb oneKeyControlStrategyDb = strategyRepository
                .queryOneKeyControlStrategyDbTopOne();
        OneKeyStrategyBean onKeyStrategyBean = new OneKeyStrategyBean();
        if (oneKeyControlStrategyDb != null) {
            int enable = oneKeyControlStrategyDb.getEnable();
            //一键管控是否开启
            if (enable == 1) {
                //一键锁屏
                int controlMethod = oneKeyControlStrategyDb.getControlMethod();
                if (controlMethod == 1) {
                    // Timed lock: the lock ends at sendTime + during. For example, sendTime
                    // 1,000,000 and during 1,800,000 give an unlock time of 2,800,000. At now =
                    // 2,900,000 the status is 0. At now = 2,000,000 the mode decides. The
                    // comparison is strict, so at exactly 2,800,000 the lock still holds.
                    long nowDate = System.currentTimeMillis();//获取当前毫秒值
                    long sendTime = oneKeyControlStrategyDb.getSendTime();
                    long during = oneKeyControlStrategyDb.getDuring();
                    long unLockTime = (sendTime + during);
                    KLog.d("during:" + during + "unlockTime:" + DateUtil.longToDateString(unLockTime));
                    //当前时间已超过可操作时间，解锁
                    if (nowDate > unLockTime) {
                        KLog.d("时间已过，可以使用");
                        onKeyStrategyBean.setStatus(0);
                    } else {
                        //解锁类型
                        int controlMode = oneKeyControlStrategyDb.getControlMode();
                        // Lock-screen and non-learning focus results also carry the formatted
                        // unlock time, which callers can show to the user. Statuses 1 and 4 carry
                        // none.
                        if (controlMode == 1) {//锁屏模式
                            onKeyStrategyBean.setStatus(3);
                            onKeyStrategyBean.setUnLockTime(DateUtil.longToDateString(unLockTime));
                        } else if (controlMode == 2) {//专注模式
                            // Category "1" is the learning category, matching the labels in
                            // currentCateAvailable. equalsIgnoreCase with a null argument returns
                            // false, so a null category gets status 2 in focus mode.
                            if ("1".equalsIgnoreCase(packageNameCateId)) {
                                KLog.d("学习类型应用：" + packageName);
                                onKeyStrategyBean.setStatus(1);
                            } else {
                                KLog.d("非学习类型应用：" + packageName);
                                onKeyStrategyBean.setStatus(2);
                                onKeyStrategyBean.setUnLockTime(DateUtil.longToDateString(unLockTime));
                            }
                        } else if (controlMode == 3) {//无限模式
                            KLog.d("无限模式：允许使用" + packageName);
                            onKeyStrategyBean.setStatus(4);
                        } else {
                            onKeyStrategyBean.setStatus(0);
                        }
                    }
                } else if (controlMethod == 2) {//一键锁机
                    // Method 2 has no time check at all: the result depends only on the mode and
                    // holds until the stored record changes. Lock-screen mode stores fixed text
                    // instead of a date as the unlock time, and the focus-mode denial carries no
                    // unlock time.
                    int controlMode = oneKeyControlStrategyDb.getControlMode();
                    if (controlMode == 1) {//锁屏模式
                        onKeyStrategyBean.setStatus(3);
                        onKeyStrategyBean.setUnLockTime("一键锁屏中");
                    } else if (controlMode == 2) {//专注模式
                        if ("1".equalsIgnoreCase(packageNameCateId)) {
                            KLog.d("学习类型应用：" + packageName);
                            onKeyStrategyBean.setStatus(1);
                        } else {
                            KLog.d("非学习类型应用：" + packageName);
                            onKeyStrategyBean.setStatus(2);
                        }
                    } else if (controlMode == 3) {//无限模式
                        KLog.d("无限模式：允许使用" + packageName);
                        onKeyStrategyBean.setStatus(4);
                    } else {
                        onKeyStrategyBean.setStatus(0);
                    }
                } else {
                    // Any controlMethod other than 1 or 2 puts no one-key restriction on the
                    // package.
                    onKeyStrategyBean.setStatus(0);
                }
            } else {
                onKeyStrategyBean.setStatus(0);
            }
        } else {
            onKeyStrategyBean.setStatus(0);
        }
        return onKeyStrategyBean;
    }

    private Observable<Boolean> currentCateAvailable(String packageCateId, String packageName) {
        // Runs the ordered decision for one package and emits exactly one Boolean before
        // completing on each path that returns. packageCateId must be non-null, because a Java
        // switch on a null String throws. currentAppAvailable only passes a stored id or "".
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                String cateName;
                // cateName feeds only the reminder text in alert. It uses the longer "…类应用"
                // labels, while saved alarm records take their shorter labels from getCateName.
                switch (packageCateId) {
                    case "0":
                        cateName = "自身应用";
                        break;
                    case "1":
                        cateName = "学习类应用";
                        break;
                    case "2":
                        cateName = "阅读类应用";
                        break;
                    case "3":
                        cateName = "视频类应用";
                        break;
                    case "4":
                        cateName = "音乐类应用";
                        break;
                    case "5":
                        cateName = "游戏类应用";
                        break;
                    case "6":
                        cateName = "购物类应用";
                        break;
                    case "7":
                        cateName = "社交类应用";
                        break;
                    case "8":
                        cateName = "新闻类应用";
                        break;
                    case "9":
                        cateName = "生活类应用";
                        break;
                    case "10":
                        cateName = "工具类应用";
                        break;
                    case "11":
                        cateName = "其他类应用";
                        break;
                    default:
                        cateName = "未知应用";
                        break;
                }
                // Checks run in a fixed order and the first match decides: whitelist, launcher,
                // browser blacklist, own category "0", home apps on devices not reported as
                // Xiaomi, delay grant, one-key strategy, then per-category rules. Moving a check
                // changes which rule wins. For example, the whitelist holds
                // com.ixvatec.browser, so that package is allowed even if the browser
                // blacklist lists it. An empty package name is also allowed here.
                if (whitePackage.contains(packageName) || TextUtils.isEmpty(packageName)) {
                    KLog.d("应用策略白名单应用：" + packageName);
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                //判断当前应用是否为桌面应用
                if ("com.ixvatec.launcher".equalsIgnoreCase(packageName)) {
                    KLog.d("桌面应用：" + packageName);
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                //判断当前应用是否在浏览器黑名单中
                java.util.Set<String> browserList = BrowserBlackList.getInstance().getBrowserList();
                if (browserList.contains(packageName)) {
                    KLog.d("默认浏览器黑名单应用：" + packageName);
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                }
                // Category "0" is allowed. It comes after the blacklist, so a package given "0" is
                // still denied if it is blacklisted.
                if ("0".equals(packageCateId)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                //非小米设备禁止启动桌面类应用
                if (!ManufactuerUtils.isXiaomi(Build.MANUFACTURER)) {
                    if (isHome(Utils.getContext(), packageName)) {
                        emitter.onNext(false);
                        emitter.onComplete();
                        KLog.d("桌面类应用禁止启动");
                        return;
                    }
                }
                // A delay grant needs both MMKV values to be non-empty. delay_time is epoch
                // milliseconds and delay_type is a category number. A non-numeric value makes
                // parseLong or parseInt throw, and Observable.create delivers that as onError
                // instead of a Boolean.
                String delayStationTime = MmkvUtils.getInstance().getString("delay_time");
                String delay_type = MmkvUtils.getInstance().getString("delay_type");
                if (!TextUtils.isEmpty(delayStationTime) && !"".equals(delayStationTime)
                        && !TextUtils.isEmpty(delay_type) && !"".equals(delay_type)
                ) {
                    // These fields are updated as a side effect and kept for the check at the
                    // time-strategy branch and for isDealayavailable. Example: delay_time = now +
                    // 600,000 and delay_type "5" let a package whose stored cateId is "5" through
                    // at once. Other packages continue to the one-key check.
                    delayTime = Long.parseLong(delayStationTime);
                    delayType = Integer.parseInt(delay_type);
                    Date date = new Date();
                    long current = date.getTime();
                    // Once the current time reaches delayTime the grant is skipped here, but the
                    // fields keep the old values.
                    if (current < delayTime) {
                        PackageInfoDb packageInfoDb =
                                usageRepository.queryPackageInfoByAppName(packageName);
                        if (packageInfoDb != null) {
                            String category = packageInfoDb.getCateId();
                            KLog.d("应用类别：" + category);
                            if (TextUtils.isEmpty(category) || "".equals(category)) {
                            } else {
                                // Compared numerically, so a stored "05" also matches delay type
                                // 5. An empty category skips the match and falls through to the
                                // one-key check.
                                int cate = Integer.parseInt(category);
                                if (cate == delayType) {
                                    KLog.d("应用类别与允许类别相符");
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                    return;
                                }
                            }
                        }
                    }
                }
                // The one-key strategy is consulted after the delay grant, so a matching delay
                // category wins even over lock screen. Status 0 or any other unlisted value falls
                // through to the per-category rules below.
                OneKeyStrategyBean status = parserOneKeyStrategy(packageCateId, packageName);
                switch (status.getStatus()) {
                    case 3://锁屏
                        // In lock screen, the MMKV "enclosure_type" value decides: exactly "1"
                        // allows the package, and anything else, including empty, denies it.
                        String mNetWebModel = MmkvUtils.getInstance().getString("enclosure_type");
                        if (!TextUtils.isEmpty(mNetWebModel) && mNetWebModel.equals("1")) {
                            emitter.onNext(true);
                            emitter.onComplete();
                            return;
                        } else {
                            emitter.onNext(false);
                            emitter.onComplete();
                            return;
                        }
                    case 1://专注模式：学习类应用允许使用
                        emitter.onNext(true);
                        emitter.onComplete();
                        return;
                    case 2://专注模式：非学习类应用禁止使用
                        emitter.onNext(false);
                        emitter.onComplete();
                        return;
                    case 4://无限模式
                        emitter.onNext(true);
                        emitter.onComplete();
                        return;
                    default:
                        break;
                }
                // Starts as allowed. Slot, quota and unknown-weekday rules below set it to false.
                // It is emitted at the end, and a false value also triggers sendAlart.
                boolean isAfterDelay = true;
                // The strategy path runs when no delay grant is active (now is past delayTime,
                // which covers the initial 0), or when TimeStrategyExcutor reports the current
                // time as available. Example: delayTime = now + 300,000 and an unavailable time
                // give the delay path, where only the granted category is allowed.
                if (System.currentTimeMillis() > delayTime || TimeStrategyExcutor.getInstance().currentTimeAvailable()) {
                    try {
                        usageRepository.queryPackageInfoByAppName(packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no strategy repository there is nothing to enforce, so the package is
                    // allowed.
                    if (strategyRepository == null) {
                        KLog.d("策略仓库为空，不进行限制");
                        emitter.onNext(true);
                        emitter.onComplete();
                        return;
                    }
                    // An empty category id, as produced by currentAppAvailable for unknown
                    // packages, is allowed here.
                    if (TextUtils.isEmpty(packageCateId)) {
                        //本地未查询到
                        emitter.onNext(true);
                        emitter.onComplete();
                        KLog.d("分类ID为空，不允许启动：" + packageName);
                        return;
                    }
                    // A failing query is logged and leaves the record null, which sends the
                    // package to the built-in default quotas below.
                    AppManagerStrategyDb appManagerStrategyDb = null;
                    try {
                        appManagerStrategyDb = strategyRepository.queryAppManagerStrategyByCateId(packageCateId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //根据当前分类id的应用管控策略来判断
                    if (appManagerStrategyDb != null) {
                        // isSetUp 1 means the category has its own stored rules. Any other value
                        // means only the stored forbidden list applies, followed by the built-in
                        // defaults.
                        int isSetUp = appManagerStrategyDb.isSetUp;
                        //当前分类已设置策略
                        if (isSetUp == 1) {
                            // enable is compared as a string. The forbidden list is the stored
                            // text split at commas, matched by whole package name.
                            String currentCateEnable = String.valueOf(appManagerStrategyDb.getEnable());
                            //本分类限制所有应用使用
                            if ("0".equals(currentCateEnable)) {
                                // enable "0" blocks every app of the category and posts the
                                // used-up alert at once. No time or quota data is read.
                                emitter.onNext(false);
                                emitter.onComplete();
                                KLog.d("本分类限制所有应用使用:" + packageCateId);
                                sendAlart(packageName);
                                return;
                                //本分类自由使用应用,只需要判断禁用黑名单
                            } else if ("1".equals(currentCateEnable)) {
                                //当前应用禁用名单中
                                if (!TextUtils.isEmpty(appManagerStrategyDb.getForbiddenApp())
                                        && java.util.Arrays.asList(appManagerStrategyDb.getForbiddenApp().split(",")).contains(packageName)) {
                                    // Free use: only the forbidden list can deny. Example:
                                    // forbiddenApp "a.b,c.d" splits into "a.b" and "c.d", so "a.b"
                                    // is denied but "a.bc" is not. Spaces around commas are not
                                    // trimmed, so in "a.b, c.d" the second entry never matches
                                    // "c.d".
                                    emitter.onNext(false);
                                    emitter.onComplete();
                                    KLog.d("该应用未禁止应用（forbidden）：" + packageName);
                                    return;
                                } else {
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                    KLog.d("当前分类为自由使用：" + packageName);
                                    return;
                                }
                            } else {
                                //当前应用禁用名单中
                                if (!TextUtils.isEmpty(appManagerStrategyDb.getForbiddenApp())
                                        && java.util.Arrays.asList(appManagerStrategyDb.getForbiddenApp().split(",")).contains(packageName)) {
                                    // Any enable value other than "0" or "1" means timed use. The
                                    // forbidden list still denies first, before the slot table and
                                    // quota are read.
                                    emitter.onNext(false);
                                    emitter.onComplete();
                                    KLog.d("该应用未禁止应用（forbidden）：" + packageName);
                                    return;
                                }
                                // availableTime holds the timeStrategy JSON (the weekly hour-slot
                                // table, parsed as TheWeekBean). useTime holds the availableTime
                                // JSON (the per-weekday quota, parsed as TheUseTimeBean). An empty
                                // slot table leaves isAfterDelay true, so the package is allowed.
                                String availableTime = appManagerStrategyDb.getTimeStrategy();
                                String useTime = appManagerStrategyDb.getAvailableTime();
                                //有时间策略
                                if (!TextUtils.isEmpty(availableTime)) {
                                    KLog.d("有时间策略");
                                    //解析json
                                    Gson gson = new Gson();
                                    // Only the first week entry is used. Each weekday list is
                                    // indexed by DateUtil.getHour(), so it needs an entry for
                                    // every hour that can occur. A shorter list throws
                                    // IndexOutOfBoundsException, which reaches the subscriber as
                                    // onError.
                                    TheWeekBean fromJson = gson.fromJson(availableTime, TheWeekBean.class);
                                    TheWeekBean.WeekBean week = fromJson.getWeek().get(0);
                                    // Cases 0 to 6 follow the Monday to Sunday labels in the
                                    // existing comments, and each applies the same slot-then-quota
                                    // steps to that day's data.
                                    switch (DateUtil.getWeekOfDate()) {
                                        case 0:
                                            //获取星期一
                                            TheWeekBean.WeekBean.MondayBean mondayBean1 = week.getMonday().get(DateUtil.getHour());
                                            // Both minute bounds are inclusive and are parsed from
                                            // strings, so non-numeric values throw. Example:
                                            // startMin "0" and endMin "30" at minute 45 close the
                                            // slot and deny the package. "0" and "59" open the
                                            // whole hour.
                                            int startMin = Integer.valueOf(mondayBean1.getStartMin());
                                            int endMin = Integer.valueOf(mondayBean1.getEndMin());
                                            //获取当前分钟时间
                                            int min = DateUtil.getMin();
                                            if (min >= startMin && min <= endMin) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    // Monday's quota in milliseconds. Both this
                                                    // package's usage and the whole category's usage are
                                                    // compared against this one value, each measured
                                                    // from DateUtil.getClockTimestamp(now) up to now.
                                                    long monday = fromJson1.getMonday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    // A missing usage total counts as 0, so an app never
                                                    // recorded today passes the package check.
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    // Package usage is checked first, then category
                                                    // usage. Example: quota 3,600,000, package usage
                                                    // 1,200,000, category usage 3,700,000. The category
                                                    // is over, so the package is denied and an alarm is
                                                    // saved with an empty package name.
                                                    if (todayPackageIdUsedTime >= monday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= monday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            // Still under quota: alert may show a 10, 5 or
                                                            // under-2-minute reminder based on what remains of
                                                            // the category's quota.
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, monday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
                                                        }
                                                    }
                                                } else {
                                                    // A slot that is open but has no stored quota JSON
                                                    // still denies the package.
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用");
                                            }
                                            break;
                                        // Tuesday: same steps as Monday, using getTuesday() for
                                        // both the hour slot list and the quota.
                                        case 1:
                                            //获取星期二
                                            TheWeekBean.WeekBean.TuesdayBean tuesdayBean = week.getTuesday().get(DateUtil.getHour());
                                            int startMin1 = Integer.valueOf(tuesdayBean.getStartMin());
                                            int endMin1 = Integer.valueOf(tuesdayBean.getEndMin());
                                            //获取当前分钟时间
                                            int min1 = DateUtil.getMin();
                                            if (min1 >= startMin1 && min1 <= endMin1) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    long tuesday = fromJson1.getTuesday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    if (todayPackageIdUsedTime >= tuesday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= tuesday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, tuesday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
                                                        }
                                                    }
                                                } else {
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用");
                                            }
                                            break;
                                        // Wednesday: same steps, using the getWednesday() slot
                                        // list and quota.
                                        case 2:
                                            //获取星期三
                                            TheWeekBean.WeekBean.WednesdayBean wednesdayBean = week.getWednesday().get(DateUtil.getHour());
                                            int startMin2 = Integer.valueOf(wednesdayBean.getStartMin());
                                            int endMin2 = Integer.valueOf(wednesdayBean.getEndMin());
                                            //获取当前分钟时间
                                            int min2 = DateUtil.getMin();
                                            if (min2 >= startMin2 && min2 <= endMin2) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    long wednesday = fromJson1.getWednesday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    if (todayPackageIdUsedTime >= wednesday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= wednesday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, wednesday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
                                                        }
                                                    }
                                                } else {
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用，应用不可用");
                                            }
                                            break;
                                        // Thursday: same steps, using the getThursday() slot list
                                        // and quota.
                                        case 3:
                                            //获取星期四
                                            TheWeekBean.WeekBean.ThursdayBean thursdayBean = week.getThursday().get(DateUtil.getHour());
                                            int startMin3 = Integer.valueOf(thursdayBean.getStartMin());
                                            int endMin3 = Integer.valueOf(thursdayBean.getEndMin());
                                            //获取当前分钟时间
                                            int min3 = DateUtil.getMin();
                                            if (min3 >= startMin3 && min3 <= endMin3) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    long thursday = fromJson1.getThursday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    if (todayPackageIdUsedTime >= thursday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= thursday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, thursday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
                                                        }
                                                    }
                                                } else {
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用，应用不可用");
                                            }
                                            break;
                                        // Friday: same steps, using the getFriday() slot list and
                                        // quota.
                                        case 4:
                                            //获取星期五
                                            TheWeekBean.WeekBean.FridayBean fridayBean = week.getFriday().get(DateUtil.getHour());
                                            int startMin4 = Integer.valueOf(fridayBean.getStartMin());
                                            int endMin4 = Integer.valueOf(fridayBean.getEndMin());
                                            //获取当前分钟时间
                                            int min4 = DateUtil.getMin();
                                            if (min4 >= startMin4 && min4 <= endMin4) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    long friday = fromJson1.getFriday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    if (todayPackageIdUsedTime >= friday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= friday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, friday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
                                                        }
                                                    }
                                                } else {
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用，应用不可用");
                                            }
                                            break;
                                        // Saturday: same steps, using the getSaturday() slot list
                                        // and quota.
                                        case 5:
                                            //获取星期六
                                            TheWeekBean.WeekBean.SaturdayBean saturdayBean = week.getSaturday().get(DateUtil.getHour());
                                            int startMin5 = Integer.valueOf(saturdayBean.getStartMin());
                                            int endMin5 = Integer.valueOf(saturdayBean.getEndMin());
                                            //获取当前分钟时间
                                            int min5 = DateUtil.getMin();
                                            if (min5 >= startMin5 && min5 <= endMin5) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    long saturday = fromJson1.getSaturday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    if (todayPackageIdUsedTime >= saturday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= saturday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, saturday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
                                                        }
                                                    }
                                                } else {
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用，应用不可用");
                                            }
                                            break;
                                        // Sunday: same steps, using the getSunday() slot list and
                                        // quota. Its still-available log prints the full quota,
                                        // not the time that remains.
                                        case 6:
                                            //获取星期日
                                            TheWeekBean.WeekBean.SundayBean sundayBean = week.getSunday().get(DateUtil.getHour());
                                            int startMin6 = Integer.valueOf(sundayBean.getStartMin());
                                            int endMin6 = Integer.valueOf(sundayBean.getEndMin());
                                            //获取当前分钟时间
                                            int min6 = DateUtil.getMin();
                                            if (min6 >= startMin6 && min6 <= endMin6) {
                                                KLog.d("当前时段可用，进一步查询累计使用时长");
                                                if (!TextUtils.isEmpty(useTime)) {
                                                    TheUseTimeBean fromJson1 = gson.fromJson(useTime, TheUseTimeBean.class);
                                                    long sunday = fromJson1.getSunday();
                                                    Long todayTimeStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                    Long todayTimeNow = System.currentTimeMillis();
                                                    Long todayPackageIdUsedTime =
                                                            usageRepository.getUsedTimeByPackage(todayTimeStart, todayTimeNow, packageName);
                                                    if (todayPackageIdUsedTime == null) {
                                                        todayPackageIdUsedTime = 0L;
                                                    }
                                                    if (todayPackageIdUsedTime >= sunday) {
                                                        isAfterDelay = false;
                                                        KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
                                                        saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
                                                    } else {
                                                        Long todayCateIdUsedTime =
                                                                usageRepository.getUsedTimeByCateId(todayTimeStart, todayTimeNow, packageCateId);
                                                        if (todayCateIdUsedTime == null) {
                                                            todayCateIdUsedTime = 0L;
                                                        }
                                                        if (todayCateIdUsedTime >= sunday) {
                                                            isAfterDelay = false;
                                                            KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                                                            saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
                                                        } else {
                                                            alert(packageCateId, cateName, todayCateIdUsedTime, sunday);
                                                            KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime + "剩余可用时长:" + sunday);
                                                        }
                                                    }
                                                } else {
                                                    isAfterDelay = false;
                                                    KLog.d("今日未设置可用时间，应用不可用");
                                                }
                                            } else {
                                                isAfterDelay = false;
                                                KLog.d("当前时段不可用，应用不可用");
                                            }
                                            break;

                                        default:
                                            // A weekday value outside 0 to 6 denies the package.
                                            isAfterDelay = false;
                                            break;
                                    }
                                } else {
                                    //时间策略为空，正常情况下不应发生该种情况
                                    KLog.e("当前时间策略字段为空，策略异常，无法执行");
                                }
                            }
                        } else {//未设置策略，执行默认策略
                            //当前应用禁用名单中
                            if (!TextUtils.isEmpty(appManagerStrategyDb.getForbiddenApp())
                                    && java.util.Arrays.asList(appManagerStrategyDb.getForbiddenApp().split(",")).contains(packageName)) {
                                // Without stored rules, the forbidden list still denies before the
                                // built-in quotas are applied.
                                emitter.onNext(false);
                                emitter.onComplete();
                                KLog.d("该应用未禁止应用（forbidden）：" + packageName);
                                return;
                            }
                            isAfterDelay = excuteDefaultStrategy(packageCateId, packageName, cateName);
                        }
                    } else {
                        // No stored record for this category at all, or the query failed: only the
                        // built-in daily quotas apply.
                        isAfterDelay = excuteDefaultStrategy(packageCateId, packageName, cateName);
                    }
                    //不允许使用该应用，发送提醒
                    if (!isAfterDelay) {
                        // The appAvailable alert is posted for every denial from the strategy
                        // path. Early denials from the whitelist, blacklist, home and one-key
                        // checks do not post it.
                        sendAlart(packageName);
                    }
                    emitter.onNext(isAfterDelay);
                    emitter.onComplete();
                    return;
                } else {
                    //当前处于延时模式
                    boolean delayAvailable = isDealayavailable(packageName);
                    KLog.d("申请延时应用：" + delayAvailable);
                    emitter.onNext(delayAvailable);
                    emitter.onComplete();
                    return;
                }
            }
        });

    }

    private List<String> getHomes(Context context) {
        // Lists the packages that answer ACTION_MAIN with CATEGORY_HOME among activities matching
        // the default category. A package with several home activities appears more than once,
        // which does not affect the contains check in isHome.
        List<String> names = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);
            KLog.d("桌面应用包名：", "name=" + ri.activityInfo.packageName);
        }
        return names;
    }

    private boolean isHome(Context mContext, String currentActivity) {
        // Treats currentActivity as a package name and returns true when that package provides a
        // home activity.
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        am.getRunningTasks(1);
        List<String> homeLaunches = getHomes(mContext);
        return homeLaunches.contains(currentActivity);
    }


    private boolean excuteDefaultStrategy(String packageCateId, String packageName, String cateName) {
        // Applies the built-in daily quota for the category to this package and then to the
        // category as a whole. Over quota, it saves a rate-limited alarm. Under quota, it lets
        // alert decide on a reminder. Example: category "4" has a quota of 7,200,000 and category
        // usage is 7,000,000. That leaves 200,000, which alert treats as the 5-minute stage.
        boolean isAfterDelay = true;
        long todayAvailableTime = getCateDefaultAvailableTime(packageCateId);
        Long todayTimePackageStart = DateUtil.getClockTimestamp(System.currentTimeMillis());
        Long todayTimePackageNow = System.currentTimeMillis();
        Long todayPackageIdUsedTime =
                usageRepository.getUsedTimeByPackage(todayTimePackageStart, todayTimePackageNow, packageName);
        if (todayPackageIdUsedTime == null) {
            todayPackageIdUsedTime = 0L;
        }
        if (todayPackageIdUsedTime >= todayAvailableTime) {
            KLog.d("当日该应用累计时长已超额：" + todayPackageIdUsedTime);
            saveTimeAlarm(packageName, packageCateId, todayPackageIdUsedTime);
        } else {
            Long todayCateIdUsedTime =
                    usageRepository.getUsedTimeByCateId(todayTimePackageStart, todayTimePackageNow, packageCateId);
            if (todayCateIdUsedTime == null) {
                todayCateIdUsedTime = 0L;
            }
            if (todayCateIdUsedTime >= todayAvailableTime) {
                KLog.d("当日该分类累计时长已超额：" + todayCateIdUsedTime);
                saveTimeAlarm("", packageCateId, todayCateIdUsedTime);
            } else {
                alert(packageCateId, cateName, todayCateIdUsedTime, todayAvailableTime);
                KLog.d("当前应用依然可用,本分类已使用：" + todayCateIdUsedTime);
            }
        }
        KLog.d("结果：" + isAfterDelay);
        return isAfterDelay;
    }

    private void sendAlart(String packageName) {
        KLog.d("弹框提醒：");
        // The label comes from getAppLabel and is "" when lookup fails. Subscribers of the
        // "appAvailable" type on RxBus receive the text.
        String appName = getAppLabel(packageName);
        MessageData messageData = new MessageData();
        messageData.setType("appAvailable");
        messageData.setContent(appName + "时间已用尽");
        RxBus.getDefault().post(messageData);
    }

    private void initWhitePackage() {
        // Fills the list only when it is still null, so repeated calls on one instance add no
        // duplicates. This app's own package name is not added here. It is handled by the "0"
        // category instead.
        if (whitePackage == null) {
            whitePackage = new ArrayList<>();
            whitePackage.add("com.android.incallui");
            whitePackage.add("com.android.mms");
            whitePackage.add("com.huawei.contacts");
            whitePackage.add("com.huawei.camera");
            whitePackage.add("com.android.providers.contacts");
            whitePackage.add("com.oppo.camera");
            whitePackage.add("com.android.camera");
            whitePackage.add("com.android.mms.service");
            whitePackage.add("com.android.contacts");
            whitePackage.add("com.android.dialer");
            whitePackage.add("com.ixvatec.student");
            //排除自身
            whitePackage.add("com.evvevel.emmhelp");
            //排除桌面
            whitePackage.add("com.ixvatec.launcher");
            whitePackage.add("com.ixvatec.browser");

        }
    }


    private long getCateDefaultAvailableTime(String packageCateId) {
        // Built-in daily quotas in milliseconds: "1", "2", "3" and "5" get 3,600,000, and "4" gets
        // 7,200,000. Every other id, including "0" and "", gets 1,800,000.
        long defaultAvailableTime = 0;
        switch (packageCateId) {
            case "1":
                defaultAvailableTime = HOURS;
                break;
            case "2":
                defaultAvailableTime = HOURS;
                break;
            case "3":
                defaultAvailableTime = HOURS;
                break;
            case "5":
                defaultAvailableTime = HOURS;
                break;
            case "4":
                defaultAvailableTime = 2 * HOURS;
                break;
            default:
                defaultAvailableTime = HOURS / 2;
                break;
        }
        return defaultAvailableTime;
    }

    /**
     * 保存当前应用超时提醒记录
     */
    private void saveTimeAlarm(String packageName, String cateId, long todayUsedTime) {
        // isAlarm rate-limits the saved records to one per category per hour. For ids outside "1"
        // to "12", such as "" or "0", isAlarm returns false, so no record is ever saved for them.
        try {
            if (!isAlarm(cateId)) {
                KLog.d(cateId + "无需重复预警");
                return;
            }
            TimeAlarmDb timeAlarmDb = new TimeAlarmDb();
            String cateName = getCateName(cateId);
            timeAlarmDb.setCateName(cateName);
            timeAlarmDb.setCateId(cateId);
            timeAlarmDb.setCode(UUID.randomUUID().toString());
            String showTime;
            // Whole hours and minutes, with 0 minutes shown as 1. Examples: 5,580,000 ms gives 1
            // hour plus 1,980,000 ms, so "1小时33分钟". 3,600,000 gives "1小时1分钟". 30,000 gives "1分钟".
            if (todayUsedTime / HOURS > 0) {
                showTime = todayUsedTime / HOURS + "小时"
                        + ((todayUsedTime % HOURS) / MINUTE > 0 ? (todayUsedTime % HOURS) / MINUTE : 1) + "分钟";
            } else {
                showTime = ((todayUsedTime / MINUTE) > 0 ? (todayUsedTime / MINUTE) : 1) + "分钟";
            }
            // A package name makes a per-app record with the app label. An empty name, used when
            // the category total is over, makes a category-level record with empty package fields.
            if (!TextUtils.isEmpty(packageName)) {
                String packageLabel = getAppLabel(packageName);
                timeAlarmDb.setPackageName(packageName);
                timeAlarmDb.setPackageLabel(packageLabel);
                timeAlarmDb.setContent(cateName + "(" + packageLabel + ")预设时长已用完,当前已使用：" + showTime);
            } else {
                timeAlarmDb.setContent(cateName + "预设时长已用完,当前已使用：" + showTime);
                timeAlarmDb.setPackageName("");
                timeAlarmDb.setPackageLabel("");
            }
            timeAlarmDb.setLogTime(System.currentTimeMillis());
            //设置上报人字段
            String userId = MmkvUtils.getInstance().getString("userId");
            timeAlarmDb.setCreator(userId);
            String deviceCode = MmkvUtils.getInstance().getString("device_code");
            timeAlarmDb.setDeviceId(deviceCode);
            String parentId = MmkvUtils.getInstance().getString("home_parent_userid");
            timeAlarmDb.setParentId(parentId);
            timeAlarmDb.setUsedTime(todayUsedTime);
            timeAlarmDb.setTitle("APP应用超时提醒");
            // The record is inserted first, and only then is the category's cate_alertN key
            // stamped with the current time, which isAlarm reads next time. Any exception before
            // the stamp skips it, and the catch below only logs.
            usageRepository.insertTimeAlarmDb(timeAlarmDb);
            switch (cateId) {
                case "1":
                    MmkvUtils.getInstance().putString("cate_alert1", String.valueOf(System.currentTimeMillis()));
                    break;
                case "2":
                    MmkvUtils.getInstance().putString("cate_alert2", String.valueOf(System.currentTimeMillis()));
                    break;
                case "3":
                    MmkvUtils.getInstance().putString("cate_alert3", String.valueOf(System.currentTimeMillis()));
                    break;
                case "4":
                    MmkvUtils.getInstance().putString("cate_alert4", String.valueOf(System.currentTimeMillis()));
                    break;
                case "5":
                    MmkvUtils.getInstance().putString("cate_alert5", String.valueOf(System.currentTimeMillis()));
                    break;
                case "6":
                    MmkvUtils.getInstance().putString("cate_alert6", String.valueOf(System.currentTimeMillis()));
                    break;
                case "7":
                    MmkvUtils.getInstance().putString("cate_alert7", String.valueOf(System.currentTimeMillis()));
                    break;
                case "8":
                    MmkvUtils.getInstance().putString("cate_alert8", String.valueOf(System.currentTimeMillis()));
                    break;
                case "9":
                    MmkvUtils.getInstance().putString("cate_alert9", String.valueOf(System.currentTimeMillis()));
                    break;
                case "10":
                    MmkvUtils.getInstance().putString("cate_alert10", String.valueOf(System.currentTimeMillis()));
                    break;
                case "11":
                    MmkvUtils.getInstance().putString("cate_alert11", String.valueOf(System.currentTimeMillis()));
                    break;
                case "12":
                    MmkvUtils.getInstance().putString("cate_alert12", String.valueOf(System.currentTimeMillis()));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 判断当前时间距离上次记录是否超出一小时
     *
     * @param cateId 分类id
     * @return 是否需要预警
     */
    private boolean isAlarm(String cateId) {
        // Reads cate_alertN for ids "1" to "12". An empty value allows a record. Otherwise a
        // record is allowed only if more than an hour has passed. Example: a stamp of now −
        // 3,000,000 gives false, and now − 3,700,000 gives true. A stored "0" gives true. A
        // non-numeric value throws and is caught in saveTimeAlarm.
        switch (cateId) {
            case "1":
                String cate_alert1 = MmkvUtils.getInstance().getString("cate_alert1");
                if (!TextUtils.isEmpty(cate_alert1)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert1);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    // A stamp in the future is pulled back to now, so at most one more hour passes
                    // before the next record is allowed. The call that finds it still returns
                    // false.
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert1", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "2":
                String cate_alert2 = MmkvUtils.getInstance().getString("cate_alert2");
                if (!TextUtils.isEmpty(cate_alert2)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert2);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert2", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "3":
                String cate_alert3 = MmkvUtils.getInstance().getString("cate_alert3");
                if (!TextUtils.isEmpty(cate_alert3)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert3);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert3", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "4":
                String cate_alert4 = MmkvUtils.getInstance().getString("cate_alert4");
                if (!TextUtils.isEmpty(cate_alert4)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert4);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert4", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "5":
                String cate_alert5 = MmkvUtils.getInstance().getString("cate_alert5");
                if (!TextUtils.isEmpty(cate_alert5)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert5);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert5", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "6":
                String cate_alert6 = MmkvUtils.getInstance().getString("cate_alert6");
                if (!TextUtils.isEmpty(cate_alert6)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert6);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert6", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "7":
                String cate_alert7 = MmkvUtils.getInstance().getString("cate_alert7");
                if (!TextUtils.isEmpty(cate_alert7)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert7);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert7", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "8":
                String cate_alert8 = MmkvUtils.getInstance().getString("cate_alert8");
                if (!TextUtils.isEmpty(cate_alert8)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert8);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert8", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "9":
                String cate_alert9 = MmkvUtils.getInstance().getString("cate_alert9");
                if (!TextUtils.isEmpty(cate_alert9)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert9);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert9", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "10":
                String cate_alert10 = MmkvUtils.getInstance().getString("cate_alert10");
                if (!TextUtils.isEmpty(cate_alert10)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert10);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert10", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "11":
                String cate_alert11 = MmkvUtils.getInstance().getString("cate_alert11");
                if (!TextUtils.isEmpty(cate_alert11)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert11);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert11", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            case "12":
                String cate_alert12 = MmkvUtils.getInstance().getString("cate_alert12");
                if (!TextUtils.isEmpty(cate_alert12)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long cateAlertValue = Long.valueOf(cate_alert12);
                    boolean result = currentTimeMillis - cateAlertValue > HOURS;
                    if (cateAlertValue > currentTimeMillis) {
                        MmkvUtils.getInstance().putString("cate_alert12", String.valueOf(currentTimeMillis));
                    }
                    return result;
                }
                return true;
            default:
                break;
        }
        // Any id other than "1" to "12" never raises a record.
        return false;
    }

    public static String getAppLabel(String packageName) {
        String appName;
        try {
            // getApplicationInfo throws for a package that is not installed, so that case and any
            // other failure end in the catch and give "". The SSBoxSdk installed-package map is
            // consulted only when getApplicationInfo returns null.
            PackageManager pm = Utils.getContext().getPackageManager();
            ApplicationInfo aInfo = pm.getApplicationInfo(packageName, 0);
            appName = aInfo != null ? aInfo.loadLabel(pm).toString()
                    : (String) SSBoxSdk.getInstance().getInstalledPackages().get(packageName);
        } catch (Throwable e) {
            e.printStackTrace();
            appName = "";
        }

        return appName;
    }

    private String getCateName(String cateId) {
        // Short labels used in saved alarm records. "12" maps to "未知", and every other id outside
        // "1" to "12", including "0", gives "".
        String cateName;
        switch (cateId) {
            case "1":
                cateName = "学习";
                break;
            case "2":
                cateName = "阅读";
                break;
            case "3":
                cateName = "视频";
                break;
            case "4":
                cateName = "音乐";
                break;
            case "5":
                cateName = "游戏";
                break;
            case "6":
                cateName = "购物";
                break;
            case "7":
                cateName = "社交";
                break;
            case "8":
                cateName = "新闻";
                break;
            case "9":
                cateName = "生活";
                break;
            case "10":
                cateName = "工具";
                break;
            case "11":
                cateName = "其他";
                break;
            case "12":
                cateName = "未知";
                break;
            default:
                cateName = "";
                break;
        }
        return cateName;
    }


    /**
     * 初始化数据
     */
    private static void initStrategyRepository() {
        // Builds the strategy repository from a Retrofit-backed HTTP source and the local source.
        // The null check on the local source only logs, so a null local source is still passed on.
        HttpStrategyDataSourceImpl httpDataSource = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localDataSource = LocalStrategyDataSourceImpl.getInstance();
        if (localDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        strategyRepository = StrategyRepository.getInstance(httpDataSource, localDataSource);

    }

    /**
     * 初始化数据
     */
    private static void initRepository() {
        // The usage repository gets no remote source. Usage totals, package info and alarm inserts
        // in this class all go through the local one.
        LocalUsageDataSourceImpl localDataSource = LocalUsageDataSourceImpl.getInstance();
        usageRepository = UsageRepository.getInstance(null, localDataSource);
    }

    /**
     * 延时模式判断应用是否可用
     *
     * @return 应用类别与延时允许类别相符时可用
     */
    public Boolean isDealayavailable(String pak) {
        // Uses the delayType last copied in currentCateAvailable. This app's own package is
        // allowed. An unknown package or one with an empty category is denied. Otherwise the
        // stored id is compared numerically: with delayType 2, both "2" and "02" pass and "5" does
        // not.
        KLog.d("本应用:" + Utils.getContext().getPackageName());
        KLog.d("延时判断应用类型");
        getCateName(String.valueOf(delayType));
        if (Utils.getContext().getPackageName().equals(pak)) {
            return true;
        }
        PackageInfoDb packageInfoDb = usageRepository.queryPackageInfoByAppName(pak);
        //判断当前应用是否上传，如没上传，直接禁止使用
        if (packageInfoDb != null) {
            String category = packageInfoDb.getCateId();
            KLog.d("应用类别：" + category);
            if (TextUtils.isEmpty(category) || "".equals(category)) {
                KLog.d("未查到该应用：" + pak);
                return false;
            } else {
                int cate = Integer.parseInt(category);
                if (cate == delayType) {
                    KLog.d("应用类别与允许类别相符");
                    return true;
                } else {
                    KLog.d("应用类别与允许类别不符");
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static String transfom(long time) {
        // Whole minutes, truncated: 179,999 ms gives 179 seconds, so "2分钟". Anything under 60,000
        // gives "0分钟".
        return (time / 1000) / 60 + "分钟";
    }

    public void alert(String cate, String cateName, long todayCateIdUsedTime, long
            todayAvailableTime) {
        KLog.e("cate" + cate + "----label:" + cateName + "---user:" + todayCateIdUsedTime + "---available:"
                + todayAvailableTime);
        long leftTime = todayAvailableTime - todayCateIdUsedTime;
        String today = DateUtil.getDate(new Date().getTime());
        String cate_alert_init = MmkvUtils.getInstance().getString("cate_alert_init");
        //每天首次进入时重置各类别的提醒状态：0未提醒，1已提醒剩10分钟，2已提醒剩5分钟，3已提醒剩不足2分钟
        boolean initStatus;
        // The first call on a new day, where the stored day differs from DateUtil.getDate(now),
        // resets all twelve category stages to "0" and records today.
        if (TextUtils.isEmpty(cate_alert_init) || "".equals(cate_alert_init) || !cate_alert_init.equals(today)) {
            initStatus = true;
        } else {
            initStatus = false;
        }
        // The initial value serves as the key for category "3", whose case below does not set it.
        // An unknown category gets an empty key and an empty status. No stage check matches "", so
        // no reminder is shown for it.
        String cate_alert = "cate_alert3";
        if (initStatus) {
            MmkvUtils.getInstance().putString("cate_alert1", "0");
            MmkvUtils.getInstance().putString("cate_alert2", "0");
            MmkvUtils.getInstance().putString("cate_alert3", "0");
            MmkvUtils.getInstance().putString("cate_alert4", "0");
            MmkvUtils.getInstance().putString("cate_alert5", "0");
            MmkvUtils.getInstance().putString("cate_alert6", "0");
            MmkvUtils.getInstance().putString("cate_alert7", "0");
            MmkvUtils.getInstance().putString("cate_alert8", "0");
            MmkvUtils.getInstance().putString("cate_alert9", "0");
            MmkvUtils.getInstance().putString("cate_alert10", "0");
            MmkvUtils.getInstance().putString("cate_alert11", "0");
            MmkvUtils.getInstance().putString("cate_alert12", "0");
            MmkvUtils.getInstance().putString("cate_alert_init", today);
        }
        String cate_status = "";
        switch (cate) {
            case "1":
                cate_status = MmkvUtils.getInstance().getString("cate_alert1");
                cate_alert = "cate_alert1";
                break;
            case "2":
                cate_status = MmkvUtils.getInstance().getString("cate_alert2");
                cate_alert = "cate_alert2";
                break;
            case "3":
                cate_status = MmkvUtils.getInstance().getString("cate_alert3");
                break;
            case "4":
                cate_status = MmkvUtils.getInstance().getString("cate_alert4");
                cate_alert = "cate_alert4";
                break;
            case "5":
                cate_status = MmkvUtils.getInstance().getString("cate_alert5");
                cate_alert = "cate_alert5";
                break;
            case "6":
                cate_status = MmkvUtils.getInstance().getString("cate_alert6");
                cate_alert = "cate_alert6";
                break;
            case "7":
                cate_status = MmkvUtils.getInstance().getString("cate_alert7");
                cate_alert = "cate_alert7";
                break;
            case "8":
                cate_status = MmkvUtils.getInstance().getString("cate_alert8");
                cate_alert = "cate_alert8";
                break;
            case "9":
                cate_status = MmkvUtils.getInstance().getString("cate_alert9");
                cate_alert = "cate_alert9";
                break;
            case "10":
                cate_status = MmkvUtils.getInstance().getString("cate_alert10");
                cate_alert = "cate_alert10";
                break;
            case "11":
                cate_status = MmkvUtils.getInstance().getString("cate_alert11");
                cate_alert = "cate_alert11";
                break;
            case "12":
                cate_status = MmkvUtils.getInstance().getString("cate_alert12");
                cate_alert = "cate_alert12";
                break;
            default:
                cate_alert = "";
                cate_status = "";
                break;
        }
        KLog.e("cate_alert:" + cate_status);
        //剩余10分钟、5分钟、不足2分钟时各提醒一次，只有提醒过更高一级的时间才进行下一级提醒
        if (leftTime < 10 * MINUTE) {
            if (leftTime > 5 * MINUTE) {
                if (cate_status.equals("0")) {
                    sendToast(cateName + "已使用" + transfom(todayCateIdUsedTime) + ",剩余10分钟可用");
                    MmkvUtils.getInstance().putString(cate_alert, "1");
                }
            } else if (leftTime > 2 * MINUTE) {
                if (cate_status.equals("0") || cate_status.equals("1")) {
                    sendToast(cateName + "已使用" + transfom(todayCateIdUsedTime) + ",剩余5分钟可用");
                    MmkvUtils.getInstance().putString(cate_alert, "2");
                }
            } else {
                if (leftTime > 0) {
                    if (cate_status.equals("0") || cate_status.equals("1") || cate_status.equals("2")) {
                        sendToast(cateName + "已使用" + transfom(todayCateIdUsedTime) + ",剩余不足2分钟可用");
                        MmkvUtils.getInstance().putString(cate_alert, "3");
                    }
                }
            }
        }
    }

    public void sendToast(String content) {
        // Posts a "toast" message on the RxBus default instance. Whoever subscribes to that type
        // decides how the text is shown.
        MessageData messageData = new MessageData();
        messageData.setType("toast");
        messageData.setContent(content);
        RxBus.getDefault().post(messageData);
    }

}
