/*
 * Declares the local storage contract for strategy, message, audit and download-task records,
 * built on the entity types imported from the room.db packages. Callers depend on this interface
 * rather than on a concrete store. Most record kinds get a single-item insert or save, often a
 * list variant, one or more queries, and update, delete or clear methods. Results come back as
 * entities, lists, one Cursor, a boxed count or primitive double totals. All return types are
 * plain values and no method declares checked exceptions, so threading and error handling are left
 * to the implementation and its callers.
 */
package com.cyrinia.library_base.data.strategydata;

import android.database.Cursor;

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

public interface IStrategyLocalDataSource {

    void insertSensitiveList(List<SensitiveWordDb> sensitiveWordDbList);

    /**
     * Unlike the other sensitive-word queries, this hands back a raw android.database.Cursor, so
     * the caller takes ownership of an open cursor and should close it when done.
     */
    Cursor queryAllSensitiveWord();

    SensitiveWordDb querySensitiveWordByName(String name);

    /**
     * List-returning counterpart of the Cursor query above, for callers that want SensitiveWordDb
     * objects instead of rows.
     */
    List<SensitiveWordDb> queryAllSensitiveWordList();

    void insertStudentDb(StudentDb studentDb);

    List<StudentDb> getAllStudentDb();

    void updateStudentDb(StudentDb studentDb);

    void clearStudentDb();

    void deleteStudentDb(StudentDb studentDb);

