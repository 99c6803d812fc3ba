package com.cyrinia.library_base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void setting(int enabled, String services) {
        ContentResolver resolver = context.getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, enabled);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services);
    }

    @Test
    public void ownGuardServiceAndLauncherAreFoundAmongEnabledServices() {
        String own = context.getPackageName() + "/com.cyrinia.module_permission.service.PermissionGuardService";
        setting(1, "com.other/.A11y:" + own + ":com.ixvatec.launcher/.LauncherService");
        assertTrue(PermissionUtil.isAccessibilitySettingsOn(context));
        assertTrue(PermissionUtil.isAccessibilityLauncherSettingsOn(context));

        setting(0, own);
        assertFalse(PermissionUtil.isAccessibilitySettingsOn(context));

        setting(1, context.getPackageName() + "/com.cyrinia.module_permission.ui.activity.PermissionActivity");
        assertFalse(PermissionUtil.isAccessibilitySettingsOn(context));
        assertFalse(PermissionUtil.isAccessibilityLauncherSettingsOn(context));
    }
}
