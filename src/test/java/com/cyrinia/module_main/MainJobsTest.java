package com.cyrinia.module_main;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.library_base.TestThreads.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.TestThreads;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._SensitiveWordRefresh;
import com.cyrinia.library_base.contract._SystemMessage;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.SensitiveWordDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;
import com.cyrinia.module_control.service.AutoStartService;
import com.cyrinia.module_guard.ui.fragment.GuardFragment;
import com.cyrinia.module_main.ui.MainActivity;
import com.cyrinia.module_reportchart.ui.fragment.ReportChartFragment;
import com.cyrinia.module_user.ui.activity.MessageDetailsActivity;
import com.cyrinia.module_user.ui.fragment.UserFragment;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The main screen that the permission guide leads to, opened by its route, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    static StrategyServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> posted = new ArrayList<>();
    StrategyRepository strategy;
    Disposable bus;
    ActivityController<MainActivity> screen;
    HttpServer files;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StrategyServer.start();
    }

    @Before
    public void setUp() throws Exception {
        strategy = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance()
                .create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        server.rows("sensitiveWords").clear();
        server.rows("updates").clear();
        server.add("tokens", "{token:'tk1',deviceId:'dev1'}");
        MmkvUtils.getInstance().putString("token", "bearer tk1");
        MmkvUtils.getInstance().putString("device_code", "dev1");
        MmkvUtils.getInstance().putString("userId", "c1");
        MmkvUtils.getInstance().putString("alipushid", "a1");
        MmkvUtils.getInstance().putString("alijpush_sync", "1");
        // FileProvider keeps its roots across tests, each test has its own storage
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        bus = RxBus.getDefault().toObservable(Object.class).subscribe(posted::add);
    }

    @Test
    public void guardTabFirstServiceStartedDevicePolicySetTabsSwitch() {
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(app, MyDeviceAdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).setDeviceOwner(admin);
        MmkvUtils.getInstance().putString("activated", "true");
        accessibility(true);
        MainActivity main = open();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AutoStartService.class.getName(), service.getComponent().getClassName());
        assertFalse(service.getBooleanExtra("reboot", true));
        assertTrue(dpm.isUninstallBlocked(admin, app.getPackageName())); // DeviceManager.setPermission
        assertFalse(fragment(main, GuardFragment.class).isHidden());
        assertTrue(fragment(main, ReportChartFragment.class).isHidden());
        assertTrue(fragment(main, UserFragment.class).isHidden());

        String[] refresh = {"reportChart_refresh", "guard_refresh", "user_refresh"};
        for (int tab : new int[]{0, 2}) {
            RecyclerView tabs = main.findViewById(R.id.rv_tab);
            tabs.getChildAt(tab).performClick();
            idle();
            assertEquals(refresh[tab], ((MessageData) posted.get(posted.size() - 1)).getType());
        }
        assertFalse(fragment(main, UserFragment.class).isHidden());
        assertTrue(fragment(main, ReportChartFragment.class).isHidden());
        assertTrue(fragment(main, GuardFragment.class).isHidden());
        // the selected tab is drawn without its title
        assertEquals(null, ((RecyclerView) main.findViewById(R.id.rv_tab)).getChildAt(2).findViewById(R.id.tv));
        // the services' notifications open the screen by its action
        assertEquals(MainActivity.class.getName(), app.getPackageManager()
                .resolveActivity(new Intent("com.cyrinia.module_main.ui.MainActivity"), 0).activityInfo.name);
    }

    @Test
    public void sensitiveWordsAreStoredWithTheReplacementOfTheSameWordFromTheOtherSource() throws Exception {
        server.add("sensitiveWords", "{sensitiveId:'1',name:'赌博',type:'1',resource:'1',is_replace:'1',replace_word:'**'}");
        server.add("sensitiveWords", "{sensitiveId:'2',name:'赌博',type:'1',resource:'2',is_replace:'0',replace_word:''}");
        server.add("sensitiveWords", "{sensitiveId:'3',name:'游戏',type:'2',resource:'2',is_replace:'0',replace_word:''}");
        open();
        waitFor(() -> posted.stream().anyMatch(o -> o instanceof _SensitiveWordRefresh));
        List<SensitiveWordDb> words = bg(() -> strategy.queryAllSensitiveWordList());
        assertEquals(2, words.size());
        SensitiveWordDb gambling = words.get(0).getName().equals("赌博") ? words.get(0) : words.get(1);
        assertEquals("2", gambling.getResource());
        assertEquals("1", gambling.getIs_replace());
        assertEquals("**", gambling.getReplace_word());
        assertEquals("1", MmkvUtils.getInstance().getString("sensitive_refresh"));
    }

    @Test
    public void systemMessagePopupShowsEachFormAndOpensTheDetails() throws Exception {
        MainActivity main = open();
        // 1 text: tinted icon, title, digest; "查看详情" marks it read and opens the details
        Dialog text = popup(message("m1", "1", ""));
        assertEquals("开学通知", ((TextView) text.findViewById(R.id.mTv_title)).getText().toString());
        assertEquals("九月一日开学", ((TextView) text.findViewById(R.id.mTv_content)).getText().toString());
        assertNotNull(((ImageView) text.findViewById(R.id.mImg_title)).getDrawable());
        JsonObject onServer = server.add("sysMessages", "{systemMessageId:'m1',isRead:'0'}");
        text.findViewById(R.id.mTv_detail).performClick();
        details("m1", main);
        // the read state reaches the backend, then the row is marked reported
        waitFor(() -> "1".equals(bg(() -> strategy.querySystemMessageByMessageId("m1")).isReadStateReport));
        assertEquals("1", onServer.get("isRead").getAsString());
        // 2 banner: a page per picture, a tap on one opens the details
        Dialog banner = popup(message("m2", "2", "a.png,b.png"));
        Banner pages = banner.findViewById(R.id.mBr_banner);
        assertEquals(3, pages.getChildCount()); // two pages and the title
        pages.getChildAt(0).performClick();
        details("m2", main);
        // 3 one picture; the close button only closes
        Dialog picture = popup(message("m3", "3", "c.png"));
        picture.findViewById(R.id.mImg_error).performClick();
        assertFalse(picture.isShowing());
        picture = popup(message("m3", "3", "c.png"));
        picture.findViewById(R.id.mImg_content).performClick();
        details("m3", main);
    }

    @Test
    public void onResumeAsksForUsageAccessThenAccessibilityThenOffersTheBrowserUpdate() throws Exception {
        server.add("updates", "{packageName:'com.ixvatec.browser',newVersionCode:2,newVersionName:'1.1',updateType:1,apkUrl:'"
                + download("browser") + "'}");
        MmkvUtils.getInstance().putString("activated", "true");
        usageAccess(AppOpsManager.MODE_IGNORED);
        accessibility(false);
        MainActivity main = open();
        assertEquals("此应用必须开启访问其他应用的权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started(main).getAction());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        screen.pause().resume();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请激活熊猫守望孩子无障碍功能", shadowOf(ask).getMessage().toString());
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started(main).getAction());

        accessibility(true);
        screen.pause().resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() != null);
        android.app.AlertDialog install = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请您点击确定，安装熊猫浏览器", shadowOf(install).getMessage().toString());
        install.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(main.isFinishing());
    }

    @Test
    public void xiaomiInstallsTheNewerShortcutApp() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        server.add("updates", "{packageName:'com.cyrinia.shortwechat',newVersionCode:3,newVersionName:'1.3',updateType:1,apkUrl:'"
                + download("shortwechat") + "'}");
        open();
        Intent installer = nextStarted(); // no newer shortqq: only the one install
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().getPath().endsWith("/com.cyrinia.shortwechat0.apk"));
    }

    @Test
    public void huaweiAsksForDeviceAdminThenTheLauncher() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
        MmkvUtils.getInstance().putString("activated", "true");
        MainActivity main = open();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请激活熊猫守望设备管理器", shadowOf(ask).getMessage().toString());
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, started(main).getAction());

        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, MyDeviceAdminReceiver.class));
        accessibility(true);
        screen.pause().resume();
        android.app.AlertDialog launcher = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请您点击确定，安装熊猫桌面", shadowOf(launcher).getMessage().toString());
        launcher.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        assertTrue(main.isFinishing());
    }

    @After
    public void close() throws Exception {
        screen.pause().stop().destroy();
        if (files != null) {
            files.stop(0);
        }
        bus.dispose();
        bg(() -> {
            strategy.deleteAllSensitive();
            strategy.clearSystemMessage();
            return null;
        });
    }

    // ---- helpers ----

    /** A download host serving one apk; the download service is bound once per process (maybe by an earlier screen). */
    String download(String name) throws IOException {
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/" + name + ".apk", ex -> {
            ex.sendResponseHeaders(200, name.length());
            ex.getResponseBody().write(name.getBytes());
            ex.close();
        });
        files.start();
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloadService.SeparateProcessService downloads = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, downloads.getClass()), downloads.onBind(new Intent()));
        }
        return "http://" + files.getAddress().getAddress().getHostAddress() + ":" + files.getAddress().getPort() + "/" + name + ".apk";
    }

    Intent nextStarted() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    MainActivity open() {
        ARouter.getInstance().build("/main/Main").navigation(); // as the permission guide does
        Intent intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return screen.get();
    }

    SystemMessageDb message(String id, String way, String pictures) throws Exception {
        SystemMessageDb db = new SystemMessageDb(0, id, "开学通知", way, "2024-09-01", "", "notice", "#F26A2D", "1",
                pictures, "九月一日开学", "", "", "", "0", "0", "0", 0L);
        bg(() -> {
            strategy.insertSystemMessage(db);
            return null;
        });
        return db;
    }

    /** The message arrives on the bus (as the push receiver posts it); the popup it brings. */
    static Dialog popup(SystemMessageDb db) {
        RxBus.getDefault().post(new _SystemMessage(db));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    void details(String id, MainActivity main) throws Exception {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent intent = started(main);
        assertEquals(MessageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("messageId"));
        assertEquals("1", bg(() -> strategy.querySystemMessageByMessageId(id)).isRead);
    }

    static Intent started(MainActivity main) {
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not added");
    }

    void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    void accessibility(boolean on) {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, on ? 1 : 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.cyrinia.module_permission.service.PermissionGuardService");
    }

    static void waitFor(BooleanSupplier condition) {
        TestThreads.waitFor(20000, condition);
    }
}
