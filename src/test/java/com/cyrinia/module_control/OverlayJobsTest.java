package com.cyrinia.module_control;

import static com.cyrinia.library_base.TestThreads.idle;
import static com.cyrinia.module_control.ControlHost.click;
import static com.cyrinia.module_control.ControlHost.started;
import static com.cyrinia.module_control.ControlHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrinia.library_base.base.Constant;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.module_control.service.LockTipSerivce;
import com.cyrinia.module_control.service.MessageDialogService;
import com.cyrinia.module_control.service.ToastService;
import com.cyrinia.module_control.ui.activity.EyeDialogActivity;
import com.cyrinia.module_control.ui.activity.JumpActivity;
import com.cyrinia.module_control.ui.activity.OnePixelActivity;
import com.cyrinia.module_control.ui.activity.ScreenOffOnePixelActivity;
import com.cyrinia.module_control.ui.fragment.ControlFragment;
import com.cyrinia.module_control.ui.viewmodel.ControlViewModel;
import com.cyrinia.module_setting.ui.activity.SettingActivity;
import com.cyrinia.module_user.ui.activity.ApplyForTimeActivity;
import com.cyrinia.module_user.ui.activity.MessageActivity;
import com.fenrelix.ssbox.host.SandboxHostProvider;
import com.fenrelix.ssbox.sdk.InstallListener;
import com.fenrelix.ssbox.sdk.PolicyUris;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.zip.ZipOutputStream;

import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The lock screen, the message overlays and toasts, and the module's screens. */
@RunWith(RobolectricTestRunner.class)
public class OverlayJobsTest {
    ControlHost host;

    @Before
    public void setUp() throws Exception {
        host = new ControlHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void lockScreenShowsTheDayTheReasonAndTheWayOut() {
        LockTipSerivce service = host.start(LockTipSerivce.class, lock("1", "2026-01-01 18:00:00"));
        View overlay = ReflectionHelpers.getField(service, "mLockscreenView");
        assertTrue(overlay.isAttachedToWindow());
        assertTrue(Constant.isLocked);
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date()), text(overlay, R.id.tv_time));
        assertTrue(text(overlay, R.id.tv_date).matches(new SimpleDateFormat("MM月dd日").format(new Date()) + "星期[一二三四五六日]"));
        assertTrue(text(overlay, R.id.tv_calendar).matches("[甲乙丙丁戊己庚辛壬癸][子丑寅卯辰巳午未申酉戌亥]年\\S+"));
        assertEquals("当前为锁屏模式\n2026-01-01 18:00:00自动解锁", text(overlay, R.id.tv_unlock));
        RecyclerView menu = overlay.findViewById(R.id.rv_app_menu);
        assertEquals(4, menu.getAdapter().getItemCount());

