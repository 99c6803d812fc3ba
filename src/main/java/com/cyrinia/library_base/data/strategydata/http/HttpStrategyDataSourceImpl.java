package com.cyrinia.library_base.data.strategydata.http;

import com.cyrinia.library_base.base.Constant;
import com.cyrinia.library_base.bean.device.DeviceInfo;
import com.cyrinia.library_base.bean.head.HeadImage;
import com.cyrinia.library_base.data.strategydata.IStrategyHttpDataSource;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.entity.AppCateBean;
import com.cyrinia.library_base.entity.ChildAccountInfoBean;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.entity.PermitBean;
import com.cyrinia.library_base.entity.SystemMessageStateInfo;
import com.cyrinia.library_base.entity.TokenBean;
import com.cyrinia.library_base.entity.VacationsBean;
import com.cyrinia.library_base.room.db.AppCateDb;
import com.cyrinia.library_base.room.db.ParentAccountInfoDb;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SchoolDb;
import com.cyrinia.library_base.room.db.SensitiveWordDb;
import com.cyrinia.library_base.room.db.SensitiveWordLogNewDb;
import com.cyrinia.library_base.room.db.StudentDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.utils.HttpFilter;
import com.cyrinia.library_base.utils.HttpJsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies carry code/msg/data. Every reply but the token and the update info passes HttpFilter
 * (token refresh and retry on 609/614/611), then its data is read as the declared type.
 */
public class HttpStrategyDataSourceImpl implements IStrategyHttpDataSource {
    private volatile static HttpStrategyDataSourceImpl INSTANCE = null;
    private static final Gson gson = new Gson();
    private StrategyApiService apiService;

    private HttpStrategyDataSourceImpl(StrategyApiService apiService) {
        this.apiService = apiService;
    }

