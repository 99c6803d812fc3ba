package com.cyrinia.library_base.data.strategydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.bean.device.DeviceInfo;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.ChildAccountInfoBean;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.entity.TokenBean;
import com.cyrinia.library_base.room.db.AppCateDb;
import com.cyrinia.library_base.room.db.ParentAccountInfoDb;
import com.cyrinia.library_base.room.db.SensitiveWordDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.MmkvUtils;

/** The repository's network jobs against the backend stand-in, the repository built as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class StrategyRepositoryHttpTest {
    private static StrategyServer server;
    private StrategyRepository repo;
    private String dev;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StrategyServer.start();
    }

    @Before
    public void setUp() {
        dev = "dev" + System.nanoTime();
        MmkvUtils.getInstance().putString("device_code", dev);
        MmkvUtils.getInstance().putString("alipushid", "push-" + dev);
        repo = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
    }

    /** LoginActivity's first step: a token, stored with its "bearer " prefix. */
    private String token() throws Exception {
        TokenBean tokenBean = repo.getToken().blockingFirst();
        assertEquals(200, tokenBean.getCode());
        MmkvUtils.getInstance().putString("token", "bearer " + tokenBean.getData().getAccess_token());
        return tokenBean.getData().getUserId();
    }

    // Family activation (LoginActivity): token, device info, the child's account, its parents.
    @Test
    public void familyActivationChain() throws Exception {
        server.add("users", "{userId:'c-" + dev + "', deviceCode:'" + dev + "', name:'Ann', gender:'2', birthday:'2012-05-01'}");
        server.add("parents", "{childId:'c-" + dev + "', userId:'p-" + dev + "', name:'Mum', relationship:'妈妈'}");
        assertEquals("c-" + dev, token());
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceCode(dev);
        deviceInfo.setModel("M1");
        assertEquals(200, repo.login(deviceInfo).blockingFirst().getCode());
        ChildAccountInfoBean child = repo.findUserInfo().blockingFirst();
        assertEquals("Ann", child.getName());
        assertEquals("2", child.getGender());
        List<ParentAccountInfoDb> parents = repo.findAllParentInfo(child.getUserId()).blockingFirst();
        assertEquals("p-" + dev, parents.get(0).getUserId());
        assertEquals("妈妈", parents.get(0).getRelationship());
    }

    // School activation (Capture/Invitation, Education): no token yet, so the first reply is 609 and
    // HttpFilter fetches one; then school, student, binding, control info, teachers.
    @Test
    public void schoolLookupAndBinding() throws Exception {
        String domain = "school-" + dev;
        server.add("schools", "{binding_code:'B" + dev + "', user_domain:'" + domain + "', user_abbreviation:'S1'}");
        server.add("users", "{userId:'s-" + dev + "', student_num:'1001', user_domain:'" + domain + "', student_name:'Bo', student_sex:'1', student_phone:'139'}");
        server.add("schoolControls", "{user_domain:'" + domain + "', control_switch:'1', time_detail:'{}'}");
        server.add("parents", "{childId:'s-" + dev + "', userId:'t-" + dev + "', relationship:'师生'}");
        assertEquals(domain, repo.selectSchoolByBindingCode("B" + dev).blockingFirst().getUser_domain());
        repo.selectStudentByStudentNum("1001", domain, "Al").test().awaitDone(10, TimeUnit.SECONDS).assertNoValues();
        assertEquals("Bo", repo.selectStudentByStudentNum("1001", domain, "Bo").blockingFirst().getStudent_name());
        HttpResultBean bound = repo.bindingChildAndStudent(domain, "1001").blockingFirst();
        assertEquals(200, bound.getCode());
        String userId = bound.getData().toString();
        assertEquals("s-" + dev, userId);
        assertEquals("1", repo.getSchoolControlInfo(userId).blockingFirst().getControl_switch());
        assertEquals("师生", repo.findAllParentInfo(userId).blockingFirst().get(0).getRelationship());
        // a later token for this device now belongs to the student
        assertEquals(userId, token());
    }

    // StrategyParserService: strategies pushed for this device in the last 24 h.
    @Test
    public void strategyFetch() throws Exception {
        token();
        String detail = "{\"strategyType\":\"1\",\"strategyCrc\":\"c1\",\"strategyInfo\":\"{}\"}";
        server.add("strategies", "{deviceCode:'" + dev + "', parentId:'p1', time:" + (System.currentTimeMillis() - 48 * 3600000L) + ", logDetail:'old'}");
        server.add("strategies", "{deviceCode:'" + dev + "', parentId:'p1'}").addProperty("logDetail", detail);
        HttpResultBean result = repo.getStrategy(dev, "p1", String.valueOf(System.currentTimeMillis() - 24 * 60 * 60 * 1000)).blockingFirst();
        assertEquals(200, result.getCode());
        JSONArray strategies = new JSONArray(new Gson().toJson(result.getData()));
        assertEquals(1, strategies.length());
        assertEquals(detail, strategies.getJSONObject(0).getString("logDetail"));
    }

    // Welcome/Setting/Main/DownloadTaskUtils: the newest version of a package, or a message.
    @Test
    public void updateCheck() throws Exception {
        String pkg = "com.app." + dev;
        server.add("updates", "{packageName:'" + pkg + "', newVersionCode:89, newVersionName:'1.1.39', apkUrl:'http://files.example/a.apk', updateType:1}");
        server.add("updates", "{packageName:'" + pkg + "', newVersionCode:90, newVersionName:'1.2.0', apkUrl:'http://files.example/b.apk', updateType:3}");
        GetUpdateBean update = repo.getUpdate(88, pkg, "1.1.38").blockingFirst();
        assertEquals(200, update.getCode());
        assertEquals(90, update.getData().getNewVersionCode());
        assertEquals(3, update.getData().getUpdateType());
        assertNotEquals(200, repo.getUpdate(1, "com.unknown." + dev, "").blockingFirst().getCode());
    }

    // MainActivity: fetch the sensitive words and replace the stored ones.
    @Test
    public void sensitiveWordsFetchedAndStored() throws Exception {
        token();
        server.add("sensitiveWords", "{sensitiveId:'w1-" + dev + "', name:'bad', resource:'1', is_replace:'1', replace_word:'***'}");
        List<SensitiveWordDb> words = repo.getSensitiveWord().blockingFirst();
        assertEquals(server.rows("sensitiveWords").size(), words.size());
        Executors.newSingleThreadExecutor().submit(() -> {
            repo.deleteAllSensitive();
            repo.insertSensitiveList(words);
            assertEquals("***", repo.querySensitiveWordByName("bad").getReplace_word());
            return null;
        }).get();
    }

    // AppInfoThread: categories for package -> label; an unknown package gets an empty id.
    @Test
    public void appCategoriesRecognized() throws Exception {
        token();
        server.add("appCates", "{app_id:'com.game', cateid:'3', catename:'游戏'}");
        Map<String, String> apps = new HashMap<>();
        apps.put("com.game", "Game");
        apps.put("com.unknown", "U");
        Map<String, String> cate = new HashMap<>();
        for (AppCateDb appCateDb : repo.recongnizeApp(apps).blockingFirst()) {
            cate.put(appCateDb.getPackageName(), appCateDb.getCateId());
        }
        assertEquals("3", cate.get("com.game"));
        assertEquals("", cate.get("com.unknown"));
    }

    // ApplyForTimeActivity: a notice reaches only this child's parents.
    @Test
    public void noticePushedToParents() throws Exception {
        String userId = token();
        server.add("parents", "{childId:'" + userId + "', userId:'p-" + dev + "'}");
        assertEquals(200, repo.pushNoticeMessage(dev, "1", "0", "", "{\"notificationId\":\"1008\"}", "2", Arrays.asList("p-" + dev)).blockingFirst().getCode());
        assertNotEquals(200, repo.pushNoticeMessage(dev, "1", "0", "", "{}", "2", Arrays.asList("stranger")).blockingFirst().getCode());
    }
}
