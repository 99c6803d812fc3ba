package com.cyrinia.library_base.data.strategydata.local;

import android.database.Cursor;

import com.cyrinia.library_base.data.strategydata.IStrategyLocalDataSource;
import com.cyrinia.library_base.room.database.MyDataBase;
import com.cyrinia.library_base.room.db.AppCateDb;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.AreaStrategyDb;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.room.db.ConfigStrategyDb;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.DownloadTaskDb;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDb;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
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

import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 策略、消息、沙箱审计和下载任务的本地数据源，每个方法直接调用MyDataBase中对应的DAO。
 */
public class LocalStrategyDataSourceImpl implements IStrategyLocalDataSource {
    private static volatile LocalStrategyDataSourceImpl INSTANCE;

    private MyDataBase myDataBase = null;

    private LocalStrategyDataSourceImpl() {
        myDataBase = MyDataBase.getInstance(Utils.getContext());
    }

    public static LocalStrategyDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalStrategyDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalStrategyDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void insertSensitiveList(List<SensitiveWordDb> sensitiveWordDbList) {
        myDataBase.sensitiveWordDao().insertSensitiveList(sensitiveWordDbList);
    }

    @Override
    public Cursor queryAllSensitiveWord() {
        return myDataBase.sensitiveWordDao().queryAllSensitiveWord();
    }

    @Override
    public SensitiveWordDb querySensitiveWordByName(String name) {
        return myDataBase.sensitiveWordDao().querySensitiveWordByName(name);
    }

    @Override
    public List<SensitiveWordDb> queryAllSensitiveWordList() {
        return myDataBase.sensitiveWordDao().queryAllSensitiveWordList();
    }

    @Override
    public void insertStudentDb(StudentDb studentDb) {
        myDataBase.studentDao().insertStudentDb(studentDb);
    }

    @Override
    public List<StudentDb> getAllStudentDb() {
        return myDataBase.studentDao().getAllStudentDb();
    }

    @Override
    public void updateStudentDb(StudentDb studentDb) {
        myDataBase.studentDao().updateStudentDb(studentDb);
    }

    @Override
    public void clearStudentDb() {
        myDataBase.studentDao().clearStudentDb();
    }

    @Override
    public void deleteStudentDb(StudentDb studentDb) {
        myDataBase.studentDao().deleteStudentDb(studentDb);
    }

