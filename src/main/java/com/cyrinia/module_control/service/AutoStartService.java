/*
 * Runs as the app's main background service. Screen and shutdown receivers are registered whenever
 * it is created or started. Only when the MMKV key "activated" holds "true" (in any case) does it
 * go on to subscribe to RxBus events, register the app-install and geofence receivers, and start
 * the sibling services. On API 26 and later each start command also puts it in the foreground with
 * a notification that a clear-all does not remove. Each receiver and service intent lives in a
 * field that also acts as a started-once flag, so onCreate and onStartCommand can run the same
 * setup without repeating work, and onDestroy unregisters, stops and nulls them in turn.
 */
package com.cyrinia.module_control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._OpenApp;
import com.cyrinia.module_control.R;
import com.cyrinia.module_control.control.DeviceManager;
import com.cyrinia.module_control.receiver.AppInstallReceiver;
import com.cyrinia.module_control.receiver.GeoFenceReceiver;
import com.cyrinia.module_control.receiver.ScreenReceiver;
import com.cyrinia.module_control.receiver.ShutDownReceiver;
import com.cyrinia.module_control.ui.activity.EyeDialogActivity;
import com.cyrinia.module_control.ui.activity.OnePixelActivity;
import com.cyrinia.module_usagedetail.service.UsageStatsService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Nothing binds to this service; it is driven by startService calls and by RxBus posts. Each setup
 * step first checks its field for null, so running the setup twice on one instance does no step
 * twice.
 */
public class AutoStartService extends Service {

    private 	Context context;
    /**
     * Per-instance MessageData subscription, created by initRxBus only while this field is null.
     */
    private Disposable subscribe = null;
    /**
     * Static, so the _OpenApp subscription outlives a single service instance. initRxBus creates
     * it only while it is null, and onDestroy resets it to null so the next instance subscribes
     * again.
     */
    private static  Disposable subscription;
    /**
     * Each receiver and Intent field from here on stays null until its component is registered or
     * started, and goes back to null once onDestroy releases that component.
     */
    private AppInstallReceiver appInstallReceiver = null;

    //自启动服务
    private Intent appStrategyServiceIntent = null;
    private Intent logManagerServiceIntent = null;
    private Intent strategyParserServiceIntent = null;
    private Intent timeStrategyServiceIntent = null;
    private Intent messageDialogIntent = null;
    private Intent appDelayIntent = null;
    private Intent apsService = null;
    private Intent toastService = null;
    private ScreenReceiver screenReceiver = null;
    private ShutDownReceiver shutDownReceiver = null;
    private GeoFenceReceiver geoFenceReceiver = null;
    private AppInfoThread appInfoThread = null;
    private Intent usageStatsService = null;
    Thread gestureCheck = null;
    FrameLayout frameLayout = null;
    WindowManager.LayoutParams layoutParams = null;
    WindowManager windowManager = null;
    /**
     * Static explicit intent for HomeLockService. startHome uses it to start that service, and the
     * closeHomeLayer event uses it to stop it.
     */
    private static Intent lockIntent;
    private ComponentName componentName = null;
    boolean isRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();

        KLog.i("初始化主服务-0");
        context = Utils.getContext();

        // The component is built from the running package name plus a fixed class name. Because
        // lockIntent is static, it is only built the first time any instance of this service runs.
        if (null == componentName) {
            componentName = new ComponentName(Utils.getContext().getPackageName(), "com.cyrinia.module_control.service.HomeLockService");
        }
        if (null == lockIntent) {
            lockIntent = new Intent();
            lockIntent.setComponent(componentName);
        }
        // Screen and shutdown receivers are registered before the activation check, so they run
        // even on a device that has not been activated.
        if (null == screenReceiver) {
            screenReceiver = new ScreenReceiver();
            screenReceiver.register();
        }
        if (null == shutDownReceiver) {
            shutDownReceiver = new ShutDownReceiver();
            shutDownReceiver.register();
        }
        // 以下内容，只在已激活时生效
        String activated = MmkvUtils.getInstance().getString("activated");
        // Comparing from the literal handles a missing key: a null value gives false, so the
        // method returns and nothing below runs. For example, "TRUE" passes and "yes" does not.
        if (!"true".equalsIgnoreCase(activated)) {
            return;
        }
        KLog.i("初始化主服务-0");

