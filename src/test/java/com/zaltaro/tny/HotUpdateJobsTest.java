package com.zaltaro.tny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zaltaro.tny.util.CrashReporter;
import com.zaltaro.update.UpdateServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The hot-update runtime as AppApplication hands it its lifecycle, against the update-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HotUpdateJobsTest {
    Application app;
    UpdateServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new UpdateServer("update.test");
        app.getSharedPreferences("excl_lb_domain", Context.MODE_MULTI_PROCESS).edit().putString("spareDomain", "update.test").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updateCheckListsTheNewerReleasesForThisDevice() {
        server.addRelease("main", 3, true, "9e107d9d372bb6826bd81d3542a419d6", 2048);
        server.addRelease("comp", 2, false, "e4d909c290d0fb1ca068ffaddf22cbd0", 4096);
        app.getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS).edit().remove("uid").commit();

        List<UpdateInfo> updates = UpdateManager.getInstance().queryUpdateInfo();

        assertEquals(2, updates.size());
        UpdateInfo main = updates.get(0);
        assertEquals(Arrays.asList("main", true, "http://game.update.test/res/main_3.zip", "3", "2048", "9e107d9d372bb6826bd81d3542a419d6"),
                Arrays.asList(main.type, main.flag, main.source, main.vcode, main.vsize, main.vmd5));
        assertFalse(updates.get(1).flag);
        String uid = app.getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS).getString("uid", null);
        Map<String, String> asked = server.checks().get(0);
        assertEquals(uid, asked.get("uid"));
        assertEquals(Arrays.asList("1012", "31002", "30", "com.ixvatec.student", "-1"),
                Arrays.asList(asked.get("sdkver"), asked.get("chid"), asked.get("type"), asked.get("pkg"), asked.get("mainver")));
        assertTrue(app.getSharedPreferences("platform", Context.MODE_MULTI_PROCESS).getLong("update_check_time", 0) > 0);
    }

    @Test
    public void nothingNewerClearsTheStoredUpdateInfo() {
        app.getSharedPreferences("updateInfo", Context.MODE_PRIVATE).edit().putString("updateInfo", "old").commit();
        assertTrue(UpdateManager.getInstance().queryUpdateInfo().isEmpty());
        assertEquals("", app.getSharedPreferences("updateInfo", Context.MODE_PRIVATE).getString("updateInfo", null));
    }

    @Test
    public void versionsComeFromTheFilesAndTheHigherComponentVersionWins() throws Exception {
        File cache = new File(app.getApplicationInfo().dataDir, ".platformcache");
        cache.mkdirs();
        File vm = new File(cache, "vm.apk");
        Files.write(vm.toPath(), new byte[]{1});
        PackageInfo comp = new PackageInfo();
        comp.packageName = "com.zaltaro.vm";
        comp.versionCode = 7;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(vm.getPath(), comp);
        File res = new File(app.getApplicationInfo().dataDir, "game_res");
        res.mkdirs();
        Files.write(new File(res, "compVersion").toPath(), "5".getBytes());
        Files.write(new File(cache, "main.jar").toPath(), new byte[]{1});
        Files.write(new File(res, "verinfo.cfg").toPath(), "<cfg><main version=\"12\"/></cfg>".getBytes());

        GamdatilBuildts sdk = GamdatilBuildts.getIntance();
        assertEquals("7", sdk.getCurrentCompVersion());
        assertEquals("7", new String(Files.readAllBytes(new File(res, "compVersion").toPath()), StandardCharsets.UTF_8));
        assertEquals("12", sdk.getCurrentMainVersion());
        assertEquals(1, sdk.getExpVersion());
        assertEquals("1012", GamdatilBuildts.getVersionName(app));
    }

    @Test
    public void appStartHandsOverContextCrashHandlerAndStopsTheUpdateProcess() {
        app.getSharedPreferences("platform", Context.MODE_MULTI_PROCESS).edit().putString("update_info", "3").commit();
        ActivityManager.RunningAppProcessInfo lebian = new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":lebian", 4242, null);
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(self, lebian));

        KXQdapplicationLike.getInstance().onCreate(app); // as AppApplication.onCreate does

        assertTrue(KXQdapplicationLike.isAppProcess());
        assertTrue(ShadowProcess.wasKilled(4242));
        assertEquals("2", app.getSharedPreferences("platform", Context.MODE_MULTI_PROCESS).getString("update_info", null));
        assertSame(CrashReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertSame(app, GamdatilBuildts.getIntance().getContext()); // from attachBaseContext at the start
        assertSame(app, UpdateManager.getInstance().context);
    }

    @Test
    public void crashOfARunningAppIsReportedAndCounted() throws Exception {
        File apk = new File(app.getFilesDir(), "game.apk");
        Files.write(apk.toPath(), new byte[]{1});
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.versionName = "2.1";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), game);
        SharedPreferences gameInfo = app.getSharedPreferences("gameInfo", Context.MODE_MULTI_PROCESS);
        gameInfo.edit().putString("currentGamePath", apk.getPath()).putString("currentGameId", "g1").commit();

        // a crash on another test's thread may have been handled already: a real process dies with its first
        ReflectionHelpers.setStaticField(CrashReporter.class, "handlingCrash", false);
        CrashReporter.getInstance().uncaughtException(Thread.currentThread(), new SecurityException("no permission"));

        assertFalse(gameInfo.contains("currentGamePath") || gameInfo.contains("currentGameId"));
        assertEquals(101, app.getSharedPreferences("platform_apps", Context.MODE_MULTI_PROCESS).getInt("com.example.game/2.1", -1));
        assertEquals(1, app.getSharedPreferences("platform_apps_count", Context.MODE_MULTI_PROCESS).getInt("com.example.game/2.1", 0));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent state = sent.get(sent.size() - 1);
        assertEquals("com.ixvatec.student.action.appstate", state.getAction());
        assertEquals(Arrays.asList(apk.getPath(), 2, 101, "no permission"), Arrays.asList(state.getStringExtra("apk"),
                state.getIntExtra("state", 0), state.getIntExtra("error", 0), state.getStringExtra("msg")));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
