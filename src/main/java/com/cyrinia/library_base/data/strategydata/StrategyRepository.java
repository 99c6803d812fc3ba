package com.cyrinia.library_base.data.strategydata;

import android.database.Cursor;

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
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.AreaStrategyDb;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.room.db.ConfigStrategyDb;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.DownloadTaskDb;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDb;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.library_base.room.db.ParentAccountInfoDb;
import com.cyrinia.library_base.room.db.SandBoxPackage;
import com.cyrinia.library_base.room.db.SandBoxStrategy;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SchoolDb;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDb;
import com.cyrinia.library_base.room.db.SensitiveWordDb;
import com.cyrinia.library_base.room.db.SensitiveWordLogNewDb;
import com.cyrinia.library_base.room.db.SensitiveWordWarningDb;
import com.cyrinia.library_base.room.db.StudentDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.room.db.sandbox.ChatAuditDb;
import com.cyrinia.library_base.room.db.sandbox.FileAuditorDb;
import com.cyrinia.library_base.room.db.sandbox.GroupRelationshipDb;
import com.cyrinia.library_base.room.db.sandbox.PayAlarmDb;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb;
import com.cyrinia.library_base.room.db.sandbox.PayGroupAuditLog;
import com.cyrinia.library_base.room.db.sandbox.RelationshipDb;
import com.cyrinia.library_base.room.db.sandbox.TransactionTempDb;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade over both strategy data sources: network calls go to the http source, table work to the
 * local source, unchanged. Built as StrategyRepository.getInstance(HttpStrategyDataSourceImpl
 * .getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
 * LocalStrategyDataSourceImpl.getInstance()).
 */
public class StrategyRepository extends BaseModel implements IStrategyHttpDataSource, IStrategyLocalDataSource {

    private volatile static StrategyRepository INSTANCE = null;
    private IStrategyHttpDataSource mHttpDataSource;
    private IStrategyLocalDataSource mLocalDataSource;

