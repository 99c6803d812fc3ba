package com.cyrinia.module_login;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.cyrinia.library_base.TestThreads.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import cn.jpush.android.api.JPushInterface;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._Notification;
import com.cyrinia.backend.StrategyServer;
import com.cyrinia.module_login.activity.CaptureActivity;
import com.cyrinia.module_login.activity.DialogActivity;
import com.cyrinia.module_login.activity.EducationActivity;
import com.cyrinia.module_login.activity.InvitationCodeActivity;
import com.cyrinia.module_login.activity.LoginActivity;
import com.cyrinia.module_login.activity.PermitActivity;
import com.cyrinia.module_login.activity.PrivacyActivity;
import com.cyrinia.module_login.activity.WelcomeActivity;
import com.cyrinia.module_permission.ui.activity.OverlayActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The login module's jobs, each run from the launcher screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    static final String[] WELCOME_PERMISSIONS = {CAMERA, ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    static StrategyServer server;
    Application app;
    final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = StrategyServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots across tests, each test has its own storage
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        server.rows("updates").clear();
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "com.ixvatec.launcher";
        launcher.versionCode = 30;
        shadowOf(app.getPackageManager()).installPackage(launcher);
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedThenLoginFollows() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/app.apk", ex -> { // the update's download host
            ex.sendResponseHeaders(200, 11);
            ex.getResponseBody().write("new version".getBytes());
            ex.close();
        });
        files.start();
        update(89, "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk");
        // the device: FileDownloader's service binds in this process, and the launcher screen is the top task
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.getClass()), service.onBind(new Intent()));
        // made in this process, the service took the app's end of FileDownloader's message flow: give it back
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, WelcomeActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(top));

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog offer = dialogWith(R.id.mBtn_yes);
        assertEquals("当前版本：1.1.38\n最新版本：1.1.39", ((TextView) offer.findViewById(R.id.mTv_msg)).getText().toString());
        offer.findViewById(R.id.mBtn_yes).performClick();
        Dialog install = dialogWith(R.id.mBtn_ys);
        File apk = new File(MmkvUtils.getInstance().getString("NEWAPKPATH"));
        assertEquals("new version", new String(Files.readAllBytes(apk.toPath())));
        install.findViewById(R.id.mBtn_ys).performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        files.stop(0);

        install.findViewById(R.id.mBtn_cancel).performClick();
        assertArrayEquals(WELCOME_PERMISSIONS, shadowOf(welcome.get()).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(WELCOME_PERMISSIONS);
        welcome.pause().resume();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());
    }

    @Test
    public void pairingCodeCarriesTheDeviceAfterPushRegistration() throws Exception {
        LoginActivity login = toLogin(true);
        Bitmap code = ((BitmapDrawable) ((ImageView) login.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        String deviceCode = mmkv("device_code");
        JsonObject expected = new JsonObject();
        expected.addProperty("deviceCode", deviceCode);
        expected.addProperty("alias", deviceCode);
        expected.addProperty("aliPushId", mmkv("alipushid"));
        expected.addProperty("model", Build.MODEL);
        expected.addProperty("deviceFactory", Build.MANUFACTURER);
        expected.addProperty("brand", Build.BRAND);
        expected.addProperty("deviceName", Build.BRAND + "手机");
        assertEquals(expected.toString(), decode(code));
        assertEquals(32, deviceCode.length());
        assertEquals("true", mmkv("jpush_binding"));
    }

    @Test
    public void pushedActiveMessageRunsTheFamilyActivation() {
        toLogin(true);
        String device = mmkv("device_code");
        // the parent app has scanned the code: the server knows the child and its parent
        server.add("users", "{userId:'c3',deviceCode:'" + device + "',name:'小明',gender:'1',birthday:'2015-01-01',phone:'138',pictureProfile:'data:image/png;base64,QUJD'}");
        server.add("parents", "{childId:'c3',userId:'t3',name:'李老师',deviceId:'td3',relationship:'师生'}");
        server.add("parents", "{childId:'c3',userId:'p3',name:'王芳',deviceId:'pd3',relationship:'妈妈'}");
        JPushInterface.deliverMessage(app, "{\"type\":\"active\"}", null);

        assertEquals(OverlayActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(mmkv("token").startsWith("bearer "));
        assertEquals("c3", mmkv("userId"));
        assertEquals("小明", mmkv("user_name"));
        assertEquals("QUJD", mmkv("user_head"));
        assertEquals("t3/p3", mmkv("parent_userid"));
        assertEquals("p3", mmkv("home_parent_userid"));
        assertEquals("王芳", mmkv("parent_name"));
        assertEquals("pd3", mmkv("parent_deviceid"));
        assertEquals("妈妈", mmkv("relationship"));
        assertEquals("p3", mmkv("parent_userid_push"));
        assertEquals("true", mmkv("activated"));
        assertEquals("true", mmkv("home_activated"));
    }

    @Test
    public void deniedPermissionIsNamedAndSettingsOffered() {
        LoginActivity login = toLogin(false);
        assertArrayEquals(new String[]{READ_PHONE_STATE}, shadowOf(login).getLastRequestedPermission().requestedPermissions);
        login.onRequestPermissionsResult(1, new String[]{READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("本应用需开通电话等权限，请在设置权限界面开通权限后重新进入本应用或退出应用。",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(login.isFinishing());
        assertEquals(app.getPackageName(), nextStarted().getData().getSchemeSpecificPart());
    }

    @Test
    public void scannedSchoolCodeLeadsToTheStudentBinding() throws Exception {
        server.add("schools", "{binding_code:'SC5',user_domain:'d5',user_abbreviation:'实验小学'}");
        server.add("schoolControls", "{user_domain:'d5'}");
        server.add("users", "{userId:'s5',student_num:'E5',user_domain:'d5',student_name:'李雷',student_sex:'1',student_phone:'139'}");
        toLogin(true).findViewById(R.id.tv_school).performClick();
        CaptureActivity capture = next(CaptureActivity.class);
        SurfaceView preview = capture.findViewById(R.id.capture_preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(capture.getCameraManager(), "camera");
        shadowOf(camera).invokePreviewCallback(frame("https://school.example/bind?inviteCode=SC5", capture));

        EducationActivity education = next(EducationActivity.class);
        assertEquals("d5", mmkv("school_domain"));
        ((EditText) education.findViewById(R.id.et_education_id)).setText("E5");
        ((EditText) education.findViewById(R.id.et_education_name)).setText("李雷");
        education.findViewById(R.id.bt_next).performClick();
        assertEquals(OverlayActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("s5", mmkv("userId"));
        assertEquals("李雷", mmkv("user_name"));
        assertEquals("true", mmkv("school_activated"));
        assertEquals("true", mmkv("activated"));
    }

    @Test
    public void agreementPrivacyAndInstallPromptScreens() throws Exception {
        LoginActivity login = toLogin(true);
        login.findViewById(R.id.tv_user_agreement).performClick();
        PermitActivity permit = next(PermitActivity.class);
        assertTrue(((TextView) permit.findViewById(R.id.tv_content)).getText().toString().startsWith("用户协议"));
        permit.findViewById(R.id.iv_agreement_back).performClick();
        assertTrue(permit.isFinishing());
        login.findViewById(R.id.tv_privacy_policy).performClick();
        PrivacyActivity privacy = next(PrivacyActivity.class);
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content)).getText().toString().startsWith("隐私政策"));

        File apk = new File(app.getExternalFilesDir("Download"), "update.apk");
        Files.write(apk.toPath(), new byte[]{1});
        MmkvUtils.getInstance().putString("NEWAPKPATH", apk.getPath());
        DialogActivity prompt = Robolectric.buildActivity(DialogActivity.class).setup().get();
        prompt.findViewById(R.id.mBtn_ys).performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("content://com.ixvatec.student.fileprovider/downloads/Download/update.apk", installer.getDataString());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    /** Screens left open would still answer the app-wide bus in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void sameVersionGoesStraightToThePermissionStep() {
        update(88, "http://127.0.0.1:1/unused.apk");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(welcome).getLastRequestedPermission() != null);
        assertArrayEquals(WELCOME_PERMISSIONS, shadowOf(welcome).getLastRequestedPermission().requestedPermissions);
        assertEquals(null, ShadowDialog.getLatestDialog());
        // denied for good: the system asks no more, so the app's settings page is where they are granted
        int granted = PackageManager.PERMISSION_GRANTED;
        welcome.onRequestPermissionsResult(1, WELCOME_PERMISSIONS, new int[]{granted, granted, granted, PackageManager.PERMISSION_DENIED});
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void missingLauncherIsInstalledFromTheAssetsInsteadOfLogin() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED); // copied to internal storage
        shadowOf(app.getPackageManager()).deletePackage("com.ixvatec.launcher");
        shadowOf(app).grantPermissions(WELCOME_PERMISSIONS);
        update(88, "http://127.0.0.1:1/unused.apk");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(new File(app.getFilesDir(), "MDM/apk/launcher.apk").isFile());
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void activationGivesUpAfterFiveFailedParentLookups() {
        toLogin(true);
        server.add("users", "{userId:'c9',deviceCode:'" + mmkv("device_code") + "',name:'小红',gender:'2'}");
        JPushInterface.deliverMessage(app, "{\"type\":\"active\"}", null);
        waitFor(() -> "获取家长信息已重复5次，无法获取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", mmkv("home_activated"));
        assertEquals("", mmkv("activated"));
    }

    @Test
    public void invitationCodeIsRequiredThenLooksTheSchoolUp() {
        server.add("schools", "{binding_code:'SC7',user_domain:'d7',user_abbreviation:'二中'}");
        toLogin(true).findViewById(R.id.tv_school).performClick();
        next(CaptureActivity.class).findViewById(R.id.tv_input).performClick();
        InvitationCodeActivity invitation = next(InvitationCodeActivity.class);
        invitation.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入学校邀请码！", ShadowToast.getTextOfLatestToast());
        ((EditText) invitation.findViewById(R.id.et_school_id)).setText("NO1");
        invitation.findViewById(R.id.bt_save).performClick();
        waitFor(() -> "学校不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) invitation.findViewById(R.id.et_school_id)).setText("SC7");
        invitation.findViewById(R.id.bt_save).performClick();
        next(EducationActivity.class);
        assertEquals("二中", mmkv("school_abbreviation"));
        assertEquals("d7", mmkv("school_domain"));
    }

    @Test
    public void pushReceiverPostsOnlyTheEventsThatComeByPush() {
        List<Object> posted = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(Object.class).subscribe(posted::add);
        JPushInterface.deliverMessage(app, "{\"notificationId\":\"1003\"}", null);
        JPushInterface.deliverMessage(app, "{\"type\":\"lock\",\"content\":\"1\"}", null);
        JPushInterface.deliverMessage(app, "{\"type\":\"updateMessage\",\"content\":\"早点休息\"}", null);
        waitFor(() -> posted.size() == 2); // a parent's message is posted once it is stored
        subscription.dispose();
        assertEquals(2, posted.size());
        assertEquals("1003", ((_Notification) posted.get(0)).getNotificationId());
        assertEquals("早点休息", ((MessageData) posted.get(1)).getContent());
    }

    @Test
    public void scanWithoutInviteCodeIsRejected() {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        capture.handleDecode(new com.google.zxing.Result("https://school.example/bind", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals("扫码错误", ((TextView) capture.findViewById(R.id.tv_scan_result)).getText().toString());
    }

    // ---- helpers ----

    void update(int versionCode, String apkUrl) {
        server.add("updates", "{packageName:'com.ixvatec.student',newVersionCode:" + versionCode
                + ",newVersionName:'1.1.39',updateType:1,apkUrl:'" + apkUrl + "'}");
    }

    /** From the launcher screen (no update) to the login screen showing its pairing code. */
    LoginActivity toLogin(boolean phonePermission) {
        shadowOf(app).grantPermissions(WELCOME_PERMISSIONS);
        if (phonePermission) {
            shadowOf(app).grantPermissions(READ_PHONE_STATE);
        }
        update(88, "http://127.0.0.1:1/unused.apk");
        screens.add(Robolectric.buildActivity(WelcomeActivity.class).setup());
        LoginActivity login = next(LoginActivity.class);
        ImageView code = login.findViewById(R.id.iv_code);
        waitFor(() -> code.getDrawable() != null);
        return login;
    }

    /** The next activity the app started, the system's permission request screen left out. */
    Intent nextStarted() {
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                shadowOf(app).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** The screen the app opened next, brought up from the intent it was started with. */
    <T extends Activity> T next(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String mmkv(String key) {
        return MmkvUtils.getInstance().getString(key);
    }

    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** A camera frame (NV21, sensor landscape) that shows the QR code inside the screen's crop area. */
    static byte[] frame(String text, CaptureActivity capture) throws Exception {
        Rect crop = capture.getCropRect();
        Point size = capture.getCameraManager().getCameraResolution();
        byte[] nv21 = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(nv21, 0, size.x * size.y, (byte) 0xff);
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, crop.width(), crop.height());
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) {
                    // screen (left + x, top + y) is sensor (top + y, height - 1 - left - x)
                    nv21[crop.top + y + (size.y - 1 - crop.left - x) * size.x] = 0;
                }
            }
        }
        return nv21;
    }
}
