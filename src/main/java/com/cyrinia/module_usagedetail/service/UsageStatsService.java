package com.cyrinia.module_usagedetail.service;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.MD5Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * 应用使用统计：每分钟从 UsageStatsManager 读取今日的前后台切换，把已结束的使用时段
 * （应用清单 PackageInfoDb 中的应用）记入 AppUsageStatsDb，有新记录时发 "usageStateRefresh" 刷新各页
 */
public class UsageStatsService extends Service {
    private static final long PERIOD_SECONDS = 60;

    private UsageRepository usageRepository;
    private Disposable disposable;

    @Override
    public void onCreate() {
        super.onCreate();
        usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        disposable = Observable.interval(0, PERIOD_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> {
                    if (collect() > 0) {
                        MessageData messageData = new MessageData();
                        messageData.setType("usageStateRefresh");
                        RxBus.getDefault().post(messageData);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 记录今日已结束、尚未记录的使用时段，返回新记录条数
     */
    synchronized int collect() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        long dayStart = DateUtil.getClockTimestamp(now);
        UsageEvents events = usageStatsManager.queryEvents(dayStart, now);
        if (events == null) {
            return 0;
        }
        String deviceId = MmkvUtils.getInstance().getString("device_code");
        Map<String, Long> foreground = new HashMap<>();
        List<AppUsageStatsDb> rows = new ArrayList<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            String packageName = event.getPackageName();
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foreground.put(packageName, event.getTimeStamp());
            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND && foreground.containsKey(packageName)) {
                long start = foreground.remove(packageName);
                // Sessions that end at or before the last recorded end are already stored.
                if (event.getTimeStamp() <= usageRepository.getAppUsageEndTimeBypackageName(packageName)) {
                    continue;
                }
                PackageInfoDb packageInfoDb = usageRepository.queryPackageInfoByAppName(packageName);
                if (packageInfoDb == null) {
                    continue;
                }
                AppUsageStatsDb row = new AppUsageStatsDb();
                row.setCode(MD5Utils.encode(deviceId + packageName + start));
                row.setCrc(MD5Utils.encode(packageName + start));
                row.setPackageName(packageName);
                row.setPackageLabel(packageInfoDb.getPackageLabel());
                row.setStartTime(start);
                row.setEndTime(event.getTimeStamp());
                row.setUsedTime(event.getTimeStamp() - start);
                row.setStaticDate(dayStart);
                row.setCateId(TextUtils.isEmpty(packageInfoDb.getCateId()) ? 12 : Integer.parseInt(packageInfoDb.getCateId()));
                row.setIsReport(0);
                row.setCreator(MmkvUtils.getInstance().getString("userId"));
                row.setDeviceId(deviceId);
                row.setParentId(MmkvUtils.getInstance().getString("home_parent_userid"));
                rows.add(row);
            }
        }
        if (!rows.isEmpty()) {
            usageRepository.saveMutiUsage(rows);
            KLog.d("新增应用使用记录：" + rows.size());
        }
        return rows.size();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
