package com.cyrinia.module_setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.module_setting.ui.activity.FingerpintAndFaceSettingsActivity;
import com.cyrinia.module_setting.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings hub that the launcher's "设置" entry routes to: each row opens its system screen. */
@RunWith(RobolectricTestRunner.class) // Robolectric's default screen, 320×470 dp: the lower rows are reached by scrolling
public class SettingJobsTest {
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<SettingActivity> screen;

    @Test
    public void eachRowOpensItsSystemSettingsScreen() {
        SettingActivity setting = open();
        assertEquals(Arrays.asList(Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
                Settings.ACTION_DATA_ROAMING_SETTINGS), clickAll(setting, R.id.rv_net));
        assertEquals(Arrays.asList("android.settings.NOTIFICATION_SETTINGS", Settings.ACTION_DISPLAY_SETTINGS,
                Settings.ACTION_SOUND_SETTINGS), clickAll(setting, R.id.rv_show));
        // 安全 and 指纹、面部与密码 have no screen on other brands
        assertEquals(Arrays.asList(Settings.ACTION_ACCESSIBILITY_SETTINGS, Settings.ACTION_INPUT_METHOD_SETTINGS,
                null, null, Settings.ACTION_DEVICE_INFO_SETTINGS), clickAll(setting, R.id.rv_safe));
    }

    @Test
    public void huaweiFingerprintRowGoesThroughTheOwnScreenAndVivoNetworkToThePhoneApp() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HUAWEI");
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
        SettingActivity setting = open();
        List<String> safe = clickAll(setting, R.id.rv_safe);
        assertEquals("com.android.settings.Settings$InputMethodAndLanguageSettingsHomeActivity", safe.get(1));
        assertEquals("com.android.settings.Settings$SecurityDashboardActivity", safe.get(2));
        assertEquals(FingerpintAndFaceSettingsActivity.class.getName(), safe.get(3));
        Robolectric.buildActivity(FingerpintAndFaceSettingsActivity.class).setup();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("com.android.phone.MobileNetworkSettings", clickAll(setting, R.id.rv_net).get(2));
    }

    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    SettingActivity open() {
        ARouter.getInstance().build("/setting/Setting").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        return screen.get();
    }

    /** Taps each row of the list; per row the action (or class) of the screen it started, or null. */
    static List<String> clickAll(SettingActivity setting, int list) {
        RecyclerView rows = setting.findViewById(list);
        List<String> started = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(setting).getNextStartedActivity();
            started.add(next == null ? null : next.getAction() != null ? next.getAction() : next.getComponent().getClassName());
        }
        return started;
    }
}
