/*
 * Runs an Android service that repeatedly decides whether the phone may be used right now, and
 * then starts or stops the LockTipSerivce component in this app to match. It checks every ten
 * seconds, and again at once when an _UpdateCurrentApp or a matching _UpdateStrategy event arrives
 * on RxBus. currentTimeAvailable applies the rules in a fixed order and emits one LockScreenBean:
 * the enclosure/school flags in MMKV, the eye-protection rest window, the one-key strategy, the
 * stored weekly time strategy with its daily usage quota, and finally a temporary delay. Both
 * pipelines then call isWhitePackage to classify the foreground app: a whitelisted app stops the
 * lock, this app itself is left alone, and any other app sends the user home and starts the lock
 * service. validateTime searches forward day by day for the next usable moment, which the lock
 * service receives as the unlock time.
 */
package com.cyrinia.module_control.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrinia.library_base.base.Constant;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._UpdateCurrentApp;
import com.cyrinia.library_base.contract._UpdateStrategy;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.PermissionUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.R;
import com.cyrinia.module_control.bean.LockScreenBean;
import com.cyrinia.module_control.bean.OneKeyStrategyBean;
import com.cyrinia.module_control.strategyexcutor.TheUseTimeBean;
import com.cyrinia.module_control.strategyexcutor.TheWeekBean;
import com.cyrinia.module_control.util.PackageUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Holds state that the RxBus listeners write and the io-thread checks read. The whitelist, both
 * repositories and the current package name are static, so they outlive a single instance and are
 * shared by every instance in the process.
 */
public class TimeStrategyService extends Service {

    /**
     * Handle of the ten-second polling pipeline; a non-null value tells startIntervalLockScreen
     * that the pipeline already exists, so it does not build a second one.
     */
    private Disposable subscribe = null;
    /**
     * Handle of the MessageData listener that arms the eye-protection rest window and sets the
     * temporary delay deadline.
     */
    private Disposable subscription2;
    /**
     * Source of the newest time strategy; it stays null until initStrategyRepository runs, and
     * currentTimeAvailable treats null as no time control, so the phone stays usable.
     */
    private static StrategyRepository strategyRepository;
    /**
     * Returns the summed usage of all packages over a time range; it serves the daily quota check
     * for today and the forward search over later days.
     */
    private static UsageRepository usageRepository;
    /**
     * Handle of the foreground-app listener; it stays null until initRxBus creates it.
     */
    private Disposable subscribeUpdateCurrentApp = null;
    /**
     * Handle of the strategy-update listener; it stays null until initRxBus creates it.
     */
    private Disposable subscribeUpdateStrategy = null;
    /**
     * True while an eye-protection rest may still be in force; a lock message sets it, and
     * currentTimeAvailable clears it once unlockTime has passed.
     */
    boolean lockstate = false;
    /**
     * Epoch milliseconds until which the time strategy cannot block the phone; 0 means no delay,
     * because the current time is always greater.
     */
    long delayTime = 0L;
    /**
     * Epoch milliseconds at which the eye-protection rest ends, parsed from the content of the
     * lock message.
     */
    long unlockTime = 0L;

    /**
     * 白名单列表
     */
    private static List<String> whitePackage;
    /**
     * Last foreground package reported through _UpdateCurrentApp; volatile because the bus
     * listener writes it and the io-thread checks read it. While it is empty, isWhitePackage falls
     * back to usage statistics.
     */
    private static volatile String currPackageName = "";

    /**
     * Wires the listeners and the data sources, then starts polling; the whitelist and both
     * repository inits run before startIntervalLockScreen and initRxBus, so the first check finds
     * them ready.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //护眼模式软件锁屏通信
        subscription2 = RxBus.getDefault().toObservable(MessageData.class).subscribe(new Consumer<MessageData>() {
            @Override
            public void accept(MessageData m) throws Exception {
                // A lock message carries the rest end time as epoch milliseconds in its content.
                // If the content is not numeric, parseLong throws, and because no error consumer
                // is given, this listener stops. An applyDelay message carries DelayMessageDb JSON
                // instead.
                if (m.getType().equals("lock")) {
                    // 护眼模式时间控制
                    KLog.i("<<护眼模式>> time: " + m.getContent());

                    // Only arms the rest; each evaluation compares the current time with
                    // unlockTime to decide whether the rest still applies.
                    lockstate = true;
                    String content = m.getContent();
                    // A second lock message replaces the previous end time; it does not extend it.
                    unlockTime = Long.parseLong(content);
                } else if (m.getType().equals("applyDelay")) {

                    // Parsed as JSON on the bus thread; a malformed payload makes Gson throw,
                    // which ends this listener in the same way as a bad lock message.
                    DelayMessageDb delayMessageDb = new Gson().fromJson(m.getContent(), DelayMessageDb.class);
                    // The delay is counted from the moment the message arrives, e.g. a delayTime
                    // of 600000 received at 10:00:00 keeps the time strategy from blocking until
                    // 10:10:00; each message replaces the earlier deadline.
                    delayTime = new Date().getTime() + delayMessageDb.delayTime;
                }

            }
        });
        // Registers the handle with the RxSubscriptions registry so that onDestroy can remove it
        // again.
        RxSubscriptions.add(subscription2);
        initWhitePackage();
        initRepository();
        initStrategyRepository();
        startIntervalLockScreen();
        initRxBus();
    }

    /**
     * 初始化RxBus监听：当前应用变更、策略更新
     */
    private void initRxBus() {
        // Each listener is created at most once per instance; the null checks stop a repeated call
        // from subscribing twice.
        if (subscribeUpdateCurrentApp == null) {
            subscribeUpdateCurrentApp = RxBus.getDefault().toObservable(_UpdateCurrentApp.class)
                    .subscribe(new Consumer<_UpdateCurrentApp>() {
                        @Override
                        public void accept(_UpdateCurrentApp updateCurrentApp) throws Exception {
                            String currentApp = updateCurrentApp.getCurrentApp();
                            KLog.d("当前打开：" + currentApp);
                            // Stored before the check so that later ten-second ticks also classify
                            // this package, as long as accessibility is on.
                            currPackageName = currentApp;
                            // Runs an immediate check for the reported package instead of waiting
                            // up to ten seconds for the next tick.
                            currLockScreen(currentApp);
                        }
                    });
            RxSubscriptions.add(subscribeUpdateCurrentApp);
        }

        // Second listener: when a strategy changes, the rules are evaluated again at once.
        if (subscribeUpdateStrategy == null) {
            subscribeUpdateStrategy = RxBus.getDefault().toObservable(_UpdateStrategy.class)
                    .subscribe(new Consumer<_UpdateStrategy>() {
                        @Override
                        public void accept(_UpdateStrategy updateStrategy) throws Exception {
                            String strategyType = updateStrategy.getStrategyType();
                            // Strategy types 1 and 5 rerun the check as if the launcher package
                            // were in front; other types are ignored here, and their effect shows
                            // up only on the next tick.
                            if ("1".equalsIgnoreCase(strategyType) || "5".equalsIgnoreCase(strategyType)) {
                                currLockScreen("com.ixvatec.launcher");
                            }
                        }
                    });
            RxSubscriptions.add(subscribeUpdateStrategy);
        }
    }

