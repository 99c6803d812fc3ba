package com.cyrinia.module_control;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.module_control.ControlHost.mmkv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrinia.library_base.contract._SystemMessage;
import com.cyrinia.library_base.contract._SystemMessageRefresh;
import com.cyrinia.library_base.contract._UpdateStrategy;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.module_control.service.APSService;
import com.cyrinia.module_control.service.StrategyParserService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

/** StrategyParserService fetches the parents' strategies and the school's control info. */
@RunWith(RobolectricTestRunner.class)
public class StrategyJobsTest {
    ControlHost host;
    String crc;

    @Before
    public void setUp() throws Exception {
        host = new ControlHost();
        crc = "c" + System.nanoTime();
        bg(() -> {
            host.strategy.clearBillStrategy();
            host.strategy.clearConfigStrategy();
            host.strategy.deleteAllSandBoxPackage();
            return null;
        });
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void pushedFetchStoresEachChangedTypeAndPostsItsUpdate() {
        host.app("com.waiting", "5", 0);
        bg(() -> {
            PackageInfoDb row = host.usage.queryPackageInfoByAppName("com.waiting");
            row.setIsNewApp(1);
            host.usage.updatePackageInfo(row);
            return null;
        });
        strategy(1, "{strategyId:'T1',festivalsLimit:1,timeStrategy:'w'}");
        strategy(2, "{strategyId:'A1',cateId:'5',enable:0,isSetUp:1,approverUnauthorized:'com.waiting,com.notRecorded'}");
        strategy(3, "{strategyId:'B1'}");
        strategy(4, "{strategyId:'C1',configType:2,enable:1}");
        strategy(5, "{strategyId:'O1',enable:1,controlMode:2,controlMethod:2}");
        strategy(6, "{strategyId:'P1'}");
        strategy(7, "{strategyId:'S1'}");
        strategy(8, "{strategyId:'R1',areaType:1}");
        strategy(9, "{strategyId:'X1',strategyContent:'[{packageName:\"com.game\",enable:\"1\"}]'}");
        host.start(StrategyParserService.class, new Intent());

        JPushInterface.deliverMessage(host.app, "{\"notificationId\":\"1003\"}", null);
        host.tickUntil(1, () -> updates().containsAll(Arrays.asList("6", "7", "8", "9"))
                && bg(() -> host.usage.queryPackageInfoByAppName("com.waiting")).getIsNewApp() == 0);
        host.tickUntil(1, () -> bg(() -> host.strategy.queryAppManagerStrategyByCateId("5")) != null);
        assertEquals("T1", bg(host.strategy::getTimeNewlyStrategy).getStrategyId());
        assertEquals("B1", bg(host.strategy::queryBillStrategyDb).getStrategyId());
        assertEquals(1, bg(() -> host.strategy.queryConfigStrategyDbByType(2)).getEnable());
        assertEquals("O1", bg(host.strategy::queryOneKeyControlStrategyDbTopOne).getStrategyId());
        assertEquals("com.game", bg(host.strategy::queryAllSandBoxPackageList).get(0).getPackageName());
        assertTrue(host.posted("onekeyStrategy"));
        for (String key : new String[]{"timestrategy_crc", "appstrategy_crc", "billstrategy_crc", "configstrategy_crc", "onekeystrategy_crc",
                "oftenstrategy_crc", "schoolstrategy_crc", "areastrategy_crc", "sandboxstrategy_crc"}) {
            assertEquals(key, crc, mmkv(key));
        }
    }

    @Test
    public void schoolControlInfoIsKeptAMinuteAfterStartThenTheFencesStart() {
        host.server.add("users", "{userId:'st" + crc + "',user_domain:'d" + crc + "'}");
        host.server.add("schoolControls", "{user_domain:'d" + crc + "',control_switch:'1'}");
        mmkv("userId", "st" + crc);
        host.start(StrategyParserService.class, new Intent());
        host.tickUntil(60, () -> updates().contains("10"));
        List<SchoolControlInfoDb> rows = bg(host.strategy::getAllSchoolControlInfoDb);
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).getControl_switch());
        assertEquals(APSService.class.getName(), shadowOf(host.app).getNextStartedService().getComponent().getClassName());
        assertTrue(!mmkv("get_school_control_date").isEmpty());
        bg(() -> {
            host.strategy.clearSchoolControlInfoDb();
            return null;
        });
    }

    @Test
    public void theBoundSchoolsNewSystemMessageIsStoredThenAnnouncedOnce() throws Exception {
        host.server.add("sysMessages", "{schoolId:'',systemMessageId:'none" + crc + "'}");
        host.server.add("sysMessages", "{schoolId:'d" + crc + "',systemMessageId:'sm" + crc + "',systemMessageTitle:'开学通知',isRead:'0'}");
        mmkv("school_domain", ""); // no school: nothing is fetched
        host.start(StrategyParserService.class, new Intent());
        mmkv("school_domain", "d" + crc);
        host.services.get(0).startCommand(0, 2);
        host.tickUntil(1, () -> host.events(_SystemMessageRefresh.class).size() == 1);
        assertEquals("开学通知", host.events(_SystemMessage.class).get(0).getSystemMessageDb().getSystemMessageTitle());
        assertEquals("0", bg(() -> host.strategy.querySystemMessageByMessageId("sm" + crc)).getIsRead());
        host.services.get(0).startCommand(0, 3); // stored before: not announced again
        Thread.sleep(500);
        host.tick(1);
        assertEquals(1, host.events(_SystemMessage.class).size());
        assertNull(bg(() -> host.strategy.querySystemMessageByMessageId("none" + crc)));
        bg(() -> { host.strategy.clearSystemMessage(); return null; }); // the child cleared the list
        host.services.get(0).startCommand(0, 4); // the next start: not stored nor announced again
        Thread.sleep(500);
        host.tick(1);
        assertEquals(1, host.events(_SystemMessage.class).size());
        assertNull(bg(() -> host.strategy.querySystemMessageByMessageId("sm" + crc)));
    }

    // ---- rules the fetch rests on ----

    @Test
    public void pollingStoresATypeOnlyWhenItsCrcChanged() throws Exception {
        strategy(1, "{strategyId:'T1',updateTime:1}");
        host.start(StrategyParserService.class, new Intent());
        host.tickUntil(15, () -> crc.equals(mmkv("timestrategy_crc")) && bg(host.strategy::getTimeNewlyStrategy) != null);
        host.server.rows("strategies").clear(); // the parents set it again: the backend logs the new version
        strategy(1, "{strategyId:'T2',updateTime:2}"); // same crc
        host.tickUntil(60, () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("返回信息") && l.msg.contains("T2")));
        Thread.sleep(500); // the polls that read it are done
        host.server.rows("strategies").clear();
        crc = crc + "b";
        strategy(1, "{strategyId:'T3',updateTime:3}");
        host.tick(60);
        host.tickUntil(1, () -> crc.equals(mmkv("timestrategy_crc")) && "T3".equals(bg(host.strategy::getTimeNewlyStrategy).getStrategyId()));
        assertEquals(Arrays.asList("T1", "T3"), bg(host.strategy::getAllTimeStrategy).stream().map(t -> t.getStrategyId()).collect(Collectors.toList()));
    }

    @Test
    public void aPushAnsweredBeforeTheBackendHasTheStrategyIsAskedAgain() {
        host.start(StrategyParserService.class, new Intent());
        JPushInterface.deliverMessage(host.app, "{\"notificationId\":\"1003\"}", null);
        host.tickUntil(1, () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("更新策略失败，已重复1次")));
        strategy(1, "{strategyId:'T9',updateTime:9}");
        host.tickUntil(1, () -> bg(host.strategy::getTimeNewlyStrategy) != null);
        assertEquals("T9", bg(host.strategy::getTimeNewlyStrategy).getStrategyId());

        // a pushed fetch that fails for good (no device code sent, each retry refused) still leaves the loop polling
        String device = mmkv("device_code");
        mmkv("device_code", "");
        JPushInterface.deliverMessage(host.app, "{\"notificationId\":\"1003\"}", null);
        host.tickUntil(1, () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("重试次数 = 5")));
        host.tick(6); // the last retry
        mmkv("device_code", device);
        crc = crc + "b";
        strategy(1, "{strategyId:'T10',updateTime:10}");
        host.tickUntil(60, () -> "T10".equals(bg(host.strategy::getTimeNewlyStrategy).getStrategyId()));
    }

    // ---- helpers ----

    /** A strategy the parents set for this device, as the backend logs it. */
    void strategy(int type, String info) {
        JsonObject detail = new JsonObject();
        detail.addProperty("strategyType", String.valueOf(type));
        detail.addProperty("strategyCrc", crc);
        detail.add("strategyInfo", com.google.gson.JsonParser.parseString(info));
        JsonObject row = host.server.add("strategies", "{}");
        row.addProperty("deviceCode", mmkv("device_code"));
        row.addProperty("logDetail", detail.toString());
    }

    List<String> updates() {
        return host.events(_UpdateStrategy.class).stream().map(_UpdateStrategy::getStrategyType).collect(Collectors.toList());
    }
}