        try {

            // Subscribing first means RxBus events can still be handled if a later startService
            // call throws and jumps to the catch block.
            this.initRxBus();

            //注册广播，监听应用安装和卸载
            if (null == appInstallReceiver) {
                appInstallReceiver = new AppInstallReceiver();
                appInstallReceiver.register();
            }

            // Each sibling service is started at most once per instance. The intent is kept so
            // that onDestroy can stop the same component later.
            if (null == appStrategyServiceIntent) {
                appStrategyServiceIntent = new Intent(context, AppStrategyService.class);
                context.startService(appStrategyServiceIntent);
            }
            if (null == logManagerServiceIntent) {
                logManagerServiceIntent = new Intent(context, LogManagerService.class);
                context.startService(logManagerServiceIntent);
            }
            if (null == strategyParserServiceIntent) {
                strategyParserServiceIntent = new Intent(context, StrategyParserService.class);
                context.startService(strategyParserServiceIntent);
            }

            if (null == timeStrategyServiceIntent) {
                timeStrategyServiceIntent = new Intent(context, TimeStrategyService.class);
                context.startService(timeStrategyServiceIntent);
            }


            if (null == messageDialogIntent) {
                messageDialogIntent = new Intent(context, MessageDialogService.class);
                context.startService(messageDialogIntent);
            }

            if (null == appDelayIntent) {
                appDelayIntent = new Intent(context, AppDelayService.class);
                context.startService(appDelayIntent);
            }

            if (null == apsService) {
                apsService = new Intent(context, APSService.class);
                context.startService(apsService);
            }

            if (null == toastService) {
                toastService = new Intent(context, ToastService.class);
                context.startService(toastService);
            }

            if (null == usageStatsService) {
                usageStatsService = new Intent(context, UsageStatsService.class);
                context.startService(usageStatsService);
            }


            if (null == geoFenceReceiver) {
                geoFenceReceiver = new GeoFenceReceiver();
                geoFenceReceiver.register();
            }


            if (null == appInfoThread) {
                appInfoThread = new AppInfoThread();
            }
        } catch (Exception e) {
            // Any exception skips the remaining steps but is only logged, so the service stays
            // created with whatever was set up before the failure.
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground path for API 26 and later, where a notification needs a channel. It runs on
        // every start command; creating a channel again with the same id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            //设置通知渠道，以免出现兼容性问题
            NotificationChannel notificationChannel = new NotificationChannel("123",
                    "124", NotificationManager.IMPORTANCE_MIN);
            //开启指示灯，如果设备有的话。
            notificationChannel.enableLights(true);
            //通知示颜色（led灯）
            notificationChannel.setLightColor(Color.RED);
            //设置是否显示角标
            notificationChannel.setShowBadge(true);
            //设置锁屏可见性 VISIBILITY_PRIVATE
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            //传入NotificationChannel对象，创建通道
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            // This replaces the intent parameter, so the super call at the end receives this
            // intent rather than the caller's.
            intent = new Intent("com.cyrinia.module_main.ui.MainActivity");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            //传入渠道id，通知将在指定的渠道进行展示
            Notification notification = new Notification.Builder(this)
                    .setChannelId("123")
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机")
                    .build();
            // FLAG_NO_CLEAR keeps a clear-all from removing the notification. startForeground with
            // id 2 then ties the notification to this service.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            startForeground(2, notification);
        }

        // This repeats the guarded setup from onCreate. Fields that are already set are skipped,
        // so a repeated start command only redoes steps that had not finished, such as after an
        // exception or after onDestroy was called from an event.
        if(null == screenReceiver) {
            screenReceiver = new ScreenReceiver();
            screenReceiver.register();
        }
        if(null == shutDownReceiver) {
            shutDownReceiver = new ShutDownReceiver();
            shutDownReceiver.register();
        }

