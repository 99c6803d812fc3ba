/*
 * Runs as a foreground service that regularly checks which app is in front and sends the user to
 * the home screen when the strategy executor reports that app as unavailable. onCreate builds the
 * usage and strategy repositories and subscribes to three RxBus events. The first is a delay
 * request, whose deadline and category are kept in fields and in MMKV. The second carries the
 * foreground package reported elsewhere, and the third is a strategy update that can start sandbox
 * cloning. onCreate then starts a polling loop; each tick reapplies the disallowed-running list on
 * one manufacturer, resolves the foreground package through getApp and asks the executor whether
 * it may run. onDestroy unregisters the bus subscriptions and clears checkApp, which makes the
 * next tick throw and end the loop.
 */
package com.cyrinia.module_control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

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
import com.cyrinia.library_base.room.db.SandBoxPackage;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.PermissionUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.R;
import com.cyrinia.module_control.control.DeviceManager;
import com.cyrinia.module_control.util.PackageUtils;
import com.cyrinia.module_download.utils.DownloadTaskUtils;
import com.google.gson.Gson;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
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

public class AppStrategyService extends Service {

    /**
     * Usage-time repository, assigned by initRepository during onCreate with a local source only
     * and no remote source.
     */
    private static UsageRepository usageRepository;

    /**
     * Strategy repository built from the Retrofit remote source and the local source;
     * cloneAppToSandBox reads the sandbox package list from it, so it must be assigned before any
     * strategy-update event is handled.
     */
    private static StrategyRepository strategyRepository;

    /**
     * Subscription for "applyDelay" messages; kept so onDestroy can remove it, and the null check
     * in onCreate prevents a second subscription.
     */
    private Disposable subscribe = null;

    private Disposable subscribeUpdateCurrentApp = null;

    private Disposable subscribeUpdateStrategy = null;

    /**
     * Absolute deadline of the current delay in epoch milliseconds, 0 until the first delay event;
     * for example, an event at 1,000,000 ms with a delay of 600,000 gives 1,600,000.
     */
    long delayTime = 0;

    int delayType;

    /**
     * Last foreground package pushed over the bus, empty until the first _UpdateCurrentApp event;
     * getApp prefers it only when it is non-empty and an accessibility check passes.
     */
    String currPackageName = "";

    /**
     * Loop guard for startGoToHome: onDestroy sets it false, and the next tick then throws so the
     * interval ends through its error consumer.
     */
    boolean checkApp = true;


    public AppStrategyService() {

    }

    @Override
    public void onCreate() {

        KLog.d("初始化：AppStrategyService");

        super.onCreate();

        //初始化使用时间仓库
        initRepository();

        //初始化策略仓库
        initStrategyRepository();

        //注册监听事件：延时使用策略
        if (subscribe == null) {
            subscribe = RxBus.getDefault()
                    .toObservable(MessageData.class)
                    .subscribe(new Consumer<MessageData>() {
                        @Override
                        public void accept(MessageData messageData) throws Exception {
                            // Only messages whose type is "applyDelay" are handled; their content
                            // is JSON for a DelayMessageDb.
                            if (messageData.getType().equals("applyDelay")) {
                                String msg = messageData.getContent();
                                Gson gson = new Gson();
                                DelayMessageDb strategyItemContentDb =
                                        gson.fromJson(msg, DelayMessageDb.class);
                                // Turns the relative delay into an absolute deadline, then stores
                                // the deadline and the category as strings under "delay_time" and
                                // "delay_type" in MMKV.
                                delayTime = new Date().getTime() + strategyItemContentDb.delayTime;
                                delayType = strategyItemContentDb.getAppCateId();
                                MmkvUtils.getInstance().putString("delay_time", delayTime + "");
                                MmkvUtils.getInstance().putString("delay_type", delayType + "");

                            }
                        }
                    });
            RxSubscriptions.add(subscribe);
        }

        //注册监听事件：更新当前应用事件
        if (subscribeUpdateCurrentApp == null) {
            subscribeUpdateCurrentApp = RxBus.getDefault()
                    .toObservable(_UpdateCurrentApp.class)
                    .subscribe(new Consumer<_UpdateCurrentApp>() {
                        @Override
                        public void accept(_UpdateCurrentApp updateCurrentApp) throws Exception {
                            String pkg = updateCurrentApp.getCurrentApp();
                            KLog.d("当前打开：" + pkg);
                            // Only records the package; nothing acts on it until the next poll
                            // reads it in getApp.
                            currPackageName = pkg;
                        }
                    });
            RxSubscriptions.add(subscribeUpdateCurrentApp);
        }


        //注册监听事件：更新策略事件
        if (subscribeUpdateStrategy == null) {
            subscribeUpdateStrategy = RxBus.getDefault()
                    .toObservable(_UpdateStrategy.class)
                    .subscribe(new Consumer<_UpdateStrategy>() {
                        @Override
                        public void accept(_UpdateStrategy updateStrategy) throws Exception {
                            // Only strategy type "9" starts sandbox cloning; the literal is on the
                            // left, so a null type is simply ignored.
                            if ("9".equalsIgnoreCase(updateStrategy.getStrategyType())) {
                                //如果存在沙箱应用安装，需要克隆
                                cloneAppToSandBox();
                            }
                        }
                    });
            RxSubscriptions.add(subscribeUpdateStrategy);
        }

        // Starts polling after the subscriptions are registered; the first check runs 10 seconds
        // later, then one every 35 seconds.
        startGoToHome();

    }