    private StrategyRepository(IStrategyHttpDataSource httpDataSource, IStrategyLocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Only the first call's sources are kept, as in UsageRepository.
     */
    public static StrategyRepository getInstance(IStrategyHttpDataSource httpDataSource, IStrategyLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (StrategyRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StrategyRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<HttpResultBean> login(DeviceInfo deviceInfo) throws Exception {
        return mHttpDataSource.login(deviceInfo);
    }

    @Override
    public Observable<HttpResultBean> saveChildLog(String content, String data1, String timestamp) {
        return mHttpDataSource.saveChildLog(content, data1, timestamp);
    }

    @Override
    public Observable<SchoolControlInfoDb> getSchoolControlInfo(String userId) {
        return mHttpDataSource.getSchoolControlInfo(userId);
    }

    @Override
    public Observable<List<ParentAccountInfoDb>> findAllParentInfo(String userId) {
        return mHttpDataSource.findAllParentInfo(userId);
    }

    @Override
    public Observable<List<SensitiveWordDb>> getSensitiveWord() {
        return mHttpDataSource.getSensitiveWord();
    }

    @Override
    public Observable<ChildAccountInfoBean> findUserInfo() {
        return mHttpDataSource.findUserInfo();
    }

    @Override
    public Observable<List<AppCateDb>> recongnizeApp(List<String> appInfoBeans) {
        return mHttpDataSource.recongnizeApp(appInfoBeans);
    }

    @Override
    public Observable<List<AppCateDb>> recongnizeApp(Map<String, String> apps) {
        return mHttpDataSource.recongnizeApp(apps);
    }

    @Override
    public Observable<SchoolDb> selectSchoolByBindingCode(String bindingCode) {
        return mHttpDataSource.selectSchoolByBindingCode(bindingCode);
    }

    @Override
    public Observable<SystemMessageDb> getSysMsgList(String schoolId) {
        return mHttpDataSource.getSysMsgList(schoolId);
    }

    @Override
    public Observable<VacationsBean> vacations() {
        return mHttpDataSource.vacations();
    }

    @Override
    public Observable<SystemMessageStateInfo> setSysMsgRead(String messageId) throws JSONException {
        return mHttpDataSource.setSysMsgRead(messageId);
    }

    @Override
    public Observable<StudentDb> selectStudentByStudentNum(String studentNum, String domain, String name) {
        return mHttpDataSource.selectStudentByStudentNum(studentNum, domain, name);
    }

    @Override
    public Observable<SystemMessageStateInfo> uploadAddrInfo(JSONObject geoPoint) {
        return mHttpDataSource.uploadAddrInfo(geoPoint);
    }

    @Override
    public Observable<HttpResultBean> bindingChildAndStudent(String domain, String studentNum) {
        return mHttpDataSource.bindingChildAndStudent(domain, studentNum);
    }

    @Override
    public Observable<PermitBean> getPermit() {
        return mHttpDataSource.getPermit();
    }

    @Override
    public Observable<SensitiveWordLogNewDb> uploadViolationData(SensitiveWordLogNewDb sensitiveWordLogNewDb) {
        return mHttpDataSource.uploadViolationData(sensitiveWordLogNewDb);
    }

    @Override
    public Observable<HttpResultBean> sendCommandData() throws Exception {
        return mHttpDataSource.sendCommandData();
    }

    @Override
    public Observable<HttpResultBean> saveCommandData(String studentNum, String msgContent) {
        return mHttpDataSource.saveCommandData(studentNum, msgContent);
    }

    @Override
    public Observable<HttpResultBean> getCommandData(String studentNum) throws Exception {
        return mHttpDataSource.getCommandData(studentNum);
    }

    @Override
    public Observable<GetUpdateBean> getUpdate(int versionCode, String packageName, String versionName) throws Exception {
        return mHttpDataSource.getUpdate(versionCode, packageName, versionName);
    }

    @Override
    public Observable<HttpResultBean> getMessageStatus(String list, String group, String type) {
        return mHttpDataSource.getMessageStatus(list, group, type);
    }

    @Override
    public Observable<HttpResultBean> pushNoticeMessage(String deviceId, String pushType, String isTop, String title, String content, String sendBy, List<String> aliases) {
        return mHttpDataSource.pushNoticeMessage(deviceId, pushType, isTop, title, content, sendBy, aliases);
    }

    @Override
    public Observable<HttpResultBean> deleteJpushAlias(String alias, String parentPhone) {
        return mHttpDataSource.deleteJpushAlias(alias, parentPhone);
    }

    @Override
    public Observable<HttpResultBean> updateHeadImage(HeadImage userInfo_) throws Exception {
        return mHttpDataSource.updateHeadImage(userInfo_);
    }

    @Override
    public Observable<HttpResultBean> getStrategy(String deviceId, String parentId, String since) {
        return mHttpDataSource.getStrategy(deviceId, parentId, since);
    }

    @Override
    public Observable<TokenBean> getToken() throws Exception {
        return mHttpDataSource.getToken();
    }

    @Override
    public void insertSensitiveList(List<SensitiveWordDb> sensitiveWordDbList) {
        mLocalDataSource.insertSensitiveList(sensitiveWordDbList);
    }

    @Override
    public Cursor queryAllSensitiveWord() {
        return mLocalDataSource.queryAllSensitiveWord();
    }

    @Override
    public SensitiveWordDb querySensitiveWordByName(String name) {
        return mLocalDataSource.querySensitiveWordByName(name);
    }

    @Override
    public List<SensitiveWordDb> queryAllSensitiveWordList() {
        return mLocalDataSource.queryAllSensitiveWordList();
    }

    @Override
    public void insertStudentDb(StudentDb studentDb) {
        mLocalDataSource.insertStudentDb(studentDb);
    }

    @Override
    public List<StudentDb> getAllStudentDb() {
        return mLocalDataSource.getAllStudentDb();
    }

    @Override
    public void updateStudentDb(StudentDb studentDb) {
        mLocalDataSource.updateStudentDb(studentDb);
    }

    @Override
    public void clearStudentDb() {
        mLocalDataSource.clearStudentDb();
    }

    @Override
    public void deleteStudentDb(StudentDb studentDb) {
        mLocalDataSource.deleteStudentDb(studentDb);
    }

    @Override
    public void insertSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb) {
        mLocalDataSource.insertSchoolControlInfoDb(schoolControlInfoDb);
    }

    @Override
    public List<SchoolControlInfoDb> getAllSchoolControlInfoDb() {
        return mLocalDataSource.getAllSchoolControlInfoDb();
    }

    @Override
    public void updateSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb) {
        mLocalDataSource.updateSchoolControlInfoDb(schoolControlInfoDb);
    }

    @Override
    public void clearSchoolControlInfoDb() {
        mLocalDataSource.clearSchoolControlInfoDb();
    }

    @Override
    public void deleteSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb) {
        mLocalDataSource.deleteSchoolControlInfoDb(schoolControlInfoDb);
    }

