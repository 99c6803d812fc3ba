/*
 * Decides whether a given app package may be used right now and delivers the answer as one Boolean
 * through an RxJava Observable. currentAppAvailable looks up the package's category id in the
 * usage repository and flatMaps it into currentCateAvailable. That method runs its checks in a
 * fixed order: white list, launcher, browser black list, category "0", a stored delay grant, the
 * one-key strategy from parserOneKeyStrategy, then the per-category app-manager strategy with
 * weekly hour slots and daily usage quotas. The singleton's constructor fills the two static
 * repositories and the white list. The delayTime and delayType fields are written while a check
 * runs and are read later by the same check and by isDealayavailable.
 */
package com.cyrinia.module_control.service;

import android.text.TextUtils;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.bean.BrowserBlackList;
import com.cyrinia.module_control.bean.OneKeyStrategyBean;
import com.cyrinia.module_control.strategyexcutor.TheUseTimeBean;
import com.cyrinia.module_control.strategyexcutor.TheWeekBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * @describe 查询应用的可用性
 */

public class QueryAppIsailable {
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could see a non-null reference before the constructor has finished filling the
     * repositories and white list.
     */
    private static volatile QueryAppIsailable mInstance;
    /**
     * Static, yet assigned from the constructor through initStrategyRepository, so it is null
     * until the first instance is built. Each later construction assigns it again from
     * StrategyRepository.getInstance.
     */
    private static StrategyRepository strategyRepository;
    /**
     * Also assigned from the constructor through initRepository and shared by every instance. All
     * package lookups and usage-time sums in this class go through it.
     */
    private static UsageRepository usageRepository;

    /**
     * Packages that currentCateAvailable always allows, checked before any strategy. It is filled
     * once by initWhitePackage; the null check there keeps repeated calls from adding the entries
     * twice.
     */
    List<String> whitePackage = null;

    // 延时时间
    long delayTime = 0;
    // 延时应用类型
    int delayType;

    /**
     * The order matters only in that all three must run before any availability check, because
     * currentCateAvailable reads whitePackage and both repositories without null checks (except
     * strategyRepository). Because the constructor is public, code outside the class can build
     * extra instances; each one reassigns the shared static repositories.
     */
    public QueryAppIsailable() {
        initStrategyRepository();
        initRepository();
        initWhitePackage();
    }

    /**
     * Lazily creates the shared instance. The outer null check avoids taking the lock on every
     * call, and the inner check stops two threads that both passed the outer check from building
     * two instances.
     */
    public static QueryAppIsailable getInstance() {
        if (mInstance == null) {
            synchronized (QueryAppIsailable.class) {
                if (mInstance == null) {
                    mInstance = new QueryAppIsailable();
                }
            }
        }
        return mInstance;
    }

