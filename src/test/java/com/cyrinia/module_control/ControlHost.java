package com.cyrinia.module_control;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.library_base.TestThreads.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.TestThreads;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.utils.NoDoubleClickUtils;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.service.AppStrategyExcutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * The device and the clock the module_control jobs run on in the tests: the backend stand-in, a test clock for
 * the app's RxJava timers (intervals, timers, delays), and the end of every bus or timer subscription the app's
 * services and screens opened during a test (the services never end some of them), so none outlives its test.
 */
class ControlHost {
    static StrategyServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final TestScheduler clock = new TestScheduler();
    final List<Object> events = new ArrayList<>();
    final List<ServiceController<?>> services = new ArrayList<>();
    final UsageRepository usage = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
    final StrategyRepository strategy;
    private final List<LambdaObserver<?>> opened = new ArrayList<>();
    private final Disposable listener;

    ControlHost() throws Exception {
        server = StrategyServer.start();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> {
            if (observer instanceof LambdaObserver) {
                synchronized (opened) {
                    opened.add((LambdaObserver<?>) observer);
                }
            }
            return observer;
        });
        listener = RxBus.getDefault().toObservable(Object.class).subscribe(e -> {
            synchronized (events) {
                events.add(e);
            }
        });
        String dev = "dev" + System.nanoTime();
        mmkv("device_code", dev);
        mmkv("alipushid", "push-" + dev);
        mmkv("alijpush_sync", "1");
        strategy = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                LocalStrategyDataSourceImpl.getInstance());
        mmkv("token", "bearer " + strategy.getToken().blockingFirst().getData().getAccess_token());
        clearTables();
        ReflectionHelpers.setField(AppStrategyExcutor.getInstance(), "delayTime", 0L); // the last grant it read
        for (String key : new String[]{"delay_time", "delay_type", "enclosure_type", "school_control_switch", "control_time",
                "permission_is_set", "cate_alert_init"}) {
            mmkv(key, "");
        }
    }

    void clearTables() {
        bg(() -> {
            usage.clearPackageInfo();
            usage.clearAppUsageStats();
            usage.clearTimeAlarm();
            strategy.clearTimeStrategy();
            strategy.clearAppMessageStrategy();
            strategy.clearOneKeyControlStrategy();
            strategy.clearBillStrategy();
            strategy.clearConfigStrategy();
            strategy.clearOftenPlaceStrategy();
            strategy.clearSchoolGuardStrategy();
            strategy.clearAreaStrategy();
            strategy.deleteAllSandBoxPackage();
            strategy.clearSystemMessage();
            return null;
        });
    }

    /** Stops what the test started and leaves no rows; the singletons' own subscriptions (TimeStrategyExcutor) stay. */
    void close() {
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        synchronized (opened) {
            for (LambdaObserver<?> observer : opened) {
                Object onNext = ReflectionHelpers.getField(observer, "onNext");
                if (!onNext.getClass().getName().contains("TimeStrategyExcutor")) {
                    observer.dispose();
                }
            }
        }
        listener.dispose();
        clearTables();
        RxJavaPlugins.setOnObservableSubscribe(null);
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** A service as the app starts it: created, then its start command. */
    <T extends android.app.Service> T start(Class<T> type, Intent intent) {
        ServiceController<T> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        services.add(service);
        return service.get();
    }

    /** Moves the app's timers on; the work they hand to the main thread runs too. */
    void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /**
     * Ticks until the condition holds: the app subscribes its timers from a background thread, a moment after it
     * starts, and a refused token is renewed and asked again after a delay on the app's clock.
     */
    void tickUntil(long seconds, BooleanSupplier condition) {
        waitFor(() -> {
            tick(seconds);
            return condition.getAsBoolean();
        });
    }

    /** The device shows this app in front (usage access granted, the app's monitoring switched on). */
    void inFront(String pkg) {
        mmkv("permission_is_set", "true");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 2000)
                        .setLastTimeStamp(now - 1).setLastTimeUsed(now - 1).build());
    }

    /** An app the inventory knows, in a category, used for the given time today. */
    void app(String pkg, String cateId, long usedToday) {
        bg(() -> {
            PackageInfoDb row = new PackageInfoDb();
            row.setPackageName(pkg);
            row.setPackageLabel(pkg);
            row.setCateId(cateId);
            usage.savePackageInfo(row);
            if (usedToday > 0) {
                long now = System.currentTimeMillis();
                usage.saveUsage(new AppUsageStatsDb(0, "c" + now, pkg, pkg, now - usedToday, now - 1, usedToday, 0L,
                        Integer.parseInt(cateId), 0, null, "crc" + now, null, null));
            }
            return null;
        });
    }

    /** The parents' rule for a category (isSetUp): enable 0 blocks it, 1 frees it but for the forbidden apps, else the slots and quota. */
    void appRule(String cateId, int enable, String forbidden, String week, String quota) {
        AppManagerStrategyDb rule = new AppManagerStrategyDb();
        rule.cateId = cateId;
        rule.isSetUp = 1;
        rule.enable = enable;
        rule.forbiddenApp = forbidden;
        rule.timeStrategy = week;
        rule.availableTime = quota;
        rule.updataTime = System.nanoTime();
        bg(() -> {
            strategy.saveAppManagerStrategy(rule);
            return null;
        });
    }

    void post(String type, String content) {
        MessageData m = new MessageData();
        m.setType(type);
        m.setContent(content);
        RxBus.getDefault().post(m);
    }

    <T> List<T> events(Class<T> type) {
        List<T> out = new ArrayList<>();
        synchronized (events) {
            for (Object e : events) {
                if (type.isInstance(e)) {
                    out.add(type.cast(e));
                }
            }
        }
        return out;
    }

    boolean posted(String messageType) {
        return events(MessageData.class).stream().anyMatch(m -> messageType.equals(m.getType()));
    }

    /** A click through the woven listener, not within the double-click gap of the test's previous click. */
    static void click(View view) {
        ReflectionHelpers.setStaticField(NoDoubleClickUtils.class, "lastClickTime", 0L);
        view.performClick();
        idle();
    }

    /** Waits until the app started the screen, skipping what it started before. */
    static void started(Class<?> screen) {
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
    }

    static void mmkv(String key, String value) {
        MmkvUtils.getInstance().putString(key, value);
    }

    static String mmkv(String key) {
        return MmkvUtils.getInstance().getString(key);
    }

    static void waitFor(BooleanSupplier condition) {
        TestThreads.waitFor(20000, condition);
    }
}
