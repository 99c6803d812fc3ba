package com.cyrinia.library_base.data.strategydata.http.service;

import com.cyrinia.library_base.bean.device.DeviceInfo;
import com.cyrinia.library_base.bean.head.HeadImage;
import com.cyrinia.library_base.entity.AppCateBean;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.entity.TokenBean;
import com.cyrinia.library_base.room.db.SensitiveWordLogNewDb;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative to UrlUtils.getBaseUrl(). Headers (Authorization, deviceId, aliDeviceId) are
 * added to every request by RetrofitClient.
 */
public interface StrategyApiService {

    @POST("login")
    Observable<HttpResultBean> login(@Body DeviceInfo deviceInfo);

    @FormUrlEncoded
    @POST("saveChildLog")
    Observable<HttpResultBean> saveChildLog(@Field("content") String content, @Field("data1") String data1, @Field("timestamp") String timestamp);

    @GET("getSchoolControlInfo")
    Observable<HttpResultBean> getSchoolControlInfo(@Query("userId") String userId);

    @GET("findAllParentInfo")
    Observable<HttpResultBean> findAllParentInfo(@Query("userId") String userId);

    @GET("getSensitiveWord")
    Observable<HttpResultBean> getSensitiveWord();

    @GET("findUserInfo")
    Observable<HttpResultBean> findUserInfo();

    //包名列表(JSONArray)或 包名->应用名(JSONObject)
    @POST("recongnizeApp")
    Observable<AppCateBean> recongnizeApp(@Body RequestBody apps);

    @GET("selectSchoolByBindingCode")
    Observable<HttpResultBean> selectSchoolByBindingCode(@Query("bindingCode") String bindingCode);

    @GET("getSysMsgList")
    Observable<HttpResultBean> getSysMsgList(@Query("schoolId") String schoolId);

    @GET("vacations")
    Observable<HttpResultBean> vacations();

    @POST("setSysMsgRead")
    Observable<HttpResultBean> setSysMsgRead(@Body RequestBody messageId);

    @GET("selectStudentByStudentNum")
    Observable<HttpResultBean> selectStudentByStudentNum(@Query("studentNum") String studentNum, @Query("domain") String domain, @Query("name") String name);

    @POST("uploadAddrInfo")
    Observable<HttpResultBean> uploadAddrInfo(@Body RequestBody geoPoint);

    @FormUrlEncoded
    @POST("bindingChildAndStudent")
    Observable<HttpResultBean> bindingChildAndStudent(@Field("domain") String domain, @Field("studentNum") String studentNum);

    @GET("getPermit")
    Observable<HttpResultBean> getPermit();

    @POST("uploadViolationData")
    Observable<HttpResultBean> uploadViolationData(@Body SensitiveWordLogNewDb sensitiveWordLogNewDb);

    @POST("sendCommandData")
    Observable<HttpResultBean> sendCommandData(@Body RequestBody body);

    @FormUrlEncoded
    @POST("saveCommandData")
    Observable<HttpResultBean> saveCommandData(@Field("studentNum") String studentNum, @Field("msgContent") String msgContent);

    @POST("getCommandData")
    Observable<HttpResultBean> getCommandData(@Body RequestBody studentNum);

    @POST("getUpdate")
    Observable<GetUpdateBean> getUpdate(@Body RequestBody version);

    @GET("getMessageStatus")
    Observable<HttpResultBean> getMessageStatus(@Query("list") String list, @Query("group") String group, @Query("type") String type);

    @FormUrlEncoded
    @POST("pushNoticeMessage")
    Observable<HttpResultBean> pushNoticeMessage(@Field("deviceId") String deviceId, @Field("pushType") String pushType, @Field("isTop") String isTop, @Field("title") String title,
                                                 @Field("content") String content, @Field("sendBy") String sendBy, @Field("aliases") List<String> aliases);

    @FormUrlEncoded
    @POST("deleteJpushAlias")
    Observable<HttpResultBean> deleteJpushAlias(@Field("alias") String alias, @Field("parentPhone") String parentPhone);

    @POST("updateHeadImage")
    Observable<HttpResultBean> updateHeadImage(@Body HeadImage headImage);

    @GET("getStrategy")
    Observable<HttpResultBean> getStrategy(@Query("deviceId") String deviceId, @Query("parentId") String parentId, @Query("since") String since);

    @POST("getToken")
    Observable<TokenBean> getToken(@Body RequestBody client);
}
