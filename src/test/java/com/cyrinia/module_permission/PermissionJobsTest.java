package com.cyrinia.module_permission;

import static com.cyrinia.library_base.TestThreads.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.TestThreads;
import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;
import com.cyrinia.module_main.ui.MainActivity;
import com.cyrinia.module_permission.service.PermissionGuardService;
import com.cyrinia.module_permission.ui.activity.AccessibilityActivity;
import com.cyrinia.module_permission.ui.activity.AutoJumpActivity;
import com.cyrinia.module_permission.ui.activity.AutoSettingActivity;
import com.cyrinia.module_permission.ui.activity.OverlayActivity;
import com.cyrinia.module_permission.ui.activity.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The permission guide that activation leads to: overlay, auto-start, accessibility, then the grants. */
@RunWith(RobolectricTestRunner.class)
public class PermissionJobsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<?>> screens = new ArrayList<>();
    ServiceController<PermissionGuardService> guard;

    @Test
    public void guideScreensThenTheGuardServiceGrantsWhatIsLeft() {
        ARouter.getInstance().build("/permission/Overlay").navigation(); // as activation does
        ActivityController<OverlayActivity> overlay = next(OverlayActivity.class);
        overlay.get().findViewById(R.id.bt_setting).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        overlay.pause().resume();
        next(AutoSettingActivity.class).get().findViewById(R.id.bt_setting).performClick();
        AutoJumpActivity jump = next(AutoJumpActivity.class).get();
        Intent autoStart = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, autoStart.getAction()); // no maker's manager here
        shadowOf(jump).receiveResult(autoStart, Activity.RESULT_OK, null);
        ActivityController<AccessibilityActivity> a11y = next(AccessibilityActivity.class);
        a11y.get().findViewById(R.id.bt_setting).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().getAction());

        // the user turns the service on; device admin and notifications are already granted, usage access not
        usageAccess(AppOpsManager.MODE_IGNORED);
        guard = Robolectric.buildService(PermissionGuardService.class).create();
        ReflectionHelpers.callInstanceMethod(guard.get(), "onServiceConnected");
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, MyDeviceAdminReceiver.class));
        a11y.pause().resume();
        PermissionActivity guide = next(PermissionActivity.class).get();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStarted().getAction());
        RecyclerView rows = guide.findViewById(R.id.rv_permission_list);
        idle();
        assertEquals("查看使用情况", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_permission_name)).getText().toString());

        // the usage access list: the app is further down, then its switch
        AccessibilityNodeInfo list = node(null, true);
        shadowOf(list).setOnPerformActionListener((action, args) -> {
            node(list, false).setText(app.getApplicationInfo().loadLabel(app.getPackageManager()));
            return true;
        });
        show(list);
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, (int) shadowOf(list).getPerformedActions().get(0));
        show(list);
        AccessibilityNodeInfo page = node(null, false);
        AccessibilityNodeInfo toggle = node(page, false);
        toggle.setText("允许查看使用情况");
        shadowOf(toggle).setOnPerformActionListener((action, args) -> usageAccess(AppOpsManager.MODE_ALLOWED));
        show(page);
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
        screens.get(screens.size() - 1).pause().resume();
        waitFor(() -> "true".equals(MmkvUtils.getInstance().getString("permission_is_set")));
        idle(); // the rows show the final state
        assertEquals(shadowOf(app.getResources().getDrawable(R.mipmap.permission_right, null)).getCreatedFromResId(),
                shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.iv_permission_check)).getDrawable()).getCreatedFromResId());
        guide.findViewById(R.id.btn_start_guard).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp") // a 10" tablet
    public void tabletGoesThroughFiveSettingsScreensByHand() {
        ActivityController<PermissionActivity> turned = Robolectric.buildActivity(PermissionActivity.class).setup();
        Object guideModel = ReflectionHelpers.getField(turned.get(), "viewModel");
        PermissionActivity guide = turned.recreate().get(); // the screen turned: the guide's model stays
        assertSame(guideModel, ReflectionHelpers.getField(guide, "viewModel"));
        idle();
        String[] screens = {Settings.ACTION_APP_NOTIFICATION_SETTINGS, Settings.ACTION_USAGE_ACCESS_SETTINGS,
                DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, Settings.ACTION_SETTINGS, Settings.ACTION_SETTINGS};
        for (String action : screens) {
            guide.findViewById(R.id.btn_start_guard).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(guide).getNextStartedActivityForResult();
            assertEquals(action, opened.intent.getAction());
            assertEquals(0, opened.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK); // a new task answers "cancelled" at once
            shadowOf(guide).receiveResult(opened.intent, Activity.RESULT_OK, null);
        }
        idle();
        RecyclerView rows = guide.findViewById(R.id.rv_permission_list);
        assertEquals(5, rows.getChildCount());
        assertEquals(shadowOf(app.getResources().getDrawable(R.mipmap.permission_right, null)).getCreatedFromResId(),
                shadowOf(((ImageView) rows.getChildAt(4).findViewById(R.id.iv_permission_check)).getDrawable()).getCreatedFromResId());
        guide.findViewById(R.id.btn_start_guard).performClick();
        assertEquals("true", MmkvUtils.getInstance().getString("permission_is_set"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (guard != null) {
            guard.get().onUnbind(new Intent());
            guard.destroy();
        }
    }

    boolean usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
        return true;
    }

    /** A window of the settings app: a node under parent (or a root); scrollable or clickable. */
    static AccessibilityNodeInfo node(AccessibilityNodeInfo parent, boolean scrollable) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setScrollable(scrollable);
        node.setClickable(!scrollable);
        if (parent != null) {
            shadowOf(parent).addChild(node);
        }
        return node;
    }

    /** The settings app shows the window: the service hears of it. */
    void show(AccessibilityNodeInfo root) {
        shadowOf(guard.get()).setRootInActiveWindow(root);
        guard.get().onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        idle();
    }

    Intent nextStarted() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    static void waitFor(BooleanSupplier condition) {
        TestThreads.waitFor(10000, condition);
    }
}
