/*
 * Declares the network operations of the strategy data layer: device login, account, school and
 * student lookups, messages, commands, updates and tokens. Every method returns an RxJava
 * Observable that callers subscribe to for the result. Several methods also declare checked
 * exceptions, Exception or JSONException, which are thrown while the call itself is made, before
 * any Observable exists, so callers need a try/catch besides handling the stream's error path.
 */
package com.cyrinia.library_base.data.strategydata;

import com.cyrinia.library_base.bean.device.DeviceInfo;
import com.cyrinia.library_base.bean.head.HeadImage;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface IStrategyHttpDataSource {

    /**
     * Declares a checked Exception, so a failure can surface either synchronously from this call
     * or as an error emitted by the Observable, and callers must handle both paths.
     */
    Observable<HttpResultBean> login(DeviceInfo deviceInfo) throws Exception;

    Observable<HttpResultBean> saveChildLog(String content,String data1,String timestamp);

    Observable<SchoolControlInfoDb> getSchoolControlInfo(String s);

    /**
     * Returns all parent records for one user id as a single emitted list.
     */
    Observable<List<ParentAccountInfoDb>> findAllParentInfo(String userId);

    Observable<List<SensitiveWordDb>> getSensitiveWord();

    Observable<ChildAccountInfoBean> findUserInfo();

    /**
     * Takes the app entries as a list of strings; the overload below takes them as a
     * string-to-string map, and Java picks between the two by the argument's static type.
     */
    Observable<List<AppCateDb>> recongnizeApp(List<String> appInfoBeans);

    Observable<List<AppCateDb>> recongnizeApp(Map<String, String> apps);

    Observable<SchoolDb> selectSchoolByBindingCode(String userId);

    /**
     * Typed as a stream of single SystemMessageDb items rather than a List, unlike
     * findAllParentInfo and getSensitiveWord.
     */
    Observable<SystemMessageDb> getSysMsgList(String schoolId);

    Observable<VacationsBean> vacations();

    /**
     * The JSONException is thrown while building the call, separately from any error the returned
     * Observable emits.
     */
    Observable<SystemMessageStateInfo> setSysMsgRead(String messageId) throws JSONException;

    /**
     * studentNum and stuNum share a type, so swapping the two arguments still compiles.
     */
    Observable<StudentDb> selectStudentByStudentNum(String studentNum, String stuNum, String deviceId);

    /**
     * Takes the location as a raw org.json JSONObject, so its field layout is not checked at
     * compile time.
     */
    Observable<SystemMessageStateInfo> uploadAddrInfo(JSONObject geoPoint);

    Observable<HttpResultBean> bindingChildAndStudent(String deviceId, String stateCode);

    Observable<PermitBean> getPermit();

    /**
     * 提交违规数据
     * @param sensitiveWordLogNewDb
     */
    Observable<SensitiveWordLogNewDb> uploadViolationData(SensitiveWordLogNewDb sensitiveWordLogNewDb);

    /**
     * 通用接口.  下发指令
     */
    Observable<HttpResultBean> sendCommandData() throws Exception;

    /**
     * 通用接口.  保存指令
     * @param s
     * @param msgContent
     */
    Observable<HttpResultBean> saveCommandData(String s, String msgContent);

    /**
     * 通用接口.  获取指令
     * @param studentNum
     */
    Observable<HttpResultBean> getCommandData(String studentNum) throws Exception;

    /**
     * 通用接口.  获取版本更新信息
     */
    Observable<GetUpdateBean> getUpdate(int version, String packageName, String channel) throws Exception;

    /**
     * 通用方法 获取消息状态
     *
     * @param list
     * @param group
     * @param type
     */
    Observable<HttpResultBean> getMessageStatus(String list, String group, String type);

    /**
     * 通用接口.  推送消息
     * @param title_
     * @param sendDate_
     * @param content_
     * @param isTop_
     * @param schoolId
     * @param sendByClass
     * @param classId
     */
    Observable<HttpResultBean> pushNoticeMessage(String title_,String sendDate_,String content_ ,String isTop_,String schoolId,String sendByClass,List<String> classId);

    /**
     * 通用接口.  删除别名的家长
     * @param alias
     * @param parentPhone
     */
    Observable<HttpResultBean> deleteJpushAlias(String alias,String parentPhone);

    /**
     * 通用接口.  更新用户头像
     * @param userInfo_
     */
    Observable<HttpResultBean> updateHeadImage(HeadImage userInfo_) throws Exception;

    /**
     * 通用接口.  获取动态参数
     */
    Observable<HttpResultBean> getStrategy(String enableFlag,String parentPhone,String groupId);

    /**
     * Like login, declares a checked Exception, so token requests need a try/catch around the call
     * itself.
     */
    Observable<TokenBean> getToken() throws Exception;
}
