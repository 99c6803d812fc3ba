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

/**
 * 本地使用数据（Room）的数据源
 */
public interface ILocalUsageDataSource {
    void saveUsage(AppUsageStatsDb... appUsageStats);

    void saveMutiUsage(List<AppUsageStatsDb> appUsageStatsList);

    void deleteUsage(AppUsageStatsDb appUsageStats);

    List<AppUsageStatsDb> getLiveDataAllAppUsageStats();

    List<String> getAllPackageName(long start,long end);

    List<Integer> getAllCateId(long start, long end);

    List<AppUsageStatsDb> getLiveDataAppUsageStatsByTime(long dayBegin, long dayEnd);

    List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndPkg(long dayBegin, long dayEnd, String packageName);

    List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndCateId(long dayBegin, long dayEnd, int categoryId);

    List<AppUsageStatsDb> getAllAppUsageStatsNotReport();

    void updateUsage(List<AppUsageStatsDb> appUsageStats);

    void saveBill(ConsumptionBillDb consumptionBill);

    void saveMutiBill(List<ConsumptionBillDb> consumptionBill);

    void deleteBill(ConsumptionBillDb consumptionBill);

    List<ConsumptionBillDb> getLiveDataAllConsumptionBill();

    List<ConsumptionBillDb> getLiveDataAllConsumptionBill(long dayBegin, long dayEnd);

    void savePackageInfo(PackageInfoDb packageInfo);

    void saveMutiPackageInfo(List<PackageInfoDb> packageInfo);

    void deletePackageInfo(PackageInfoDb packageInfo);

    List<PackageInfoDb> getAllPackageInfo();

    void saveMessage(MessageDb message);

    void saveMutiMessage(List<MessageDb> message);

    void deleteMessage(MessageDb message);

    List<MessageDb> getLiveDataAllMessage();

    List<MessageDb> getLiveDataAllMessageByType(int read_type);

    Long getAllPackageUsageTime(long start, long end);

    PackageInfoDb queryPackageInfoByAppName(String packageName);

    void deleteAllPackageInfo();

    void updatePackageInfo(PackageInfoDb packageInfoDb);

    List<PackageInfoDb> getAllPackageInfoDbNotReport();

    List<PackageInfoDb> getAllPackageInfoDbIsReport();

    List<PackageInfoDb> getAllPackageInfoDbNoCateId();

    List<TrackDb> getAllTrackDb();

    void insertTrackDb(TrackDb trackDb);

    void deleteTrackDb(List<TrackDb> trackDbs);

    void updateTrackDb(List<TrackDb> trackDbs);

    List<SafeAlarmDb> getAllSafeAlarmDb();

    void insertSafeAlarmDb(SafeAlarmDb safeAlarmDb);

    void deleteSafeAlarmDb(List<SafeAlarmDb> safeAlarmDbs);

    void updateSafeAlarmDb(List<SafeAlarmDb> safeAlarmDbs);

    List<SensitiveWordLogDb> getAllSensitiveWordLogDb();

    void insertSensitiveWordLogDb(SensitiveWordLogDb sensitiveWordLogDb);

    void deleteSensitiveWordLogDb(List<SensitiveWordLogDb> sensitiveWordLogDbList);

    void updateSensitiveWordLogDb(List<SensitiveWordLogDb> securityFirewallLogDbs);

    void insertUrlControlLogDbList(UrlControlLogDb... urlControlLogDbList);

    void deleUrlControlLogDb(List<UrlControlLogDb> urlControlLogDb);

    List<UrlControlLogDb> queryAllUrlControlLogDbNotReport();

    void updateUrlControlLogDbDb(List<UrlControlLogDb> urlControlLogDbs);

    void insertSearch(SearchDb searchDb);

    void insertSearchList(List<SearchDb> searchDbList);

    List<SearchDb> querySearchNotReport();

    void deleteSearchDbList(List<SearchDb> searchDbs);

    List<TimeAlarmDb> queryAllTimeAlarmDbNotReport();

    void insertTimeAlarmDb(TimeAlarmDb timeAlarmDb);

    void deleteTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs);

    void updateTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs);

    Long getUsedTimeByPackage(long start, long end, String packageName);

    Long getUsedTimeByCateId(long start, long end, String cateId);

    PackageInfoDb queryPackageInfoByAppNameNoCate(String packageName);

    long getAppUsageEndTimeBypackageName(String packageName);

    void clearAppCate();

    void clearAppUsageStats();

    void clearConsumptionBill();

    void clearDelayMessage();

    void clearMessage();

    void clearPackageInfo();

    void clearSafeAlarm();

    void clearSearch();

    void clearSensitiveWordLog();

    void clearTimeAlarm();

    void clearTrack();

    void clearUrlControl();
}
