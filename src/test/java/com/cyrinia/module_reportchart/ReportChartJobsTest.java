package com.cyrinia.module_reportchart;

import static com.cyrinia.module_guard.GuardJobsTest.HOUR;
import static com.cyrinia.module_guard.GuardJobsTest.MIN;
import static com.cyrinia.module_guard.GuardJobsTest.db;
import static com.cyrinia.module_guard.GuardJobsTest.getData;
import static com.cyrinia.module_guard.GuardJobsTest.midnight;
import static com.cyrinia.module_guard.GuardJobsTest.pay;
import static com.cyrinia.module_guard.GuardJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.bean.reportchart.ReportChart;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_guard.ui.activity.AppUsageDetailActivity;
import com.cyrinia.reportchart.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import me.goldze.mvvmhabit.bus.RxBus;

/** The weekly report tab, the page's part played through the handlers it registers. */
@RunWith(RobolectricTestRunner.class)
public class ReportChartJobsTest {
    static final long WEEK_START = midnight(), DAY = 24 * HOUR;
    static final String WEEK = "{\"startTime\":" + WEEK_START + ",\"endTime\":" + (WEEK_START + 7 * DAY - 1) + "}";
    Application app;
    UsageRepository usage;
    StrategyRepository strategy;
    ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        usage = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        strategy = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                LocalStrategyDataSourceImpl.getInstance());
        db(() -> usage.saveUsage(row("com.a", "A", 1, WEEK_START + MIN, 13 * HOUR), row("com.a", "A", 1, WEEK_START + 14 * HOUR, 12 * HOUR),
                row("com.b", "B", 5, WEEK_START + 2 * DAY + MIN, HOUR)));
    }

    @After
    public void tearDown() throws Exception {
        host.pause().stop().destroy();
        db(() -> {
            usage.clearAppUsageStats();
            strategy.deletePayAuditLogDbList(strategy.queryPayAuditLogDb());
        });
    }

    @Test
    public void weekPageGetsTheReportJumpsAndRefreshes() throws Exception {
        db(() -> {
            usage.saveUsage(row("com.a", "A", 1, WEEK_START - 3 * DAY, 5 * HOUR)); // last week
            strategy.insertPayAuditLogDb(pay("p1", 2.5, WEEK_START + DAY + HOUR, "1"));
            strategy.insertPayAuditLogDb(pay("p2", 1.25, WEEK_START + 3 * DAY + HOUR, "2"));
        });
        BridgeWebView page = reportTab();
        assertEquals(UrlUtils.getBaseUrl() + "student/weekReport", shadowOf(page).getLastLoadedUrl());

        String answer = getData(page, WEEK);
        ReportChart report = new Gson().fromJson(answer, ReportChart.class);
        assertEquals(7, report.getMobileUsageDataList().size());
        assertEquals(24 * HOUR, report.getMobileUsageDataList().get(0).getUsageTime()); // 25 h on day one, capped
        assertEquals("2", report.getMobileUsageDataList().get(0).getDate());
        assertEquals(HOUR, report.getMobileUsageDataList().get(2).getUsageTime());
        assertEquals("1", report.getMobileUsageDataList().get(6).getDate());
        assertEquals(25 * HOUR, report.getSumTime());
        assertEquals("A", report.getAppUsageDataList().get(0).getPackageLabel());
        assertEquals(25 * HOUR, report.getAppUsageDataList().get(0).getUsageTime());
        assertEquals("学习", report.getCateUsageDateList().get(0).getCateName());
        JsonArray days = JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("incomeAndExpenditureList");
        assertEquals("{\"week\":1,\"income\":0.0,\"expenditure\":2.5}", days.get(1).toString());
        assertEquals("{\"week\":3,\"income\":1.25,\"expenditure\":0.0}", days.get(3).toString());
        assertEquals("400", report.getCompareToLastWeek()); // 25 h against last week's 5 h
        assertEquals(answer, new String(Files.readAllBytes(new File(app.getFilesDir(), "data.txt").toPath()), "UTF-8"));
        db(() -> usage.saveUsage(row("com.b", "B", 5, WEEK_START + 3 * DAY, 3 * HOUR), row("com.a", "A", 1, WEEK_START - 2 * DAY, 15 * HOUR)));
        report = new Gson().fromJson(getData(page, WEEK), ReportChart.class);
        assertEquals(HOUR, report.getMobileUsageDataList().get(2).getUsageTime()); // a session from midnight counts on its own day only
        assertEquals("40", report.getCompareToLastWeek()); // 28 h against 20 h

        page.pageCalls("activityJump", "{\"route\":\"/guard/AppUsageDetail\"}", null);
        Intent jump = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUsageDetailActivity.class.getName(), jump.getComponent().getClassName());

        for (String event : new String[]{"reportChart_refresh", "usageStateRefresh", "updateInfo", "guard_refresh", "updateUserInfo"}) {
            MessageData message = new MessageData();
            message.setType(event);
            RxBus.getDefault().post(message);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, page.callsToPage().size());
        assertEquals("refresh", page.callsToPage().get(2).handlerName);
    }

    @Test
    public void weekWithoutLastWeeksUseComparesAsZero() throws Exception {
        assertEquals("0", new Gson().fromJson(getData(reportTab(), WEEK), ReportChart.class).getCompareToLastWeek());
    }

    BridgeWebView reportTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment report = (Fragment) ARouter.getInstance().build("/reportchart/ReportChart").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        return report.requireView().findViewById(R.id.wv_report);
    }
}