        // When not activated, the method returns after the foreground and receiver setup. The rest
        // waits for a later start command made once the key is set.
        String activated = MmkvUtils.getInstance().getString("activated");
        if (!"true".equalsIgnoreCase(activated)) {
            return super.onStartCommand(intent, flags, startId);
        }
        try {

            KLog.i( "初始化主服务-1");

            this.initRxBus();
            //注册广播，监听应用安装和卸载
            if(null == appInstallReceiver) {
                appInstallReceiver = new AppInstallReceiver();
                appInstallReceiver.register();
            }

            if (null == appStrategyServiceIntent) {
                appStrategyServiceIntent = new Intent(context, AppStrategyService.class);
                context.startService(appStrategyServiceIntent);
            }
            if (null == logManagerServiceIntent) {
                logManagerServiceIntent = new Intent(context, LogManagerService.class);
                context.startService(logManagerServiceIntent);
            }
            if (null == strategyParserServiceIntent) {
                strategyParserServiceIntent = new Intent(context, StrategyParserService.class);
                context.startService(strategyParserServiceIntent);
            }

            if (null == timeStrategyServiceIntent) {
                timeStrategyServiceIntent = new Intent(context, TimeStrategyService.class);
                context.startService(timeStrategyServiceIntent);
            }

            if (null == messageDialogIntent) {
                messageDialogIntent = new Intent(context, MessageDialogService.class);
                context.startService(messageDialogIntent);
            }
            if (null == appDelayIntent) {
                appDelayIntent = new Intent(context, AppDelayService.class);
                context.startService(appDelayIntent);
            }

            if (null == usageStatsService) {
                usageStatsService = new Intent(context, UsageStatsService.class);
                context.startService(usageStatsService);
            }

            if (null == apsService) {
                apsService = new Intent(context, APSService.class);
                context.startService(apsService);
            }
            if (null == toastService) {
                toastService = new Intent(context, ToastService.class);
                context.startService(toastService);
            }

            if (null == geoFenceReceiver) {
                geoFenceReceiver = new GeoFenceReceiver();
                geoFenceReceiver.register();
            }

            if (null == appInfoThread) {
                appInfoThread = new AppInfoThread();
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        // Returns Service's default start mode, which for current targets is START_STICKY, so the
        // system may recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so bindService callers get no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            KLog.i('销' +"毁主服务！");
            // Teardown mirrors setup: each component is released only if its field is set, and the
            // field is then nulled. A second onDestroy call, such as the system's after the
            // operation 2 event, therefore does nothing for that component.
            if(null !=appInstallReceiver) {
                appInstallReceiver.unRegister();
                appInstallReceiver = null;
            }
            if(null !=shutDownReceiver) {
                shutDownReceiver.unRegister();
                shutDownReceiver = null;
            }
            if (null != appStrategyServiceIntent) {
                stopService(appStrategyServiceIntent);
                appStrategyServiceIntent = null;
            }
            if (null != logManagerServiceIntent) {
                stopService(logManagerServiceIntent);
                logManagerServiceIntent = null;
            }
            if (null != strategyParserServiceIntent) {
                stopService(strategyParserServiceIntent);
                strategyParserServiceIntent = null;
            }

            if (null != timeStrategyServiceIntent) {
                stopService(timeStrategyServiceIntent);
                timeStrategyServiceIntent = null;
            }

            if (null != messageDialogIntent) {
                stopService(messageDialogIntent);
                messageDialogIntent = null;
            }

            if (null != appDelayIntent) {
                stopService(appDelayIntent);
                appDelayIntent = null;
            }

            if (null != usageStatsService) {
                stopService(usageStatsService);
                usageStatsService = null;
            }


            if (null != geoFenceReceiver) {
                geoFenceReceiver.unRegister();
                geoFenceReceiver = null;
            }

            if (null != apsService) {
                stopService(apsService);
                apsService = null;
            }

            if (null != toastService) {
                stopService(toastService);
                toastService = null;
            }

            if(null !=screenReceiver) {
                screenReceiver.unRegister();
                screenReceiver = null;
            }
            // Removes both subscriptions from the shared RxSubscriptions holder. The static
            // subscription field is cleared so that a re-created service subscribes again.
            RxSubscriptions.remove(subscribe);
            RxSubscriptions.remove(subscription);
            subscription = null;
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        // super.onDestroy runs even if the teardown threw, because the catch block only logs.
        super.onDestroy();
    }

    private void initRxBus() {
        // A later service instance reuses the existing static subscription instead of subscribing
        // again.
        if(subscription == null) {
            subscription = RxBus.getDefault().toObservable(_OpenApp.class)
                    .subscribe(new Consumer<_OpenApp>() {
                        @Override
                        public void accept(_OpenApp messageEvent) throws Exception {
                            // Operations arrive as the strings "1" to "5"; null events and other
                            // values are ignored. Operation 2 clears permissions through
                            // DeviceManager and then calls onDestroy directly, which releases
                            // everything but does not stop the service itself.
                            if (messageEvent != null  && "2".equals(messageEvent.getOperation())) {
                                KLog.d("淘汰用户！即将跳转到登录界面");
                                DeviceManager.getSingleton().clearPermission();
                                onDestroy();
                            } else if (messageEvent != null && "1".equals(messageEvent.getOperation())) {
                                KLog.d("打开EMMhelp");
                                // Operation 1 starts OnePixelActivity first, then launches another
                                // package's launcher activity by explicit component. If that
                                // package is not installed, the ActivityNotFoundException is
                                // caught and logged.
                                Intent intent = new Intent(context, OnePixelActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is required because an activity started
                                // from a service context has no existing task to join.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                Intent intent1 = new Intent("android.intent.action.MAIN");
                                ComponentName cn =new ComponentName("com.evvevel.emmhelp","com.evvevel.emmhelper.MainActivity");
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                intent1.addCategory("android.intent.category.LAUNCHER");
                                intent1.setComponent(cn);
                                try {
                                    Utils.getContext().startActivity(intent1);
                                    KLog.d("打开EMMhelp成功");
                                } catch (ActivityNotFoundException e) {
                                    KLog.e(e.getMessage());
                                }
                            } else if (messageEvent != null && "3".equals(messageEvent.getOperation())){
                                // Operation 3 only logs.
                                KLog.d("打开Welcome成功");
                            } else if (messageEvent != null && "4".equals(messageEvent.getOperation())){
                                KLog.i("<<护眼模式>> --> service收到rxbus准备启动一像素activity" );
                                KLog.d("autostart休息");
                                // Operation 4 opens EyeDialogActivity with action "rest". The
                                // enable extra is the string form of getHuYanEnable; for example,
                                // true becomes "true".
                                Intent intent = new Intent(context, EyeDialogActivity.class);
                                intent.putExtra("action", "rest");
                                intent.putExtra("enable", "" + messageEvent.getHuYanEnable());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else  if (messageEvent != null && "5".equals(messageEvent.getOperation())){
                                KLog.e("启动熊猫桌面2");
                                // Operation 5 opens OnePixelActivity with action "home".
                                Intent intent = new Intent(context, OnePixelActivity.class);
                                intent.putExtra("action", "home");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });

        }
        // The subscription is added to RxSubscriptions on every call, even when it already existed
        // before this call.
        RxSubscriptions.add(subscription);

        if(null == subscribe) {
            //接收其他module发过来的消息
            subscribe = RxBus.getDefault().toObservable(MessageData.class)
                    .subscribe(new Consumer<MessageData>() {
                        @Override
                        public void accept(MessageData messageData) throws Exception {
                            // "exit" calls stopSelf, after which the system calls onDestroy.
                            // "jumpHome" goes through startHome's checks. "closeHomeLayer" stops
                            // HomeLockService only if lockIntent has been built.
                            if (messageData.getType().equals("exit")) {
                                stopSelf();
                            }else if (messageData.getType().equals("jumpHome")) {
                                startHome();
                            } else if(messageData.getType().equals("closeHomeLayer")  && null != lockIntent) {
                                KLog.d("<<蒙层>>-->>关闭蒙层");
                                Utils.getContext().stopService(lockIntent);

                            }
                        }
                    });
        }
        RxSubscriptions.add(subscribe);

    }


    /**
     * Starts the home-lock service only when all three checks pass: the manufacturer string is
     * non-empty, it matches one of two names ignoring case, and isDefaultLauncher reports false.
     * Every other case only logs.
     */
    private void startHome() {
        String brand = Build.MANUFACTURER;
        KLog.d("brand=="+brand);
        if (!TextUtils.isEmpty(brand) && !isDefaultLauncher(context)) {
            if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("vivo")) {
                KLog.i("启动熊猫桌面");
                // From API 26 on, a background app must use startForegroundService, and the
                // started service must then call startForeground itself within the system's time
                // limit.
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                    Utils.getContext().startForegroundService(lockIntent);
                }else {
                    Utils.getContext().startService(lockIntent);
                }

                try {
                    // After starting the lock service, it posts an "openLauncher" MessageData for
                    // other subscribers. A failure while posting is printed and ignored.
                    MessageData messageData = new MessageData();
                    messageData.setType("openLauncher");
                    RxBus.getDefault().post(messageData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                KLog.d("非OPPO、VIVO机型,不启动HomeLayService");
            }

        } else {
            KLog.d( "手机型号为空或设置了熊猫桌面为默认桌面，不启动HomeLayService");
        }
    }

    /**
     * Resolves the home intent with MATCH_DEFAULT_ONLY. When no default home app is set, the
     * system returns its chooser, whose package does not match, so the result is false. The method
     * returns true only when the resolved package equals the fixed launcher package name, compared
     * ignoring case.
     */
    public  boolean isDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcherInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return null != launcherInfo && "com.ixvatec.launcher".equalsIgnoreCase(launcherInfo.activityInfo.packageName);
    }
}