    //返回Boolean值，true：可用，false：不可用
    public Observable<Boolean> currentAppAvailable(String packageName) {
        // Two stages. The first Observable resolves the package to a category id string: the
        // stored cateId when present, otherwise "". The flatMap then hands that string to
        // currentCateAvailable, whose single Boolean becomes this method's result. For example, a
        // package stored with cateId "5" flows through as "5" into the category checks. A package
        // with no record flows through as "", and from there parserOneKeyStrategy or the
        // empty-category rule decides it.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // This app's own package and the listed helper package are forced to category "0",
                // which currentCateAvailable always allows. The method does not return here, so
                // the database lookup below still runs. After onComplete, however, the create
                // emitter is disposed and drops the later onNext, so downstream sees only "0".
                if (Utils.getContext().getPackageName().equals(packageName) || "com.evvevel.emmhelp".equals(packageName)) {
                    emitter.onNext("0");
                    emitter.onComplete();
                }

                // A missing record and a record with an empty cateId both end up emitting "". The
                // switch in currentCateAvailable maps "" to the unknown label, and the
                // empty-category branch further down treats "" specially.
                PackageInfoDb queryPackage = usageRepository.queryPackageInfoByAppName(packageName);
                if (queryPackage != null) {
                    String cateId = queryPackage.getCateId();
                    if (!TextUtils.isEmpty(cateId)) {
                        emitter.onNext(cateId);
                    } else {
                        KLog.d("未查到该应用：" + packageName);
                        emitter.onNext("");
                    }
                } else {
                    KLog.d("未查到该应用：" + packageName);
                    emitter.onNext("");
                }
                // Completing after exactly one onNext is what lets flatMap produce exactly one
                // Boolean per call.
                emitter.onComplete();
            }
        }).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String category) throws Exception {
                // A new inner Observable is built for each category value, so every subscription
                // re-reads the stored delay settings, the one-key strategy and the usage sums at
                // that moment.
                Observable<Boolean> booleanObservable = currentCateAvailable(category, packageName);
                return booleanObservable;
            }
        });

    }

    //一键控制策略解析，包括锁定中的应用也会做处理
    public OneKeyStrategyBean parserOneKeyStrategy(String packageNameCateId, String packageName) {
        //查询最新的一条一键控制策略
        OneKeyControlStrategyDb oneKeyControlStrategyDb =
                strategyRepository.queryOneKeyControlStrategyDbTopOne();
        // Turns the newest one-key control record into a status code that currentCateAvailable
        // switches on: 0 means no one-key restriction applies, 1 means an allowed study app
        // (category "1"), 2 means a blocked non-study app, 3 means every app is stopped, and 4
        // means unlimited. A missing record, a disabled record, an unknown control method or an
        // unknown control mode all give status 0, so the later category rules decide.
        OneKeyStrategyBean oneKeyStrategyBean = new OneKeyStrategyBean();
        if (oneKeyControlStrategyDb != null) {
            // Only enable == 1 counts as switched on. Every other value returns status 0.
            if (oneKeyControlStrategyDb.getEnable() == 1) {
                //启用状态
                if (oneKeyControlStrategyDb.getControlMethod() == 1) {
                    //限制方式为“倒计时”
                    long current = System.currentTimeMillis();
                    // In countdown mode the lock ends at sendTime + during. The two are added
                    // directly, so during must use the same unit as the timestamps, which are
                    // compared with System.currentTimeMillis.
                    long sendTime = oneKeyControlStrategyDb.getSendTime();

                    long during = oneKeyControlStrategyDb.getDuring();

                    // Example: sendTime 1,000,000 and during 1,800,000 give unlockTime 2,800,000.
                    // At current 2,900,000 the countdown has passed and status 0 is returned. At
                    // current 2,000,000 the control mode decides.
                    long unlockTime = sendTime + during;
                    KLog.d("during:" + during + "unlockTime:" + DateUtil.longToDateString(unlockTime));
                    // The comparison is strict, so at exactly unlockTime the restriction still
                    // holds.
                    if (current > unlockTime) {
                        KLog.d("时间已过，可以使用");
                        oneKeyStrategyBean.setStatus(0);
                        return oneKeyStrategyBean;
                    } else {
                        int controlMode = oneKeyControlStrategyDb.getControlMode();
                        // Mode 1 stops everything and records the formatted unlock time for
                        // display. Mode 2 allows only category "1". Mode 3 allows everything.
                        if (controlMode == 1) {
                            oneKeyStrategyBean.setStatus(3);
                            oneKeyStrategyBean.setUnLockTime(DateUtil.longToDateString(unlockTime));
                        } else if (controlMode == 2) {
                            //“仅允许学习类应用使用”
                            if ("1".equalsIgnoreCase(packageNameCateId)) {
                                KLog.d("学习类型应用：" + packageName);
                                oneKeyStrategyBean.setStatus(1);
                            } else {
                                KLog.d("非学习类型应用：" + packageName);
                                oneKeyStrategyBean.setStatus(2);
                                // An unlock time is recorded only for blocked non-study apps.
                                // Allowed study apps get status 1 without one.
                                oneKeyStrategyBean.setUnLockTime(DateUtil.longToDateString(unlockTime));
                            }
                        } else if (controlMode == 3) {
                            KLog.d("无限模式：允许使用" + packageName);
                            oneKeyStrategyBean.setStatus(4);

                        } else {
                            // An unrecognised control mode during an active countdown is treated
                            // as no restriction.
                            oneKeyStrategyBean.setStatus(0);
                            return oneKeyStrategyBean;
                        }
                        return oneKeyStrategyBean;
                    }
                } else if (oneKeyControlStrategyDb.getControlMethod() == 2) {
                    //限制方式为“一键锁屏”
                    int controlMode = oneKeyControlStrategyDb.getControlMode();
                    if (controlMode == 1) {
                        oneKeyStrategyBean.setStatus(3);
                        // Lock-screen mode stores a fixed label instead of a formatted time,
                        // because there is no unlock moment to show.
                        oneKeyStrategyBean.setUnLockTime("一键锁屏中");
                    } else if (controlMode == 2) {
                        //“仅允许学习类应用使用”
                        if ("1".equalsIgnoreCase(packageNameCateId)) {
                            KLog.d("学习类型应用：" + packageName);
                            oneKeyStrategyBean.setStatus(1);
                        } else {
                            KLog.d("非学习类型应用：" + packageName);
                            // Unlike countdown mode, a blocked non-study app here gets no unlock
                            // time.
                            oneKeyStrategyBean.setStatus(2);
                        }

                    } else if (controlMode == 3) {
                        KLog.d("无限模式：允许使用" + packageName);
                        oneKeyStrategyBean.setStatus(4);
                    } else {
                        oneKeyStrategyBean.setStatus(0);
                        return oneKeyStrategyBean;
                    }
                } else {
                    oneKeyStrategyBean.setStatus(0);
                    return oneKeyStrategyBean;
                }
            } else {
                oneKeyStrategyBean.setStatus(0);
                return oneKeyStrategyBean;
            }
        } else {
            oneKeyStrategyBean.setStatus(0);
            return oneKeyStrategyBean;
        }
        // Reached only by method 2 with modes 1 to 3; every other path has already returned.
        return oneKeyStrategyBean;
    }

    //传入分类id，返回Boolean：true可用，false不可用
    private Observable<Boolean> currentCateAvailable(String packageCateId, String packageName) {
        // Emits exactly one Boolean for a category id and package. The checks run in order, and
        // the first one that decides emits, completes and returns: white list or empty package
        // (true), launcher (true), browser black list (false), category "0" (true), a delay grant
        // for a matching category (true), one-key status 1 to 4, then the app-manager strategy.
        // Paths that do not return early fall to the final emission of timeAvailable. An exception
        // thrown inside, such as a number-format failure, reaches the subscriber as onError
        // instead of a Boolean.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                String cateName;
                // Switching on a String throws NullPointerException when packageCateId is null.
                // currentAppAvailable never passes null, because it emits either a non-empty id or
                // "". The resulting cateName is only forwarded to excuteDefaultStrategy, which
                // does not read it.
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
                // timeAvailable starts false and is the value emitted at the end. In the weekly
                // time-slot path it becomes true only when the current minute is inside the slot
                // and both the app's and the category's usage are under the day's quota.
                boolean result, timeAvailable = false;
                //系统级应用或空包名
                if (whitePackage.contains(packageName) || TextUtils.isEmpty(packageName)) {
                    KLog.d("应用策略白名单应用：" + packageName);
                    result = true;
                    emitter.onNext(result);
                    emitter.onComplete();
                    return;
                }

                // Case-insensitive, unlike the exact-match white-list test above, so differently
                // cased spellings of the launcher package are also allowed.
                if ("com.ixvatec.launcher".equalsIgnoreCase(packageName)) {
                    //桌面应用
                    KLog.d("桌面应用：" + packageName);
                    result = true;
                    emitter.onNext(result);
                    emitter.onComplete();
                    return;
                }
                // Any package in the browser list is refused before the category or strategy
                // checks are reached.
                if (BrowserBlackList.getInstance().getBrowserList().contains(packageName)) {
                    // 默认浏览器不可用
                    KLog.d("默认浏览器黑名单应用：" + packageName);
                    result = false;
                    emitter.onNext(result);
                    emitter.onComplete();
                    return;
                }

                // "0" is the category currentAppAvailable forces for this app and the helper
                // package, so those never reach the strategy checks.
                if ("0".equals(packageCateId)) {
                    //自己本应用
                    result = true;
                    emitter.onNext(result);
                    emitter.onComplete();
                    return;
                } else {
                    //分类级别策略控制

                    //优先查看是否因为延时导致应用不可用
                    //查看当前是否已到延时时间
                    String delay_time = MmkvUtils.getInstance().getString("delay_time");
                    // The two stored values form a temporary grant: until delay_time, an
                    // epoch-millisecond deadline, apps of category delay_type are allowed even
                    // when the one-key strategy would block them.
                    String delay_type = MmkvUtils.getInstance().getString("delay_type");
                    // The grant is read only when both stored strings are non-empty. Otherwise
                    // delayTime and delayType keep whatever an earlier check left in them (0
                    // before any grant has been read), and the test at the fork below uses that
                    // older delayTime.
                    if (!TextUtils.isEmpty(delay_time) && !"".equals(delay_time) && !TextUtils.isEmpty(delay_type) && !"".equals(delay_type)) {
                        //延时时长和应用类型都不为空
                        delayTime = Long.parseLong(delay_time);
                        delayType = Integer.parseInt(delay_type);
                        // The category is re-read from the database here instead of using
                        // packageCateId, then compared numerically with delayType. Example:
                        // delay_type "3" and a stored cateId "3" allow the app straight away; a
                        // stored cateId "5" falls through to the one-key strategy.
                        if (new Date().getTime() < delayTime) {
                            //仍在延时时间内
                            PackageInfoDb packageInfoDb = usageRepository.
                                    queryPackageInfoByAppName(packageName);
                            if (packageInfoDb != null) {
                                String cataId = packageInfoDb.getCateId();
                                KLog.d("应用类别：" + cataId);
                                if (!TextUtils.isEmpty(cataId) && !"".equals(cataId)) {
                                    // parseInt throws on a non-numeric stored cateId, which ends
                                    // the check with onError.
                                    if (Integer.parseInt(cataId) == delayType) {
                                        KLog.d("应用类别与允许类别相符");
                                        result = true;
                                        emitter.onNext(result);
                                        emitter.onComplete();
                                        return;
                                    }
                                }
                            }
                        }

                    }


                    //一键控制策略
                    OneKeyStrategyBean oneKeyStrategyBean =
                            parserOneKeyStrategy(packageCateId, packageName);
                    // The status values come from parserOneKeyStrategy. Only 0 lets the check
                    // continue to the category strategy; 1 to 4 all decide here.
                    int status = oneKeyStrategyBean.getStatus();
                    switch (status) {
                        case 0:
                            //未启用一键控制
                            //不走一键控制
                            break;

                        case 1:
                            //仅允许学习类应用
                            //符合条件，不左其他判断了
                            result = true;
                            emitter.onNext(result);
                            emitter.onComplete();
                            return;

                        case 2:
                            //非学习类型应用
                            result = false;
                            emitter.onNext(result);
                            emitter.onComplete();
                            return;

                        // While everything is stopped, the stored enclosure_type decides: exactly
                        // "1" allows the app, and any other value, empty or missing refuses it.
                        case 3:
                            //停止所有应用使用
                            String enclosureType = MmkvUtils.getInstance().getString("enclosure_type");
                            if (!TextUtils.isEmpty(enclosureType) && enclosureType.equals("1")) {
                                result = true;
                                emitter.onNext(result);
                                emitter.onComplete();
                            } else {
                                result = false;
                                emitter.onNext(result);
                                emitter.onComplete();
                            }
                            return;

                        case 4:
                            //无限模式
                            //符合条件，不左其他判断了
                            result = true;
                            emitter.onNext(result);
                            emitter.onComplete();
                            return;

                    }

                    // Fork between the normal path and the delay path. Example: with delayTime
                    // still 0, any current time is later, so the normal path runs. With delayTime
                    // set to ten minutes ahead, the normal path runs only when TimeStrategyExcutor
                    // reports time available; otherwise isDealayavailable decides from delayType.
                    if (System.currentTimeMillis() > delayTime || TimeStrategyExcutor.getInstance().currentTimeAvailable()) {
                        //不处于延迟状态，或处于切换时间控制模式，进行正常的控制
                        try {
                            // The returned record is discarded; only a thrown exception is logged.
                            usageRepository.queryPackageInfoByAppName(packageName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Without a strategy repository no category rule can be read, so the app
                        // is allowed.
                        if (strategyRepository == null) {
                            KLog.d("策略仓库为空，不进行限制");
                            result = true;
                            emitter.onNext(result);
                            emitter.onComplete();
                            return;
                        }


                        //未处于延迟状态，按原流程走
                        if (!TextUtils.isEmpty(packageCateId)) {

                            //分类策略是否允许控制
                            AppManagerStrategyDb appManagerStrategyDbNew = null;
                            // A failing query is only logged and leaves the strategy null, which
                            // sends the check into the no-strategy branch with its default rules.
                            try {
                                appManagerStrategyDbNew = strategyRepository.
                                        queryAppManagerStrategyByCateId(packageCateId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (appManagerStrategyDbNew != null) {
                                //查看分类是否处于启用状态
                                if (appManagerStrategyDbNew.isSetUp == 1) {
                                    // enable is turned into a string only to compare it with "0"
                                    // and "1".
                                    String enable = String.valueOf(appManagerStrategyDbNew.getEnable());
                                    if ("0".equals(enable)) {
                                        result = false;
                                        emitter.onNext(result);
                                        emitter.onComplete();
                                        KLog.d("本分类限制所有应用使用:" + packageCateId);
                                        return;
                                    } else if ("1".equals(enable)) {
                                        // The forbidden list is a comma-separated string matched
                                        // exactly per entry. Example: "a.b,c.d" blocks "c.d".
                                        // Blanks around a comma become part of the entry, so "a.b,
                                        // c.d" does not block "c.d".
                                        if (TextUtils.isEmpty(appManagerStrategyDbNew.getForbiddenApp())
                                                || !java.util.Arrays.asList(appManagerStrategyDbNew.getForbiddenApp().split(",")).contains(packageName)) {
                                            result = true;
                                            emitter.onNext(result);
                                            emitter.onComplete();
                                            KLog.d("当前分类为自由使用：" + packageName);
                                            return;
                                        } else {
                                            result = false;
                                            emitter.onNext(result);
                                            emitter.onComplete();
                                            KLog.d("该应用未禁止应用（forbidden）：" + packageName);
                                            return;
                                        }
                                    } else {
                                        // Same forbidden-list test as for enable 1, but a
                                        // non-forbidden app goes on to the time rules instead of
                                        // being allowed outright.
                                        if (TextUtils.isEmpty(appManagerStrategyDbNew.getForbiddenApp())
                                                || !java.util.Arrays.asList(appManagerStrategyDbNew.getForbiddenApp().split(",")).contains(packageName)) {
                                            //该应用未禁止使用
                                        } else {
                                            //该应用被禁止
                                            result = false;
                                            emitter.onNext(result);
                                            emitter.onComplete();
                                            KLog.d("该应用未禁止应用（forbidden）：" + packageName);
                                            return;
                                        }

                                        //按分类策略里数据正常走
                                        String timeStrategy = appManagerStrategyDbNew.getTimeStrategy();
                                        // timeStrategy holds the weekly hour slots and
                                        // availableTime holds the per-day usage quotas, both as
                                        // JSON parsed with Gson below.
                                        String availableTime = appManagerStrategyDbNew.getAvailableTime();
                                        // An empty time strategy skips the slot rules and allows
                                        // the app (see the else branch below).
                                        if (!TextUtils.isEmpty(timeStrategy)) {
                                            KLog.d("有时间策略");
                                            Gson gson = new Gson();
                                            TheWeekBean daysBean = gson.fromJson(timeStrategy, TheWeekBean.class);

                                            // Only the first week entry is read. An empty week
                                            // list makes get(0) throw, ending the check with
                                            // onError.
                                            List<TheWeekBean.WeekBean> week = daysBean.getWeek();
                                            TheWeekBean.WeekBean weekBean = week.get(0);

                                            //下面是时间段列表
                                            List<TheWeekBean.WeekBean.MondayBean> monday = null;
                                            List<TheWeekBean.WeekBean.TuesdayBean> tuesday = null;
                                            List<TheWeekBean.WeekBean.WednesdayBean> wednesday = null;
                                            List<TheWeekBean.WeekBean.ThursdayBean> thursday = null;
                                            List<TheWeekBean.WeekBean.FridayBean> friday = null;
                                            List<TheWeekBean.WeekBean.SaturdayBean> saturday = null;
                                            List<TheWeekBean.WeekBean.SundayBean> sunday = null;


                                            // The day number from DateUtil.getWeekOfDate selects
                                            // the list: 0 reads Monday through to 6 for Sunday.
                                            // Any other value matches no case and leaves
                                            // timeAvailable false.
                                            switch (DateUtil.getWeekOfDate()) {
                                                case 0:
                                                    monday = weekBean.getMonday();
                                                    // The day list is indexed by the current hour, so it
                                                    // needs an entry for every hour getHour can return,
                                                    // or get throws.
                                                    TheWeekBean.WeekBean.MondayBean mondayBean = monday.get(DateUtil.getHour());
                                                    // The slot's start and end minutes are stored as
                                                    // strings; a non-numeric value throws
                                                    // NumberFormatException.
                                                    int startMin = Integer.valueOf(mondayBean.getStartMin());
                                                    int endMin = Integer.valueOf(mondayBean.getEndMin());
                                                    int currentMin = DateUtil.getMin();
                                                    // Inclusive bounds. Example: startMin 0 and endMin
                                                    // 30 allow minutes 0 to 30 of the hour; at minute 45
                                                    // the app is unavailable.
                                                    if (currentMin >= startMin && currentMin <= endMin) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        // Without a quota JSON the app stays unavailable
                                                        // even inside an open slot.
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            // maxTime is compared with usage sums taken from
                                                            // DateUtil.getClockTimestamp(now) up to now. Both
                                                            // the app's own usage and the whole category's usage
                                                            // must stay below it. Example: maxTime 3,600,000,
                                                            // app 1,200,000 and category 3,700,000 leave the app
                                                            // unavailable.
                                                            long maxTime = theUseTimeBean.getMonday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            // A null usage sum counts as 0, so an app with no
                                                            // recorded usage passes the app-level test.
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    // The only place in the Monday case where the app
                                                                    // becomes available.
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用");
                                                    }
                                                    break;
                                                case 1:
                                                    // Same steps as the Monday case, using the Tuesday
                                                    // slots and the Tuesday quota.
                                                    tuesday = weekBean.getTuesday();
                                                    TheWeekBean.WeekBean.TuesdayBean tuesdayBean = tuesday.get(DateUtil.getHour());
                                                    int startMinTue = Integer.valueOf(tuesdayBean.getStartMin());
                                                    int endMinTue = Integer.valueOf(tuesdayBean.getEndMin());
                                                    int currentMinTue = DateUtil.getMin();
                                                    if (currentMinTue >= startMinTue && currentMinTue <= endMinTue) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            long maxTime = theUseTimeBean.getTuesday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用");
                                                    }
                                                    break;
                                                case 2:
                                                    // Same steps as the Monday case, using the Wednesday
                                                    // slots and quota.
                                                    wednesday = weekBean.getWednesday();
                                                    TheWeekBean.WeekBean.WednesdayBean wednesdayBean = wednesday.get(DateUtil.getHour());
                                                    int startMinWed = Integer.valueOf(wednesdayBean.getStartMin());
                                                    int endMinWed = Integer.valueOf(wednesdayBean.getEndMin());
                                                    int currentMinWed = DateUtil.getMin();
                                                    if (currentMinWed >= startMinWed && currentMinWed <= endMinWed) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            long maxTime = theUseTimeBean.getWednesday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用，应用不可用");
                                                    }
                                                    break;
                                                case 3:
                                                    // Same steps as the Monday case, using the Thursday
                                                    // slots and quota.
                                                    thursday = weekBean.getThursday();
                                                    TheWeekBean.WeekBean.ThursdayBean thursdayBean = thursday.get(DateUtil.getHour());
                                                    int startMinThur = Integer.valueOf(thursdayBean.getStartMin());
                                                    int endMinThur = Integer.valueOf(thursdayBean.getEndMin());
                                                    int currentMinThur = DateUtil.getMin();
                                                    if (currentMinThur >= startMinThur && currentMinThur <= endMinThur) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            long maxTime = theUseTimeBean.getThursday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用，应用不可用");
                                                    }
                                                    break;
                                                case 4:
                                                    // Same steps as the Monday case, using the Friday
                                                    // slots and quota.
                                                    friday = weekBean.getFriday();
                                                    TheWeekBean.WeekBean.FridayBean fridayBean = friday.get(DateUtil.getHour());
                                                    int startMinFri = Integer.valueOf(fridayBean.getStartMin());
                                                    int endMinFri = Integer.valueOf(fridayBean.getEndMin());
                                                    int currentMinFri = DateUtil.getMin();
                                                    if (currentMinFri >= startMinFri && currentMinFri <= endMinFri) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            long maxTime = theUseTimeBean.getFriday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用，应用不可用");
                                                    }
                                                    break;
                                                case 5:
                                                    // Same steps as the Monday case, using the Saturday
                                                    // slots and quota.
                                                    saturday = weekBean.getSaturday();
                                                    TheWeekBean.WeekBean.SaturdayBean saturdayBean = saturday.get(DateUtil.getHour());
                                                    int startMinSat = Integer.valueOf(saturdayBean.getStartMin());
                                                    int endMinSat = Integer.valueOf(saturdayBean.getEndMin());
                                                    int currentMinSat = DateUtil.getMin();
                                                    if (currentMinSat >= startMinSat && currentMinSat <= endMinSat) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            long maxTime = theUseTimeBean.getSaturday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用，应用不可用");
                                                    }
                                                    break;
                                                case 6:
                                                    // Same steps as the Monday case, using the Sunday
                                                    // slots and quota. The log line also prints maxTime.
                                                    sunday = weekBean.getSunday();
                                                    TheWeekBean.WeekBean.SundayBean sundayBean = sunday.get(DateUtil.getHour());
                                                    int startMinSun = Integer.valueOf(sundayBean.getStartMin());
                                                    int endMinSun = Integer.valueOf(sundayBean.getEndMin());
                                                    int currentMinSun = DateUtil.getMin();
                                                    if (currentMinSun >= startMinSun && currentMinSun <= endMinSun) {
                                                        KLog.d("当前时段可用，进一步查询累计使用时长");
                                                        if (!TextUtils.isEmpty(availableTime)) {
                                                            TheUseTimeBean theUseTimeBean = gson.fromJson(availableTime, TheUseTimeBean.class);
                                                            long maxTime = theUseTimeBean.getSunday();
                                                            Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                                            Long now = System.currentTimeMillis();
                                                            Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
                                                            if (usedTimeByAppName == null) {
                                                                usedTimeByAppName = 0L;
                                                            }
                                                            if (usedTimeByAppName >= maxTime) {
                                                                KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
                                                            } else {
                                                                Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
                                                                if (usedTimeByCateId == null) {
                                                                    usedTimeByCateId = 0L;
                                                                }

                                                                if (usedTimeByCateId >= maxTime) {
                                                                    KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
                                                                } else {
                                                                    timeAvailable = true;
                                                                    KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId + "剩余可用时长:"+maxTime);
                                                                }
                                                            }
                                                        } else {
                                                            KLog.d("今日未设置可用时间，应用不可用");
                                                        }
                                                    } else {
                                                        KLog.d("当前时段不可用，应用不可用");
                                                    }
                                                    break;
                                            }
                                        } else {
                                            KLog.e("当前时间策略字段为空，策略异常，无法执行");
                                            //策略无法执行时不限制
                                            timeAvailable = true;
                                        }
                                    }

                                } else {
                                    //未启用状态，走默认方案
                                    if (!TextUtils.isEmpty(appManagerStrategyDbNew.getForbiddenApp())
                                            && java.util.Arrays.asList(appManagerStrategyDbNew.getForbiddenApp().split(",")).contains(packageName)) {
                                        //该应用被禁止
                                        result = false;
                                        // When the strategy exists but is not set up, only its
                                        // forbidden list applies; a package not on it goes to the
                                        // default rules.
                                        emitter.onNext(result);
                                        emitter.onComplete();
                                        KLog.d("该应用未禁止应用（forbidden）：" + packageName);
                                        return;
                                    }
                                    // excuteDefaultStrategy always returns true, so a category
                                    // whose strategy is not set up allows every app not on its
                                    // forbidden list.
                                    timeAvailable = excuteDefaultStrategy(packageCateId, packageName, cateName);
                                }
                            } else {
                                //无时间策略，默认策略应该允许可用
                                KLog.d("当前无应用策略");

                                // With no strategy record at all, category "12" is the one case
                                // refused outright. Any other category goes to the default rules
                                // and is allowed.
                                String cataId = packageCateId;
                                if ("12".equalsIgnoreCase(cataId)) {
                                    KLog.d("未知应用：" + packageName);
                                    result = false;
                                    emitter.onNext(result);
                                    emitter.onComplete();
                                    return;
                                }
                                timeAvailable = excuteDefaultStrategy(packageCateId, packageName, cateName);
                            }
                        } else {
                            //分类ID为空时默认允许
                            result = true;
                            // The empty-category case is allowed here, although the log text reads
                            // as if it were not.
                            emitter.onNext(result);
                            emitter.onComplete();
                            KLog.d("分类ID为空，不允许启动：" + packageName);
                            return;
                        }
                    } else {
                        //处于延时状态，按延时允许的应用类别判断
                        boolean delayAvailable = isDealayavailable(packageName);
                        KLog.d("申请延时应用：" + delayAvailable);
                        emitter.onNext(delayAvailable);
                        emitter.onComplete();
                        return;
                    }

                }

                // Reached after the weekly time-slot path or the default-strategy path, carrying
                // whichever timeAvailable they produced.
                emitter.onNext(timeAvailable);
                emitter.onComplete();
                return;
            }
        });
    }

    //按默认策略走方法（策略数据没有或者分类策略未启用时），只记录累计时长，始终返回true
    private boolean excuteDefaultStrategy(String packageCateId, String packageName, String cateName) {
        // Compares today's usage with the category's default limit from
        // getCateDefaultAvailableTime, but the comparison only picks a log message: the result is
        // always true. Example: category "3" has a limit of 3,600,000 ms; an app used 4,000,000 ms
        // today is logged as over its limit and still allowed.
        boolean result;
        //按默认策略走
        long availableTime = getCateDefaultAvailableTime(packageCateId);
        Long morning = DateUtil.getClockTimestamp(System.currentTimeMillis());
        Long now = System.currentTimeMillis();
        // Usage is summed from DateUtil.getClockTimestamp(now) up to now, the same window the
        // weekly slot rules use. A null sum counts as 0.
        Long usedTimeByAppName = usageRepository.getUsedTimeByPackage(morning, now, packageName);
        if (usedTimeByAppName == null) {
            usedTimeByAppName = 0L;
        }
        if (usedTimeByAppName >= availableTime) {
            KLog.d("当日该应用累计时长已超额：" + usedTimeByAppName);
        } else {
            // The category sum is queried only when the app itself is under the limit.
            Long usedTimeByCateId = usageRepository.getUsedTimeByCateId(morning, now, packageCateId);
            if (usedTimeByCateId == null) {
                usedTimeByCateId = 0L;
            }

            if (usedTimeByCateId >= availableTime) {
                KLog.d("当日该分类累计时长已超额：" + usedTimeByAppName);
            } else {
                KLog.d("当前应用依然可用,本分类已使用：" + usedTimeByCateId);
            }
        }
        result = true;
        KLog.d("结果：" + result);
        return result;
    }

    /**
     * Fills the list only while it is null, so calling it again does not add the entries twice. It
     * holds phone, messaging, contacts and camera packages plus several fixed packages, including
     * the launcher and browser packages that currentCateAvailable would otherwise test separately.
     */
    private void initWhitePackage() {
        if (whitePackage == null) {
            whitePackage = new ArrayList<>();
            //电话管理器
            whitePackage.add("com.android.incallui");
            //短信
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
            whitePackage.add("com.evvevel.emmhelp");
            whitePackage.add("com.ixvatec.launcher");
            whitePackage.add("com.ixvatec.browser");

        }
    }

    //各分类默认可用时间
    private long getCateDefaultAvailableTime(String cateId) {
        // Returns a default daily limit in milliseconds for each category id. "1", "2", "3" and
        // "5" get one hour (3,600,000), "4" gets 24 hours (86,400,000), and every other id gets 30
        // minutes (1,800,000). The products are computed in int but stay below Integer.MAX_VALUE,
        // so nothing overflows. A null id throws NullPointerException in the String switch.
        long result;
        switch (cateId) {
            case "1":
                //学习类应用
                result = 1000 * 60 * 60;
                break;
            case "2":
                //阅读类应用
                result = 1000 * 60 * 60;
                break;
            case "3":
                //视频类应用
                result = 1000 * 60 * 60;
                break;
            case "4":
                //音乐类应用
                result = 24 * 1000 * 60 * 60;
                break;
            case "5":
                //游戏类应用
                result = 1000 * 60 * 60;
                break;

            default:
                result = 30 * 1000 * 60;
                break;
        }

        return result;
    }

    /**
     * Maps ids "1" to "12" to short category labels and anything else to "". The only caller,
     * isDealayavailable, discards the result. A null id throws NullPointerException in the String
     * switch.
     */
    private String getCateName(String cateId) {
        String result;
        switch (cateId) {
            case "1":
                result = "学习";
                break;
            case "2":
                result = "阅读";

                break;
            case "3":
                result = "视频";

                break;
            case "4":
                result = "音乐";

                break;
            case "5":
                result = "游戏";
                break;
            case "6":
                result = "购物";

                break;
            case "7":
                result = "社交";

                break;
            case "8":
                result = "新闻";

                break;
            case "9":
                result = "生活";

                break;
            case "10":
                result = "工具";
                break;
            case "11":
                result = "其他";
                break;
            case "12":
                result = "未知";
                break;
            default:
                result = "";
        }

        return result;
    }


    /**
     * Builds the remote source from a Retrofit StrategyApiService and the local source, then
     * passes both to StrategyRepository.getInstance. A null local source is only logged; it does
     * not stop the repository from being assigned.
     */
    private static void initStrategyRepository() {
        HttpStrategyDataSourceImpl httpStrategyDataSource = HttpStrategyDataSourceImpl.getInstance
                (RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localStrategyDataSource = LocalStrategyDataSourceImpl.getInstance();
        if (localStrategyDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        strategyRepository = StrategyRepository.getInstance(httpStrategyDataSource, localStrategyDataSource);
    }

    private static void initRepository() {
        // The usage repository gets null as its first source and works from the local source only.
        usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
    }

    /**
     * 延迟应用是否可以使用
     *
     * @param pak
     * @return true可以使用，false不能使用
     */
    public Boolean isDealayavailable(String pak) {
        // Reads delayType as last written by currentCateAvailable from the stored delay_type;
        // before any grant has been read it is 0. The getCateName call only computes a label,
        // which is discarded. A package without a stored record, or with an empty category, gives
        // false.
        KLog.d("本应用:" + Utils.getContext().getPackageName());
        KLog.d("延时判断应用类型");
        getCateName(String.valueOf(delayType));
        boolean result = false;
        // This app itself is always allowed while a delay is running, so it can never lock itself
        // out.
        if (Utils.getContext().getPackageName().equals(pak)) {
            return true;
        }
        //获取当前应用类别
        PackageInfoDb packageInfoDb1 = usageRepository.queryPackageInfoByAppName(pak);
        if (packageInfoDb1 != null) {
            String cataId = packageInfoDb1.getCateId();
            KLog.d("应用类别：" + cataId);
            if (!TextUtils.isEmpty(cataId) && !"".equals(cataId)) {
                // Numeric match against the granted category. Example: delayType 1 and a stored
                // cateId "1" give true; a stored cateId "2" gives false. A non-numeric stored
                // cateId throws NumberFormatException.
                if (Integer.parseInt(cataId) == delayType) {
                    KLog.d("应用类别与允许类别相符");
                    result = true;
                } else {
                    KLog.d("应用类别与允许类别不符");
                }
            } else {
                KLog.d("未查到该应用：" + pak);
            }
        }
        return result;
    }

    /**
     * Converts milliseconds to whole minutes with integer division, dropping any remainder.
     * Example: 150,000 ms gives "2分钟", because 150 seconds is 2.5 minutes, truncated to 2.
     */
    public static String transfom(long timeNow) {
        return timeNow / 1000 / 60 + "分钟";
    }


}