    /**
     * 安装、克隆应用
     */
    private void cloneAppToSandBox() {
        // A single-item Observable is used to run the database and sandbox work on the io
        // scheduler; an exception on any package stops the rest of the loop and is only printed.
        Observable<String> observable = Observable.just("next");
        observable.observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        //安装应用克隆
                        List<SandBoxPackage> sboxlist = strategyRepository.queryAllSandBoxPackageList();
                        // Per entry: enable "1" means clone or queue a download, "0" means remove
                        // from the sandbox, and any other value or an empty package name is
                        // skipped.
                        for (SandBoxPackage sbp : sboxlist) {
                            String packageName = sbp.getPackageName();
                            if (TextUtils.isEmpty(packageName)) {
                                continue;
                            }
                            //克隆/重新克隆应用
                            if ("1".equals(sbp.getEnable())) {
                                // The package is already in the sandbox, so the strategy updates
                                // that follow leave installed entries untouched.
                                if (SSBoxSdk.getInstance().getInstalledPackages().containsKey(packageName)) {
                                    continue;
                                }
                                //检查是否存在已安装应用
                                String appName = PackageUtils.getAppliationLabel(packageName);
                                // An empty label is taken to mean the package is not installed on
                                // the device, so there is nothing to clone.
                                if (TextUtils.isEmpty(appName)) {
                                    KLog.d("<<沙箱应用>>  应用不存在，无需克隆：" + sbp.getPackageName());
                                    continue;
                                }
                                if (!PackageUtils.is64Bit(Utils.getContext(), packageName)) {
                                    // A status of 0 is treated as no task yet, so a download is
                                    // queued; any other status means a task exists and no
                                    // duplicate is added.
                                    if (DownloadTaskUtils.getInstance().getDownloadTaskStatus("1", packageName) == 0) {
                                        KLog.d("<<沙箱应用>> 非64位应用，需要下载：" + sbp.getPackageLabel());
                                        //非64bit，下载应用
                                        DownloadTaskUtils.getInstance().addDownloadTask("1", 0, packageName, "64");
                                    } else {
                                        KLog.d("<<沙箱应用>>  任务已添加，无需重复添加：" + sbp.getPackageLabel());
                                    }
                                } else {
                                    //64bit，克隆应用
                                    SSBoxSdk.getInstance().makeAppCache(packageName);
                                    KLog.d("<<沙箱应用>> 克隆完成：" + sbp.getPackageLabel());
                                }
                            } else if ("0".equals(sbp.getEnable())) {
                                //卸载应用克隆
                                SSBoxSdk.getInstance().unInstall(packageName);
                                KLog.d("卸载克隆应用：" + sbp.getPackageLabel());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e("app服务已停止");
        //注销事件监听
        if (subscribe != null) {
            RxSubscriptions.remove(subscribe);
        }
        if (subscribeUpdateCurrentApp != null) {
            RxSubscriptions.remove(subscribeUpdateCurrentApp);
        }
        if (subscribeUpdateStrategy != null) {
            RxSubscriptions.remove(subscribeUpdateStrategy);
        }
        // The polling interval is not disposed here; it stops on its next tick when it sees this
        // flag.
        checkApp = false;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        //启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("123", "124",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            // The tap action opens the main screen through an implicit action string, not an
            // explicit component.
            Intent intentauth = new Intent("com.cyrinia.module_main.ui.MainActivity");
            PendingIntent pi = PendingIntent.getActivity(this, 0, intentauth, 0);
            Notification.Builder builder = new Notification.Builder(this)
                    .setChannelId("123")
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pi)
                    .setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机");
            Notification notification = builder.build();
            // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all action.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            startForeground(2, notification);
        }

        // Returns the default restart mode that Service supplies.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {

        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * 初始化策略库
     */
    private static void initStrategyRepository() {
        // 创建A数据源的网络请求
        HttpStrategyDataSourceImpl httpDataSourceA = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        // 创建A数据源的本地请求
        LocalStrategyDataSourceImpl localDataSource = LocalStrategyDataSourceImpl.getInstance();
        // Only logs; a null local source is still passed to the repository.
        if (localDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        // 创建仓库并传入A数据源的网络、本地请求
        strategyRepository = StrategyRepository.getInstance(httpDataSourceA, localDataSource);

    }

    /**
     * 初始化使用时间仓库
     */
    private static void initRepository() {
        // 创建A数据源的本地请求
        LocalUsageDataSourceImpl localDataSource = LocalUsageDataSourceImpl.getInstance();

        if (localDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        // 创建仓库并传入A数据源的本地请求
        usageRepository = UsageRepository.getInstance(null, localDataSource);
    }

    /**
     * 获得当前响应的应用名称
     *
     * @return
     */
    private String getApp() {

        // Stays empty, and is returned as empty, unless "permission_is_set" is exactly "true".
        String appName = "";

        String permissionIsSet = MmkvUtils.getInstance().getString("permission_is_set");
        if (!TextUtils.isEmpty(permissionIsSet) && permissionIsSet.equals("true")) {

            //无障碍权限
            if (PermissionUtil.isAccessibilitySettingsOn(Utils.getContext()) && !TextUtils.isEmpty(currPackageName)) {
                return currPackageName;
            }
            // On one specific manufacturer, a separate launcher accessibility setting also allows
            // the pushed package to be used.
            if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") && PermissionUtil.isAccessibilityLauncherSettingsOn(this)
                    && !TextUtils.isEmpty(currPackageName)) {
                return currPackageName;
            }
            if (PermissionUtil.isUsageStatsOn(Utils.getContext())) {
                UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getContext().getSystemService("usagestats");
                long currentTime = System.currentTimeMillis();
                // Queries the last 24 hours: 1000 * 3600 * 24 = 86,400,000 ms, which still fits in
                // an int.
                List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                        currentTime - 1000 * 3600 * 24, currentTime);
                if (stats != null && !stats.isEmpty()) {
                    // Keyed by last-used time so lastKey gives the most recently used package;
                    // when two entries share a timestamp, the later one in the list replaces the
                    // earlier.
                    SortedMap<Long, UsageStats> usageStatsMap = new TreeMap<>();
                    for (UsageStats usageStats : stats) {
                        usageStatsMap.put(usageStats.getLastTimeUsed(), usageStats);
                    }
                    if (!usageStatsMap.isEmpty()) {
                        appName = usageStatsMap.get(usageStatsMap.lastKey()).getPackageName();
                        // The system settings package is replaced by a fixed package name, so the
                        // strategy check is made against that name instead.
                        if ("com.android.settings".equalsIgnoreCase(appName)) {
                            KLog.d("当前应用:" + appName);
                            appName = "com.evvevel.emmhelp";
                        }
                        // This launcher package returns an empty name straight away, skipping the
                        // sandbox lookup below.
                        if ("com.ixvatec.launcher".equalsIgnoreCase(appName)) {
                            return "";
                        }
                        KLog.d("当前应用:" + appName);

                        //当前为本应用时，取沙箱中正在运行的应用
                        if (!TextUtils.isEmpty(appName) && appName.equals(Utils.getContext().getPackageName())) {
                            String sbPkg = PackageUtils.getCurrSandBoxRunningAPk();
                            if (!sbPkg.isEmpty()) {
                                appName = sbPkg;
                            }
                        }
                    }
                }

            } else { // 打开 “有权查看使用权限的应用”页面
                // Without usage access, the system usage-access settings screen opens on every
                // poll and an empty name is returned.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
            }
        }
        return appName;
    }


    /**
     * 每35秒获取当前显示应用，根据延时后应用类型决策是否回退到到Home页面
     */

    private void startGoToHome() {
        Observable
                .interval(10, 35, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Long aLong) throws Exception {

                        // Throwing here sends the stream to the error consumer, which ends the
                        // interval for good.
                        if (!checkApp) {
                            throw new Exception("服务已销毁，停止检测app！");
                        }
                        // The disallowed-running list is refreshed on the io thread on every tick,
                        // before the foreground app is read.
                        setAppAllowed();
                        String packageName = getApp();
                        KLog.d("当前应用：" + packageName);
                        //查询当前应用是否可用
                        return AppStrategyExcutor.getInstance().currentAppAvailable(packageName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAvailable) throws Exception {
                        // Unavailable means the home screen is launched on the main thread; this
                        // moves the app to the background but does not stop it.
                        if (isAvailable == false) {
                            KLog.d("执行退出应用操作（回退到Home界面）");
                            Intent intent = new Intent("android.intent.action.MAIN");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addCategory("android.intent.category.HOME");
                            startActivity(intent);

                        } else {
                            KLog.d("不进行任何操作");
                        }
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAvailable) throws Exception {
                        KLog.d("执行完成");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * 屏蔽应用
     */
    private void setAppAllowed() {
        // Nothing happens unless the device manufacturer matches the check in ManufactuerUtils.
        if (!TextUtils.isEmpty(Build.MANUFACTURER) && ManufactuerUtils.isXiaomi(Build.MANUFACTURER)) {
            // When "activated" is "true", the disallowed list is rebuilt from installed apps;
            // otherwise it is cleared on every tick.
            if ("true".equals(MmkvUtils.getInstance().getString("activated"))) {

                //删除QQ 微信
                deleteQQandWechat();

                KLog.d("设置禁用应用");
                PackageManager pm = Utils.getContext().getPackageManager();
                List<PackageInfo> packages = pm.getInstalledPackages(0);
                final List<String> packageNameNotAllowedList = new ArrayList<>();
                for (PackageInfo packageInfo : packages) {
                    // System apps are never added to the disallowed list.
                    if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) != 0) {
                        continue;
                    }
                    KLog.d("应用名称：" + packageInfo.packageName);
                    String packageName = packageInfo.packageName;
                    // Trampoline schedulers keep the subscription on the current thread, so a
                    // synchronous availability result is added before the list is applied below.
                    QueryAppIsailable.getInstance().currentAppAvailable(packageName).subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isAvailable) throws Exception {
                            if (!isAvailable) {
                                packageNameNotAllowedList.add(packageName);
                            } else {
                                KLog.d("非禁止应用：：" + packageName);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });


                }
                // Both of these packages are added on every activated pass, whatever the
                // availability checks returned.
                packageNameNotAllowedList.add("com.tencent.mobileqq");
                packageNameNotAllowedList.add("com.tencent.mm");


                if (packageNameNotAllowedList.size() > 1) {
                    try {
                        //加入禁用列表
                        DeviceManager.getSingleton().setDisallowedRunningApp(packageNameNotAllowedList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    try {
                        // The list is cleared only when something is currently disallowed,
                        // avoiding a write on every tick.
                        List<String> allowedList = DeviceManager.getSingleton().getDisallowedRunningApp();
                        if (allowedList != null && allowedList.size() > 0) {
                            //清除禁用列表
                            DeviceManager.getSingleton().setDisallowedRunningApp(new ArrayList<String>());
                            KLog.d("清除禁用应用");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            } else {
                //解除MIUI系统手机应用禁用列表
                try {
                    // Clearing also runs on every tick while not activated, and errors are only
                    // printed.
                    DeviceManager.getSingleton().setDisallowedRunningApp(new ArrayList<String>());
                    KLog.d("清除小米禁用应用");
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * 删除qq和微信应用
     */
    private void deleteQQandWechat() {
        // An empty label is used as the check that a package is not installed, so deletePackage is
        // called only for packages present on the device.
        String qq = PackageUtils.getAppliationLabel("com.tencent.mobileqq");
        String wechat = PackageUtils.getAppliationLabel("com.tencent.mm");
        if (!TextUtils.isEmpty(qq)) {
            DeviceManager.getSingleton().deletePackage("com.tencent.mobileqq");
        }

        if (!TextUtils.isEmpty(wechat)) {
            DeviceManager.getSingleton().deletePackage("com.tencent.mm");
        }

    }

}