    /**
     * On API 26 and above, promotes the service to the foreground with a low-importance,
     * non-clearable notification; on older versions it only returns the superclass result.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Channel id and name are the fixed strings 123 and 124; IMPORTANCE_MIN keeps the
            // notification quiet and low in the shade.
            String CHANNEL_ID = "123";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "124",
                    NotificationManager.IMPORTANCE_MIN);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists makes no duplicate, so every start
            // command can repeat this step.
            manager.createNotificationChannel(channel);

            // The tap target is an implicit intent resolved by this action string, so the activity
            // must declare an intent filter for it or the tap opens nothing.
            Intent nfIntent = new Intent("com.cyrinia.module_main.ui.MainActivity");  //点击后跳转
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
            Notification notification = new Notification.Builder(this)
                    .setChannelId(CHANNEL_ID)
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机").build();
            // FLAG_NO_CLEAR keeps clear-all from removing the notification.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // The id 2 is non-zero, which startForeground requires.
            startForeground(2, notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the polling pipeline: each tick evaluates currentTimeAvailable on an io thread and
     * acts on the result on the main thread, because starting activities and services and showing
     * the toast happen there.
     */
    private void startIntervalLockScreen() {
        if (subscribe == null) {
            // Initial delay and period are both 10 seconds, so checks fire 10 s, 20 s, 30 s and so
            // on after onCreate.
            subscribe = Observable.interval(10, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Long, ObservableSource<LockScreenBean>>() {
                        @Override
                        public ObservableSource<LockScreenBean> apply(Long aLong) throws Exception {
                            // An error in one evaluation, such as malformed strategy JSON or a
                            // short hour list, is printed and turned into an empty result, so the
                            // interval keeps ticking instead of ending.
                            return currentTimeAvailable().onErrorResumeNext(new Function<Throwable, ObservableSource<LockScreenBean>>() {
                                @Override
                                public ObservableSource<LockScreenBean> apply(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    return Observable.empty();
                                }
                            });
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<LockScreenBean>() {
                        @Override
                        public void accept(LockScreenBean lockScreenBean) throws Exception {
                            // isLock false is the blocking outcome; true means the phone may be
                            // used, so the else branch stops the lock service.
                            if (!lockScreenBean.isLock()) {
                                // An empty string tells isWhitePackage to find the foreground app
                                // on its own.
                                int ret = isWhitePackage("");
                                // 0 means another app is in front: go home, then start the lock
                                // service with the unlock time and lock type carried by the bean.
                                if (ret == 0) {
                                    KLog.d("跳转Home");
                                    Intent home = new Intent(Intent.ACTION_MAIN);
                                    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    home.addCategory(Intent.CATEGORY_HOME);
                                    startActivity(home);
                                    // Blocks the main thread for 100 ms between launching home and
                                    // starting the lock service.
                                    Thread.sleep(100);
                                    KLog.d("执行锁屏");
                                    Intent intent = new Intent();
                                    intent.putExtra("unLockTime", lockScreenBean.getUnLockTime());
                                    intent.putExtra("lockType", lockScreenBean.getLockType());
                                    // The lock service is addressed by class name inside this
                                    // app's package; every place in this class that builds this
                                    // component must change together if the service moves.
                                    intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                                    Utils.getContext().startService(intent);
                                } else if (ret == 1) {
                                    KLog.d("执行解锁");
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                                    Utils.getContext().stopService(intent);
                                } else {
                                    KLog.d("自身应用，无需重复锁屏");
                                }
                            } else {
                                KLog.d("执行解锁");
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                                Utils.getContext().stopService(intent);
                            }
                        }
                    })
                    .subscribe(new Consumer<LockScreenBean>() {
                        @Override
                        public void accept(LockScreenBean lockScreenBean) throws Exception {
                            KLog.d("执行完成:" + lockScreenBean.toString());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            RxSubscriptions.add(subscribe);
        }
    }

    /**
     * One-shot version of the polling check for a known package. Unlike the interval, an error
     * from currentTimeAvailable is not swallowed but reaches the error consumer, which only prints
     * it. The returned disposable is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private void currLockScreen(String packageName) {
        // just emits the package once, so each call evaluates the rules exactly once on an io
        // thread.
        Observable.just(packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<LockScreenBean>>() {
                    @Override
                    public ObservableSource<LockScreenBean> apply(String packageName) throws Exception {
                        return currentTimeAvailable();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<LockScreenBean>() {
                    @Override
                    public void accept(LockScreenBean lockScreenBean) throws Exception {
                        if (!lockScreenBean.isLock()) {
                            // Classifies the reported package directly, without looking at
                            // accessibility or usage statistics.
                            int ret = isWhitePackage(packageName);
                            if (ret == 0) {
                                // While Constant.isLocked is set and the launcher package is
                                // reported, the method returns early instead of sending the user
                                // home and starting the service again.
                                if (Constant.isLocked && "com.ixvatec.launcher".equalsIgnoreCase(packageName)) {
                                    return;
                                } else {
                                    KLog.d("跳转Home");
                                    Intent home = new Intent(Intent.ACTION_MAIN);
                                    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    home.addCategory(Intent.CATEGORY_HOME);
                                    startActivity(home);
                                    Thread.sleep(100);
                                    KLog.d("执行锁屏");
                                    Intent intent = new Intent();
                                    intent.putExtra("unLockTime", lockScreenBean.getUnLockTime());
                                    intent.putExtra("lockType", lockScreenBean.getLockType());
                                    intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                                    Utils.getContext().startService(intent);
                                }
                            } else if (ret == 1) {
                                // Whitelisted package: stops the lock service, the same as in the
                                // polling pipeline.
                                KLog.d("执行解锁");
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                                Utils.getContext().stopService(intent);
                            } else {
                                KLog.d("自身应用，无需重复锁屏");
                            }
                        } else {
                            // The phone is usable, so any lock service that is still running is
                            // stopped.
                            KLog.d("执行解锁");
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.LockTipSerivce"));
                            Utils.getContext().stopService(intent);
                        }
                    }
                })
                .subscribe(new Consumer<LockScreenBean>() {
                    @Override
                    public void accept(LockScreenBean lockScreenBean) throws Exception {
                        KLog.d("执行完成:" + lockScreenBean.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Returns 0 for an app that should be blocked, 1 for a whitelisted app and 2 when nothing
     * should change. A non-empty argument is classified directly. An empty one is replaced by the
     * accessibility-reported package if there is one, and otherwise by the most recently used
     * package from usage statistics.
     */
    private int isWhitePackage(String currPackage) {
        String str = MmkvUtils.getInstance().getString("permission_is_set");

        int ret;
        // Until setup stores permission_is_set as the exact string true, every call returns 2, so
        // no lock is started or stopped.
        if (!TextUtils.isEmpty(str) && str.equals("true")) {
            if (TextUtils.isEmpty(currPackage)) {
                // The accessibility path applies only after a package has been reported; with an
                // empty currPackageName, the method falls through to usage statistics.
                if (PermissionUtil.isAccessibilitySettingsOn(Utils.getContext()) && !TextUtils.isEmpty(currPackageName)) {
                    return getLockState(currPackageName);
                }
                // Without usage access, every call that gets here shows the toast and opens the
                // settings screen; with the interval, that is every 10 seconds. currPackage stays
                // empty, and getLockState maps empty to 0.
                if (!PermissionUtil.isUsageStatsOn(Utils.getContext())) {
                    Toast.makeText(Utils.getContext(), "此应用必须开启访问其他应用的权限", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    UsageStatsManager usm = (UsageStatsManager) Utils.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
                    long req_time = System.currentTimeMillis();
                    //循环遍历,近1小时内使用过的APP
                    KLog.d("循环遍历当前时间：" + DateUtil.longToDateString(req_time));
                    // Looks back one hour: 1000 * 60 * 60 = 3600000 ms before the request time.
                    List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, req_time - 1000 * 60 * 60, req_time);
                    String topActiviy = "";
                    if (stats != null && !stats.isEmpty()) {
                        // Keyed by last-used time, so lastKey gives the most recently used
                        // package; when two entries share a time, the one later in the list wins.
                        SortedMap<Long, UsageStats> sortedMap = new TreeMap<Long, UsageStats>();
                        for (UsageStats st : stats) {
                            sortedMap.put(st.getLastTimeUsed(), st);
                        }

                        if (!sortedMap.isEmpty()) {
                            topActiviy = sortedMap.get(sortedMap.lastKey()).getPackageName();
                            // If this app is the most recent, the non-empty package returned by
                            // PackageUtils.getCurrSandBoxRunningAPk is classified in its place.
                            if (!TextUtils.isEmpty(topActiviy) && topActiviy.equals(Utils.getContext().getPackageName())) {
                                String sandBoxApk = PackageUtils.getCurrSandBoxRunningAPk();
                                if (!sandBoxApk.isEmpty()) {
                                    topActiviy = sandBoxApk;
                                }
                            }
                        }
                    }
                    // Stays empty when no stats fall within the last hour, which again gives 0.
                    currPackage = topActiviy;
                }
            }
            ret = getLockState(currPackage);
        } else {
            // Permission flag not set: leave everything as it is.
            ret = 2;
        }
        return ret;
    }

    /**
     * The whitelist is checked before the own-package check. The whitelist match is exact and
     * case-sensitive, while the own-package match ignores case. An empty package matches neither
     * and yields 0.
     */
    private int getLockState(String currPackage) {
        int ret;
        if (!TextUtils.isEmpty(currPackage) && whitePackage.contains(currPackage)) {
            KLog.d("白名单应用：" + currPackage);
            ret = 1;
        } else if (!TextUtils.isEmpty(currPackage) && currPackage.equalsIgnoreCase(Utils.getContext().getPackageName())) {
            ret = 2;
        } else {
            ret = 0;
            KLog.d("其它应用：" + currPackage);
        }
        return ret;
    }

    /**
     * Fills the static whitelist once per process, and later instances reuse it. Any package
     * listed here stops the lock service while it is in front; a package not listed exactly as
     * written gets no exemption.
     */
    private void initWhitePackage() {
        if (null == whitePackage) {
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
            whitePackage.add("com.evvevel.emmhelp");
            whitePackage.add("com.ixvatec.browser");
        }
    }

    /**
     * Returns a cold Observable that, on each subscription, applies the rules in order and emits
     * one LockScreenBean. setLock(true) means the phone may be used; setLock(false) means block,
     * and lockType and unLockTime are passed on to the lock service. The first rule that decides
     * returns early, so earlier rules override later ones.
     */
    private Observable<LockScreenBean> currentTimeAvailable() {
        return Observable.create(new ObservableOnSubscribe<LockScreenBean>() {
            @Override
            public void subscribe(ObservableEmitter<LockScreenBean> emitter) throws Exception {


                LockScreenBean lockScreenBean = new LockScreenBean();

                // All three flags are read from MMKV as strings; a null or empty value counts as
                // not 1 in the checks below.
                String school_control_switch = MmkvUtils.getInstance().getString("school_control_switch");
                String controlTime = MmkvUtils.getInstance().getString("control_time");
                String enclosureType = MmkvUtils.getInstance().getString("enclosure_type");

                // Enclosure type 1 hands the decision entirely to the school settings, and no
                // later rule runs in this mode.
                if (!TextUtils.isEmpty(enclosureType) && enclosureType.equals("1")) {

                    if (!TextUtils.isEmpty(school_control_switch) && school_control_switch.equals("1")) {
                        // School switch on: control_time 1 blocks with lock type 6; any other
                        // value keeps the phone usable.
                        if (TextUtils.isEmpty(controlTime) || !controlTime.equals("1")) {
                            lockScreenBean.setLock(true);
                            emitter.onNext(lockScreenBean);
                            emitter.onComplete();
                            return;
                        } else {
                            lockScreenBean.setLock(false);
                            lockScreenBean.setLockType("6");
                            emitter.onNext(lockScreenBean);
                            emitter.onComplete();
                            return;
                        }
                    } else {
                        // School switch off in enclosure mode: the phone stays usable.
                        lockScreenBean.setLock(true);
                        emitter.onNext(lockScreenBean);
                        emitter.onComplete();
                        return;
                    }

                }

                // An armed rest blocks with lock type 5 until unlockTime. The first evaluation
                // after that time disarms it and falls through to the remaining rules.
                if (lockstate) {
                    if (new Date().getTime() > unlockTime) {
                        // 不处理休息锁屏逻辑
                        KLog.i("<<护眼模式>>  不处理休息锁屏逻辑");
                        KLog.d("不处理休息锁屏逻辑");
                        lockstate = false;
                    } else {
                        // 休息时间没到
                        KLog.i("<<护眼模式>>  休息锁屏");
                        KLog.d("休息锁屏");
                        lockScreenBean.setLock(false);
                        lockScreenBean.setLockType("5");
                        emitter.onNext(lockScreenBean);
                        emitter.onComplete();
                        return;

                    }
                }


                // Consults AppStrategyExcutor with two empty arguments. Status 3 blocks and status
                // 4 keeps the phone usable, and both end the evaluation; any other status falls
                // through to the time strategy.
                OneKeyStrategyBean oneKeyStrategyBean = AppStrategyExcutor.getInstance().parserOneKeyStrategy("", "");

                if (3 == oneKeyStrategyBean.getStatus()) {
                    lockScreenBean.setLock(false);

                    String unLockTime = oneKeyStrategyBean.getUnLockTime();
                    KLog.e(unLockTime);

                    // An empty unlock time, or the literal text 一键锁屏中, selects lock type 2;
                    // anything else selects 1. The setUnLockTime call after this if replaces the
                    // value in both branches.
                    if (TextUtils.isEmpty(unLockTime) || "".equals(unLockTime) || "一键锁屏中".equals(unLockTime)) {
                        lockScreenBean.setLockType("2");
                        lockScreenBean.setUnLockTime("");
                    } else {
                        lockScreenBean.setLockType("1");

                    }
                    lockScreenBean.setUnLockTime(oneKeyStrategyBean.getUnLockTime());
                    emitter.onNext(lockScreenBean);
                    emitter.onComplete();
                    return;

                } else if (4 == oneKeyStrategyBean.getStatus()) {
                    // Status 4 keeps the phone usable regardless of the time strategy and the
                    // delay.
                    lockScreenBean.setLock(true);
                    emitter.onNext(lockScreenBean);
                    emitter.onComplete();
                    return;
                }

                // Defaults: when no strategy is stored, or its time field is empty, isUsable stays
                // true and the phone is left usable.
                boolean isUsable = true;
                long dayTimeLimit = 0;
                TheWeekBean week = null;
                TheUseTimeBean today = null;
                boolean isShowLimit = false;


                // A null repository means initStrategyRepository has not run; the phone is treated
                // as usable.
                if (null == strategyRepository) {
                    KLog.d("策略仓库为空");
                    lockScreenBean.setLock(true);
                    emitter.onNext(lockScreenBean);
                    emitter.onComplete();
                    return;
                } else {
                    TimeStrategyDb timeNewlyStrategy = null;
                    // A failure while reading the newest strategy is printed and then treated like
                    // no strategy, which leaves the phone usable.
                    try {
                        timeNewlyStrategy = strategyRepository.getTimeNewlyStrategy();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != timeNewlyStrategy) {
                        int festivalsLimit = timeNewlyStrategy.getFestivalsLimit();
                        KLog.d("节日限制:" + festivalsLimit);
                        // festivalsLimit 1 switches control off on days that DateUtil.isHoliday
                        // reports.
                        if (festivalsLimit == 1 && DateUtil.isHoliday(System.currentTimeMillis())) {
                            KLog.d("节假日不控制");
                            lockScreenBean.setLock(true);
                            emitter.onNext(lockScreenBean);
                            emitter.onComplete();
                            return;

                        }

                        String timeStrategy = timeNewlyStrategy.getTimeStrategy();
                        String availableTime = timeNewlyStrategy.getAvailableTime();

                        if (null != timeStrategy && !TextUtils.isEmpty(timeStrategy)) {
                            Gson gson = new Gson();
                            // Every weekday branch below reads only the first entry of the parsed
                            // week list.
                            week = gson.fromJson(timeStrategy, TheWeekBean.class);
                            int dayOfWeek = DateUtil.getWeekOfDate();
                            // Case 0 reads the Monday slot list and quota, and case 6 reads the
                            // Sunday ones; any other value blocks with lock type 4.
                            switch (dayOfWeek) {
                                // Each day holds one slot per hour, indexed by DateUtil.getHour,
                                // so the list needs an entry for every hour that can come up, or
                                // get throws. The slot opens at startMin and closes at the start
                                // of minute endMin + 1, so endMin is inclusive.
                                case 0:
                                    List<TheWeekBean.WeekBean.MondayBean> monday = week.getWeek().get(0).getMonday();
                                    int i = DateUtil.getHour();
                                    long currentTimeMillis = System.currentTimeMillis();

                                    TheWeekBean.WeekBean.MondayBean mondayBean = monday.get(i);
                                    // Worked value: at 14:30 with startMin 10 and endMin 50,
                                    // startTime is base + 14 * 3600000 + 10 * 60000 and endTime is
                                    // base + 14 * 3600000 + 51 * 60000, so 14:30 falls inside. The
                                    // int products stay below 2^31, since 23 * 3600000 is
                                    // 82800000.
                                    long startTime = DateUtil.getClockTimestamp(currentTimeMillis) + i * 1000 * 60 * 60 + Integer.valueOf(mondayBean.getStartMin()) * 1000 * 60;
                                    long endTime = DateUtil.getClockTimestamp(currentTimeMillis) + i * 1000 * 60 * 60 + (Integer.valueOf(mondayBean.getEndMin()) + 1) * 1000 * 60;
                                    // Slot and quota are enforced only when availableTime is set;
                                    // without it, the hour slots are ignored and the phone stays
                                    // usable.
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        // Inside the slot, the quota decides: usage summed from
                                        // the day base to now is compared with today's limit, and
                                        // a null total counts as 0.
                                        if (currentTimeMillis >= startTime && currentTimeMillis <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getMonday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            // Reaching the limit exactly already blocks, and
                                            // isShowLimit then selects lock type 3. Limit and
                                            // total are compared as raw numbers, so both must use
                                            // the same unit.
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用");
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            // Outside the slot, the phone is blocked with lock
                                            // type 4, and today stays parsed for the forward
                                            // search.
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }

                                    break;
                                // Same steps as case 0, using the Tuesday slot list and quota; any
                                // change to the rule has to be made in all seven weekday cases.
                                case 1:
                                    List<TheWeekBean.WeekBean.TuesdayBean> tuesday = week.getWeek().get(0).getTuesday();
                                    int j = DateUtil.getHour();
                                    TheWeekBean.WeekBean.TuesdayBean tuesdayBean = tuesday.get(j);
                                    long currentTimeMillis1 = System.currentTimeMillis();
                                    startTime = DateUtil.getClockTimestamp(currentTimeMillis1) + j * 1000 * 60 * 60 + Integer.valueOf(tuesdayBean.getStartMin()) * 1000 * 60;
                                    endTime = DateUtil.getClockTimestamp(currentTimeMillis1) + j * 1000 * 60 * 60 + (Integer.valueOf(tuesdayBean.getEndMin()) + 1) * 1000 * 60;
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        if (currentTimeMillis1 >= startTime && currentTimeMillis1 <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getTuesday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用");
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }
                                    break;
                                // Wednesday version of the case 0 steps.
                                case 2:
                                    List<TheWeekBean.WeekBean.WednesdayBean> wednesday = week.getWeek().get(0).getWednesday();
                                    int k = DateUtil.getHour();
                                    TheWeekBean.WeekBean.WednesdayBean wednesdayBean = wednesday.get(k);
                                    long currentTimeMillis3 = System.currentTimeMillis();
                                    startTime = DateUtil.getClockTimestamp(currentTimeMillis3) + k * 1000 * 60 * 60 + Integer.valueOf(wednesdayBean.getStartMin()) * 1000 * 60;
                                    endTime = DateUtil.getClockTimestamp(currentTimeMillis3) + k * 1000 * 60 * 60 + (Integer.valueOf(wednesdayBean.getEndMin()) + 1) * 1000 * 60;
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        if (currentTimeMillis3 >= startTime && currentTimeMillis3 <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getWednesday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用");
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }
                                    break;
                                // Thursday version of the case 0 steps; it also logs the limit
                                // when the phone stays usable.
                                case 3:
                                    List<TheWeekBean.WeekBean.ThursdayBean> thursday = week.getWeek().get(0).getThursday();
                                    int l = DateUtil.getHour();
                                    TheWeekBean.WeekBean.ThursdayBean thursdayBean = thursday.get(l);
                                    long currentTimeMillis4 = System.currentTimeMillis();
                                    startTime = DateUtil.getClockTimestamp(currentTimeMillis4) + l * 1000 * 60 * 60 + Integer.valueOf(thursdayBean.getStartMin()) * 1000 * 60;
                                    endTime = DateUtil.getClockTimestamp(currentTimeMillis4) + l * 1000 * 60 * 60 + (Integer.valueOf(thursdayBean.getEndMin()) + 1) * 1000 * 60;
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        if (currentTimeMillis4 >= startTime && currentTimeMillis4 <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getThursday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用:" + dayTimeLimit);
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }
                                    break;
                                // Friday version of the case 0 steps.
                                case 4:
                                    List<TheWeekBean.WeekBean.FridayBean> friday = week.getWeek().get(0).getFriday();
                                    int m = DateUtil.getHour();
                                    TheWeekBean.WeekBean.FridayBean fridayBean = friday.get(m);
                                    long currentTimeMillis5 = System.currentTimeMillis();
                                    startTime = DateUtil.getClockTimestamp(currentTimeMillis5) + m * 1000 * 60 * 60 + Integer.valueOf(fridayBean.getStartMin()) * 1000 * 60;
                                    endTime = DateUtil.getClockTimestamp(currentTimeMillis5) + m * 1000 * 60 * 60 + (Integer.valueOf(fridayBean.getEndMin()) + 1) * 1000 * 60;
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        if (currentTimeMillis5 >= startTime && currentTimeMillis5 <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getFriday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用");
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }
                                    break;
                                // Saturday version of the case 0 steps.
                                case 5:
                                    List<TheWeekBean.WeekBean.SaturdayBean> saturday = week.getWeek().get(0).getSaturday();
                                    int n = DateUtil.getHour();
                                    TheWeekBean.WeekBean.SaturdayBean saturdayBean = saturday.get(n);
                                    long currentTimeMillis6 = System.currentTimeMillis();
                                    startTime = DateUtil.getClockTimestamp(currentTimeMillis6) + n * 1000 * 60 * 60 + Integer.valueOf(saturdayBean.getStartMin()) * 1000 * 60;
                                    endTime = DateUtil.getClockTimestamp(currentTimeMillis6) + n * 1000 * 60 * 60 + (Integer.valueOf(saturdayBean.getEndMin()) + 1) * 1000 * 60;
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        if (currentTimeMillis6 >= startTime && currentTimeMillis6 <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getSaturday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用");
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }
                                    break;
                                // Sunday version of the case 0 steps.
                                case 6:
                                    List<TheWeekBean.WeekBean.SundayBean> sunday = week.getWeek().get(0).getSunday();
                                    int t = DateUtil.getHour();
                                    TheWeekBean.WeekBean.SundayBean sundayBean = sunday.get(t);
                                    long currentTimeMillis7 = System.currentTimeMillis();
                                    startTime = DateUtil.getClockTimestamp(currentTimeMillis7) + t * 1000 * 60 * 60 + Integer.valueOf(sundayBean.getStartMin()) * 1000 * 60;
                                    endTime = DateUtil.getClockTimestamp(currentTimeMillis7) + t * 1000 * 60 * 60 + (Integer.valueOf(sundayBean.getEndMin()) + 1) * 1000 * 60;
                                    if (null != availableTime && !TextUtils.isEmpty(availableTime)) {
                                        today = gson.fromJson(availableTime, TheUseTimeBean.class);

                                        if (currentTimeMillis7 >= startTime && currentTimeMillis7 <= endTime) {
                                            KLog.d("当前时段可用，进一步查询累计使用时长");
                                            dayTimeLimit = today.getSunday();
                                            Long start = DateUtil.getClockTimestamp(System.currentTimeMillis());
                                            Long end = System.currentTimeMillis();
                                            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
                                            if (dayTimeLimit <= (allPackageUsageTime == null ? 0 : allPackageUsageTime)) {
                                                KLog.d("当日累计时长已超额，需要锁屏处理");
                                                isUsable = false;
                                                isShowLimit = true;
                                            } else {
                                                KLog.d("当前手机依然可用");
                                                isUsable = true;
                                                isShowLimit = false;
                                            }
                                        } else {
                                            KLog.d("当前时段不可用，需要锁屏处理");
                                            isUsable = false;
                                            isShowLimit = false;
                                        }
                                    } else {
                                        KLog.d("今日未设置可用时间，不需要锁屏处理");
                                        isUsable = true;
                                        isShowLimit = false;
                                    }
                                    break;
                                default:
                                    isUsable = false;
                                    isShowLimit = false;
                                    break;
                            }
                        } else {
                            // A strategy record exists but its time field is empty; the defaults
                            // leave the phone usable.
                            KLog.d("当前时间策略字段为空");
                        }
                    } else {
                        KLog.d("当前无时间策略");
                    }
                }
                // An active delay overrides a block from the time strategy: until delayTime
                // passes, the phone is usable. It cannot override the school, rest or one-key
                // rules, which have already returned.
                if (new Date().getTime() < delayTime) {
                    lockScreenBean.setLock(true);
                    emitter.onNext(lockScreenBean);
                    emitter.onComplete();

                } else {

                    // Blocking outcome: lockType 3 for an exhausted quota and 4 for a closed slot,
                    // with the unlock text taken from the forward search.
                    if (!isUsable) {
                        lockScreenBean.setLock(false);

                        if (isShowLimit) {
                            lockScreenBean.setLockType("3");
                        } else {
                            lockScreenBean.setLockType("4");
                        }
                        lockScreenBean.setUnLockTime(getNextAvailable(week, today, System.currentTimeMillis()));
                        emitter.onNext(lockScreenBean);
                        emitter.onComplete();

                    } else {
                        // Usable outcome; it is emitted by the shared calls below.
                        lockScreenBean.setLock(true);
                    }
                }
                // Emits for the usable and delay outcomes. On the blocking path the create emitter
                // has already completed and is disposed, so these calls are dropped.
                emitter.onNext(lockScreenBean);
                emitter.onComplete();
            }
        });
    }


    /**
     * @param week 时间策略
     */
    private String getNextAvailable(TheWeekBean week, TheUseTimeBean day, long time) {
        // Starts the search from the current clock, so today is the first day examined.
        return validateTime(week, day, System.currentTimeMillis());
    }

    /**
     * Searches recursively, starting from the day that contains time, for the next moment the
     * phone becomes usable. It returns that moment formatted by DateUtil.longToDateString, or the
     * fixed text 手机不可用！ once the search has gone too far. Each call checks one day, and if that
     * day cannot be used, it recurses with the next day's base.
     */
    private String validateTime(TheWeekBean week, TheUseTimeBean day, long time) {
        KLog.d("输入时间：" + DateUtil.longToDateString(time));
        // 最多向后推算8天
        if (time - System.currentTimeMillis() > 691200000L) {
            return "手机不可用！";
        } else {
            long dayTimeLimit;
            // The weekday comes from DateUtil.getWeek as a Chinese day name. An unlisted name
            // gives a limit of 0, which any non-negative total reaches, so that day is skipped.
            String weekTime = DateUtil.getWeek(DateUtil.longToDateString(time));
            // Like currentTimeAvailable, only the first week entry is consulted.
            TheWeekBean.WeekBean weekBean = week.getWeek().get(0);
            switch (weekTime) {
                case "星期一":
                    dayTimeLimit = day.getMonday();
                    break;
                case "星期二":
                    dayTimeLimit = day.getTuesday();
                    break;
                case "星期三":
                    dayTimeLimit = day.getWednesday();
                    break;
                case "星期四":
                    dayTimeLimit = day.getThursday();
                    break;
                case "星期五":
                    dayTimeLimit = day.getFriday();
                    break;
                case "星期六":
                    dayTimeLimit = day.getSaturday();
                    break;
                case "星期日":
                    dayTimeLimit = day.getSunday();
                    break;
                default:
                    dayTimeLimit = 0;
                    break;
            }

            // The usage window covers the whole day [start, start + 86400000), not just up to now;
            // end also becomes the base for the next recursion.
            Long start = DateUtil.getClockTimestamp(time);
            Long end = start + 86400000;
            Long allPackageUsageTime = usageRepository.getAllPackageUsageTime(start, end);
            // A null total counts as 0, so a day with no recorded usage is limited only by its
            // slots.
            long alreadyUsed = allPackageUsageTime == null ? 0 : allPackageUsageTime;

            // Reaching the quota exactly counts as used up, which matches the check in
            // currentTimeAvailable.
            if (dayTimeLimit <= alreadyUsed) {//当日已不可使用
                KLog.d("当日已无法使用，继续轮训下一天");
                return validateTime(week, day, end);
            } else {
                KLog.d("当前手机依然可用");
                // Scans the day's hour slots in list order and returns the first one whose endMin
                // exceeds startMin and whose start lies after now. Example: at Monday 15:20, with
                // every earlier slot closed and the hour 16 slot set to 0..59, the result is
                // Monday 16:00.
                switch (weekTime) {
                    case "星期一":
                        List<TheWeekBean.WeekBean.MondayBean> monday = weekBean.getMonday();
                        for (TheWeekBean.WeekBean.MondayBean mondayBean : monday) {
                            // A slot whose endMin equals startMin, or is below it, is treated as
                            // closed and is never returned.
                            if (Long.valueOf(mondayBean.getEndMin()) - Long.valueOf(mondayBean.getStartMin()) > 0) {
                                // The hour comes from the slot's position in the list, found
                                // through indexOf.
                                long startTime = start + monday.indexOf(mondayBean) * 1000 * 60 * 60 + Long.valueOf(mondayBean.getStartMin()) * 60 * 1000;
                                // A slot already under way, such as one that opened at 15:00 when
                                // it is now 15:20, is not returned, because only starts after now
                                // count.
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                    case "星期二":
                        List<TheWeekBean.WeekBean.TuesdayBean> tuesday = weekBean.getTuesday();
                        for (TheWeekBean.WeekBean.TuesdayBean tuesdayBean : tuesday) {
                            if (Long.valueOf(tuesdayBean.getEndMin()) - Long.valueOf(tuesdayBean.getStartMin()) > 0) {
                                long startTime = start + tuesday.indexOf(tuesdayBean) * 1000 * 60 * 60 + Long.valueOf(tuesdayBean.getStartMin()) * 60 * 1000;
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                    case "星期三":
                        List<TheWeekBean.WeekBean.WednesdayBean> wednesday = weekBean.getWednesday();
                        for (TheWeekBean.WeekBean.WednesdayBean wednesdayBean : wednesday) {
                            if (Long.valueOf(wednesdayBean.getEndMin()) - Long.valueOf(wednesdayBean.getStartMin()) > 0) {
                                long startTime = start + wednesday.indexOf(wednesdayBean) * 1000 * 60 * 60 + Long.valueOf(wednesdayBean.getStartMin()) * 60 * 1000;
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                    case "星期四":
                        List<TheWeekBean.WeekBean.ThursdayBean> thursday = weekBean.getThursday();
                        for (TheWeekBean.WeekBean.ThursdayBean thursdayBean : thursday) {
                            if (Long.valueOf(thursdayBean.getEndMin()) - Long.valueOf(thursdayBean.getStartMin()) > 0) {
                                long startTime = start + thursday.indexOf(thursdayBean) * 1000 * 60 * 60 + Long.valueOf(thursdayBean.getStartMin()) * 60 * 1000;
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                    case "星期五":
                        List<TheWeekBean.WeekBean.FridayBean> friday = weekBean.getFriday();
                        for (TheWeekBean.WeekBean.FridayBean fridayBean : friday) {
                            if (Long.valueOf(fridayBean.getEndMin()) - Long.valueOf(fridayBean.getStartMin()) > 0) {
                                long startTime = start + friday.indexOf(fridayBean) * 1000 * 60 * 60 + Long.valueOf(fridayBean.getStartMin()) * 60 * 1000;
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                    case "星期六":
                        List<TheWeekBean.WeekBean.SaturdayBean> saturday = weekBean.getSaturday();
                        for (TheWeekBean.WeekBean.SaturdayBean saturdayBean : saturday) {
                            if (Long.valueOf(saturdayBean.getEndMin()) - Long.valueOf(saturdayBean.getStartMin()) > 0) {
                                long startTime = start + saturday.indexOf(saturdayBean) * 1000 * 60 * 60 + Long.valueOf(saturdayBean.getStartMin()) * 60 * 1000;
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                    case "星期日":
                        List<TheWeekBean.WeekBean.SundayBean> sunday = weekBean.getSunday();
                        for (TheWeekBean.WeekBean.SundayBean sundayBean : sunday) {
                            if (Long.valueOf(sundayBean.getEndMin()) - Long.valueOf(sundayBean.getStartMin()) > 0) {
                                long startTime = start + sunday.indexOf(sundayBean) * 1000 * 60 * 60 + Long.valueOf(sundayBean.getStartMin()) * 60 * 1000;
                                if (startTime > System.currentTimeMillis()) {
                                    return DateUtil.longToDateString(startTime);
                                }
                            }
                        }
                        break;
                }

                // No future open slot is left on this day, so the search continues from the next
                // day's base.
                KLog.d("当日已无法使用，继续轮训下一天");
                return validateTime(week, day, end);
            }
        }
    }

    /**
     * Builds the strategy repository from a Retrofit-backed remote source and the local source.
     * The null check only logs, so a null local source is still passed on.
     */
    private static void initStrategyRepository() {
        HttpStrategyDataSourceImpl remoteStrategyDataSource = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localStrategyDataSource = LocalStrategyDataSourceImpl.getInstance();
        if (null == localStrategyDataSource) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        strategyRepository = StrategyRepository.getInstance(remoteStrategyDataSource, localStrategyDataSource);
    }

    /**
     * Builds the usage repository with only the local source, passing null for the other; both
     * quota checks query it through getAllPackageUsageTime.
     */
    private static void initRepository() {
        LocalUsageDataSourceImpl localDataSource = LocalUsageDataSourceImpl.getInstance();
        if (null == localDataSource) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        usageRepository = UsageRepository.getInstance(null, localDataSource);
    }

    /**
     * The service supports only being started; any attempt to bind throws
     * UnsupportedOperationException.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * Removes from RxSubscriptions each handle this instance registered; every handle is
     * null-checked in case its listener was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (subscribe != null) {
            RxSubscriptions.remove(subscribe);
        }
        if (subscription2 != null) {
            RxSubscriptions.remove(subscription2);
        }
        if (subscribeUpdateCurrentApp != null) {
            RxSubscriptions.remove(subscribeUpdateCurrentApp);
        }
        if (subscribeUpdateStrategy != null) {
            RxSubscriptions.remove(subscribeUpdateStrategy);
        }

    }
}