    @Override
    public void insertSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb) {
        myDataBase.schoolControlInfoDao().insertSchoolControlInfoDb(schoolControlInfoDb);
    }

    @Override
    public List<SchoolControlInfoDb> getAllSchoolControlInfoDb() {
        return myDataBase.schoolControlInfoDao().getAllSchoolControlInfoDb();
    }

    @Override
    public void updateSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb) {
        myDataBase.schoolControlInfoDao().updateSchoolControlInfoDb(schoolControlInfoDb);
    }

    @Override
    public void clearSchoolControlInfoDb() {
        myDataBase.schoolControlInfoDao().clearSchoolControlInfoDb();
    }

    @Override
    public void deleteSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb) {
        myDataBase.schoolControlInfoDao().deleteSchoolControlInfoDb(schoolControlInfoDb);
    }

    @Override
    public void insertSystemMessage(SystemMessageDb systemMessageDb) {
        myDataBase.systemMessageDao().insertSystemMessage(systemMessageDb);
    }

    @Override
    public void deleteTimeStrategy(TimeStrategyDb timeStrategyDb) {
        myDataBase.timeStrategyDao().deleteTimeStrategy(timeStrategyDb);
    }

    @Override
    public void deleteMessage(String desc) {
        myDataBase.systemMessageDao().deleteMessage(desc);
    }

    @Override
    public List<SystemMessageDb> querySystemMessageByIsTop(long timeStamp) {
        return myDataBase.systemMessageDao().querySystemMessageByIsTop(timeStamp);
    }

    @Override
    public List<SystemMessageDb> querySystemMessageByDesc(long timeStamp) {
        return myDataBase.systemMessageDao().querySystemMessageByDesc(timeStamp);
    }

    @Override
    public Integer queryUnReadNum() {
        return myDataBase.systemMessageDao().queryUnReadNum();
    }

    @Override
    public void updateIsReadByMessageId(String messageId) {
        myDataBase.systemMessageDao().updateIsReadByMessageId(messageId);
    }

    @Override
    public void updateIsReadStateReportByMessageId(String messageId) {
        myDataBase.systemMessageDao().updateIsReadStateReportByMessageId(messageId);
    }

    @Override
    public void deleteSystemMessageByid(String messageId) {
        myDataBase.systemMessageDao().deleteSystemMessageByid(messageId);
    }

    @Override
    public void clearSystemMessage() {
        myDataBase.systemMessageDao().clearSystemMessage();
    }

    @Override
    public SystemMessageDb querySystemMessageByMessageId(String messageId) {
        return myDataBase.systemMessageDao().querySystemMessageByMessageId(messageId);
    }

    @Override
    public void deleteSensitiveById(Long id) {
        myDataBase.sensitiveWordLogNewDbDao().deleteSensitiveById(id);
    }

    @Override
    public void deleteAllSensitive() {
        myDataBase.sensitiveWordDao().deleteAllSensitive();
    }

    @Override
    public void saveTimeStrategy(TimeStrategyDb timeStrategy) {
        myDataBase.timeStrategyDao().insertTimeStrategy(timeStrategy);
    }

    @Override
    public void saveMutiTimeStrategy(List<TimeStrategyDb> timeStrategys) {
        myDataBase.timeStrategyDao().insertTimeStrategy(timeStrategys);
    }

    @Override
    public List<TimeStrategyDb> getAllTimeStrategy() {
        return myDataBase.timeStrategyDao().getLiveDataAllTimeStrategy();
    }

    @Override
    public void clearTimeStrategy() {
        myDataBase.timeStrategyDao().clearTimeStrategy();
    }

    @Override
    public void updateTimeStrategy(TimeStrategyDb timeStrategyDb) {
        myDataBase.timeStrategyDao().updateTimeStrategy(timeStrategyDb);
    }

    @Override
    public DelayMessageDb getDelayMessageById(String id) {
        return myDataBase.delayMessageDao().getDelayMessageById(id);
    }

    @Override
    public TimeStrategyDb getTimeStrategyByStrategy(String type) {
        return myDataBase.timeStrategyDao().getTimeStrategyByStrategy(type);
    }

    @Override
    public void saveDelayMessage(DelayMessageDb delayMessageDb) {
        myDataBase.delayMessageDao().insertDelayMessage(delayMessageDb);
    }

    @Override
    public void saveMutiDelayMessage(List<DelayMessageDb> delayMessageDbs) {
        myDataBase.delayMessageDao().insertDelayMessage(delayMessageDbs);
    }

    @Override
    public List<DelayMessageDb> getLiveDataAllHandledDelayMessage() {
        return myDataBase.delayMessageDao().getLiveDataAllHandledDelayMessage();
    }

    @Override
    public List<DelayMessageDb> getLiveDataAllUnhandledDelayMessage(long nowTime) {
        return myDataBase.delayMessageDao().getLiveDataAllUnhandledDelayMessage(nowTime);
    }

    @Override
    public List<DelayMessageDb> getLiveDataAllDelayMessage() {
        return myDataBase.delayMessageDao().getLiveDataAllDelayMessage();
    }

    @Override
    public DelayMessageDb getMessageByDescOne() {
        return myDataBase.delayMessageDao().getMessageByDescOne();
    }

    @Override
    public void deleteDelayMessage(DelayMessageDb delayMessageDb) {
        myDataBase.delayMessageDao().deleteDelayMessage(delayMessageDb);
    }

    @Override
    public void updateDelayMessage(DelayMessageDb delayMessageDb) {
        myDataBase.delayMessageDao().updateDelayMessage(delayMessageDb);
    }

    @Override
    public TimeStrategyDb getTimeNewlyStrategy() {
        return myDataBase.timeStrategyDao().getTimeNewlyStrategy();
    }

    @Override
    public void insertSchoolDb(SchoolDb schoolDb) {
        myDataBase.schoolDao().insertSchoolDb(schoolDb);
    }

    @Override
    public List<SchoolDb> getAllSchoolDb() {
        return myDataBase.schoolDao().getAllSchoolDb();
    }

    @Override
    public void updateSchoolDb(SchoolDb schoolDb) {
        myDataBase.schoolDao().updateSchoolDb(schoolDb);
    }

    @Override
    public void clearSchoolDb() {
        myDataBase.schoolDao().clearSchoolDb();
    }

    @Override
    public void deleteSchoolDb(SchoolDb schoolDb) {
        myDataBase.schoolDao().deleteSchoolDb(schoolDb);
    }

    @Override
    public void saveBillStrategyDb(BillStrategyDb billStrategyDb) {
        myDataBase.billStrategyDbDao().insertBillStrategyDb(billStrategyDb);
    }

    @Override
    public void clearBillStrategy() {
        myDataBase.billStrategyDbDao().clearBillStrategy();
    }

    @Override
    public BillStrategyDb queryBillStrategyDb() {
        return myDataBase.billStrategyDbDao().queryBillStrategyDb();
    }

    @Override
    public void saveConfigStrategyDb(ConfigStrategyDb configStrategyDb) {
        myDataBase.configStrategyDbDao().insertConfigStrategyDb(configStrategyDb);
    }

    @Override
    public void clearConfigStrategy() {
        myDataBase.configStrategyDbDao().clearConfigStrategy();
    }

    @Override
    public List<ConfigStrategyDb> queryConfigStrategyDb() {
        return myDataBase.configStrategyDbDao().queryConfigStrategyDb();
    }

    @Override
    public ConfigStrategyDb queryConfigStrategyDbByType(int type) {
        return myDataBase.configStrategyDbDao().queryConfigStrategyDbByType(type);
    }

    @Override
    public void saveAppManagerStrategy(AppManagerStrategyDb appManagerStrategyDb) {
        myDataBase.appManagerStrategyDao().insertAppManagerStrategy(appManagerStrategyDb);
    }

    @Override
    public void clearAppMessageStrategy() {
        myDataBase.appManagerStrategyDao().clearAppManagerStrategy();
    }

    @Override
    public List<AppManagerStrategyDb> queryAllAppManagerStrategy() {
        return myDataBase.appManagerStrategyDao().queryAllAppManagerStrategy();
    }

    @Override
    public void insertAppCateDbList(List<AppCateDb> appCateDbList) {
        myDataBase.appCateDao().insertAppCate(appCateDbList);
    }

    @Override
    public AppCateDb queryAppCateByPackage(String packageName) {
        return myDataBase.appCateDao().queryAppCateByPackageName(packageName);
    }

    @Override
    public void saveSandBoxPackage(List<SandBoxPackage> sandBoxPackageList) {
        myDataBase.sandBoxPackageDao().saveSandBoxPackage(sandBoxPackageList);
    }

    @Override
    public List<SandBoxPackage> queryAllSandBoxPackageList() {
        return myDataBase.sandBoxPackageDao().queryAllSandBoxPackageList();
    }

    @Override
    public SandBoxPackage querySandBoxPackageByPackageName(String packageName) {
        return myDataBase.sandBoxPackageDao().querySandBoxPackageByPackageName(packageName);
    }

    @Override
    public void updateSandBoxPackage(SandBoxPackage sandBoxPackage) {
        myDataBase.sandBoxPackageDao().updateSandBoxPackage(sandBoxPackage);
    }

    @Override
    public void updateSandBoxPackageList(List<SandBoxPackage> sandBoxPackageList) {
        myDataBase.sandBoxPackageDao().updateSandBoxPackageList(sandBoxPackageList);
    }

    @Override
    public void deleteSandBoxPackage(SandBoxPackage sandBoxPackage) {
        myDataBase.sandBoxPackageDao().deleteSandBoxPackage(sandBoxPackage);
    }

    @Override
    public void deleteAllSandBoxPackage() {
        myDataBase.sandBoxPackageDao().deleteAllSandBoxPackage();
    }

    @Override
    public void saveAreaStrategyDb(AreaStrategyDb areaStrategyDb) {
        myDataBase.areaStrategyDbDao().insertAreaStrategyDb(areaStrategyDb);
    }

    @Override
    public void clearAreaStrategy() {
        myDataBase.areaStrategyDbDao().clearAreaStrategy();
    }

    @Override
    public List<OftenPlaceStrategyDb> queryOftenPlaceStrategyDb() {
        return myDataBase.oftenPlaceStrategyDbDao().queryOftenPlaceStrategyDb();
    }

    @Override
    public void saveOftenPlaceStrategyDb(OftenPlaceStrategyDb oftenPlaceStrategyDb) {
        myDataBase.oftenPlaceStrategyDbDao().insertOftenPlaceStrategyDb(oftenPlaceStrategyDb);
    }

    @Override
    public void clearOftenPlaceStrategy() {
        myDataBase.oftenPlaceStrategyDbDao().clearOftenPlaceStrategy();
    }

    @Override
    public AppManagerStrategyDb queryAppManagerStrategyByCateId(String app_cate_id) {
        return myDataBase.appManagerStrategyDao().queryAppManagerStrategyByCateId(app_cate_id);
    }

    @Override
    public void saveSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb) {
        myDataBase.schoolGuardStrategyDbDao().insertSchoolGuardStrategyDb(schoolGuardStrategyDb);
    }

    @Override
    public void insertSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb) {
        myDataBase.schoolGuardStrategyDbDao().insertSchoolGuardStrategyDb(schoolGuardStrategyDb);
    }

    @Override
    public void clearSchoolGuardStrategy() {
        myDataBase.schoolGuardStrategyDbDao().clearSchoolGuardStrategy();
    }

    @Override
    public List<SchoolGuardStrategyDb> querySchoolGuardStrategyDb() {
        return myDataBase.schoolGuardStrategyDbDao().querySchoolGuardStrategyDb();
    }

    @Override
    public void updateSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb) {
        myDataBase.schoolGuardStrategyDbDao().updateSchoolGuardStrategyDb(schoolGuardStrategyDb);
    }

    @Override
    public SchoolGuardStrategyDb querySchoolGuardStrategyByStrategyId(String strategyId) {
        return myDataBase.schoolGuardStrategyDbDao().querySchoolGuardStrategyByStrategyId(strategyId);
    }

    @Override
    public void savetOneKeyControlStrategyDb(OneKeyControlStrategyDb oneKeyControlStrategyDb) {
        myDataBase.oneKeyControlStrategyDbDao().insertOneKeyControlStrategyDb(oneKeyControlStrategyDb);
    }

    @Override
    public void clearOneKeyControlStrategy() {
        myDataBase.oneKeyControlStrategyDbDao().clearOneKeyControlStrategy();
    }

    @Override
    public OneKeyControlStrategyDb queryOneKeyControlStrategyDbTopOne() {
        return myDataBase.oneKeyControlStrategyDbDao().queryOneKeyControlStrategyDbTopOne();
    }

    @Override
    public void updateEndTime(String url, Long endTime) {
        myDataBase.downloadTaskDbDao().updateEndTime(url, endTime);
    }

    @Override
    public OftenPlaceStrategyDb queryOftenPlaceStrategyByStrategyId(String oftenStrategyId) {
        return myDataBase.oftenPlaceStrategyDbDao().queryOftenPlaceStrategyByStrategyId(oftenStrategyId);
    }

    @Override
    public void insertSensitiveWordLogNewDb(SensitiveWordLogNewDb sensitiveWordLogNewDb) {
        myDataBase.sensitiveWordLogNewDbDao().insertSensitiveWordLogNewDb(sensitiveWordLogNewDb);
    }

    @Override
    public void insertFileAuditorDb(FileAuditorDb fileAuditorDb) {
        myDataBase.fileAuditorDbDao().insertFileAuditorDb(fileAuditorDb);
    }

    @Override
    public void insertSensitiveWordWarningDb(SensitiveWordWarningDb sensitiveWordWarningDb) {
        myDataBase.sensitiveWordWarningDbDao().insertSensitiveWordWarningDb(sensitiveWordWarningDb);
    }

    @Override
    public void insertChatAuditDb(ChatAuditDb chatAuditDb) {
        myDataBase.chatAuditDbDao().insertChatAuditDb(chatAuditDb);
    }

    @Override
    public void insertPayAuditLogDb(PayAuditLogDb payAuditLogDb) {
        myDataBase.payAuditLogDbDao().insertPayAuditLogDb(payAuditLogDb);
    }

    @Override
    public List<SensitiveWordLogNewDb> queryAllSensitiveWordLogNewDb() {
        return myDataBase.sensitiveWordLogNewDbDao().queryAllSensitiveWordLogNewDb();
    }

    @Override
    public void deleteAllSensitiveWordLogNewDb() {
        myDataBase.sensitiveWordLogNewDbDao().deleteAllSensitiveWordLogNewDb();
    }

    @Override
    public void insertFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList) {
        myDataBase.fileAuditorDbDao().insertFileAuditorDbList(fileAuditorDbList);
    }

    @Override
    public List<FileAuditorDb> queryFileAuditorDbList() {
        return myDataBase.fileAuditorDbDao().queryFileAuditorDbList();
    }

    @Override
    public void deleteFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList) {
        myDataBase.fileAuditorDbDao().deleteFileAuditorDbList(fileAuditorDbList);
    }

    @Override
    public void updateFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList) {
        myDataBase.fileAuditorDbDao().updateFileAuditorDbList(fileAuditorDbList);
    }

    @Override
    public List<SensitiveWordWarningDb> queryAllSensitiveWordWarningDb() {
        return myDataBase.sensitiveWordWarningDbDao().queryAllSensitiveWordWarningDb();
    }

    @Override
    public void deleteAllSensitiveWordWarningDb() {
        myDataBase.sensitiveWordWarningDbDao().deleteAllSensitiveWordWarningDb();
    }

    @Override
    public void insertChatAuditDbList(List<ChatAuditDb> chatAuditDbList) {
        myDataBase.chatAuditDbDao().insertChatAuditDbList(chatAuditDbList);
    }

    @Override
    public List<ChatAuditDb> queryChatAuditDbListNotReport() {
        return myDataBase.chatAuditDbDao().queryChatAuditDbListNotReport();
    }

    @Override
    public void updateChatAuditDbList(List<ChatAuditDb> chatAuditDbList) {
        myDataBase.chatAuditDbDao().updateChatAuditDbList(chatAuditDbList);
    }

    @Override
    public void deleteChatAuditDbList(List<ChatAuditDb> chatAuditDbList) {
        myDataBase.chatAuditDbDao().deleteChatAuditDbList(chatAuditDbList);
    }

    @Override
    public void insertSensitiveWordLogNewDbList(List<SensitiveWordLogNewDb> sensitiveWordLogNewDbList) {
        myDataBase.sensitiveWordLogNewDbDao().insertSensitiveWordLogNewDbList(sensitiveWordLogNewDbList);
    }

    @Override
    public void insertPayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList) {
        myDataBase.payAuditLogDbDao().insertPayAuditLogDbList(payAuditLogDbList);
    }

    @Override
    public List<PayAuditLogDb> queryPayAuditLogDb() {
        return myDataBase.payAuditLogDbDao().queryPayAuditLogDb();
    }

    @Override
    public void updatePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList) {
        myDataBase.payAuditLogDbDao().updatePayAuditLogDbList(payAuditLogDbList);
    }

    @Override
    public void deletePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList) {
        myDataBase.payAuditLogDbDao().deletePayAuditLogDbList(payAuditLogDbList);
    }

    @Override
    public void insertPayGroupAuditLog(PayGroupAuditLog payGroupAuditLog) {
        myDataBase.payGroupAuditLogDao().insertPayGroupAuditLog(payGroupAuditLog);
    }

    @Override
    public List<PayGroupAuditLog> queryPayGroupAuditLog() {
        return myDataBase.payGroupAuditLogDao().queryPayGroupAuditLog();
    }

    @Override
    public void insertPayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLog) {
        myDataBase.payGroupAuditLogDao().insertPayGroupAuditLogList(payGroupAuditLog);
    }

    @Override
    public void updatePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList) {
        myDataBase.payGroupAuditLogDao().updatePayGroupAuditLogList(payGroupAuditLogList);
    }

    @Override
    public void deletePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList) {
        myDataBase.payGroupAuditLogDao().deletePayGroupAuditLogList(payGroupAuditLogList);
    }

    @Override
    public void insertRelationshipDb(RelationshipDb relationshipDb) {
        myDataBase.relationshipDbDao().insertRelationshipDb(relationshipDb);
    }

    @Override
    public void insertRelationshipDbList(List<RelationshipDb> relationshipDbList) {
        myDataBase.relationshipDbDao().insertRelationshipDbList(relationshipDbList);
    }

    @Override
    public List<RelationshipDb> queryRelationshipDb() {
        return myDataBase.relationshipDbDao().queryRelationshipDb();
    }

    @Override
    public void updateRelationshipDbList(List<RelationshipDb> relationshipDbList) {
        myDataBase.relationshipDbDao().updateRelationshipDbList(relationshipDbList);
    }

    @Override
    public void deleteRelationshipDbList(List<RelationshipDb> relationshipDbList) {
        myDataBase.relationshipDbDao().deleteRelationshipDbList(relationshipDbList);
    }

    @Override
    public void insertGroupRelationshipDb(GroupRelationshipDb groupRelationshipDb) {
        myDataBase.groupRelationshipDbDao().insertGroupRelationshipDb(groupRelationshipDb);
    }

    @Override
    public void insertGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist) {
        myDataBase.groupRelationshipDbDao().insertGroupRelationshipDbList(groupRelationshipDblist);
    }

    @Override
    public List<GroupRelationshipDb> queryGroupRelationshipDbList() {
        return myDataBase.groupRelationshipDbDao().queryGroupRelationshipDbList();
    }

    @Override
    public void updateGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist) {
        myDataBase.groupRelationshipDbDao().updateGroupRelationshipDbList(groupRelationshipDblist);
    }

    @Override
    public void deleteGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist) {
        myDataBase.groupRelationshipDbDao().deleteGroupRelationshipDbList(groupRelationshipDblist);
    }

    @Override
    public void insertPayAlarmDb(PayAlarmDb payAlarmDb) {
        myDataBase.payAlarmDbDao().insertPayAlarmDb(payAlarmDb);
    }

    @Override
    public void insertPayAlarmDbList(List<PayAlarmDb> payAlarmDbList) {
        myDataBase.payAlarmDbDao().insertPayAlarmDbList(payAlarmDbList);
    }

    @Override
    public List<PayAlarmDb> queryPayAlarmDb() {
        return myDataBase.payAlarmDbDao().queryPayAlarmDb();
    }

    @Override
    public void updatePayAlarmDbList(List<PayAlarmDb> payAlarmDbList) {
        myDataBase.payAlarmDbDao().updatePayAlarmDbList(payAlarmDbList);
    }

    @Override
    public void deletePayAlarmDbList(List<PayAlarmDb> payAlarmDbList) {
        myDataBase.payAlarmDbDao().deletePayAlarmDbList(payAlarmDbList);
    }

    @Override
    public double queryPayAuditLogDbByTime(long start, long end) {
        return myDataBase.payAuditLogDbDao().queryPayAuditLogDbByTime(start, end);
    }

    @Override
    public double queryIncomeAuditLogDbByTime(long start, long end) {
        return myDataBase.payAuditLogDbDao().queryIncomeAuditLogDbByTime(start, end);
    }

    @Override
    public void insertTransactionTempDb(TransactionTempDb transactionTempDb) {
        myDataBase.transactionTempDbDao().insertTransactionTempDb(transactionTempDb);
    }

    @Override
    public void insertTransactionTempDbList(List<TransactionTempDb> transactionTempDbList) {
        myDataBase.transactionTempDbDao().insertTransactionTempDbList(transactionTempDbList);
    }

    @Override
    public List<TransactionTempDb> queryTransactionTempDb() {
        return myDataBase.transactionTempDbDao().queryTransactionTempDb();
    }

    @Override
    public void updateTransactionTempDb(TransactionTempDb transactionTempDb) {
        myDataBase.transactionTempDbDao().updateTransactionTempDb(transactionTempDb);
    }

    @Override
    public void updateTransactionTempDbList(List<TransactionTempDb> transactionTempDbList) {
        myDataBase.transactionTempDbDao().updateTransactionTempDbList(transactionTempDbList);
    }

    @Override
    public void deleteTransactionTempDbList(List<TransactionTempDb> transactionTempDbList) {
        myDataBase.transactionTempDbDao().deleteTransactionTempDbList(transactionTempDbList);
    }

    @Override
    public SandBoxStrategy querySandBoxStrategy() {
        return myDataBase.sandBoxStrategyDao().querySandBoxStrategy();
    }

    @Override
    public void saveSandBoxStrategyDb(SandBoxStrategy sandBoxStrategy) {
        myDataBase.sandBoxStrategyDao().saveSandBoxStrategy(sandBoxStrategy);
    }

    @Override
    public void insertDownloadTask(DownloadTaskDb downloadTaskDb) {
        myDataBase.downloadTaskDbDao().insertDownloadTask(downloadTaskDb);
    }

    @Override
    public DownloadTaskDb queryByTaskID(String taskId) {
        return myDataBase.downloadTaskDbDao().queryByTaskID(taskId);
    }

    @Override
    public List<DownloadTaskDb> queryNotFinished() {
        return myDataBase.downloadTaskDbDao().queryNotFinished();
    }

    @Override
    public void updateTaskID(String url, String taskID) {
        myDataBase.downloadTaskDbDao().updateTaskID(url, taskID);
    }

    @Override
    public void updatetype(String taskID) {
        myDataBase.downloadTaskDbDao().updatetype(taskID);
    }

    @Override
    public DownloadTaskDb queryAppInstall(String packageName, int versionCode, String appType) {
        return myDataBase.downloadTaskDbDao().queryAppInstall(packageName, versionCode, appType);
    }

    @Override
    public DownloadTaskDb queryTaskByPackageNameAndAppType(String packageName, String appType) {
        return myDataBase.downloadTaskDbDao().queryTaskByPackageNameAndAppType(packageName, appType);
    }
}