    @Override
    public void insertSystemMessage(SystemMessageDb systemMessageDb) {
        mLocalDataSource.insertSystemMessage(systemMessageDb);
    }

    @Override
    public void deleteTimeStrategy(TimeStrategyDb timeStrategyDb) {
        mLocalDataSource.deleteTimeStrategy(timeStrategyDb);
    }

    @Override
    public void deleteMessage(String desc) {
        mLocalDataSource.deleteMessage(desc);
    }

    @Override
    public List<SystemMessageDb> querySystemMessageByIsTop(long timeStamp) {
        return mLocalDataSource.querySystemMessageByIsTop(timeStamp);
    }

    @Override
    public List<SystemMessageDb> querySystemMessageByDesc(long timeStamp) {
        return mLocalDataSource.querySystemMessageByDesc(timeStamp);
    }

    @Override
    public Integer queryUnReadNum() {
        return mLocalDataSource.queryUnReadNum();
    }

    @Override
    public void updateIsReadByMessageId(String messageId) {
        mLocalDataSource.updateIsReadByMessageId(messageId);
        //已读状态上报服务器，上报成功后标记
        try {
            setSysMsgRead(messageId).subscribe(info -> updateIsReadStateReportByMessageId(messageId), Throwable::printStackTrace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateIsReadStateReportByMessageId(String messageId) {
        mLocalDataSource.updateIsReadStateReportByMessageId(messageId);
    }

    @Override
    public void deleteSystemMessageByid(String messageId) {
        mLocalDataSource.deleteSystemMessageByid(messageId);
    }

    @Override
    public void clearSystemMessage() {
        mLocalDataSource.clearSystemMessage();
    }

    @Override
    public SystemMessageDb querySystemMessageByMessageId(String messageId) {
        return mLocalDataSource.querySystemMessageByMessageId(messageId);
    }

    @Override
    public void deleteSensitiveById(Long id) {
        mLocalDataSource.deleteSensitiveById(id);
    }

    @Override
    public void deleteAllSensitive() {
        mLocalDataSource.deleteAllSensitive();
    }

    @Override
    public void saveTimeStrategy(TimeStrategyDb timeStrategy) {
        mLocalDataSource.saveTimeStrategy(timeStrategy);
    }

    @Override
    public void saveMutiTimeStrategy(List<TimeStrategyDb> timeStrategys) {
        mLocalDataSource.saveMutiTimeStrategy(timeStrategys);
    }

    @Override
    public List<TimeStrategyDb> getAllTimeStrategy() {
        return mLocalDataSource.getAllTimeStrategy();
    }

    @Override
    public void clearTimeStrategy() {
        mLocalDataSource.clearTimeStrategy();
    }

    @Override
    public void updateTimeStrategy(TimeStrategyDb timeStrategyDb) {
        mLocalDataSource.updateTimeStrategy(timeStrategyDb);
    }

    @Override
    public DelayMessageDb getDelayMessageById(String id) {
        return mLocalDataSource.getDelayMessageById(id);
    }

    @Override
    public TimeStrategyDb getTimeStrategyByStrategy(String type) {
        return mLocalDataSource.getTimeStrategyByStrategy(type);
    }

    @Override
    public void saveDelayMessage(DelayMessageDb delayMessageDb) {
        mLocalDataSource.saveDelayMessage(delayMessageDb);
    }

    @Override
    public void saveMutiDelayMessage(List<DelayMessageDb> delayMessageDbs) {
        mLocalDataSource.saveMutiDelayMessage(delayMessageDbs);
    }

    @Override
    public List<DelayMessageDb> getLiveDataAllHandledDelayMessage() {
        return mLocalDataSource.getLiveDataAllHandledDelayMessage();
    }

    @Override
    public List<DelayMessageDb> getLiveDataAllUnhandledDelayMessage(long nowTime) {
        return mLocalDataSource.getLiveDataAllUnhandledDelayMessage(nowTime);
    }

    @Override
    public List<DelayMessageDb> getLiveDataAllDelayMessage() {
        return mLocalDataSource.getLiveDataAllDelayMessage();
    }

    @Override
    public DelayMessageDb getMessageByDescOne() {
        return mLocalDataSource.getMessageByDescOne();
    }

    @Override
    public void deleteDelayMessage(DelayMessageDb delayMessageDb) {
        mLocalDataSource.deleteDelayMessage(delayMessageDb);
    }

    @Override
    public void updateDelayMessage(DelayMessageDb delayMessageDb) {
        mLocalDataSource.updateDelayMessage(delayMessageDb);
    }

    @Override
    public TimeStrategyDb getTimeNewlyStrategy() {
        return mLocalDataSource.getTimeNewlyStrategy();
    }

    @Override
    public void insertSchoolDb(SchoolDb schoolDb) {
        mLocalDataSource.insertSchoolDb(schoolDb);
    }

    @Override
    public List<SchoolDb> getAllSchoolDb() {
        return mLocalDataSource.getAllSchoolDb();
    }

    @Override
    public void updateSchoolDb(SchoolDb schoolDb) {
        mLocalDataSource.updateSchoolDb(schoolDb);
    }

    @Override
    public void clearSchoolDb() {
        mLocalDataSource.clearSchoolDb();
    }

    @Override
    public void deleteSchoolDb(SchoolDb schoolDb) {
        mLocalDataSource.deleteSchoolDb(schoolDb);
    }

    @Override
    public void saveBillStrategyDb(BillStrategyDb billStrategyDb) {
        mLocalDataSource.saveBillStrategyDb(billStrategyDb);
    }

    @Override
    public void clearBillStrategy() {
        mLocalDataSource.clearBillStrategy();
    }

    @Override
    public BillStrategyDb queryBillStrategyDb() {
        return mLocalDataSource.queryBillStrategyDb();
    }

    @Override
    public void saveConfigStrategyDb(ConfigStrategyDb configStrategyDb) {
        mLocalDataSource.saveConfigStrategyDb(configStrategyDb);
    }

    @Override
    public void clearConfigStrategy() {
        mLocalDataSource.clearConfigStrategy();
    }

    @Override
    public List<ConfigStrategyDb> queryConfigStrategyDb() {
        return mLocalDataSource.queryConfigStrategyDb();
    }

    @Override
    public ConfigStrategyDb queryConfigStrategyDbByType(int type) {
        return mLocalDataSource.queryConfigStrategyDbByType(type);
    }

    @Override
    public void saveAppManagerStrategy(AppManagerStrategyDb appManagerStrategyDb) {
        mLocalDataSource.saveAppManagerStrategy(appManagerStrategyDb);
    }

    @Override
    public void clearAppMessageStrategy() {
        mLocalDataSource.clearAppMessageStrategy();
    }

    @Override
    public List<AppManagerStrategyDb> queryAllAppManagerStrategy() {
        return mLocalDataSource.queryAllAppManagerStrategy();
    }

    @Override
    public void insertAppCateDbList(List<AppCateDb> appCateDbList) {
        mLocalDataSource.insertAppCateDbList(appCateDbList);
    }

    @Override
    public AppCateDb queryAppCateByPackage(String packageName) {
        return mLocalDataSource.queryAppCateByPackage(packageName);
    }

    @Override
    public void saveSandBoxPackage(List<SandBoxPackage> sandBoxPackageList) {
        mLocalDataSource.saveSandBoxPackage(sandBoxPackageList);
    }

    @Override
    public List<SandBoxPackage> queryAllSandBoxPackageList() {
        return mLocalDataSource.queryAllSandBoxPackageList();
    }

    @Override
    public SandBoxPackage querySandBoxPackageByPackageName(String packageName) {
        return mLocalDataSource.querySandBoxPackageByPackageName(packageName);
    }

    @Override
    public void updateSandBoxPackage(SandBoxPackage sandBoxPackage) {
        mLocalDataSource.updateSandBoxPackage(sandBoxPackage);
    }

    @Override
    public void updateSandBoxPackageList(List<SandBoxPackage> sandBoxPackageList) {
        mLocalDataSource.updateSandBoxPackageList(sandBoxPackageList);
    }

    @Override
    public void deleteSandBoxPackage(SandBoxPackage sandBoxPackage) {
        mLocalDataSource.deleteSandBoxPackage(sandBoxPackage);
    }

    @Override
    public void deleteAllSandBoxPackage() {
        mLocalDataSource.deleteAllSandBoxPackage();
    }

    @Override
    public void saveAreaStrategyDb(AreaStrategyDb areaStrategyDb) {
        mLocalDataSource.saveAreaStrategyDb(areaStrategyDb);
    }

    @Override
    public void clearAreaStrategy() {
        mLocalDataSource.clearAreaStrategy();
    }

    @Override
    public List<OftenPlaceStrategyDb> queryOftenPlaceStrategyDb() {
        return mLocalDataSource.queryOftenPlaceStrategyDb();
    }

    @Override
    public void saveOftenPlaceStrategyDb(OftenPlaceStrategyDb oftenPlaceStrategyDb) {
        mLocalDataSource.saveOftenPlaceStrategyDb(oftenPlaceStrategyDb);
    }

    @Override
    public void clearOftenPlaceStrategy() {
        mLocalDataSource.clearOftenPlaceStrategy();
    }

    @Override
    public AppManagerStrategyDb queryAppManagerStrategyByCateId(String app_cate_id) {
        return mLocalDataSource.queryAppManagerStrategyByCateId(app_cate_id);
    }

    @Override
    public void saveSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb) {
        mLocalDataSource.saveSchoolGuardStrategyDb(schoolGuardStrategyDb);
    }

    @Override
    public void insertSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb) {
        mLocalDataSource.insertSchoolGuardStrategyDb(schoolGuardStrategyDb);
    }

    @Override
    public void clearSchoolGuardStrategy() {
        mLocalDataSource.clearSchoolGuardStrategy();
    }

    @Override
    public List<SchoolGuardStrategyDb> querySchoolGuardStrategyDb() {
        return mLocalDataSource.querySchoolGuardStrategyDb();
    }

    @Override
    public void updateSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb) {
        mLocalDataSource.updateSchoolGuardStrategyDb(schoolGuardStrategyDb);
    }

