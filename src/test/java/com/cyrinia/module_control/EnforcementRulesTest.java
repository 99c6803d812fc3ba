package com.cyrinia.module_control;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.module_control.ControlHost.mmkv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.library_base.room.db.TimeAlarmDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.module_control.service.AppStrategyExcutor;
import com.cyrinia.module_control.service.AppStrategyService;
import com.cyrinia.module_control.service.LockTipSerivce;
import com.cyrinia.module_control.service.QueryAppIsailable;
import com.cyrinia.module_control.service.TimeStrategyService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.IntFunction;

/** The app in front and the phone as a whole, held to the parents' rules. */
@RunWith(RobolectricTestRunner.class)
public class EnforcementRulesTest {
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    static final long MIN = 60000;
    ControlHost host;
    final int hour = DateUtil.getHour();
    final int closedMinute = (DateUtil.getMin() + 30) % 60;

    @Before
    public void setUp() throws Exception {
        host = new ControlHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aBlockedAppInFrontIsSentHome() {
        host.app("com.game", "5", 0);
        host.appRule("5", 0, null, null, null);
        host.inFront("com.game");
        host.start(AppStrategyService.class, new Intent());
        host.tickUntil(10, () -> {
            Intent next = shadowOf(host.app).getNextStartedActivity();
            return next != null && next.hasCategory(Intent.CATEGORY_HOME);
        });
        host.tickUntil(1, () -> host.posted("appAvailable")); // a home intent left by an earlier check may come first
        host.post("applyDelay", "{delayTime:600000,appCateId:5}"); // the parents granted its category ten minutes
        assertEquals("5", mmkv("delay_type"));
        assertEquals(true, available("com.game"));
    }

    @Test
    public void outsideTheHoursSlotTheLockIsShownUntilTheNextSlot() {
        host.inFront("com.game");
        time(week(h -> h == hour ? new int[]{closedMinute, closedMinute} : new int[]{0, 59}), quota(24 * 60 * MIN));
        host.start(TimeStrategyService.class, new Intent());
        Intent lock = lockAfterTick();
        assertEquals("4", lock.getStringExtra("lockType"));
        long nextSlot = DateUtil.getClockTimestamp(System.currentTimeMillis()) + (hour + 1) * 60 * MIN;
        assertEquals(DateUtil.longToDateString(nextSlot), lock.getStringExtra("unLockTime"));
        Intent home = shadowOf(host.app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        host.post("applyDelay", "{delayTime:600000}"); // the parents granted ten more minutes
        assertEquals(null, lockAfterTick());
    }

    // ---- the lock decision (TimeStrategyService): the first rule that applies decides ----

    @Test
    public void lockRulesInOrderEnclosureEyeRestOneKeyQuotaDelay() {
        host.inFront("com.game");
        host.start(TimeStrategyService.class, new Intent());
        oneKey(2, 1, 0); // lock mode until changed
        mmkv("enclosure_type", "1");
        mmkv("school_control_switch", "1");
        mmkv("control_time", "1");
        assertEquals("6", lockAfterTick().getStringExtra("lockType"));
        mmkv("control_time", "0");
        assertEquals(null, lockAfterTick()); // at school outside control time the fence alone decides
        mmkv("enclosure_type", "0");
        assertEquals("2", lockAfterTick().getStringExtra("lockType"));
        host.post("lock", String.valueOf(System.currentTimeMillis() + 5 * MIN));
        assertEquals("5", lockAfterTick().getStringExtra("lockType"));
        host.post("lock", String.valueOf(System.currentTimeMillis() - 1)); // the rest is over
        long now = System.currentTimeMillis();
        oneKey(1, 1, now);
        Intent timed = lockAfterTick();
        assertEquals("1", timed.getStringExtra("lockType"));
        assertEquals(DateUtil.longToDateString(now + 60 * MIN), timed.getStringExtra("unLockTime"));

        bg(() -> {
            host.strategy.clearOneKeyControlStrategy();
            return null;
        });
        host.app("com.game", "5", 2 * MIN);
        time("{week:[]}", quota(MIN)); // a schedule the check cannot read fails this tick only
        host.tick(10);
        time(week(h -> new int[]{0, 59}), quota(MIN));
        assertEquals("3", lockAfterTick().getStringExtra("lockType"));
        host.post("applyDelay", "{delayTime:600000}");
        assertEquals(null, lockAfterTick());
    }

    // ---- the app in front (AppStrategyExcutor, QueryAppIsailable): the first rule that applies decides ----

    @Test
    public void appRulesBeforeTheCategory() {
        host.app("com.UCMobile", "1", 0);
        host.app("com.book", "1", 0);
        host.app("com.game", "5", 0);
        oneKey(2, 3, 0); // unlimited mode
        assertEquals(true, available("com.android.dialer")); // whitelist
        assertEquals(true, available("com.ixvatec.launcher"));
        assertEquals(false, available("com.UCMobile")); // the browser blacklist outranks the unlimited mode
        assertEquals(true, available("com.game"));
        ComponentName otherHome = new ComponentName("com.other.home", "com.other.home.Home");
        shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(otherHome);
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(otherHome, home);
        assertEquals(false, available("com.other.home")); // another launcher

        oneKey(2, 2, 0); // study mode: study apps only
        assertEquals(true, available("com.book"));
        assertEquals(false, available("com.game"));
        mmkv("delay_time", String.valueOf(System.currentTimeMillis() + 10 * MIN));
        mmkv("delay_type", "5");
        assertEquals(true, available("com.game")); // a granted delay for its category outranks the mode
        mmkv("delay_time", "1");
        oneKey(2, 1, 0); // lock mode
        assertEquals(false, available("com.book"));
        mmkv("enclosure_type", "1");
        assertEquals(true, available("com.book"));
    }

    @Test
    public void categoryRulesForbiddenAppsSlotsQuotaAlarmsAndWarnings() {
        host.app("com.game", "5", 0);
        host.app("com.game.lite", "5", 0);
        host.appRule("5", 1, "com.game.lite", null, null);
        assertEquals(false, available("com.game.lite"));
        assertEquals(true, available("com.game"));
        host.appRule("5", 2, "", week(h -> h == hour ? new int[]{closedMinute, closedMinute} : new int[]{0, 59}), quota(60 * MIN));
        assertEquals(false, available("com.game")); // outside the hour's slot
        host.appRule("5", 2, "", week(h -> new int[]{0, 59}), quota(60 * MIN));
        host.app("com.game", "5", 51 * MIN);
        assertEquals(true, available("com.game"));
        MessageData warning = host.events(MessageData.class).stream().filter(m -> "toast".equals(m.getType())).findFirst().get();
        assertEquals("游戏类应用已使用51分钟,剩余10分钟可用", warning.getContent());
        host.app("com.game", "5", 10 * MIN);
        assertEquals(false, available("com.game")); // today's quota used up
        assertEquals(false, available("com.game"));
        List<TimeAlarmDb> alarms = bg(host.usage::queryAllTimeAlarmDbNotReport);
        assertEquals(1, alarms.size()); // once an hour per category
        assertEquals("APP应用超时提醒", alarms.get(0).title);
    }

    @Test
    public void unknownCategoryAndDelayModeDifferBetweenTheFrontCheckAndTheBlockList() {
        host.app("com.nocate", "12", 0);
        assertEquals(true, available("com.nocate"));
        assertEquals(false, bg(() -> QueryAppIsailable.getInstance().currentAppAvailable("com.nocate").blockingFirst()));

        // delay mode: while the time strategy locks the phone only the granted category is usable
        host.app("com.video", "3", 0);
        host.app("com.game", "5", 0);
        time(week(h -> h == hour ? new int[]{closedMinute, closedMinute} : new int[]{0, 59}), quota(24 * 60 * MIN));
        mmkv("delay_time", String.valueOf(System.currentTimeMillis() + 10 * MIN));
        mmkv("delay_type", "3");
        assertEquals(true, available("com.video"));
        assertEquals(false, available("com.game"));
        bg(() -> {
            host.strategy.clearTimeStrategy();
            return null;
        });
        mmkv("delay_time", "1"); // over
        assertEquals(true, available("com.game"));
    }

    // ---- helpers ----

    boolean available(String pkg) {
        return bg(() -> AppStrategyExcutor.getInstance().currentAppAvailable(pkg).blockingFirst());
    }

    /** The next lock the time check starts, or null when it stops the lock (the phone is usable). */
    Intent lockAfterTick() {
        while (shadowOf(host.app).getNextStartedService() != null || shadowOf(host.app).getNextStoppedService() != null) {
            // the earlier ticks' answers
        }
        Intent[] lock = new Intent[1];
        host.tickUntil(10, () -> {
            Intent started = shadowOf(host.app).getNextStartedService();
            if (started != null && LockTipSerivce.class.getName().equals(started.getComponent().getClassName())) {
                lock[0] = started;
                return true;
            }
            return shadowOf(host.app).getNextStoppedService() != null;
        });
        return lock[0];
    }

    void time(String week, String quota) {
        TimeStrategyDb time = new TimeStrategyDb();
        time.timeStrategy = week;
        time.availableTime = quota;
        time.updateTime = System.nanoTime();
        bg(() -> {
            host.strategy.saveTimeStrategy(time);
            return null;
        });
    }

    /** The parents' one-key control: method 1 lasts an hour from sendTime, method 2 until changed; mode 1 lock, 2 study, 3 unlimited. */
    void oneKey(int method, int mode, long sendTime) {
        OneKeyControlStrategyDb oneKey = new OneKeyControlStrategyDb(1, mode, method, 60 * MIN,
                sendTime == 0 ? System.currentTimeMillis() : sendTime, 0, null);
        bg(() -> {
            host.strategy.clearOneKeyControlStrategy();
            host.strategy.savetOneKeyControlStrategyDb(oneKey);
            return null;
        });
    }

    static String week(IntFunction<int[]> slot) {
        JsonArray day = new JsonArray();
        for (int h = 0; h < 24; h++) {
            JsonObject s = new JsonObject();
            s.addProperty("startMin", String.valueOf(slot.apply(h)[0]));
            s.addProperty("endMin", String.valueOf(slot.apply(h)[1]));
            day.add(s);
        }
        JsonObject days = new JsonObject();
        for (String d : DAYS) {
            days.add(d, day);
        }
        JsonArray weeks = new JsonArray();
        weeks.add(days);
        JsonObject week = new JsonObject();
        week.add("week", weeks);
        return week.toString();
    }

    static String quota(long perDay) {
        JsonObject quota = new JsonObject();
        for (String d : DAYS) {
            quota.addProperty(d, perDay);
        }
        return quota.toString();
    }
}
