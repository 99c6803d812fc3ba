package com.cyrinia.module_guard;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.library_base.TestThreads.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.bean.activity_jump.ActivityJumpBean;
import com.cyrinia.library_base.bean.app_usage_detail.AppUsageDetail;
import com.cyrinia.library_base.bean.guard.MobileUsageByDay;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_guard.ui.activity.AppUsageDetailActivity;
import com.cyrinia.module_guard.ui.activity.TodayUsageDetailActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * The guard tab and its detail screens, the page's part played through the handlers they register
 * (helpers shared with the report tab's test).
 */
@RunWith(RobolectricTestRunner.class)
public class GuardJobsTest {
    public static final long MIN = 60_000, HOUR = 60 * MIN;
    /** A local midnight: the page's startTime. */
    static final long DAY = midnight();
    Application app;
    UsageRepository usage;
    StrategyRepository strategy;
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        usage = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        strategy = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                LocalStrategyDataSourceImpl.getInstance()); // as the app makes it: the first call makes the shared one
        db(() -> {
            usage.saveUsage(row("com.a", "A", 1, DAY, 50 * MIN), row("com.a", "A", 1, DAY + 30 * MIN, 40 * MIN),
                    row("com.b", "B", 5, DAY + 2 * HOUR, 30 * MIN), row("com.c", "C", 0, DAY + 3 * HOUR + MIN, 10 * MIN));
            // dealType as the running DAO reads it: "1" pay, "2" income
            strategy.insertPayAuditLogDb(pay("p1", 10.5, DAY + HOUR, "1"));
            strategy.insertPayAuditLogDb(pay("p2", 2.125, DAY + 5 * HOUR, "1"));
            strategy.insertPayAuditLogDb(pay("p3", 3.1, DAY + 6 * HOUR, "2"));
            strategy.insertPayAuditLogDb(pay("p4", 99, DAY + 30 * HOUR, "1")); // the next day
        });
        installed("com.a");
        installed("com.c");
        MmkvUtils.getInstance().putString("user_name", "小明");
        MmkvUtils.getInstance().putString("user_head", "iVBOR");
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        db(() -> {
            usage.clearAppUsageStats();
            strategy.deletePayAuditLogDbList(strategy.queryPayAuditLogDb());
            strategy.clearTimeStrategy();
        });
        MmkvUtils.getInstance().putString("user_name", "");
        MmkvUtils.getInstance().putString("user_head", "");
    }

    @Test
    public void homePageGetsTheDaysUsageJumpsAndRefreshes() throws Exception {
        limit(2 * HOUR);
        BridgeWebView page = guardTab();
        assertEquals(UrlUtils.getBaseUrl() + "student/home", shadowOf(page).getLastLoadedUrl());

        MobileUsageByDay day = new Gson().fromJson(getData(page, "{\"startTime\":" + DAY + ",\"endTime\":" + (DAY + 24 * HOUR - 1) + "}"), MobileUsageByDay.class);
        assertEquals(24, day.getMobileUsageDataList().size());
        assertEquals(HOUR, day.getMobileUsageDataList().get(0).getUsageTime()); // 90 min in hour 0, capped
        assertEquals(0, day.getMobileUsageDataList().get(1).getUsageTime()); // B starts on the hour: in hour 2 only
        assertEquals(30 * MIN, day.getMobileUsageDataList().get(2).getUsageTime());
        assertEquals(100 * MIN, day.getSumTime());
        assertEquals("A", day.getAppUsageDataList().get(0).getPackageLabel());
        assertEquals(90 * MIN, day.getAppUsageDataList().get(0).getUsageTime());
        assertEquals("com.c", day.getAppUsageDataList().get(2).getPackageName());
        assertTrue(day.getAppUsageDataList().get(0).getAppIcon().startsWith("data:image/png;base64,iVBOR")); // installed: its PNG
        assertTrue(day.getAppUsageDataList().get(1).getAppIcon().startsWith("data:image/png;base64,")); // not installed
        assertTrue(day.getAppUsageDataList().get(2).getAppIcon().startsWith("data:image/png;base64,iVBOR"));
        assertEquals(2, day.getCateUsageDateList().size()); // category 0 is not reported
        assertEquals("学习", day.getCateUsageDateList().get(0).getCateName());
        assertEquals("游戏", day.getCateUsageDateList().get(1).getCateName());
        assertEquals(12.63, day.getExpenditure(), 0);
        assertEquals(3.1, day.getIncome(), 0);
        assertEquals("0时20分0秒", day.getRemainingTime());
        assertEquals("小明", day.getUserName());
        assertEquals("data:image/png;base64,iVBOR", day.getUserHead());

        page.pageCalls("activityJump", "{\"route\":\"/guard/TodayUsageDetail\"}", null);
        Intent jump = shadowOf(app).getNextStartedActivity();
        assertEquals(TodayUsageDetailActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals("/guard/TodayUsageDetail", ((ActivityJumpBean) jump.getSerializableExtra("bean")).route);

        for (String event : new String[]{"guard_refresh", "usageStateRefresh", "updateUserInfo", "updateInfo", "reportChart_refresh"}) {
            MessageData message = new MessageData();
            message.setType(event);
            RxBus.getDefault().post(message);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, page.callsToPage().size());
        assertEquals("refresh", page.callsToPage().get(3).handlerName);
    }

    @Test
    public void detailScreensShowTheirPagesAndAnAppsHours() throws Exception {
        ARouter.getInstance().build("/guard/TodayUsageDetail").navigation();
        TodayUsageDetailActivity today = open(TodayUsageDetailActivity.class);
        assertEquals(UrlUtils.getBaseUrl() + "student/todayUsageDetail",
                shadowOf((BridgeWebView) today.findViewById(R.id.wv_mobile_usage)).getLastLoadedUrl());

        ARouter.getInstance().build("/guard/AppUsageDetail").navigation();
        AppUsageDetailActivity detail = open(AppUsageDetailActivity.class);
        BridgeWebView page = detail.findViewById(R.id.wv_app_usage);
        assertEquals(UrlUtils.getBaseUrl() + "student/appUsageDetail", shadowOf(page).getLastLoadedUrl());
        AppUsageDetail app = new Gson().fromJson(getData(page, "{\"startTime\":" + DAY + ",\"endTime\":" + (DAY + 24 * HOUR - 1) + ",\"packageName\":\"com.a\"}"), AppUsageDetail.class);
        assertEquals(HOUR, app.getAppUsageByHourList().get(0).getUsageTime());
        assertEquals(0, app.getAppUsageByHourList().get(1).getUsageTime());
        assertEquals(2, app.getAppUsageStatsList().size());
        assertEquals(90 * MIN, app.getSumTime());
        assertEquals("A", ((TextView) detail.findViewById(R.id.tv_app_name)).getText().toString());
        AppUsageDetail b = new Gson().fromJson(getData(page, "{\"startTime\":" + DAY + ",\"endTime\":" + (DAY + 24 * HOUR - 1) + ",\"packageName\":\"com.b\"}"), AppUsageDetail.class);
        assertEquals(0, b.getAppUsageByHourList().get(1).getUsageTime()); // it starts on the hour: in hour 2 only
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void remainingTimeIsLeftOutOnceTheLimitIsUsedAndUnlimitedWithoutAStrategy() throws Exception {
        BridgeWebView page = guardTab();
        String request = "{\"startTime\":" + DAY + ",\"endTime\":" + (DAY + 24 * HOUR - 1) + "}";
        assertEquals("无限制", new Gson().fromJson(getData(page, request), MobileUsageByDay.class).getRemainingTime());
        limit(100 * MIN);
        assertNull(new Gson().fromJson(getData(page, request), MobileUsageByDay.class).getRemainingTime());
    }

    @Test
    public void headWithItsDataPrefixIsKeptAndARequestWithoutEndTimeGetsNoAnswer() throws Exception {
        MmkvUtils.getInstance().putString("user_head", "data:image/jpeg;base64,/9j");
        BridgeWebView page = guardTab();
        AtomicReference<String> answer = new AtomicReference<>();
        page.pageCalls("getData", "{\"startTime\":" + DAY + "}", answer::set);
        assertEquals("data:image/jpeg;base64,/9j", new Gson().fromJson(
                getData(page, "{\"startTime\":" + DAY + ",\"endTime\":" + DAY + "}"), MobileUsageByDay.class).getUserHead());
        assertNull(answer.get());
    }

    BridgeWebView guardTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(host);
        Fragment guard = (Fragment) ARouter.getInstance().build("/guard/Guard").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, guard).commitNow();
        return guard.requireView().findViewById(R.id.wv_student);
    }

    <T extends android.app.Activity> T open(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, started).setup();
        screens.add(screen);
        return screen.get();
    }

    public static String getData(BridgeWebView page, String request) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        page.pageCalls("getData", request, answer::set);
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    void limit(long perDay) throws Exception {
        String days = "{\"monday\":%1$d,\"tuesday\":%1$d,\"wednesday\":%1$d,\"thursday\":%1$d,\"friday\":%1$d,\"saturday\":%1$d,\"sunday\":%1$d}";
        db(() -> strategy.saveTimeStrategy(new TimeStrategyDb(0, null, 0, null, 0, System.currentTimeMillis(), 0, null, null, "t1", String.format(days, perDay))));
    }

    void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName,
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    public static AppUsageStatsDb row(String pkg, String label, int cateId, long start, long used) {
        return new AppUsageStatsDb(0, null, label, pkg, start, start + used, used, start, cateId, 0, null, pkg + start, null, null);
    }

    public static PayAuditLogDb pay(String id, double amount, long when, String type) {
        return new PayAuditLogDb(id, null, null, null, amount, when, type, null, null, null, null, null, "0", null, null, null, null, null, null, null);
    }

    public static long midnight() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 7, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Room refuses main-thread queries; the tests run on it. */
    public static void db(Runnable work) {
        bg(Executors.callable(work));
    }
}