    void insertSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb);

    List<SchoolControlInfoDb> getAllSchoolControlInfoDb();

    void updateSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb);

    void clearSchoolControlInfoDb();

    void deleteSchoolControlInfoDb(SchoolControlInfoDb schoolControlInfoDb);

    void insertSystemMessage(SystemMessageDb systemMessageDb);

    void deleteTimeStrategy(TimeStrategyDb timeStrategyDb);

    void deleteMessage(String desc);

    /**
     * Both system-message queries take only a long timestamp; how it filters or orders rows is
     * decided by the implementation.
     */
    List<SystemMessageDb> querySystemMessageByIsTop(long timeStamp);

    List<SystemMessageDb> querySystemMessageByDesc(long timeStamp);

    /**
     * Returns a boxed Integer, so unboxing it straight into an int throws if an implementation
     * ever returns null.
     */
    Integer queryUnReadNum();

    /**
     * This and the next method key on the same message id string and differ only in which
     * read-related state they change.
     */
    void updateIsReadByMessageId(String messageId);

    void updateIsReadStateReportByMessageId(String messageId);

    void deleteSystemMessageByid(String messageId);

    void clearSystemMessage();

    SystemMessageDb querySystemMessageByMessageId(String messageId);

    /**
     * The id is a boxed Long, so a null can be passed at compile time.
     */
    void deleteSensitiveById(Long id);

    void deleteAllSensitive();

    void saveTimeStrategy(TimeStrategyDb timeStrategy);

    /**
     * List form of saveTimeStrategy, taking many TimeStrategyDb records in one call.
     */
    void saveMutiTimeStrategy(List<TimeStrategyDb> timeStrategys);

    List<TimeStrategyDb> getAllTimeStrategy();

    void clearTimeStrategy();

    void updateTimeStrategy(TimeStrategyDb timeStrategyDb);

    DelayMessageDb getDelayMessageById(String id);

    TimeStrategyDb getTimeStrategyByStrategy(String type);

    void saveDelayMessage(DelayMessageDb delayMessageDb);

    void saveMutiDelayMessage(List<DelayMessageDb> delayMessageDbs);

    /**
     * Despite the LiveData in their names, these three return a plain List, so callers get a
     * one-time result and are not notified of later changes.
     */
    List<DelayMessageDb> getLiveDataAllHandledDelayMessage();

    /**
     * The nowTime argument is compared by the implementation.
     */
    List<DelayMessageDb> getLiveDataAllUnhandledDelayMessage(long nowTime);

    List<DelayMessageDb> getLiveDataAllDelayMessage();

    DelayMessageDb getMessageByDescOne();

    void deleteDelayMessage(DelayMessageDb delayMessageDb);

    void updateDelayMessage(DelayMessageDb delayMessageDb);

    TimeStrategyDb getTimeNewlyStrategy();

    //学校Db

    void insertSchoolDb(SchoolDb schoolDb);

    List<SchoolDb> getAllSchoolDb();

    void updateSchoolDb(SchoolDb schoolDb);

    void clearSchoolDb();

    void deleteSchoolDb(SchoolDb schoolDb);

    void saveBillStrategyDb(BillStrategyDb billStrategyDb);

    void clearBillStrategy();

    BillStrategyDb queryBillStrategyDb();

    void saveConfigStrategyDb(ConfigStrategyDb configStrategyDb);

    void clearConfigStrategy();

    List<ConfigStrategyDb> queryConfigStrategyDb();

    /**
     * Looks up a single config record by an int type code, unlike the list query above, which
     * returns all of them.
     */
    ConfigStrategyDb queryConfigStrategyDbByType(int type);

    void saveAppManagerStrategy(AppManagerStrategyDb appManagerStrategyDb);

    void clearAppMessageStrategy();

    List<AppManagerStrategyDb> queryAllAppManagerStrategy();

    void insertAppCateDbList(List<AppCateDb> appCateDbList);

    AppCateDb queryAppCateByPackage(String packageName);

    /**
     * Takes a whole list although the name is singular; use updateSandBoxPackage for a single
     * record.
     */
    void saveSandBoxPackage(List<SandBoxPackage> sandBoxPackageList);

    List<SandBoxPackage> queryAllSandBoxPackageList();

    SandBoxPackage querySandBoxPackageByPackageName(String packageName);

    void updateSandBoxPackage(SandBoxPackage sandBoxPackage);

    void updateSandBoxPackageList(List<SandBoxPackage> sandBoxPackageList);

    void deleteSandBoxPackage(SandBoxPackage sandBoxPackage);

    void deleteAllSandBoxPackage();

    void saveAreaStrategyDb(AreaStrategyDb areaStrategyDb);

    void clearAreaStrategy();

    List<OftenPlaceStrategyDb> queryOftenPlaceStrategyDb();

    void saveOftenPlaceStrategyDb(OftenPlaceStrategyDb oftenPlaceStrategyDb);

    void clearOftenPlaceStrategy();

    /**
     * Looks up one AppManagerStrategyDb by a category id string rather than returning the full
     * list.
     */
    AppManagerStrategyDb queryAppManagerStrategyByCateId(String app_cate_id);

    /**
     * This save method and the insert method below have identical signatures; any difference
     * between them lies only in the implementation.
     */
    void saveSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb);

    void insertSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb);

    void clearSchoolGuardStrategy();

    List<SchoolGuardStrategyDb> querySchoolGuardStrategyDb();

    void updateSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb);

    SchoolGuardStrategyDb querySchoolGuardStrategyByStrategyId(String strategyId);

    void savetOneKeyControlStrategyDb(OneKeyControlStrategyDb oneKeyControlStrategyDb);

    void clearOneKeyControlStrategy();

    OneKeyControlStrategyDb queryOneKeyControlStrategyDbTopOne();

    /**
     * Takes only a strategy id and a boxed Long, so it changes an end time on an already stored
     * record without passing an entity.
     */
    void updateEndTime(String strategyId, Long endTime);

    OftenPlaceStrategyDb queryOftenPlaceStrategyByStrategyId(String oftenStrategyId);

    /**
     * These single-record audit inserts each have a list-taking insert further down for batch
     * writes.
     */
    void insertSensitiveWordLogNewDb(SensitiveWordLogNewDb sensitiveWordLogNewDb);

    void insertFileAuditorDb(FileAuditorDb fileAuditorDb);

    void insertSensitiveWordWarningDb(SensitiveWordWarningDb sensitiveWordWarningDb);

    void insertChatAuditDb(ChatAuditDb chatAuditDb);

    void insertPayAuditLogDb(PayAuditLogDb payAuditLogDb);

    List<SensitiveWordLogNewDb> queryAllSensitiveWordLogNewDb();

    void deleteAllSensitiveWordLogNewDb();

    void insertFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList);

    List<FileAuditorDb> queryFileAuditorDbList();

    void deleteFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList);

    void updateFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList);

    List<SensitiveWordWarningDb> queryAllSensitiveWordWarningDb();

    void deleteAllSensitiveWordWarningDb();

    void insertChatAuditDbList(List<ChatAuditDb> chatAuditDbList);

    /**
     * Unlike the other audit list queries, this one is limited by report state.
     */
    List<ChatAuditDb> queryChatAuditDbListNotReport();

    void updateChatAuditDbList(List<ChatAuditDb> chatAuditDbList);

    void deleteChatAuditDbList(List<ChatAuditDb> chatAuditDbList);

    void insertSensitiveWordLogNewDbList(List<SensitiveWordLogNewDb> sensitiveWordLogNewDbList);

    void insertPayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList);

    List<PayAuditLogDb> queryPayAuditLogDb();

    void updatePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList);

    void deletePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList);

    void insertPayGroupAuditLog(PayGroupAuditLog payGroupAuditLog);

    List<PayGroupAuditLog> queryPayGroupAuditLog();

    void insertPayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLog);

    void updatePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList);

    void deletePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList);

    void insertRelationshipDb(RelationshipDb relationshipDb);

    void insertRelationshipDbList(List<RelationshipDb> relationshipDbList);

    List<RelationshipDb> queryRelationshipDb();

    void updateRelationshipDbList(List<RelationshipDb> relationshipDbList);

    void deleteRelationshipDbList(List<RelationshipDb> relationshipDbList);

    void insertGroupRelationshipDb(GroupRelationshipDb groupRelationshipDb);

    void insertGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist);

    List<GroupRelationshipDb> queryGroupRelationshipDbList();

    void updateGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist);

    void deleteGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDblist);

    void insertPayAlarmDb(PayAlarmDb payAlarmDb);

    void insertPayAlarmDbList(List<PayAlarmDb> payAlarmDbList);

    List<PayAlarmDb> queryPayAlarmDb();

    void updatePayAlarmDbList(List<PayAlarmDb> payAlarmDbList);

    void deletePayAlarmDbList(List<PayAlarmDb> payAlarmDbList);

    /**
     * Both totals return a primitive double over a start and end pair of longs, so they can never
     * return null; what an empty range yields is up to the implementation.
     */
    double queryPayAuditLogDbByTime(long start, long end);

    double queryIncomeAuditLogDbByTime(long start, long end);

    void insertTransactionTempDb(TransactionTempDb transactionTempDb);

    void insertTransactionTempDbList(List<TransactionTempDb> transactionTempDbList);

    List<TransactionTempDb> queryTransactionTempDb();

    void updateTransactionTempDb(TransactionTempDb transactionTempDb);

    void updateTransactionTempDbList(List<TransactionTempDb> transactionTempDbList);

    void deleteTransactionTempDbList(List<TransactionTempDb> transactionTempDbList);

    /**
     * Returns a single SandBoxStrategy; saveSandBoxStrategyDb below is the matching write.
     */
    SandBoxStrategy querySandBoxStrategy();

    void saveSandBoxStrategyDb(SandBoxStrategy sandBoxStrategy);

    /**
     * Download tasks are looked up by task id, by unfinished state, or by package name with app
     * type.
     */
    void insertDownloadTask(DownloadTaskDb downloadTaskDb);

    DownloadTaskDb queryByTaskID(String taskId);

    List<DownloadTaskDb> queryNotFinished();

    /**
     * Both parameters are Strings, so swapping taskID and id still compiles; callers must keep the
     * declared order.
     */
    void updateTaskID(String taskID, String id);

    /**
     * Takes only the new type value with no id or entity, so which rows it touches is set entirely
     * by the implementation.
     */
    void updatetype(String type);

    /**
     * The int packageState sits between two String arguments; passing the two strings in the wrong
     * order still compiles.
     */
    DownloadTaskDb queryAppInstall(String packageName, int packageState, String appType);

    /**
     * Same lookup as queryAppInstall without the packageState filter.
     */
    DownloadTaskDb queryTaskByPackageNameAndAppType(String packageName, String appType);
}
