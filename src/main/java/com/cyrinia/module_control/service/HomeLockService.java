package com.cyrinia.module_control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._OpenApp;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.PermissionUtil;
import com.cyrinia.module_control.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class HomeLockService extends Service {
    boolean shouldStop = false;
    private Disposable subscribe = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //设置service为前台服务，提高优先级
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //Android8.0以上app启动后通知栏会出现一条"正在运行"的通知

            NotificationChannel channel = new NotificationChannel("123", "124", NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            // This replaces the incoming intent, so super.onStartCommand receives this one.
            intent = new Intent("com.cyrinia.module_main.ui.MainActivity");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            Notification notification = new Notification.Builder(this)
                    .setChannelId("123")
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机")
                    .build();
            // FLAG_NO_CLEAR keeps the user from swiping the foreground notice away.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // The channel "123" created above must exist before this, or the notification has no
            // channel on Android 8.0+.
            startForeground(2, notification);

        }


        if (subscribe == null) lockHome();
        else subscribe.dispose();
        subscribe = RxBus.getDefault().toObservable(MessageData.class).subscribe(new Consumer<MessageData>() {
            @Override
            public void accept(MessageData m) throws Exception {
                // An "exit" message stops the service, and onDestroy then ends the poller.
                if (m.getType().equals("exit")) {
                    KLog.e("停止桌面锁定");
                    stopSelf(0);
                }
            }
        });
        try {
            //保存日志
            write("开始熊猫守护桌面服务");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 锁定固定桌面包名
     */
    public void lockHome() {
        KLog.e("启动桌面检测");
        // This polls once per second, starting one second after the call, on the io scheduler.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long res) throws Exception {
                        String name = getApp();
                        if (!TextUtils.isEmpty(name)) {

                            // Only this launcher package triggers the reopen. Every other
                            // foreground app is left alone.
                            if (name.equals("com.bbk.launcher2")) {
                                System.out.println("启动熊猫桌面1");
                                KLog.e("启动熊猫桌面1");
                                RxBus.getDefault().post(new _OpenApp("5"));
                            }
                        }

                        //抛出异常以结束轮询
                        if (shouldStop) {
                            // Throwing is the only way this interval stream ends. The error
                            // handler just prints it, so the loop stops on the first tick after
                            // shouldStop turns true.
                            throw new Exception("停止线程！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * 获取前台程序
     */
    private String getApp() {
        String s = MmkvUtils.getInstance().getString("permission_is_set");
        // Detection runs only when the stored flag is exactly "true". Otherwise "" is returned and
        // nothing is opened.
        if (!TextUtils.isEmpty(s) && s.equals("true")) {
            // While usage access is off, the settings screen is launched again on every one-second
            // tick until it is granted.
            if (!PermissionUtil.isUsageStatsOn(Utils.getContext())) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
            } else {
                String currentClassName = null;
                @SuppressWarnings("all")
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) Utils.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
                long endTime = System.currentTimeMillis();
                // The look-back window is 24 * 60 * 60 * 1000 = 86,400,000 ms. Apps unused in the
                // last day are not seen.
                long beginTime = endTime - 24 * 60 * 60 * 1000;
                List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);
                if (stats != null && !stats.isEmpty()) {
                    SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
                    for (UsageStats usageStats : stats) {

                        mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                    }
                    if (!mySortedMap.isEmpty()) {
                        // The TreeMap is keyed by last-used time, so lastKey is the most recent
                        // app. Entries with equal timestamps overwrite each other, and only one
                        // survives.
                        currentClassName = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
                        //取最后使用的应用包名，自己的桌面包名不返回
                        if (!"com.ixvatec.launcher".equalsIgnoreCase(currentClassName)) {
                            return currentClassName;
                        }
                    }
                }
            }
            return "";
        }
        return "";
    }

    @Override
    public void onDestroy() {
        KLog.e("锁定桌面服务已停止");
        // The polling thread reads this flag and ends on its next tick.
        shouldStop = true;
        if (subscribe != null) subscribe.dispose();
        try {
            //保存日志
            write("锁定桌面服务已停止");
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * This appends "date---text" plus a newline to data1.txt at the external storage root. It does
     * nothing when storage is not mounted.
     */
    public static void write(String fileContent) throws IOException {
        String textString = "\n";
        fileContent = DateUtil.getStringDate() + "---" + fileContent + textString;
        //检查扩展存储的状态
        String state = Environment.getExternalStorageState();
        //如果外部存储卡存在
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            //获取扩展SD卡的目录
            File sdCardDir = Environment.getExternalStorageDirectory();
            File fp = new File(sdCardDir, "data1.txt");
            //如果文件不存在
            if (!fp.exists()) {
                //创建文件
                fp.createNewFile();
            }

            boolean append = true;//是否追加模式
            FileWriter fw = new FileWriter(fp, append);
            fw.write(fileContent);
            fw.close();
        }
    }
}