    public static HttpStrategyDataSourceImpl getInstance(StrategyApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpStrategyDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpStrategyDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    private static <T> Observable<T> data(Observable<HttpResultBean> reply, final Type type) {
        return HttpFilter.filter(reply).map(new Function<HttpResultBean, T>() {
            @Override
            public T apply(HttpResultBean httpResultBean) throws Exception {
                if (httpResultBean.getData() == null) {
                    throw new Exception(httpResultBean.getMsg());
                }
                return gson.fromJson(gson.toJsonTree(httpResultBean.getData()), type);
            }
        });
    }

    private Observable<List<AppCateDb>> appCate(RequestBody apps) {
        return HttpFilter.filterAppCate(apiService.recongnizeApp(apps)).map(new Function<AppCateBean, List<AppCateDb>>() {
            @Override
            public List<AppCateDb> apply(AppCateBean appCateBean) {
                List<AppCateDb> appCateDbs = new ArrayList<>();
                for (AppCateBean.Data data : appCateBean.getData()) {
                    AppCateDb appCateDb = new AppCateDb(data.getApp_id(), data.getCateid());
                    appCateDb.setCateName(data.getCatename());
                    appCateDbs.add(appCateDb);
                }
                return appCateDbs;
            }
        });
    }

    @Override
    public Observable<HttpResultBean> login(DeviceInfo deviceInfo) throws Exception {
        return HttpFilter.filter(apiService.login(deviceInfo));
    }

    @Override
    public Observable<HttpResultBean> saveChildLog(String content, String data1, String timestamp) {
        return HttpFilter.filter(apiService.saveChildLog(content, data1, timestamp));
    }

    @Override
    public Observable<SchoolControlInfoDb> getSchoolControlInfo(String userId) {
        return data(apiService.getSchoolControlInfo(userId), SchoolControlInfoDb.class);
    }

    @Override
    public Observable<List<ParentAccountInfoDb>> findAllParentInfo(String userId) {
        return data(apiService.findAllParentInfo(userId), new TypeToken<List<ParentAccountInfoDb>>() {
        }.getType());
    }

    @Override
    public Observable<List<SensitiveWordDb>> getSensitiveWord() {
        return data(apiService.getSensitiveWord(), new TypeToken<List<SensitiveWordDb>>() {
        }.getType());
    }

    @Override
    public Observable<ChildAccountInfoBean> findUserInfo() {
        return data(apiService.findUserInfo(), ChildAccountInfoBean.class);
    }

    @Override
    public Observable<List<AppCateDb>> recongnizeApp(List<String> appInfoBeans) {
        return appCate(HttpJsonUtils.getHttpBody(new JSONArray(appInfoBeans)));
    }

    @Override
    public Observable<List<AppCateDb>> recongnizeApp(Map<String, String> apps) {
        return appCate(HttpJsonUtils.getHttpBody(new JSONObject(apps)));
    }

    @Override
    public Observable<SchoolDb> selectSchoolByBindingCode(String bindingCode) {
        return data(apiService.selectSchoolByBindingCode(bindingCode), SchoolDb.class);
    }

    @Override
    public Observable<SystemMessageDb> getSysMsgList(String schoolId) {
        return data(apiService.getSysMsgList(schoolId), SystemMessageDb.class);
    }

    @Override
    public Observable<VacationsBean> vacations() {
        return data(apiService.vacations(), VacationsBean.class);
    }

    @Override
    public Observable<SystemMessageStateInfo> setSysMsgRead(String messageId) throws JSONException {
        return data(apiService.setSysMsgRead(HttpJsonUtils.getHttpBody(new JSONObject().put("messageId", messageId))), SystemMessageStateInfo.class);
    }

    /**
     * Called with (student number, school domain, student name).
     */
    @Override
    public Observable<StudentDb> selectStudentByStudentNum(String studentNum, String domain, String name) {
        return data(apiService.selectStudentByStudentNum(studentNum, domain, name), StudentDb.class);
    }

    @Override
    public Observable<SystemMessageStateInfo> uploadAddrInfo(JSONObject geoPoint) {
        return data(apiService.uploadAddrInfo(HttpJsonUtils.getHttpBody(geoPoint)), SystemMessageStateInfo.class);
    }

    /**
     * Called with (school domain, student number); the reply's data is the student's userId.
     */
    @Override
    public Observable<HttpResultBean> bindingChildAndStudent(String domain, String studentNum) {
        return HttpFilter.filter(apiService.bindingChildAndStudent(domain, studentNum));
    }

    @Override
    public Observable<PermitBean> getPermit() {
        return data(apiService.getPermit(), PermitBean.class);
    }

    @Override
    public Observable<SensitiveWordLogNewDb> uploadViolationData(SensitiveWordLogNewDb sensitiveWordLogNewDb) {
        return data(apiService.uploadViolationData(sensitiveWordLogNewDb), SensitiveWordLogNewDb.class);
    }

    @Override
    public Observable<HttpResultBean> sendCommandData() throws Exception {
        return HttpFilter.filter(apiService.sendCommandData(HttpJsonUtils.getHttpBody(new JSONObject().put("deviceId", MmkvUtils.getInstance().getString("device_code")))));
    }

    @Override
    public Observable<HttpResultBean> saveCommandData(String studentNum, String msgContent) {
        return HttpFilter.filter(apiService.saveCommandData(studentNum, msgContent));
    }

    @Override
    public Observable<HttpResultBean> getCommandData(String studentNum) throws Exception {
        return HttpFilter.filter(apiService.getCommandData(HttpJsonUtils.getHttpBody(new JSONObject().put("studentNum", studentNum))));
    }

    /**
     * Callers pass their versionName as the third argument.
     */
    @Override
    public Observable<GetUpdateBean> getUpdate(int versionCode, String packageName, String versionName) throws Exception {
        JSONObject version = new JSONObject().put("versionCode", versionCode).put("packageName", packageName).put("versionName", versionName);
        return apiService.getUpdate(HttpJsonUtils.getHttpBody(version));
    }

    @Override
    public Observable<HttpResultBean> getMessageStatus(String list, String group, String type) {
        return HttpFilter.filter(apiService.getMessageStatus(list, group, type));
    }

    /**
     * Called with (device_code, "1", "0", "", content, "2", receiving parent userIds).
     */
    @Override
    public Observable<HttpResultBean> pushNoticeMessage(String deviceId, String pushType, String isTop, String title, String content, String sendBy, List<String> aliases) {
        return HttpFilter.filter(apiService.pushNoticeMessage(deviceId, pushType, isTop, title, content, sendBy, aliases));
    }

    @Override
    public Observable<HttpResultBean> deleteJpushAlias(String alias, String parentPhone) {
        return HttpFilter.filter(apiService.deleteJpushAlias(alias, parentPhone));
    }

    @Override
    public Observable<HttpResultBean> updateHeadImage(HeadImage headImage) throws Exception {
        return HttpFilter.filter(apiService.updateHeadImage(headImage));
    }

    /**
     * Called with (device_code, parent_userid_push, time in ms since which strategies are wanted).
     */
    @Override
    public Observable<HttpResultBean> getStrategy(String deviceId, String parentId, String since) {
        return HttpFilter.filter(apiService.getStrategy(deviceId, parentId, since));
    }

    @Override
    public Observable<TokenBean> getToken() throws Exception {
        JSONObject client = new JSONObject().put("appId", Constant.APP_ID).put("appPassword", Constant.APP_PASSWORD)
                .put("deviceId", MmkvUtils.getInstance().getString("device_code"));
        return apiService.getToken(HttpJsonUtils.getHttpBody(client));
    }
}
