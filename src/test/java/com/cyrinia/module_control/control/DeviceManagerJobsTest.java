package com.cyrinia.module_control.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.os.UserManager;

import androidx.core.content.FileProvider;

import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/** DeviceManager's calls as login, main and the services make them; Robolectric's policy and package managers are the device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerJobsTest {
    Application app;
    DevicePolicyManager dpm;
    ComponentName admin;
    List<String> kept;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dpm = app.getSystemService(DevicePolicyManager.class);
        admin = new ComponentName(app, MyDeviceAdminReceiver.class);
        kept = Arrays.asList(app.getPackageName(), "com.evvevel.emmhelp", "com.ixvatec.launcher");
        for (String pkg : new String[]{"com.evvevel.emmhelp", "com.ixvatec.launcher", "com.vivo.browser"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // FileProvider keeps its roots across tests, each test has its own storage
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void activatedDeviceOwnerIsLockedDownThenClearPermissionReleasesIt() throws Exception {
        // provisioning reads the admin receiver and its policies from the manifest, then makes it device owner
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0);
        DeviceAdminInfo info = new DeviceAdminInfo(app, receiver);
        assertEquals(admin, info.getComponent());
        assertTrue(info.usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));
        shadowOf(dpm).setDeviceOwner(admin);
        MmkvUtils.getInstance().putString("activated", "true");

        DeviceManager.getSingleton().setPermission();
        for (String pkg : kept) {
            assertTrue(pkg, dpm.isUninstallBlocked(admin, pkg));
        }
        assertTrue(restricted(UserManager.DISALLOW_FACTORY_RESET));
        assertTrue(hidden("com.vivo.browser"));
        assertTrue(dpm.isDeviceOwnerApp(app.getPackageName()));
        assertTrue(dpm.isAdminActive(admin));

        DeviceManager.getSingleton().clearPermission();
        for (String pkg : kept) {
            assertFalse(pkg, dpm.isUninstallBlocked(null, pkg));
        }
        assertFalse(restricted(UserManager.DISALLOW_FACTORY_RESET));
        assertFalse(hidden("com.vivo.browser"));
        assertFalse(dpm.isAdminActive(admin)); // (Robolectric's DevicePolicyManager does not carry out clearDeviceOwnerApp)
    }

    @Test
    public void apkGoesToTheInstallerThroughTheFileProviderAndUninstallAsksTheUser() throws Exception {
        File apk = new File(Utils.getRootForder(), "MDM/apk/launcher.apk"); // where the welcome screen copies it
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "apk".getBytes());

        assertTrue(DeviceManager.getSingleton().install(apk.getPath(), "com.evvevel.emmhelp"));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.ixvatec.student.fileprovider/internal/MDM/apk/launcher.apk", installer.getDataString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        DeviceManager.getSingleton().deletePackage("com.tencent.mm");
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.tencent.mm", uninstall.getDataString());
    }

    @Test
    public void xiaomiWithoutTheVendorSdkKeepsNoRunningBlockList() throws Exception {
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setManufacturer("Xiaomi");
        DeviceManager.getSingleton().setDisallowedRunningApp(Arrays.asList("com.tencent.mobileqq", "com.tencent.mm"));
        assertNull(DeviceManager.getSingleton().getDisallowedRunningApp());
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void notYetAdminLeavesTheDeviceAsItIsAndAnAdminOnlyIsDroppedOnClear() {
        MmkvUtils.getInstance().putString("activated", "true");
        DeviceManager.getSingleton().setPermission(); // neither admin nor owner: each step only logs
        assertUntouched();

        shadowOf(dpm).setActiveAdmin(admin); // the user made the app an admin, it is not device owner
        DeviceManager.getSingleton().setPermission();
        assertUntouched();
        assertTrue(dpm.isAdminActive(admin));
        DeviceManager.getSingleton().clearPermission();
        assertFalse(dpm.isAdminActive(admin));
    }

    @Test
    public void deactivatedDeviceUnblocksUninstallAndDropsTheAdminButKeepsTheResetBlock() {
        shadowOf(dpm).setDeviceOwner(admin);
        MmkvUtils.getInstance().putString("activated", "true");
        DeviceManager.getSingleton().setPermission();

        MmkvUtils.getInstance().putString("activated", "false");
        DeviceManager.getSingleton().setPermission();
        assertFalse(dpm.isUninstallBlocked(null, app.getPackageName()));
        assertFalse(dpm.isUninstallBlocked(null, "com.evvevel.emmhelp"));
        assertTrue(dpm.isUninstallBlocked(null, "com.ixvatec.launcher")); // not in the deactivation list
        assertFalse(dpm.isAdminActive(admin));
        assertTrue(restricted(UserManager.DISALLOW_FACTORY_RESET)); // only clearPermission lifts it
        assertTrue(hidden("com.vivo.browser"));
    }

    @Test
    public void apkOutsideTheProviderPathsIsReportedAsAFailedInstall() throws Exception {
        File apk = new File(app.getCacheDir(), "emmhelp.apk");
        Files.write(apk.toPath(), "apk".getBytes());
        assertFalse(DeviceManager.getSingleton().install(apk.getPath(), "com.evvevel.emmhelp"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    void assertUntouched() {
        for (String pkg : kept) {
            assertFalse(pkg, dpm.isUninstallBlocked(null, pkg));
        }
        assertFalse(restricted(UserManager.DISALLOW_FACTORY_RESET));
        assertFalse(hidden("com.vivo.browser"));
    }

    boolean restricted(String restriction) {
        return app.getSystemService(UserManager.class).hasUserRestriction(restriction);
    }

    boolean hidden(String pkg) {
        return app.getPackageManager().getApplicationHiddenSettingAsUser(pkg, Process.myUserHandle());
    }
}