    @Override
    public SchoolGuardStrategyDb querySchoolGuardStrategyByStrategyId(String strategyId) {
        return mLocalDataSource.querySchoolGuardStrategyByStrategyId(strategyId);
    }

    @Override
    public void savetOneKeyControlStrategyDb(OneKeyControlStrategyDb oneKeyControlStrategyDb) {
        mLocalDataSource.savetOneKeyControlStrategyDb(oneKeyControlStrategyDb);
    }

    @Override
    public void clearOneKeyControlStrategy() {
        mLocalDataSource.clearOneKeyControlStrategy();
    }

    @Override
    public OneKeyControlStrategyDb queryOneKeyControlStrategyDbTopOne() {
        return mLocalDataSource.queryOneKeyControlStrategyDbTopOne();
    }

    @Override
    public void updateEndTime(String strategyId, Long endTime) {
        mLocalDataSource.updateEndTime(strategyId, endTime);
    }

    @Override
    public OftenPlaceStrategyDb queryOftenPlaceStrategyByStrategyId(String oftenStrategyId) {
        return mLocalDataSource.queryOftenPlaceStrategyByStrategyId(oftenStrategyId);
    }

    @Override
    public void insertSensitiveWordLogNewDb(SensitiveWordLogNewDb sensitiveWordLogNewDb) {
        mLocalDataSource.insertSensitiveWordLogNewDb(sensitiveWordLogNewDb);
    }

