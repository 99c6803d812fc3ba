/*
 * Serves as a single shared entry point for the app's local usage records: app usage stats, bills,
 * package info, messages, tracks, alarms, sensitive-word logs, URL-control logs and searches.
 * Callers get the one instance from getInstance, which stores an HTTP source and a local source
 * the first time it is called. Each interface method then passes its arguments unchanged to the
 * local source and returns that source's result, with no caching or conversion here. clear()
 * empties every record group in one fixed sequence and then writes a debug log line.
 */
package com.cyrinia.library_base.data.usage;

import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.ConsumptionBillDb;
import com.cyrinia.library_base.room.db.MessageDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.SafeAlarmDb;
import com.cyrinia.library_base.room.db.SearchDb;
import com.cyrinia.library_base.room.db.SensitiveWordLogDb;
import com.cyrinia.library_base.room.db.TimeAlarmDb;
import com.cyrinia.library_base.room.db.TrackDb;
import com.cyrinia.library_base.room.db.UrlControlLogDb;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Implements both data-source interfaces, so code written against either interface can be handed
 * this repository instead of a concrete source. Because no method adds locking, the threading
 * rules of the underlying local source apply to every call made through here.
 */
public class UsageRepository extends BaseModel implements ILocalUsageDataSource, IHttpUsageDataSource{


    /**
     * Marked volatile so that the double-checked locking in getInstance is correct: a thread that
     * sees a non-null value also sees the fields the constructor assigned.
     */
    private volatile static UsageRepository INSTANCE = null;
    /**
     * Assigned only in the constructor and never reassigned, so it stays whatever was passed on
     * the first getInstance call.
     */
    private IHttpUsageDataSource mHttpUsageDataSource;
    /**
     * Receives every delegated call in this class, so a null here makes each of those methods
     * throw NullPointerException.
     */
    private ILocalUsageDataSource mLocalUsageDataSource;

    /**
     * Private so the only way to build an instance is through getInstance, which keeps it to a
     * single object.
     */
    private UsageRepository(IHttpUsageDataSource httpMetadataSource, ILocalUsageDataSource localMetadataSource) {
        this.mHttpUsageDataSource = httpMetadataSource;
        this.mLocalUsageDataSource = localMetadataSource;
    }

