package com.fenrelix.ssbox.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.fenrelix.ssbox.host.SandboxHostProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SSBoxSdkTest {

  @Test
  public void installThroughHostReportsPackageAndListsIt() {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(SandboxHostProvider.class, PolicyUris.AUTHORITY);
    String apk = app.getFilesDir() + "/wechat.apk";
    PackageInfo info = new PackageInfo();
    info.packageName = "com.tencent.mm";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    info.applicationInfo.nonLocalizedLabel = "WeChat";
    shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk, info);

    SSBoxSdk sdk = SSBoxSdk.getInstance();
    final String[] result = new String[1];
    sdk.install(apk, new InstallListener() {
      @Override
      public void onInstallCompleted(String packageName, String apkPath, int code) {
        result[0] = packageName + "|" + apkPath + "|" + code;
      }

      @Override
      public void onUnInstallCompleted(String packageName, int code) {
      }
    });
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("com.tencent.mm|" + apk + "|1", result[0]);
    assertEquals("WeChat", sdk.getInstalledPackages().get("com.tencent.mm"));
  }
}