    @Override
    public void insertFileAuditorDb(FileAuditorDb fileAuditorDb) {
        mLocalDataSource.insertFileAuditorDb(fileAuditorDb);
    }

    @Override
    public void insertSensitiveWordWarningDb(SensitiveWordWarningDb sensitiveWordWarningDb) {
        mLocalDataSource.insertSensitiveWordWarningDb(sensitiveWordWarningDb);
    }

    @Override
    public void insertChatAuditDb(ChatAuditDb chatAuditDb) {
        mLocalDataSource.insertChatAuditDb(chatAuditDb);
    }

    @Override
    public void insertPayAuditLogDb(PayAuditLogDb payAuditLogDb) {
        mLocalDataSource.insertPayAuditLogDb(payAuditLogDb);
    }

    @Override
    public List<SensitiveWordLogNewDb> queryAllSensitiveWordLogNewDb() {
        return mLocalDataSource.queryAllSensitiveWordLogNewDb();
    }

    @Override
    public void deleteAllSensitiveWordLogNewDb() {
        mLocalDataSource.deleteAllSensitiveWordLogNewDb();
    }

    @Override
    public void insertFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList) {
        mLocalDataSource.insertFileAuditorDbList(fileAuditorDbList);
    }

    @Override
    public List<FileAuditorDb> queryFileAuditorDbList() {
        return mLocalDataSource.queryFileAuditorDbList();
    }

    @Override
    public void deleteFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList) {
        mLocalDataSource.deleteFileAuditorDbList(fileAuditorDbList);
    }

    @Override
    public void updateFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList) {
        mLocalDataSource.updateFileAuditorDbList(fileAuditorDbList);
    }

    @Override
    public List<SensitiveWordWarningDb> queryAllSensitiveWordWarningDb() {
        return mLocalDataSource.queryAllSensitiveWordWarningDb();
    }

    @Override
    public void deleteAllSensitiveWordWarningDb() {
        mLocalDataSource.deleteAllSensitiveWordWarningDb();
    }

    @Override
    public void insertChatAuditDbList(List<ChatAuditDb> chatAuditDbList) {
        mLocalDataSource.insertChatAuditDbList(chatAuditDbList);
    }

    @Override
    public List<ChatAuditDb> queryChatAuditDbListNotReport() {
        return mLocalDataSource.queryChatAuditDbListNotReport();
    }

    @Override
    public void updateChatAuditDbList(List<ChatAuditDb> chatAuditDbList) {
        mLocalDataSource.updateChatAuditDbList(chatAuditDbList);
    }

    @Override
    public void deleteChatAuditDbList(List<ChatAuditDb> chatAuditDbList) {
        mLocalDataSource.deleteChatAuditDbList(chatAuditDbList);
    }

    @Override
    public void insertSensitiveWordLogNewDbList(List<SensitiveWordLogNewDb> sensitiveWordLogNewDbList) {
        mLocalDataSource.insertSensitiveWordLogNewDbList(sensitiveWordLogNewDbList);
    }

    @Override
    public void insertPayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList) {
        mLocalDataSource.insertPayAuditLogDbList(payAuditLogDbList);
    }

    @Override
    public List<PayAuditLogDb> queryPayAuditLogDb() {
        return mLocalDataSource.queryPayAuditLogDb();
    }

    @Override
    public void updatePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList) {
        mLocalDataSource.updatePayAuditLogDbList(payAuditLogDbList);
    }

    @Override
    public void deletePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList) {
        mLocalDataSource.deletePayAuditLogDbList(payAuditLogDbList);
    }

    @Override
    public void insertPayGroupAuditLog(PayGroupAuditLog payGroupAuditLog) {
        mLocalDataSource.insertPayGroupAuditLog(payGroupAuditLog);
    }

    @Override
    public List<PayGroupAuditLog> queryPayGroupAuditLog() {
        return mLocalDataSource.queryPayGroupAuditLog();
    }

    @Override
    public void insertPayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLog) {
        mLocalDataSource.insertPayGroupAuditLogList(payGroupAuditLog);
    }

    @Override
    public void updatePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList) {
        mLocalDataSource.updatePayGroupAuditLogList(payGroupAuditLogList);
    }

    @Override
    public void deletePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList) {
        mLocalDataSource.deletePayGroupAuditLogList(payGroupAuditLogList);
    }

    @Override
    public void insertRelationshipDb(RelationshipDb relationshipDb) {
        mLocalDataSource.insertRelationshipDb(relationshipDb);
    }

    @Override
    public void insertRelationshipDbList(List<RelationshipDb> relationshipDbList) {
        mLocalDataSource.insertRelationshipDbList(relationshipDbList);
    }

    @Override
    public List<RelationshipDb> queryRelationshipDb() {
        return mLocalDataSource.queryRelationshipDb();
    }

    @Override
    public void updateRelationshipDbList(List<RelationshipDb> relationshipDbList) {
        mLocalDataSource.updateRelationshipDbList(relationshipDbList);
    }

    @Override
    public void deleteRelationshipDbList(List<RelationshipDb> relationshipDbList) {
        mLocalDataSource.deleteRelationshipDbList(relationshipDbList);
    }

    @Override
    public void insertGroupRelationshipDb(GroupRelationshipDb groupRelationshipDb) {
        mLocalDataSource.insertGroupRelationshipDb(groupRelationshipDb);
    }

    @Override
    public void insertGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist) {
        mLocalDataSource.insertGroupRelationshipDbList(groupRelationshipDblist);
    }

    @Override
    public List<GroupRelationshipDb> queryGroupRelationshipDbList() {
        return mLocalDataSource.queryGroupRelationshipDbList();
    }

    @Override
    public void updateGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist) {
        mLocalDataSource.updateGroupRelationshipDbList(groupRelationshipDblist);
    }

    @Override
    public void deleteGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist) {
        mLocalDataSource.deleteGroupRelationshipDbList(groupRelationshipDblist);
    }

    @Override
    public void insertPayAlarmDb(PayAlarmDb payAlarmDb) {
        mLocalDataSource.insertPayAlarmDb(payAlarmDb);
    }

    @Override
    public void insertPayAlarmDbList(List<PayAlarmDb> payAlarmDbList) {
        mLocalDataSource.insertPayAlarmDbList(payAlarmDbList);
    }

    @Override
    public List<PayAlarmDb> queryPayAlarmDb() {
        return mLocalDataSource.queryPayAlarmDb();
    }

    @Override
    public void updatePayAlarmDbList(List<PayAlarmDb> payAlarmDbList) {
        mLocalDataSource.updatePayAlarmDbList(payAlarmDbList);
    }

    @Override
    public void deletePayAlarmDbList(List<PayAlarmDb> payAlarmDbList) {
        mLocalDataSource.deletePayAlarmDbList(payAlarmDbList);
    }

    @Override
    public double queryPayAuditLogDbByTime(long start, long end) {
        return mLocalDataSource.queryPayAuditLogDbByTime(start, end);
    }

    @Override
    public double queryIncomeAuditLogDbByTime(long start, long end) {
        return mLocalDataSource.queryIncomeAuditLogDbByTime(start, end);
    }

    @Override
    public void insertTransactionTempDb(TransactionTempDb transactionTempDb) {
        mLocalDataSource.insertTransactionTempDb(transactionTempDb);
    }

    @Override
    public void insertTransactionTempDbList(List<TransactionTempDb> transactionTempDbList) {
        mLocalDataSource.insertTransactionTempDbList(transactionTempDbList);
    }

    @Override
    public List<TransactionTempDb> queryTransactionTempDb() {
        return mLocalDataSource.queryTransactionTempDb();
    }

    @Override
    public void updateTransactionTempDb(TransactionTempDb transactionTempDb) {
        mLocalDataSource.updateTransactionTempDb(transactionTempDb);
    }

    @Override
    public void updateTransactionTempDbList(List<TransactionTempDb> transactionTempDbList) {
        mLocalDataSource.updateTransactionTempDbList(transactionTempDbList);
    }

    @Override
    public void deleteTransactionTempDbList(List<TransactionTempDb> transactionTempDbList) {
        mLocalDataSource.deleteTransactionTempDbList(transactionTempDbList);
    }

    @Override
    public SandBoxStrategy querySandBoxStrategy() {
        return mLocalDataSource.querySandBoxStrategy();
    }

    @Override
    public void saveSandBoxStrategyDb(SandBoxStrategy sandBoxStrategy) {
        mLocalDataSource.saveSandBoxStrategyDb(sandBoxStrategy);
    }

    @Override
    public void insertDownloadTask(DownloadTaskDb downloadTaskDb) {
        mLocalDataSource.insertDownloadTask(downloadTaskDb);
    }

    @Override
    public DownloadTaskDb queryByTaskID(String taskId) {
        return mLocalDataSource.queryByTaskID(taskId);
    }

    @Override
    public List<DownloadTaskDb> queryNotFinished() {
        return mLocalDataSource.queryNotFinished();
    }

    @Override
    public void updateTaskID(String taskID, String id) {
        mLocalDataSource.updateTaskID(taskID, id);
    }

    @Override
    public void updatetype(String type) {
        mLocalDataSource.updatetype(type);
    }

    @Override
    public DownloadTaskDb queryAppInstall(String packageName, int packageState, String appType) {
        return mLocalDataSource.queryAppInstall(packageName, packageState, appType);
    }

    @Override
    public DownloadTaskDb queryTaskByPackageNameAndAppType(String packageName, String appType) {
        return mLocalDataSource.queryTaskByPackageNameAndAppType(packageName, appType);
    }
}
