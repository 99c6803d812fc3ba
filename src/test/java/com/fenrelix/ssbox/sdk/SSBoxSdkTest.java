package com.fenrelix.ssbox.sdk;

import static com.cyrinia.library_base.TestThreads.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.fenrelix.ssbox.host.SandboxHostProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVMRuntime;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SSBoxSdkTest {
  Application app;
  SSBoxSdk sdk;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(SandboxHostProvider.class, PolicyUris.AUTHORITY);
    sdk = SSBoxSdk.getInstance(); // AppApplication has run sdkInit
  }

  @Test
  public void installUpdateAndUninstallThroughTheHost() {
    String apk = archive("wechat.apk", "com.tencent.mm", "WeChat");
    final String[] result = new String[2];
    sdk.install(apk, listener(result, 0));
    idle();
    assertEquals("com.tencent.mm|" + apk + "|1", result[0]);
    assertEquals("WeChat", sdk.getInstalledPackages().get("com.tencent.mm"));

    String newer = archive("wechat2.apk", "com.tencent.mm", "WeChat 8");
    sdk.update(newer, listener(result, 1)); // the newest listener takes the host's answers
    idle();
    assertEquals("com.tencent.mm|" + newer + "|1", result[1]);
    assertEquals("WeChat 8", sdk.getInstalledPackages().get("com.tencent.mm"));

    assertTrue(sdk.unInstall("com.tencent.mm"));
    assertFalse(sdk.getInstalledPackages().containsKey("com.tencent.mm"));
    assertFalse(sdk.unInstall("com.tencent.mm"));
  }

  @Test
  public void cachedAppGivesLabelVersionIconAndStarts() {
    ShadowVMRuntime.setIs64Bit(true);
    PackageInfo qq = hostPackage("com.tencent.mobileqq", "/data/app/qq/lib/arm64");
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = qq.packageName;
    launcher.activityInfo.name = "com.tencent.mobileqq.activity.SplashActivity";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(qq.packageName), launcher);

    assertTrue(sdk.makeAppCache(qq.packageName));
    assertTrue(sdk.getCachedAppList().contains(qq.packageName));
    assertEquals("QQ", sdk.getPackageLabel(qq.packageName));
    assertEquals(5, sdk.getAppVersionCode(qq.packageName));
    assertEquals("5.0", sdk.getAppVersionName(qq.packageName));
    assertNotNull(sdk.loadIcon(qq.packageName));
    assertTrue(sdk.startApp(qq.packageName));
    assertEquals(launcher.activityInfo.name, shadowOf(app).getNextStartedActivity().getComponent().getClassName());

    final String[] result = new String[1];
    sdk.unInstallApp(qq.packageName, true, listener(result, 0)); // leaves the engine as it was for later tests
    assertFalse(sdk.getCachedAppList().contains(qq.packageName));
    assertEquals("com.tencent.mobileqq|1", result[0]);
  }

  @Test
  public void cacheRefusesAnAppOfOtherBitnessAndUnknownAppsHaveNoLabelOrVersion() {
    ShadowVMRuntime.setIs64Bit(false);
    PackageInfo game = hostPackage("com.example.game64", "/data/app/game/lib/arm64");
    assertFalse(sdk.makeAppCache(game.packageName));
    assertEquals("该软件是64位的，本应用暂不支持", ShadowToast.getTextOfLatestToast());
    assertFalse(sdk.getCachedAppList().contains(game.packageName));

    assertEquals("", sdk.getPackageLabel("com.example.none"));
    try {
      sdk.getAppVersionCode("com.example.none"); // the caller counts this as version 0
      fail();
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void policiesAndWatermarkAreKeptPerPackage() {
    assertTrue(sdk.setCameraPolicy(true, "com.tencent.mm"));
    assertTrue(sdk.setScreenshotPolicy(true, "com.tencent.mm"));
    assertTrue(sdk.setClipboardPolicy(false, "com.tencent.mm"));
    assertTrue(sdk.getCameraDisabled("com.tencent.mm"));
    assertTrue(sdk.getScreenshotDisabled("com.tencent.mm"));
    assertFalse(sdk.getClipboardDisabled("com.tencent.mm"));
    assertFalse(sdk.getCameraDisabled("com.tencent.mobileqq"));

    assertTrue(sdk.setWatermarkPolicy(true, "com.tencent.mm"));
    assertTrue(sdk.setWatermarkConfig(Arrays.asList("小明", "2026-12-15"), 0xff888888, 0.3f, "com.tencent.mm"));
    assertTrue(sdk.getWatermarkEnabled("com.tencent.mm"));
    Map<String, Object> watermark = sdk.getWatermarkConfig("com.tencent.mm");
    assertEquals(Arrays.asList("小明", "2026-12-15"), watermark.get("text"));
    assertEquals(0xff888888, watermark.get("color"));
    assertEquals(0.3f, (Float) watermark.get("alpha"), 0.001f);

    sdk.setWeChatUIStatus(new int[]{0, 0, 1, 2, 0, 3});
    assertEquals("001203", sdk.getWeChatUIStatus());
    try {
      sdk.setSyncPolicy("com.tencent.mm", 0);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  String archive(String name, String packageName, String label) {
    String apk = app.getFilesDir() + "/" + name;
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk, info);
    return apk;
  }

  PackageInfo hostPackage(String packageName, String nativeLibraryDir) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.versionCode = 5;
    info.versionName = "5.0";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = "QQ";
    info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
    info.applicationInfo.nativeLibraryDir = nativeLibraryDir;
    shadowOf(app.getPackageManager()).installPackage(info);
    return info;
  }

  static InstallListener listener(final String[] result, final int slot) {
    return new InstallListener() {
      @Override
      public void onInstallCompleted(String packageName, String apkPath, int code) {
        result[slot] = packageName + "|" + apkPath + "|" + code;
      }

      @Override
      public void onUnInstallCompleted(String packageName, int code) {
        result[slot] = packageName + "|" + code;
      }
    };
  }
}
