package com.cyrinia.module_user;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.library_base.TestThreads.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.MessageDb;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_login.activity.CaptureActivity;
import com.cyrinia.module_login.activity.DialogActivity;
import com.cyrinia.module_login.activity.PermitActivity;
import com.cyrinia.module_login.activity.PrivacyActivity;
import com.cyrinia.module_user.ui.activity.AboutPandaActivity;
import com.cyrinia.module_user.ui.activity.AppDownloadActivity;
import com.cyrinia.module_user.ui.activity.AppRankListActivity;
import com.cyrinia.module_user.ui.activity.ApplyForTimeActivity;
import com.cyrinia.module_user.ui.activity.MessageActivity;
import com.cyrinia.module_user.ui.activity.MessageDetailsActivity;
import com.cyrinia.module_user.ui.activity.OfficialWechatActivity;
import com.cyrinia.module_user.ui.activity.SchoolTimeManagerActivity;
import com.cyrinia.module_user.ui.activity.SettingActivity;
import com.cyrinia.module_user.ui.activity.TimeManagerActivity;
import com.cyrinia.module_user.ui.activity.UserActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The user module's jobs, each screen opened the way the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    static StrategyServer server;
    Application app;
    StrategyRepository strategy;
    UsageRepository usage;
    final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        server = StrategyServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots across tests, each test has its own storage
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // as the app builds them (first call wins): the "me" tab is the first to ask
        strategy = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance()
                .create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        usage = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        clearTables();
        // a device paired with one parent, its token issued by the backend
        server.add("tokens", "{token:'tk11',deviceId:'dev11'}");
        server.add("users", "{userId:'c11',deviceCode:'dev11',name:'小明'}");
        server.add("parents", "{childId:'c11',userId:'p11',name:'王芳',deviceId:'pd11',relationship:'妈妈'}");
        for (String[] kv : new String[][]{{"token", "bearer tk11"}, {"device_code", "dev11"}, {"alipushid", "a11"},
                {"alijpush_sync", "1"}, {"userId", "c11"}, {"parent_userid", "p11"}, {"parent_userid_push", "p11"},
                {"user_name", "小明"}, {"user_head", head()}, {"home_activated", "true"}, {"parent_name", "王芳"},
                {"relationship", "妈妈"}, {"school_activated", ""}, {"school_abbreviation", ""}, {"enclosure_type", ""}}) {
            MmkvUtils.getInstance().putString(kv[0], kv[1]);
        }
    }

    /** Screens closed, their bus listeners gone, the shared database emptied. */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        clearTables();
    }

    void clearTables() throws Exception {
        bg(() -> {
            usage.clearAppUsageStats();
            usage.clearDelayMessage();
            usage.clearMessage();
            strategy.clearTimeStrategy();
            strategy.clearSystemMessage();
            strategy.clearSchoolControlInfoDb();
            return null;
        });
    }

    @Test
    @Config(qualifiers = "h900dp") // room for the whole menu
    public void meTabShowsTodayAndOpensEachRow() throws Exception {
        long now = System.currentTimeMillis();
        AppUsageStatsDb used = new AppUsageStatsDb();
        used.setPackageName("com.game");
        used.setStartTime(now - 1000);
        used.setUsedTime(3723000L); // 1h 2min 3s
        TimeStrategyDb limit = new TimeStrategyDb();
        limit.setAvailableTime(week(7200000L));
        limit.setCreateTime(now);
        bg(() -> {
            usage.saveUsage(used);
            strategy.saveTimeStrategy(limit);
            strategy.saveDelayMessage(delay(1, now, now));
            return null;
        });

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment me = (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView usageTime = host.findViewById(R.id.tv_usage_time);
        waitFor(() -> usageTime.getText().length() > 0);
        assertEquals("1时2分3秒", usageTime.getText().toString());
        assertEquals("0时57分57秒", text(host, R.id.tv_remaining_duration));
        assertEquals("1", text(host, R.id.tv_apply_count));
        assertEquals("小明", text(host, R.id.tv_user));
        assertEquals(8, ((BitmapDrawable) ((ImageView) host.findViewById(R.id.iv_head)).getDrawable()).getBitmap().getWidth());

        RecyclerView menu = host.findViewById(R.id.rv_menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, menu.getChildCount());
        assertEquals("我的学校", text(menu.getChildAt(3), R.id.tv_type));
        assertEquals("王芳", text(menu.getChildAt(4), R.id.tv_type));
        menu.getChildAt(0).performClick();
        assertEquals(TimeManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.getChildAt(1).performClick();
        assertEquals(AppRankListActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.getChildAt(2).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.getChildAt(3).performClick();
        assertEquals(CaptureActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.getChildAt(4).performClick();
        assertEquals("已关联", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.iv_available).performClick();
        assertEquals(ApplyForTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.findViewById(R.id.iv_head).performClick();
        assertEquals(UserActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the tab's refresh event: names and usage read again
        MmkvUtils.getInstance().putString("user_name", "小刚");
        MessageData refresh = new MessageData();
        refresh.setType("user_refresh");
        RxBus.getDefault().post(refresh);
        waitFor(() -> "小刚".equals(text(host, R.id.tv_user)));
        host.getSupportFragmentManager().beginTransaction().remove(me).commitNow();
    }

    @Test
    public void applyForTimeIsPushedToTheParentAndStored() throws Exception {
        ARouter.getInstance().build("/user/ApplyTime").navigation();
        ApplyForTimeActivity apply = next(ApplyForTimeActivity.class);
        pick(apply, R.id.cl_type_select, "游戏");
        pick(apply, R.id.cl_time_select, "30分钟");
        assertEquals("游戏", text(apply, R.id.tv_type_select));
        assertEquals("30分钟", text(apply, R.id.tv_time_select));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("作业写完了");
        int before = server.rows("notices").size();
        apply.findViewById(R.id.bt_apply).performClick();
        waitFor(apply::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        JsonObject notice = server.rows("notices").get(before);
        assertEquals("p11", notice.get("alias").getAsString());
        assertEquals("dev11", notice.get("deviceId").getAsString());
        JsonObject content = JsonParser.parseString(notice.get("content").getAsString()).getAsJsonObject();
        assertEquals("1008", content.get("notificationId").getAsString());
        JsonObject request = JsonParser.parseString(content.get("content").getAsString()).getAsJsonObject();
        assertEquals(1800000, request.get("delayTime").getAsLong());
        assertEquals(5, request.get("appCateId").getAsInt());
        DelayMessageDb stored = bg(strategy::getMessageByDescOne);
        assertEquals(request.get("messageId").getAsString(), stored.getMessageId());
        assertEquals("作业写完了", stored.getDelayReason());
        assertEquals("p11", stored.getReceiver());
    }

    @Test
    public void messageTabsOpenOnTheActionAndManageSystemMessages() throws Exception {
        long now = System.currentTimeMillis();
        MessageDb cheer = new MessageDb(0, "m1", "早点休息", now, now, "p11", "c11", 0, 1);
        DelayMessageDb refused = delay(2, now - 60000, now);
        refused.setLeavingMessage("先写作业");
        bg(() -> {
            usage.saveMessage(cheer);
            strategy.saveDelayMessage(refused);
            strategy.saveDelayMessage(delay(0, now - 600000, 0)); // not answered for 10 minutes
            strategy.insertSystemMessage(system("s1", "开学通知", "0"));
            strategy.insertSystemMessage(system("s2", "放假通知", "0"));
            return null;
        });
        ARouter.getInstance().build("/user/Message").withString("action", "2").navigation();
        MessageActivity messages = next(MessageActivity.class);
        // the screen marks the request unanswered for 5 minutes beside its first load: reload once it has
        Callable<Boolean> marked = () -> strategy.getLiveDataAllUnhandledDelayMessage(System.currentTimeMillis()).isEmpty();
        while (!bg(marked)) {
            Thread.sleep(20);
        }
        messages.findViewById(R.id.bt_apply_result).performClick();
        RecyclerView results = messages.findViewById(R.id.rv_apply_result);
        waitFor(() -> results.getChildCount() == 2);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.rv_message).getVisibility());
        assertEquals("申请未被查看", text(results.getChildAt(0), R.id.tv_apply_result));
        assertEquals("家长拒绝了你的申请,并留言：先写作业", text(results.getChildAt(1), R.id.tv_apply_content));
        assertEquals("应用时长:30分", text(results.getChildAt(1), R.id.tv_apply_time));

        messages.findViewById(R.id.bt_message).performClick();
        RecyclerView parents = messages.findViewById(R.id.rv_message);
        waitFor(() -> parents.getChildCount() == 1);
        assertEquals("加油打气", text(parents.getChildAt(0), R.id.tv_message_type));
        assertEquals("早点休息", text(parents.getChildAt(0), R.id.tv_message_content));

        messages.findViewById(R.id.bt_apply_system).performClick();
        RecyclerView system = messages.findViewById(R.id.mRe_message_system);
        waitFor(() -> system.getChildCount() == 2 && "2条新消息".equals(text(messages, R.id.mTv_num)));
        View unread = rowWithTitle(system, "开学通知");
        // the row's icon: the svg asset drawn with the message's icon colour
        assertTrue(((ImageView) unread.findViewById(R.id.mImg_icon)).getDrawable() instanceof PictureDrawable);
        unread.findViewById(R.id.mCs_detail).performClick();
        Intent details = nextStarted();
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", bg(() -> strategy.querySystemMessageByMessageId("s1").getIsRead()));
        ActivityController<MessageDetailsActivity> detail = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup();
        screens.add(detail);
        waitFor(() -> "开学通知".equals(text(detail.get(), R.id.mTv_title)));
        assertEquals("内容s1", text(detail.get(), R.id.mTv_content));
        detail.get().findViewById(R.id.mImg_back).performClick();
        shadowOf(messages).receiveResult(details, shadowOf(detail.get()).getResultCode(), null);
        // the tab reloaded: the message now shows as read, one unread left
        waitFor(() -> "1条新消息".equals(text(messages, R.id.mTv_num)) && system.getChildCount() == 2
                && ((TextView) rowWithTitle(system, "开学通知").findViewById(R.id.mTv_content)).getCurrentTextColor() == Color.parseColor("#888888"));

        rowWithTitle(system, "放假通知").findViewById(R.id.mBtn_delete).performClick();
        waitFor(() -> system.getChildCount() == 1 && messages.findViewById(R.id.mCs_num).getVisibility() == View.GONE);
        assertNull(bg(() -> strategy.querySystemMessageByMessageId("s2")));
        messages.findViewById(R.id.mImg_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mTv_yes).performClick();
        waitFor(() -> "已删除全部系统消息".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> messages.findViewById(R.id.mLin_data_null).getVisibility() == View.VISIBLE);
        assertEquals(0, system.getAdapter().getItemCount());
    }

    @Test
    public void pushedParentMessageIsStoredAndListedWithoutLeavingTheOpenTab() throws Exception {
        ReflectionHelpers.setStaticField(MessageActivity.class, "type", 1); // as a screen left on the first tab
        ARouter.getInstance().build("/user/Message").withString("action", "3").navigation();
        MessageActivity messages = next(MessageActivity.class);
        JPushInterface.deliverMessage(app, "{\"type\":\"updateMessage\",\"content\":\"早点睡\"}", null);
        RecyclerView parents = messages.findViewById(R.id.rv_message);
        waitFor(() -> parents.getAdapter() != null && parents.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, parents.getVisibility()); // still on the system tab
        messages.findViewById(R.id.bt_message).performClick();
        waitFor(() -> parents.getChildCount() == 1);
        assertEquals("来自妈妈的消息", text(parents.getChildAt(0), R.id.tv_message_type));
        assertEquals("早点睡", text(parents.getChildAt(0), R.id.tv_message_content));
    }

    @Test
    public void schoolTimePageGetsTheAllowedGapsOfEachDay() throws Exception {
        SchoolControlInfoDb school = new SchoolControlInfoDb();
        school.setTime_detail("{\"control_detail\":\"{\\\"0\\\":\\\"08:00-12:00/14:00-17:00\\\",\\\"3\\\":\\\"00:00-07:00/21:00-24:00\\\",\\\"5\\\":\\\"\\\"}\"}");
        bg(() -> {
            strategy.insertSchoolControlInfoDb(school);
            return null;
        });
        MmkvUtils.getInstance().putString("enclosure_type", "1");
        ARouter.getInstance().build("/user/SchoolTimeManager").navigation();
        SchoolTimeManagerActivity page = next(SchoolTimeManagerActivity.class);
        BridgeWebView web = page.findViewById(R.id.wv_time_manager);
        assertEquals(server.url() + "student/timeManagement", shadowOf(web).getLastLoadedUrl());
        String[] answer = new String[1];
        web.pageCalls("getData", "", data -> answer[0] = data);
        waitFor(() -> answer[0] != null);
        JsonArray days = JsonParser.parseString(answer[0]).getAsJsonObject().getAsJsonArray("dayManagerList");
        JsonObject monday = days.get(0).getAsJsonObject();
        assertEquals(2, monday.get("weekday").getAsInt());
        assertEquals("17小时", monday.get("time").getAsString());
        assertEquals("[{\"startHour\":0,\"startMin\":\"00\",\"endHour\":8,\"endMin\":\"00\"},"
                        + "{\"startHour\":12,\"startMin\":\"00\",\"endHour\":14,\"endMin\":\"00\"},"
                        + "{\"startHour\":17,\"startMin\":\"00\",\"endHour\":23,\"endMin\":\"59\"}]",
                monday.get("allowUsedTimeIntervalList").toString());
        JsonObject thursday = days.get(3).getAsJsonObject(); // blocked to 24:00: no gap after it
        assertEquals("14小时", thursday.get("time").getAsString());
        assertEquals("[{\"startHour\":7,\"startMin\":\"00\",\"endHour\":21,\"endMin\":\"00\"}]",
                thursday.get("allowUsedTimeIntervalList").toString());
        JsonObject sunday = days.get(6).getAsJsonObject();
        assertEquals(1, sunday.get("weekday").getAsInt());
        assertEquals("24小时", sunday.get("time").getAsString());
    }

    @Test
    public void settingsDownloadsTheNewerVersionAndPromptsTheInstall() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, 11);
            ex.getResponseBody().write("new version".getBytes());
            ex.close();
        });
        files.start();
        update(89, "http://" + files.getAddress().getAddress().getHostAddress() + ":" + files.getAddress().getPort() + "/app.apk");
        // the device: FileDownloader's service binds in this process; an earlier test's binding lives on, as the service would
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.getClass()), service.onBind(new Intent()));
        }
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, SettingActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(top));
        MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);

        ARouter.getInstance().build("/user/SETTING").navigation();
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("1.1.38", text(settings, R.id.mTv_versonname));
        settings.findViewById(R.id.mRe_checkupdate).performClick();
        Dialog offer = dialogWith(com.cyrinia.module_login.R.id.mBtn_yes);
        assertEquals("当前版本：1.1.38\n最新版本：1.1.39", text(offer.findViewById(com.cyrinia.module_login.R.id.mTv_msg)));
        offer.findViewById(com.cyrinia.module_login.R.id.mBtn_yes).performClick();
        assertEquals(DialogActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("new version", new String(java.nio.file.Files.readAllBytes(new File(MmkvUtils.getInstance().getString("NEWAPKPATH")).toPath())));
        assertEquals(89, MmkvUtils.getInstance().getInt("NEWAPKVERSIONCODE"));
        assertEquals(0, MmkvUtils.getInstance().getInt("DOWNLOADTASKID"));
        files.stop(0);
    }

    @Test
    public void aboutAndDownloadScreens() {
        ARouter.getInstance().build("/user/SETTING").navigation();
        SettingActivity settings = next(SettingActivity.class);
        settings.findViewById(R.id.mRe_appdownload).performClick();
        AppDownloadActivity download = next(AppDownloadActivity.class);
        download.findViewById(R.id.mTv_parent).performClick();
        assertEquals(Color.parseColor("#333333"), ((TextView) download.findViewById(R.id.mTv_parent)).getCurrentTextColor());
        assertEquals(Color.parseColor("#B3B3B3"), ((TextView) download.findViewById(R.id.mTv_child)).getCurrentTextColor());

        settings.findViewById(R.id.mRe_about).performClick();
        AboutPandaActivity about = next(AboutPandaActivity.class);
        about.findViewById(R.id.relative_setting_about_panda_official_site).performClick();
        assertEquals("http://www.official-site.example", app.getSystemService(ClipboardManager.class).getText().toString());
        about.findViewById(R.id.relative_setting_about_panda_service_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
        about.findViewById(R.id.relative_setting_about_panda_software_license).performClick();
        assertEquals(PermitActivity.class.getName(), nextStarted().getComponent().getClassName());
        about.findViewById(R.id.relative_setting_about_panda_privacy_protection).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
        about.findViewById(R.id.relative_setting_about_panda_official_wechat).performClick();
        OfficialWechatActivity wechat = next(OfficialWechatActivity.class);
        wechat.findViewById(R.id.btn_chat_official_account_save_album).performClick();
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void timeManagerAppRankAndUserPagesShowTheStoredData() throws Exception {
        long now = System.currentTimeMillis();
        TimeStrategyDb limit = new TimeStrategyDb();
        limit.setAvailableTime(week(5400000L));
        limit.setCreateTime(now);
        bg(() -> {
            strategy.saveTimeStrategy(limit);
            usage.saveUsage(stats("com.a", "阅读", now - 3000, 60000L), stats("com.b", "游戏", now - 2000, 120000L),
                    stats("com.a", "阅读", now - 1000, 90000L));
            return null;
        });
        ARouter.getInstance().build("/user/TimeManager").navigation();
        TimeManagerActivity time = next(TimeManagerActivity.class);
        ViewGroup days = time.findViewById(R.id.ll_days);
        waitFor(() -> days.getChildCount() == 7);
        assertEquals("周一  1时30分0秒", text(days.getChildAt(0)));
        assertEquals("周日  1时30分0秒", text(days.getChildAt(6)));

        ARouter.getInstance().build("/user/AppRankList").navigation();
        AppRankListActivity rank = next(AppRankListActivity.class);
        ViewGroup rows = rank.findViewById(R.id.ll_rank);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("1. 阅读  0时2分30秒", text(rows.getChildAt(0)));
        assertEquals("2. 游戏  0时2分0秒", text(rows.getChildAt(1)));

        ActivityController<UserActivity> page = Robolectric.buildActivity(UserActivity.class).setup();
        screens.add(page);
        UserActivity user = page.get();
        assertEquals("小明", text(user, R.id.tv_user));
        assertNotNull(((ImageView) user.findViewById(R.id.iv_head)).getDrawable());
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void applyIsRefusedWhileOneIsPendingOrTheFormIsIncomplete() throws Exception {
        ARouter.getInstance().build("/user/ApplyTime").navigation();
        ApplyForTimeActivity apply = next(ApplyForTimeActivity.class);
        ((EditText) apply.findViewById(R.id.et_reason)).setText("作业写完了");
        pick(apply, R.id.cl_type_select, "学习"); // no duration
        click(apply.findViewById(R.id.bt_apply));
        waitFor(() -> "申请不完整，请完善申请".equals(ShadowToast.getTextOfLatestToast()));

        long now = System.currentTimeMillis();
        bg(() -> {
            strategy.saveDelayMessage(delay(0, now - 540000, 0)); // sent 9 minutes ago, unanswered
            return null;
        });
        pick(apply, R.id.cl_time_select, "10分钟");
        int before = server.rows("notices").size();
        click(apply.findViewById(R.id.bt_apply));
        waitFor(() -> "已有未处理的延时申请，请等待处理或超时后再进行申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.rows("notices").size());
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void pushWithoutAReceivingParentStoresNothing() throws Exception {
        MmkvUtils.getInstance().putString("parent_userid_push", "p99"); // not this child's parent
        ARouter.getInstance().build("/user/ApplyTime").navigation();
        ApplyForTimeActivity apply = next(ApplyForTimeActivity.class);
        pick(apply, R.id.cl_type_select, "视频");
        pick(apply, R.id.cl_time_select, "60分钟");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("看纪录片");
        click(apply.findViewById(R.id.bt_apply));
        waitFor(() -> "推送失败,请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(bg(strategy::getMessageByDescOne));
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void unansweredRequestTimesOutAfterFiveMinutesOnly() throws Exception {
        long now = System.currentTimeMillis();
        DelayMessageDb old = delay(0, now - 360000, 0);
        DelayMessageDb recent = delay(0, now - 60000, 0);
        bg(() -> {
            strategy.saveDelayMessage(old);
            strategy.saveDelayMessage(recent);
            return null;
        });
        ARouter.getInstance().build("/user/Message").navigation();
        MessageActivity messages = next(MessageActivity.class);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.rv_message).getVisibility()); // no action: tab 1
        waitFor(() -> {
            try {
                return bg(strategy::getLiveDataAllHandledDelayMessage).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        DelayMessageDb timedOut = bg(strategy::getLiveDataAllHandledDelayMessage).get(0);
        assertEquals(old.getMessageId(), timedOut.getMessageId());
        assertEquals(3, timedOut.getApplyResult());
        assertEquals(recent.getMessageId(), bg(strategy::getMessageByDescOne).getMessageId());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void meTabRoutesFollowTheLinksAndTheEnclosureType() throws Exception {
        MmkvUtils.getInstance().putString("home_activated", "");
        MmkvUtils.getInstance().putString("school_activated", "true");
        MmkvUtils.getInstance().putString("school_abbreviation", "实验小学");
        MmkvUtils.getInstance().putString("enclosure_type", "1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment me = (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TextView remaining = host.findViewById(R.id.tv_remaining_duration);
        waitFor(() -> remaining.getText().length() > 0);
        assertEquals("无限制", remaining.getText().toString()); // no time strategy
        assertEquals(View.GONE, host.findViewById(R.id.iv_available).getVisibility());
        RecyclerView menu = host.findViewById(R.id.rv_menu);
        RecyclerView.ViewHolder school = menu.findViewHolderForAdapterPosition(3);
        assertEquals("实验小学", text(school.itemView, R.id.tv_type));
        assertEquals("已关联", text(school.itemView, R.id.tv_relation));
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SchoolTimeManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        RecyclerView.ViewHolder family = menu.findViewHolderForAdapterPosition(4);
        assertEquals("我的家庭", text(family.itemView, R.id.tv_type));
        family.itemView.performClick();
        Intent login = nextStarted();
        assertEquals("com.cyrinia.module_login.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals("relation", login.getStringExtra("action"));

        // paired with a parent while the tab is open: the refresh shows the button, and it opens the request
        MmkvUtils.getInstance().putString("home_activated", "true");
        MessageData refresh = new MessageData();
        refresh.setType("user_refresh");
        RxBus.getDefault().post(refresh);
        waitFor(() -> host.findViewById(R.id.iv_available).getVisibility() == View.VISIBLE);
        host.findViewById(R.id.iv_available).performClick();
        assertEquals(ApplyForTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.getSupportFragmentManager().beginTransaction().remove(me).commitNow();
    }

    @Test
    public void schoolWithoutTimeDetailIsFreeAllDay() throws Exception {
        SchoolControlInfoDb school = new SchoolControlInfoDb();
        school.setTime_detail("");
        bg(() -> {
            strategy.insertSchoolControlInfoDb(school);
            return null;
        });
        ARouter.getInstance().build("/user/SchoolTimeManager").navigation();
        BridgeWebView web = next(SchoolTimeManagerActivity.class).findViewById(R.id.wv_time_manager);
        String[] answer = new String[1];
        web.pageCalls("getData", "", data -> answer[0] = data);
        waitFor(() -> answer[0] != null);
        JsonArray days = JsonParser.parseString(answer[0]).getAsJsonObject().getAsJsonArray("dayManagerList");
        assertEquals(7, days.size());
        for (int i = 0; i < 7; i++) {
            assertEquals("24小时", days.get(i).getAsJsonObject().get("time").getAsString());
            assertEquals(i == 6 ? 1 : i + 2, days.get(i).getAsJsonObject().get("weekday").getAsInt());
        }
    }

    @Test
    public void updateCheckSaysNewestOrOffersTheSavedPackage() throws Exception {
        update(88, "http://localhost:1/unused.apk");
        ARouter.getInstance().build("/user/SETTING").navigation();
        SettingActivity settings = next(SettingActivity.class);
        settings.findViewById(R.id.mRe_checkupdate).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        File apk = new File(app.getExternalFilesDir("Download"), "saved.apk");
        java.nio.file.Files.write(apk.toPath(), new byte[]{1});
        MmkvUtils.getInstance().putString("NEWAPKPATH", apk.getPath());
        MmkvUtils.getInstance().putInt("NEWAPKVERSIONCODE", 89);
        MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
        update(89, "http://localhost:1/unused.apk");
        settings.findViewById(R.id.mRe_checkupdate).performClick();
        Dialog install = dialogWith(com.cyrinia.module_login.R.id.mBtn_ys);
        install.findViewById(com.cyrinia.module_login.R.id.mBtn_ys).performClick();
        Intent installer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getDataString().endsWith("/saved.apk"));
    }

    // ---- helpers ----

    static String week(long ms) {
        return "{monday:" + ms + ",tuesday:" + ms + ",wednesday:" + ms + ",thursday:" + ms + ",friday:" + ms
                + ",saturday:" + ms + ",sunday:" + ms + "}";
    }

    static DelayMessageDb delay(int result, long created, long received) {
        DelayMessageDb d = new DelayMessageDb();
        d.setMessageId("d" + System.nanoTime());
        d.setAppCate("游戏");
        d.setAppCateId(5);
        d.setDelayTime(1800000);
        d.setApplyResult(result);
        d.setCreateTime(created);
        d.setReceiverTime(received);
        return d;
    }

    static SystemMessageDb system(String id, String title, String isRead) {
        SystemMessageDb m = new SystemMessageDb();
        m.setSystemMessageId(id);
        m.setSystemMessageTitle(title);
        m.setSystemMessageDigest("摘要" + id);
        m.setSystemMessageContent("内容" + id);
        m.setCreateTime("2026-09-01 08:00");
        m.setSystemMessageIcon("notice");
        m.setIconColor("#FF0000");
        m.setIsRead(isRead);
        m.setIsTop("0");
        return m;
    }

    static AppUsageStatsDb stats(String pkg, String label, long start, long used) {
        AppUsageStatsDb s = new AppUsageStatsDb();
        s.setPackageName(pkg);
        s.setPackageLabel(label);
        s.setStartTime(start);
        s.setUsedTime(used);
        s.setCrc(pkg + start);
        return s;
    }

    void update(int versionCode, String apkUrl) {
        server.rows("updates").clear();
        server.add("updates", "{packageName:'com.ixvatec.student',newVersionCode:" + versionCode
                + ",newVersionName:'1.1.39',updateType:1,apkUrl:'" + apkUrl + "'}");
    }

    /** An 8x8 PNG, stored bare base64 as the login stores the child's head. */
    static String head() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Opens the picker of the row, checks the item, confirms. */
    static void pick(Activity screen, int row, String item) {
        screen.findViewById(row).performClick();
        withText(screen.getWindow().getDecorView(), item).performClick();
        screen.findViewById(R.id.tv_over).performClick();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.mTv_title))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    Intent nextStarted() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    <T extends Activity> T next(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }
}