        click(overlay.findViewById(R.id.tv_unlock));
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.cl_apply).getVisibility());
        click(overlay.findViewById(R.id.bt_confirm));
        assertEquals(View.GONE, overlay.findViewById(R.id.cl_apply).getVisibility());
        click(overlay.findViewById(R.id.iv_apply));
        assertTrue(shadowOf(service).isStoppedBySelf());
        started(ApplyForTimeActivity.class);

        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 400);
        click(menu.getChildAt(0));
        assertEquals(Intent.ACTION_DIAL, shadowOf(host.app).getNextStartedActivity().getAction());
        host.services.remove(0).destroy();
        assertFalse(overlay.isAttachedToWindow());
        assertFalse(Constant.isLocked);
    }

    @Test
    public void lockTextFollowsTheLockType() {
        assertEquals("今日时限使用完毕\n解锁时间:次日08:00", unlockText("3", "08:00"));
        assertEquals("当前时段不可用", unlockText("4", "手机不可用！"));
        assertEquals("当前时段不可用\n2026-01-01 18:00:00自动解锁", unlockText("4", "2026-01-01 18:00:00"));
        assertEquals("当前为护眼模式\n5分钟后自动解锁", unlockText("5", ""));
        assertEquals("当前为锁屏模式", unlockText("2", ""));
    }

    @Test
    public void messageOverlaysAndToasts() {
        host.start(MessageDialogService.class, new Intent());
        host.start(ToastService.class, new Intent());
        host.post("updateMessage", "早点休息");
        View message = overlayOf(MessageDialogService.class);
        assertEquals("家长消息", text(message, R.id.tv_message_type));
        assertEquals("早点休息", text(message, R.id.tv_message_content));
        click(message.findViewById(R.id.tv_more));
        assertFalse(message.isAttachedToWindow());
        waitFor(() -> ReflectionHelpers.getField(host.services.get(0).get(), "mLockscreenView") == null);
        started(MessageActivity.class);

        host.post("onekeyStrategy", "{enable:1,controlMode:2}");
        View oneKey = overlayOf(MessageDialogService.class);
        assertEquals("一键管控", text(oneKey, R.id.tv_message_type));
        assertEquals("即将进入学习模式", text(oneKey, R.id.tv_message_content));
        host.tick(3);
        waitFor(() -> !oneKey.isAttachedToWindow());

        host.post("updateDelayMessage", "同意延时10分钟");
        View delay = overlayOf(MessageDialogService.class);
        assertEquals("延迟结果", text(delay, R.id.tv_message_type));
        click(delay.findViewById(R.id.close));
        assertFalse(delay.isAttachedToWindow());

        host.post("toast", "游戏类应用已使用51分钟,剩余10分钟可用");
        idle();
        assertEquals("游戏类应用已使用51分钟,剩余10分钟可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerMessageKeepsItsOwnTimeOnScreen() throws Exception {
        host.start(MessageDialogService.class, new Intent());
        host.post("updateDelayMessage", "同意延时10分钟");
        overlayOf(MessageDialogService.class);
        host.tick(2);
        host.post("updateMessage", "早点休息");
        waitFor(() -> "早点休息".equals(text(overlayOf(MessageDialogService.class), R.id.tv_message_content)));
        View newer = overlayOf(MessageDialogService.class);
        host.tick(2); // the older message's 3 s are over, the newer one's 5 s are not
        Thread.sleep(300);
        idle();
        assertTrue(newer.isAttachedToWindow());
        host.tick(3);
        waitFor(() -> !newer.isAttachedToWindow());
    }

    @Test
    public void eyeRestCountsDownThenAsksForTheRestLock() {
        MmkvUtils.getInstance().putInt("huyanenable", 0);
        ActivityController<EyeDialogActivity> eye = Robolectric.buildActivity(EyeDialogActivity.class, rest("1")).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("9S后自动锁屏", text(dialog.findViewById(R.id.tv_count_down)));
        long before = System.currentTimeMillis();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        MessageData lock = host.events(MessageData.class).stream().filter(m -> "lock".equals(m.getType())).findFirst().get();
        long until = Long.parseLong(lock.getContent());
        assertTrue(until >= before + 300000 && until <= System.currentTimeMillis() + 300000);
        assertTrue(eye.get().isFinishing());
        eye.destroy();
    }

    @Test
    public void eyeRestDelayIsOfferedOnceWhenThePolicySaysSo() {
        MmkvUtils.getInstance().putInt("huyanenable", 0);
        ActivityController<EyeDialogActivity> first = Robolectric.buildActivity(EyeDialogActivity.class, rest("2")).setup();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delay));
        assertTrue(host.posted("delay"));
        assertTrue(first.get().isFinishing());
        assertEquals(1, MmkvUtils.getInstance().getInt("huyanenable"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(host.posted("lock"));
        ActivityController<EyeDialogActivity> second = Robolectric.buildActivity(EyeDialogActivity.class, rest("2")).setup();
        assertEquals(View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.delay).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        first.destroy();
        second.destroy();
    }

    @Test
    public void jumpStartsAnAllowedSandboxedAppOrTheSettingsHub() throws Exception {
        Robolectric.setupContentProvider(SandboxHostProvider.class, PolicyUris.AUTHORITY);
        sandboxed("com.game", true, true);
        jump("com.game", "4");
        waitFor(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        assertEquals("com.game", shadowOf(host.app).getNextStartedActivity().getComponent().getPackageName());
        sandboxed("com.reader", false, true); // only in the sandbox
        jump("com.reader", "4");
        waitFor(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        assertEquals("com.reader", shadowOf(host.app).getNextStartedActivity().getPackage());
        sandboxed("com.maps", true, false); // only on the device: cloned at the first tap, started at the next
        jump("com.maps", "4");
        waitFor(() -> SSBoxSdk.getInstance().getInstalledPackages().containsKey("com.maps"));
        jump("com.maps", "4");
        waitFor(() -> shadowOf(host.app).peekNextStartedActivity() != null);
        assertEquals("com.maps", shadowOf(host.app).getNextStartedActivity().getComponent().getPackageName());

        host.app("com.game", "5", 0);
        host.appRule("5", 0, null, null, null);
        jump("com.game", "4");
        waitFor(() -> "当前不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(host.app).getNextStartedActivity());

        assertTrue(jump("com.ixvatec.launcher", "3").isFinishing());
        started(SettingActivity.class);
    }

    @Test
    public void onePixelScreensAndTheControlPage() {
        OnePixelActivity pixel = Robolectric.buildActivity(OnePixelActivity.class, new Intent().putExtra("action", "home")).setup().get();
        assertOnePixel(pixel);
        waitFor(pixel::isFinishing);
        ScreenOffOnePixelActivity screenOff = Robolectric.buildActivity(ScreenOffOnePixelActivity.class).setup().get();
        assertOnePixel(screenOff);
        assertFalse(screenOff.isFinishing());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ControlFragment page = new ControlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ControlViewModel model = ReflectionHelpers.getField(page, "viewModel");
        assertEquals(model, ((com.cyrinia.module_control.databinding.FragmentControlBinding) ReflectionHelpers.getField(page, "binding")).getViewModel());
    }

    // ---- helpers ----

    static Intent lock(String type, String unlockTime) {
        return new Intent().putExtra("lockType", type).putExtra("unLockTime", unlockTime);
    }

    String unlockText(String type, String unlockTime) {
        LockTipSerivce service = host.start(LockTipSerivce.class, lock(type, unlockTime));
        String text = text(ReflectionHelpers.getField(service, "mLockscreenView"), R.id.tv_unlock);
        host.services.remove(0).destroy();
        return text;
    }

    View overlayOf(Class<?> service) {
        waitFor(() -> {
            View view = ReflectionHelpers.getField(host.services.get(0).get(), "mLockscreenView");
            return view != null && view.isAttachedToWindow();
        });
        return ReflectionHelpers.getField(host.services.get(0).get(), "mLockscreenView");
    }

    static Intent rest(String enable) {
        return new Intent().putExtra("action", "rest").putExtra("enable", enable);
    }

    Activity jump(String pkg, String appType) {
        return Robolectric.buildActivity(JumpActivity.class, new Intent().putExtra("package", pkg).putExtra("appType", appType)).setup().get();
    }

    /** An app installed on the device (a 64-bit one with its launcher screen), or installed into the sandbox from its APK, or both. */
    void sandboxed(String pkg, boolean onDevice, boolean inSandbox) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        String apk = host.app.getFilesDir() + "/" + pkg + ".apk";
        if (onDevice) {
            new ZipOutputStream(new FileOutputStream(apk)).close(); // no native code: a 64-bit sandbox takes it
            info.applicationInfo.sourceDir = apk;
            info.applicationInfo.nativeLibraryDir = "/data/app/" + pkg + "/lib/arm64";
            shadowOf(host.app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        if (!inSandbox) {
            return;
        }
        shadowOf(host.app.getPackageManager()).setPackageArchiveInfo(apk, info);
        SSBoxSdk.getInstance().install(apk, new InstallListener() {
            @Override
            public void onInstallCompleted(String packageName, String path, int code) {
            }

            @Override
            public void onUnInstallCompleted(String packageName, int code) {
            }
        });
        idle();
    }

    static void assertOnePixel(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        assertEquals(1, params.width);
        assertEquals(1, params.height);
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