    /**
     * Only the first call's arguments take effect; later calls return the existing instance and
     * ignore the sources they pass, even if those differ. For example, calling with sources A then
     * B leaves every call routed to A. Arguments are not checked for null.
     */
    public static UsageRepository getInstance(IHttpUsageDataSource httpMetadataSource, ILocalUsageDataSource localMetadataSource) {
        // This first check runs without the lock, so once the instance exists, callers return it
        // without synchronizing.
        if (INSTANCE == null) {
            synchronized (UsageRepository.class) {
                // Re-checked under the lock because two threads may both pass the outer check;
                // only the first one to enter creates the instance, and the second finds it set.
                if (INSTANCE == null) {
                    INSTANCE = new UsageRepository(httpMetadataSource, localMetadataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveUsage(AppUsageStatsDb... appUsageStats) {
        mLocalUsageDataSource.saveUsage(appUsageStats);
    }

    @Override
    public void saveMutiUsage(List<AppUsageStatsDb> appUsageStatsList) {
        mLocalUsageDataSource.saveMutiUsage(appUsageStatsList);
    }

    @Override
    public void deleteUsage(AppUsageStatsDb appUsageStats) {
        mLocalUsageDataSource.deleteUsage(appUsageStats);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAllAppUsageStats() {
        return mLocalUsageDataSource.getLiveDataAllAppUsageStats();
    }

    /**
     * The start and end bounds are passed through untouched; whether they are inclusive is decided
     * by the local source's query.
     */
    @Override
    public List<String> getAllPackageName(long start,long end) {
        return mLocalUsageDataSource.getAllPackageName(start, end);
    }

    @Override
    public List<Integer> getAllCateId(long start, long end) {
        return mLocalUsageDataSource.getAllCateId(start, end);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTime(long dayBegin, long dayEnd) {
        return mLocalUsageDataSource.getLiveDataAppUsageStatsByTime(dayBegin,dayEnd);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndPkg(long dayBegin, long dayEnd, String packageName) {
        return mLocalUsageDataSource.getLiveDataAppUsageStatsByTimeAndPkg(dayBegin,dayEnd,packageName);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndCateId(long dayBegin, long dayEnd, int categoryId) {
        return mLocalUsageDataSource.getLiveDataAppUsageStatsByTimeAndCateId(dayBegin,dayEnd,categoryId);
    }

    /**
     * Pairs with updateUsage: records fetched here and changed by the caller are written back
     * through that method, and both go to the same local source.
     */
    @Override
    public List<AppUsageStatsDb> getAllAppUsageStatsNotReport() {
        return mLocalUsageDataSource.getAllAppUsageStatsNotReport();
    }

    @Override
    public void updateUsage(List<AppUsageStatsDb> appUsageStats) {
        mLocalUsageDataSource.updateUsage(appUsageStats);
    }

    @Override
    public void saveBill(ConsumptionBillDb consumptionBill) {
        mLocalUsageDataSource.saveBill(consumptionBill);
    }

    @Override
    public void saveMutiBill(List<ConsumptionBillDb> consumptionBill) {
        mLocalUsageDataSource.saveMutiBill(consumptionBill);
    }

    @Override
    public void deleteBill(ConsumptionBillDb consumptionBill) {
        mLocalUsageDataSource.deleteBill(consumptionBill);
    }

    @Override
    public List<ConsumptionBillDb> getLiveDataAllConsumptionBill() {
        return mLocalUsageDataSource.getLiveDataAllConsumptionBill();
    }

    @Override
    public List<ConsumptionBillDb> getLiveDataAllConsumptionBill(long dayBegin, long dayEnd) {
        return mLocalUsageDataSource.getLiveDataAllConsumptionBill(dayBegin, dayEnd);
    }

    @Override
    public void savePackageInfo(PackageInfoDb packageInfo) {
        mLocalUsageDataSource.savePackageInfo(packageInfo);
    }

    @Override
    public void saveMutiPackageInfo(List<PackageInfoDb> packageInfo) {
        mLocalUsageDataSource.saveMutiPackageInfo(packageInfo);
    }

    @Override
    public void deletePackageInfo(PackageInfoDb packageInfo) {
        mLocalUsageDataSource.deletePackageInfo(packageInfo);
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfo() {
        return mLocalUsageDataSource.getAllPackageInfo();
    }

    @Override
    public void saveMessage(MessageDb message) {
        mLocalUsageDataSource.saveMessage(message);
    }

    @Override
    public void saveMutiMessage(List<MessageDb> message) {
        mLocalUsageDataSource.saveMutiMessage(message);
    }

    @Override
    public void deleteMessage(MessageDb message) {
        mLocalUsageDataSource.deleteMessage(message);
    }

    @Override
    public List<MessageDb> getLiveDataAllMessage() {
        return mLocalUsageDataSource.getLiveDataAllMessage();
    }

    @Override
    public List<MessageDb> getLiveDataAllMessageByType(int read_type) {
        return mLocalUsageDataSource.getLiveDataAllMessageByType(read_type);
    }

    /**
     * Returns a boxed Long unchanged, so a caller that unboxes it must handle a null coming back
     * from the local source.
     */
    @Override
    public Long getAllPackageUsageTime(long start, long end) {
        return mLocalUsageDataSource.getAllPackageUsageTime(start,end);
    }

    @Override
    public PackageInfoDb queryPackageInfoByAppName(String packageName) {
        return mLocalUsageDataSource.queryPackageInfoByAppName(packageName);
    }

    @Override
    public void deleteAllPackageInfo() {
        mLocalUsageDataSource.deleteAllPackageInfo();
    }

    @Override
    public void updatePackageInfo(PackageInfoDb packageInfoDb) {
        mLocalUsageDataSource.updatePackageInfo(packageInfoDb);
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfoDbNotReport() {
        return mLocalUsageDataSource.getAllPackageInfoDbNotReport();
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfoDbIsReport() {
        return mLocalUsageDataSource.getAllPackageInfoDbIsReport();
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfoDbNoCateId() {
        return mLocalUsageDataSource.getAllPackageInfoDbNoCateId();
    }

    @Override
    public List<TrackDb> getAllTrackDb() {
        return mLocalUsageDataSource.getAllTrackDb();
    }

    @Override
    public void insertTrackDb(TrackDb trackDb) {
        mLocalUsageDataSource.insertTrackDb(trackDb);
    }

    @Override
    public void deleteTrackDb(List<TrackDb> trackDbs) {
        mLocalUsageDataSource.deleteTrackDb(trackDbs);
    }

    @Override
    public void updateTrackDb(List<TrackDb> trackDbs) {
        mLocalUsageDataSource.updateTrackDb(trackDbs);
    }

    @Override
    public List<SafeAlarmDb> getAllSafeAlarmDb() {
        return mLocalUsageDataSource.getAllSafeAlarmDb();
    }

    @Override
    public void insertSafeAlarmDb(SafeAlarmDb safeAlarmDb) {
        mLocalUsageDataSource.insertSafeAlarmDb(safeAlarmDb);
    }

    @Override
    public void deleteSafeAlarmDb(List<SafeAlarmDb> safeAlarmDbs) {
        mLocalUsageDataSource.deleteSafeAlarmDb(safeAlarmDbs);
    }

    @Override
    public void updateSafeAlarmDb(List<SafeAlarmDb> safeAlarmDbs) {
        mLocalUsageDataSource.updateSafeAlarmDb(safeAlarmDbs);
    }

    @Override
    public List<SensitiveWordLogDb> getAllSensitiveWordLogDb() {
        return mLocalUsageDataSource.getAllSensitiveWordLogDb();
    }

    @Override
    public void insertSensitiveWordLogDb(SensitiveWordLogDb sensitiveWordLogDb) {
        mLocalUsageDataSource.insertSensitiveWordLogDb(sensitiveWordLogDb);
    }

    @Override
    public void deleteSensitiveWordLogDb(List<SensitiveWordLogDb> sensitiveWordLogDbList) {
        mLocalUsageDataSource.deleteSensitiveWordLogDb(sensitiveWordLogDbList);
    }

    @Override
    public void updateSensitiveWordLogDb(List<SensitiveWordLogDb> securityFirewallLogDbs) {
        mLocalUsageDataSource.updateSensitiveWordLogDb(securityFirewallLogDbs);

    }

    /**
     * Takes varargs like saveUsage, so the caller's array goes straight through to the local
     * source.
     */
    @Override
    public void insertUrlControlLogDbList(UrlControlLogDb... urlControlLogDbList) {
        mLocalUsageDataSource.insertUrlControlLogDbList(urlControlLogDbList);
    }

    @Override
    public void deleUrlControlLogDb(List<UrlControlLogDb> urlControlLogDb) {
        mLocalUsageDataSource.deleUrlControlLogDb(urlControlLogDb);
    }

    @Override
    public List<UrlControlLogDb> queryAllUrlControlLogDbNotReport() {
        return mLocalUsageDataSource.queryAllUrlControlLogDbNotReport();
    }

    @Override
    public void updateUrlControlLogDbDb(List<UrlControlLogDb> urlControlLogDbs) {
        mLocalUsageDataSource.updateUrlControlLogDbDb(urlControlLogDbs);
    }

    @Override
    public void insertSearch(SearchDb searchDb) {
        mLocalUsageDataSource.insertSearch(searchDb);
    }

    @Override
    public void insertSearchList(List<SearchDb> searchDbList) {
        mLocalUsageDataSource.insertSearchList(searchDbList);
    }

    @Override
    public List<SearchDb> querySearchNotReport() {
        return mLocalUsageDataSource.querySearchNotReport();
    }

    @Override
    public void deleteSearchDbList(List<SearchDb> searchDbs) {
        mLocalUsageDataSource.deleteSearchDbList(searchDbs);
    }

    @Override
    public List<TimeAlarmDb> queryAllTimeAlarmDbNotReport() {
        return mLocalUsageDataSource.queryAllTimeAlarmDbNotReport();
    }

    @Override
    public void insertTimeAlarmDb(TimeAlarmDb timeAlarmDb) {
        mLocalUsageDataSource.insertTimeAlarmDb(timeAlarmDb);
    }

    @Override
    public void deleteTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs) {
        mLocalUsageDataSource.deleteTimeAlarmDb(timeAlarmDbs);
    }

    @Override
    public void updateTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs) {
        mLocalUsageDataSource.updateTimeAlarmDb(timeAlarmDbs);
    }

    /**
     * Same boxed Long contract as getAllPackageUsageTime: the value comes straight from the local
     * source, so a null result is not replaced with zero here.
     */
    @Override
    public Long getUsedTimeByPackage(long start, long end, String packageName) {
        return mLocalUsageDataSource.getUsedTimeByPackage(start,end,packageName);
    }

    /**
     * The category id is a String here, while getAllCateId returns Integers, so a caller feeding
     * one into the other must convert, e.g. 7 to "7".
     */
    @Override
    public Long getUsedTimeByCateId(long start, long end, String cateId) {
        return mLocalUsageDataSource.getUsedTimeByCateId(start, end, cateId);
    }

    @Override
    public PackageInfoDb queryPackageInfoByAppNameNoCate(String packageName) {
        return mLocalUsageDataSource.queryPackageInfoByAppNameNoCate(packageName);
    }

    /**
     * Returns a primitive long, so unlike the Long-returning time queries it can never hand the
     * caller a null.
     */
    @Override
    public long getAppUsageEndTimeBypackageName(String packageName) {
        return mLocalUsageDataSource.getAppUsageEndTimeBypackageName(packageName);
    }

    /**
     * Each clearX override below empties one record group via the local source; clear() further
     * down calls the same local methods directly rather than through these overrides.
     */
    @Override
    public void clearAppCate() {
        mLocalUsageDataSource.clearAppCate();
    }

    @Override
    public void clearAppUsageStats() {
        mLocalUsageDataSource.clearAppUsageStats();
    }

    @Override
    public void clearConsumptionBill() {
        mLocalUsageDataSource.clearConsumptionBill();
    }

    @Override
    public void clearDelayMessage() {
        mLocalUsageDataSource.clearDelayMessage();
    }

    @Override
    public void clearMessage() {
        mLocalUsageDataSource.clearMessage();
    }

    @Override
    public void clearPackageInfo() {
        mLocalUsageDataSource.clearPackageInfo();
    }

    @Override
    public void clearSafeAlarm() {
        mLocalUsageDataSource.clearSafeAlarm();
    }

    @Override
    public void clearSearch() {
        mLocalUsageDataSource.clearSearch();
    }

    @Override
    public void clearSensitiveWordLog() {
        mLocalUsageDataSource.clearSensitiveWordLog();
    }

    @Override
    public void clearTimeAlarm() {
        mLocalUsageDataSource.clearTimeAlarm();
    }

    @Override
    public void clearTrack() {
        mLocalUsageDataSource.clearTrack();
    }

    @Override
    public void clearUrlControl() {
        mLocalUsageDataSource.clearUrlControl();
    }

    /**
     * Not part of either interface, so it is reachable only through a UsageRepository reference.
     * It makes twelve separate calls to the local source, starting with URL-control logs and
     * ending with app categories. Nothing here wraps them in one transaction, so if one call
     * throws, the groups after it stay populated and the log line is not written.
     */
    public void clear(){
        mLocalUsageDataSource.clearUrlControl();
        mLocalUsageDataSource.clearTrack();
        mLocalUsageDataSource.clearTimeAlarm();
        mLocalUsageDataSource.clearSensitiveWordLog();
        mLocalUsageDataSource.clearSearch();
        mLocalUsageDataSource.clearSafeAlarm();
        mLocalUsageDataSource.clearPackageInfo();
        mLocalUsageDataSource.clearMessage();
        mLocalUsageDataSource.clearDelayMessage();
        mLocalUsageDataSource.clearConsumptionBill();
        mLocalUsageDataSource.clearAppUsageStats();
        mLocalUsageDataSource.clearAppCate();
        // Reached only after all twelve clear calls have returned without throwing.
        KLog.d("清除数据库");
    }
}
