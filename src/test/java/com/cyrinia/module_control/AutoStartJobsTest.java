package com.cyrinia.module_control;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.library_base.TestThreads.idle;
import static com.cyrinia.module_control.ControlHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;

import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._AppNotification;
import com.cyrinia.library_base.contract._OpenApp;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.SafeAlarmDb;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.receiver.AppInstallReceiver;
import com.cyrinia.module_control.receiver.GeoFenceReceiver;
import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;
import com.cyrinia.module_control.receiver.ScreenReceiver;
import com.cyrinia.module_control.receiver.ShutDownReceiver;
import com.cyrinia.module_control.service.APSService;
import com.cyrinia.module_control.service.AppDelayService;
import com.cyrinia.module_control.service.AppStrategyService;
import com.cyrinia.module_control.service.AutoStartService;
import com.cyrinia.module_control.service.HomeLockService;
import com.cyrinia.module_control.service.LogManagerService;
import com.cyrinia.module_control.service.MessageDialogService;
import com.cyrinia.module_control.service.StrategyParserService;
import com.cyrinia.module_control.service.TimeStrategyService;
import com.cyrinia.module_control.service.ToastService;
import com.cyrinia.module_control.ui.activity.EyeDialogActivity;
import com.cyrinia.module_control.ui.activity.OnePixelActivity;
import com.cyrinia.module_control.ui.activity.ScreenOffOnePixelActivity;
import com.cyrinia.module_control.util.GeoFenceAlarmUtil;
import com.cyrinia.module_usagedetail.service.UsageStatsService;
import com.fenrelix.ssbox.host.SandboxHostProvider;
import com.fenrelix.ssbox.sdk.PolicyUris;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/** AutoStartService and what it starts and registers, run as the app runs them; Robolectric is the device. */
@RunWith(RobolectricTestRunner.class)
public class AutoStartJobsTest {
    static StrategyServer server;
    Application app;
    UsageRepository usage;
    StrategyRepository strategy;
    final List<ServiceController<?>> services = new ArrayList<>();
    final List<Disposable> listeners = new ArrayList<>();
    final List<Object> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StrategyServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(SandboxHostProvider.class, PolicyUris.AUTHORITY);
        String dev = "dev" + System.nanoTime();
        MmkvUtils.getInstance().putString("device_code", dev);
        MmkvUtils.getInstance().putString("alipushid", "push-" + dev);
        MmkvUtils.getInstance().putString("alijpush_sync", "1");
        strategy = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        MmkvUtils.getInstance().putString("token", "bearer " + strategy.getToken().blockingFirst().getData().getAccess_token());
        usage = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        bg(() -> {
            usage.clearPackageInfo();
            usage.clearAppUsageStats();
            usage.clearSafeAlarm();
            usage.clearTimeAlarm();
            strategy.clearSchoolGuardStrategy();
            strategy.clearOftenPlaceStrategy();
            strategy.clearSchoolControlInfoDb();
            return null;
        });
        GeoFenceAlarmUtil.getMap().clear();
        listeners.add(RxBus.getDefault().toObservable(Object.class).subscribe(events::add));
    }

    @After
    public void tearDown() {
        while (!services.isEmpty()) {
            stop(services.get(0));
        }
        listeners.forEach(Disposable::dispose);
    }

    // ---- AutoStartService ----

    @Test
    public void activatedStartShowsTheGuardNotificationRegistersReceiversAndStartsEveryService() {
        MmkvUtils.getInstance().putString("activated", "true");
        AutoStartService service = start().get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Student 正在守护您的手机", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.cyrinia.module_main.ui.MainActivity", shadowOf(notification.contentIntent).getSavedIntent().getAction());
        assertEquals(new HashSet<>(Arrays.asList(AppInstallReceiver.class, ScreenReceiver.class, ShutDownReceiver.class, GeoFenceReceiver.class)), receivers());
        assertEquals(new HashSet<>(Arrays.asList(AppStrategyService.class.getName(), LogManagerService.class.getName(),
                StrategyParserService.class.getName(), TimeStrategyService.class.getName(), MessageDialogService.class.getName(),
                AppDelayService.class.getName(), APSService.class.getName(), ToastService.class.getName(),
                UsageStatsService.class.getName())), startedServices());
        waitFor(() -> "2".equals(MmkvUtils.getInstance().getString("app_list_report_stautus")));
    }

    @Test
    public void notActivatedOnlyWatchesScreenAndShutdown() {
        start();
        assertEquals(new HashSet<>(Arrays.asList(ScreenReceiver.class, ShutDownReceiver.class)), receivers());
        assertTrue(startedServices().isEmpty());
    }

    @Test
    public void openAppAndMessagesAreHandledAlsoByARecreatedService() {
        MmkvUtils.getInstance().putString("activated", "true");
        start();
        RxBus.getDefault().post(new _OpenApp("4", "2"));
        Intent eye = shadowOf(app).getNextStartedActivity();
        assertEquals(EyeDialogActivity.class.getName(), eye.getComponent().getClassName());
        assertEquals("rest", eye.getStringExtra("action"));
        assertEquals("2", eye.getStringExtra("enable"));

        // MainActivity starts it again after the system destroyed it: the _OpenApp handling must come back
        stop(services.get(0));
        AutoStartService again = start().get();
        RxBus.getDefault().post(new _OpenApp("5"));
        Intent pixel = shadowOf(app).getNextStartedActivity();
        assertEquals(OnePixelActivity.class.getName(), pixel.getComponent().getClassName());
        assertEquals("home", pixel.getStringExtra("action"));

        MessageData exit = new MessageData();
        exit.setType("exit");
        RxBus.getDefault().post(exit);
        assertTrue(shadowOf(again).isStoppedBySelf());
        waitFor(() -> "2".equals(MmkvUtils.getInstance().getString("app_list_report_stautus")));
    }

    // ---- the receivers it registers ----

    @Test
    public void receiversTurnDeviceBroadcastsIntoTheAppsEventsAndLeaveOnDestroy() throws Exception {
        MmkvUtils.getInstance().putString("activated", "true");
        ServiceController<AutoStartService> service = start();
        waitFor(() -> "2".equals(MmkvUtils.getInstance().getString("app_list_report_stautus")));

        server.add("appCates", "{app_id:'com.chat', cateid:'5', catename:'社交'}");
        install("com.chat", "Chat", 0);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.chat")));
        waitFor(() -> row("com.chat") != null && "5".equals(row("com.chat").getCateId()));
        assertEquals(1, row("com.chat").getIsNewApp());
        assertEquals("1", row("com.chat").getStatus());
        shadowOf(app.getPackageManager()).removePackage("com.chat");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.chat")));
        waitFor(() -> "0".equals(row("com.chat").getStatus()));
        assertEquals(0, row("com.chat").getIsReport());
        install("com.chat", "Chat", 0);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.chat")));
        waitFor(() -> "1".equals(row("com.chat").getStatus())); // installed again
        assertTrue(events.stream().anyMatch(e -> e instanceof _AppNotification && "0".equals(((_AppNotification) e).getAppStatus())));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(ScreenOffOnePixelActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a fence left twice alarms once; back inside, the next leave alarms again
        fence(false);
        fence(false);
        waitFor(() -> alarms().size() == 1);
        fence(true);
        fence(false);
        waitFor(() -> alarms().size() == 2);
        assertEquals(GeoFenceAlarmUtil.SCHOOL_OUT, alarms().get(0).getTitle());

        stop(service);
        assertTrue(receivers().isEmpty());
    }

    // ---- the services it starts ----

    @Test
    public void usageStatsRecordsFinishedSessionsOfInventoryAppsAndAsksTheTabsToRefresh() throws Exception {
        bg(() -> {
            PackageInfoDb game = new PackageInfoDb();
            game.setPackageName("com.game");
            game.setPackageLabel("Game");
            game.setCateId("3");
            usage.savePackageInfo(game);
            return null;
        });
        long now = System.currentTimeMillis();
        UsageStatsManager usm = app.getSystemService(UsageStatsManager.class);
        shadowOf(usm).addEvent("com.game", now - 3000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(usm).addEvent("com.game", now - 1000, UsageEvents.Event.MOVE_TO_BACKGROUND);
        shadowOf(usm).addEvent("com.game", now - 500, UsageEvents.Event.MOVE_TO_FOREGROUND); // still open
        shadowOf(usm).addEvent("com.other", now - 3000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(usm).addEvent("com.other", now - 1000, UsageEvents.Event.MOVE_TO_BACKGROUND);

        services.add(Robolectric.buildService(UsageStatsService.class).create());
        waitFor(() -> events.stream().anyMatch(e -> e instanceof MessageData && "usageStateRefresh".equals(((MessageData) e).getType())));
        List<AppUsageStatsDb> rows = bg(usage::getLiveDataAllAppUsageStats);
        assertEquals(1, rows.size());
        assertEquals("com.game", rows.get(0).getPackageName());
        assertEquals(Long.valueOf(2000), rows.get(0).getUsedTime());
        assertEquals(3, rows.get(0).getCateId());
    }

    @Test
    public void logManagerReportsUnreportedRowsOnceTheServerTakesThem() throws Exception {
        bg(() -> {
            usage.saveUsage(new AppUsageStatsDb(0, "c", "Game", "com.game", 1L, 2L, 1L, 0L, 3, 0, null, "crc-log", null, null));
            return null;
        });
        int before = server.rows("logs").size();
        services.add(Robolectric.buildService(LogManagerService.class).create());
        waitFor(() -> bg(usage::getAllAppUsageStatsNotReport).isEmpty());
        List<JsonObject> logs = server.rows("logs");
        JsonObject log = logs.get(logs.size() - 1);
        assertEquals(before + 1, logs.size());
        assertEquals("AppUsageStatsDb", log.get("data1").getAsString());
        assertTrue(log.get("content").getAsString().contains("crc-log"));
    }

    @Test
    public void appDelayRecordsTheParentsGrantOnTheChildsRequest() throws Exception {
        DelayMessageDb request = new DelayMessageDb();
        request.setMessageId("m" + System.nanoTime());
        request.setDelayTime(600000);
        bg(() -> {
            strategy.saveDelayMessage(request);
            return null;
        });
        services.add(Robolectric.buildService(AppDelayService.class).create());
        MessageData empty = new MessageData();
        empty.setType("applyDelay");
        RxBus.getDefault().post(empty); // a result without content is skipped, and the next one still recorded
        DelayMessageDb grant = new DelayMessageDb();
        grant.setMessageId(request.getMessageId());
        grant.setApplyResult(1);
        grant.setDelayTime(300000);
        grant.setLeavingMessage("好的");
        MessageData applyDelay = new MessageData();
        applyDelay.setType("applyDelay");
        applyDelay.setContent(new Gson().toJson(grant));
        RxBus.getDefault().post(applyDelay);
        waitFor(() -> bg(() -> strategy.getDelayMessageById(request.getMessageId())).getApplyResult() == 1);
        DelayMessageDb saved = bg(() -> strategy.getDelayMessageById(request.getMessageId()));
        assertEquals(300000, saved.getDelayTime());
        assertEquals("好的", saved.getLeavingMessage());
        assertTrue(saved.getReceiverTime() > 0);
    }

    @Test
    public void apsServiceSetsTheEnclosureKeysAndReportsLeftFences() throws Exception {
        SchoolGuardStrategyDb guard = new SchoolGuardStrategyDb();
        guard.enable = 1;
        guard.updateTime = 1;
        guard.schoolCoordLat = 30.0;
        guard.schoolCoordLon = 120.0;
        guard.schoolRadius = 300.0;
        guard.schoolAddressName = "学校";
        guard.homeCoordLat = 30.1;
        guard.homeCoordLon = 120.1;
        guard.homeRadius = 300.0;
        guard.homeAddressName = "家";
        guard.strategyId = "g1";
        SchoolControlInfoDb control = new SchoolControlInfoDb();
        control.setControl_switch("1");
        bg(() -> {
            strategy.saveSchoolGuardStrategyDb(guard);
            strategy.insertSchoolControlInfoDb(control);
            return null;
        });
        GeoFenceReceiver fences = new GeoFenceReceiver();
        fences.register();
        services.add(Robolectric.buildService(APSService.class).create());
        try {
            Location atSchool = new Location(LocationManager.GPS_PROVIDER);
            atSchool.setLatitude(30.001);
            atSchool.setLongitude(120.0);
            atSchool.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(atSchool);
            waitFor(() -> alarms().size() == 1 && "1".equals(MmkvUtils.getInstance().getString("enclosure_type")));
            assertEquals(GeoFenceAlarmUtil.HOME_OUT, alarms().get(0).getTitle());
            assertEquals("1", MmkvUtils.getInstance().getString("school_control_switch"));
        } finally {
            fences.unRegister();
        }
    }

    // ---- AppInfoThread ----

    @Test
    public void inventoryKeepsUserAppsAndQuickAppPlatformsCategorisedByTheServer() throws Exception {
        server.add("appCates", "{app_id:'com.game', cateid:'3', catename:'游戏'}");
        install("com.game", "Game", 0);
        install("com.nocate", "NoCate", 0);
        install("com.vivo.hybrid", "Quick", ApplicationInfo.FLAG_SYSTEM);
        install("com.android.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM);
        install("com.evvevel.emmhelp", "Helper", 0);
        MmkvUtils.getInstance().putString("activated", "true");
        start();
        waitFor(() -> "2".equals(MmkvUtils.getInstance().getString("app_list_report_stautus")));

        List<String> names = bg(usage::getAllPackageInfo).stream().map(PackageInfoDb::getPackageName).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("com.game", "com.nocate", "com.vivo.hybrid"), names);
        PackageInfoDb game = row("com.game");
        assertEquals("3", game.getCateId());
        assertEquals("游戏", game.getCateName());
        assertEquals(1, game.getIsReport());
        assertEquals("Game", game.getPackageLabel());
        assertFalse(game.getPackageIcon().isEmpty());
        assertEquals("12", row("com.nocate").getCateId());
    }

    // ---- the home layer started by name is HomeLockService ----

    @Test
    public void jumpHomeOnVivoStartsAndCloseHomeLayerStopsHomeLockService() {
        String manufacturer = Build.MANUFACTURER;
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
        try {
            MmkvUtils.getInstance().putString("activated", "true");
            start();
            startedServices();
            MessageData jumpHome = new MessageData();
            jumpHome.setType("jumpHome");
            RxBus.getDefault().post(jumpHome);
            Intent layer = shadowOf(app).getNextStartedService();
            assertEquals(HomeLockService.class.getName(), layer.getComponent().getClassName());
            assertNotNull(app.getPackageManager().resolveService(layer, 0));
            assertTrue(events.stream().anyMatch(e -> e instanceof MessageData && "openLauncher".equals(((MessageData) e).getType())));

            MessageData close = new MessageData();
            close.setType("closeHomeLayer");
            RxBus.getDefault().post(close);
            assertEquals(HomeLockService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
            RxBus.getDefault().post(jumpHome);
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
        waitFor(() -> "2".equals(MmkvUtils.getInstance().getString("app_list_report_stautus")));
    }

    // ---- helpers ----

    /** AutoStartService as MainActivity starts it: created, then its start command. */
    ServiceController<AutoStartService> start() {
        ServiceController<AutoStartService> service = Robolectric.buildService(AutoStartService.class).create().startCommand(0, 1);
        services.add(service);
        return service;
    }

    /** Destroys a started service; an AutoStartService's app-list thread stops listening too. */
    void stop(ServiceController<?> service) {
        services.remove(service);
        Object thread = service.get() instanceof AutoStartService ? ReflectionHelpers.getField(service.get(), "appInfoThread") : null;
        if (thread != null) {
            ((Disposable) ReflectionHelpers.getField(thread, "subscription")).dispose();
        }
        service.destroy();
    }

    Set<Class<?>> receivers() {
        Set<Class<?>> out = new HashSet<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver.getClass().getName().startsWith("com.cyrinia.module_control") && !(receiver instanceof MyDeviceAdminReceiver)) {
                out.add(receiver.getClass());
            }
        }
        return out;
    }

    Set<String> startedServices() {
        Set<String> out = new HashSet<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            out.add(i.getComponent().getClassName());
        }
        return out;
    }

    void install(String pkg, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = 1;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.signatures = new Signature[]{new Signature(pkg.getBytes())};
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg,
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    void fence(boolean inside) {
        Intent intent = new Intent(GeoFenceReceiver.ACTION_GEOFENCE);
        intent.putExtra(GeoFenceReceiver.EXTRA_EVENT, GeoFenceAlarmUtil.SCHOOL_OUT);
        intent.putExtra(GeoFenceReceiver.EXTRA_NAME, "学校");
        intent.putExtra(GeoFenceReceiver.EXTRA_INSIDE, inside);
        app.sendBroadcast(intent);
        idle();
    }

    PackageInfoDb row(String pkg) {
        return bg(() -> usage.queryPackageInfoByAppName(pkg));
    }

    List<SafeAlarmDb> alarms() {
        return bg(usage::getAllSafeAlarmDb);
    }
}
