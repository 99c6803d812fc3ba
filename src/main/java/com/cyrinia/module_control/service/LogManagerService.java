package com.cyrinia.module_control.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.SafeAlarmDb;
import com.cyrinia.library_base.room.db.TimeAlarmDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 日志上报：每分钟把尚未上报（isReport 0）的应用使用记录、应用超时提醒和安全预警，
 * 按表各发一条 saveChildLog（content 为记录 JSON，data1 为表名），服务器应答 200 后标记为已上报
 */
public class LogManagerService extends Service {
    private static final long PERIOD_SECONDS = 60;

    private StrategyRepository strategyRepository;
    private UsageRepository usageRepository;
    private Disposable disposable;

    @Override
    public void onCreate() {
        super.onCreate();
        strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl
                        .getInstance(RetrofitClient.getInstance().create(StrategyApiService.class))
                , LocalStrategyDataSourceImpl.getInstance());
        usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        disposable = Observable.interval(0, PERIOD_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> report(), Throwable::printStackTrace);
    }

    synchronized void report() {
        List<AppUsageStatsDb> usages = usageRepository.getAllAppUsageStatsNotReport();
        if (send("AppUsageStatsDb", usages)) {
            for (AppUsageStatsDb usage : usages) {
                usage.setIsReport(1);
            }
            usageRepository.updateUsage(usages);
        }
        List<TimeAlarmDb> timeAlarms = usageRepository.queryAllTimeAlarmDbNotReport();
        if (send("TimeAlarmDb", timeAlarms)) {
            for (TimeAlarmDb timeAlarm : timeAlarms) {
                timeAlarm.isReport = 1;
            }
            usageRepository.updateTimeAlarmDb(timeAlarms);
        }
        List<SafeAlarmDb> safeAlarms = usageRepository.getAllSafeAlarmDb();
        if (send("SafeAlarmDb", safeAlarms)) {
            for (SafeAlarmDb safeAlarm : safeAlarms) {
                safeAlarm.setIsReport(1);
            }
            usageRepository.updateSafeAlarmDb(safeAlarms);
        }
    }

    /**
     * true when the server took the rows
     */
    private boolean send(String table, List<?> rows) {
        if (rows == null || rows.isEmpty()) {
            return false;
        }
        try {
            HttpResultBean result = strategyRepository.saveChildLog(new Gson().toJson(rows), table,
                    String.valueOf(System.currentTimeMillis())).blockingFirst(null);
            return result != null && result.getCode() == 200;
        } catch (Exception e) {
            KLog.e("日志上报失败：" + table + " " + e.getMessage());
            return false;
        }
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
