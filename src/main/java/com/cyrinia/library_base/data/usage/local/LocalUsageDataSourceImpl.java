/*
 * Acts as the local storage gateway for several record kinds: app usage, bills, package info,
 * messages, track logs, safe alarms, sensitive-word logs, URL control logs, searches and time
 * alarms. It forwards each call to a DAO obtained from MyDataBase. Callers get the shared object
 * through getInstance, whose first call builds it, resolves the database and caches four DAOs;
 * destroyInstance drops that reference so the next getInstance builds a fresh one. Most methods
 * are one-line pass-throughs. saveMutiUsage and savePackageInfo first delete stored rows that
 * match the incoming ones and then insert, so repeating a save replaces the rows instead of
 * stacking duplicates. No executor is used here, so every call runs on the caller's thread.
 */
package com.cyrinia.library_base.data.usage.local;

import com.cyrinia.library_base.data.usage.ILocalUsageDataSource;
import com.cyrinia.library_base.room.database.MyDataBase;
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

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Implements ILocalUsageDataSource by delegation only; apart from the database handle and the
 * cached DAO references, it keeps no state between calls.
 */
public class LocalUsageDataSourceImpl implements ILocalUsageDataSource {
    /**
     * Marked volatile so that a thread passing the unlocked first check in getInstance sees a
     * fully constructed object rather than a reference published before the constructor finished.
     */
    private static volatile LocalUsageDataSourceImpl INSTANCE;

    /**
     * DAO references filled once in the constructor. The usage, bill, package-info and message
     * methods near the top go through these fields, while the later methods ask the database
     * object for their DAO on each call.
     */
    private AppUsageStatsDb.AppUsageStatsDao appUsageStatsDao = null;
    private ConsumptionBillDb.ConsumptionBillDao consumptionBillDao = null;

    private PackageInfoDb.PackageInfoDao packageInfoDao = null;

    private MessageDb.MessageDao messageDao = null;

    /**
     * Database handle captured in the constructor. The safe-alarm, sensitive-word, URL-control,
     * search, time-alarm, per-package-time and clear methods read their DAOs from it, whereas the
     * track methods call MyDataBase.getInstance again each time.
     */
    private MyDataBase myDataBase = null;

    /**
     * Private so that instances come only from getInstance. Every DAO is resolved through
     * Utils.getContext(), so that call must return a usable context before the first getInstance.
     * Each null check succeeds on a new object because the field initializers set all four DAOs to
     * null.
     */
    private LocalUsageDataSourceImpl() {
        myDataBase = MyDataBase.getInstance(Utils.getContext());
        if (appUsageStatsDao == null) {
            appUsageStatsDao = MyDataBase.getInstance(Utils.getContext()).appUsageStatsDao();
        }
        if (consumptionBillDao == null) {
            consumptionBillDao = MyDataBase.getInstance(Utils.getContext()).consumptionBillDao();
        }
        if (packageInfoDao == null) {
            packageInfoDao = MyDataBase.getInstance(Utils.getContext()).packageInfoDao();
        }
        if (messageDao == null) {
            messageDao = MyDataBase.getInstance(Utils.getContext()).messageDao();
        }
        init();
    }

    /**
     * Double-checked locking. The outer check skips the class lock once an instance exists, and
     * the inner check stops two threads that both saw null from each constructing one.
     */
    public static LocalUsageDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalUsageDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalUsageDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference without taking the lock. Objects already handed out keep working
     * with their own DAOs, and the next getInstance constructs a new instance that resolves the
     * database again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The varargs array is passed straight to the DAO, so a call with no arguments hands it an
     * empty array.
     */
    @Override
    public void saveUsage(AppUsageStatsDb... appUsageStatsDb) {
        appUsageStatsDao.insertUsage(appUsageStatsDb);
    }

    /**
     * Replaces stored usage rows that share start time, crc and package name with the incoming
     * ones, so re-saving the same period does not double-count it.
     */
    @Override
    public void saveMutiUsage(List<AppUsageStatsDb> appUsageStatsDbList) {
        for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {
            // One lookup per incoming row. For example, with three incoming rows where only the
            // second matches a stored row by start time, crc and package, that stored row is
            // deleted and the other two lookups delete nothing.
            List<AppUsageStatsDb> list = appUsageStatsDao.getAppUsageStatsByStartTime(appUsageStatsDb.getStartTime(), appUsageStatsDb.getCrc(), appUsageStatsDb.getPackageName());
            // A null or empty result means no stored duplicate, so this row causes no delete.
            if (list != null && list.size() > 0) {
                appUsageStatsDao.deleteMultUsage(list);
            }
        }
        // The whole list is inserted after all deletes, including rows that had no stored match.
        // The loop checks only stored rows, so two list entries with the same key both reach the
        // insert. An empty list makes no lookups and passes an empty list here. The deletes and
        // this insert are separate DAO calls from this class.
        appUsageStatsDao.insertMultiUsage(appUsageStatsDbList);
    }

    @Override
    public void deleteUsage(AppUsageStatsDb appUsageStatsDb) {
        appUsageStatsDao.deleteUsage(appUsageStatsDb);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAllAppUsageStats() {
        return appUsageStatsDao.getLiveDataAllAppUsageStats();
    }

    @Override
    public List<String> getAllPackageName(long startTime, long endTime) {
        return appUsageStatsDao.getAllPackageName(startTime, endTime);
    }

    @Override
    public List<Integer> getAllCateId(long startTime, long endTime) {
        return appUsageStatsDao.getAllCateId(startTime, endTime);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTime(long startTime, long endTime) {
        return appUsageStatsDao.getLiveDataAppUsageStatsByTime(startTime, endTime);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndPkg(long startTime, long endTime, String packageName) {
        return appUsageStatsDao.getLiveDataAppUsageStatsByTimeAndPkg(startTime, endTime, packageName);
    }

    @Override
    public List<AppUsageStatsDb> getLiveDataAppUsageStatsByTimeAndCateId(long startTime, long endTime, int cateId) {
        return appUsageStatsDao.getLiveDataAppUsageStatsByTimeAndCateId(startTime, endTime, cateId);
    }

    @Override
    public List<AppUsageStatsDb> getAllAppUsageStatsNotReport() {
        return appUsageStatsDao.getAllAppUsageStatsNotReport();
    }

    @Override
    public void updateUsage(List<AppUsageStatsDb> appUsageStatsDb) {
        appUsageStatsDao.updateUsage(appUsageStatsDb);
    }

    @Override
    public void saveBill(ConsumptionBillDb consumptionBillDb) {
        consumptionBillDao.insertBill(consumptionBillDb);
    }

    @Override
    public void saveMutiBill(List<ConsumptionBillDb> consumptionBillDblist) {
        consumptionBillDao.insertBill(consumptionBillDblist);
    }

    @Override
    public void deleteBill(ConsumptionBillDb consumptionBillDb) {
        consumptionBillDao.deleteBill(consumptionBillDb);
    }

    @Override
    public List<ConsumptionBillDb> getLiveDataAllConsumptionBill() {
        return consumptionBillDao.getLiveDataAllBill();
    }

    @Override
    public List<ConsumptionBillDb> getLiveDataAllConsumptionBill(long startTime, long endTime) {
        return consumptionBillDao.getLiveDataAllBill(startTime, endTime);
    }

    /**
     * Replaces the row that queryPackageInfoByAppName finds for the incoming package name. For
     * example, saving a new row for package "a" when one already exists deletes the old row and
     * inserts the new one; saving "b" with no stored row simply inserts it.
     */
    @Override
    public void savePackageInfo(PackageInfoDb packageInfoDb) {
        PackageInfoDb packageInfoDbOld = packageInfoDao.queryPackageInfoByAppName(packageInfoDb.getPackageName());
        if (packageInfoDbOld != null) {
            // The old row is deleted before the insert, so the new row does not end up beside the
            // one it replaces.
            packageInfoDao.deletePackageInfo(packageInfoDbOld);
            packageInfoDao.insertPackageInfo(packageInfoDb);
        } else {
            packageInfoDao.insertPackageInfo(packageInfoDb);
        }
    }

    /**
     * Unlike savePackageInfo, this inserts without removing existing rows for the same package
     * names, so any conflict handling is left to the DAO.
     */
    @Override
    public void saveMutiPackageInfo(List<PackageInfoDb> packageInfoDblist) {
        packageInfoDao.insertPackageInfo(packageInfoDblist);
    }

    @Override
    public void deletePackageInfo(PackageInfoDb packageInfoDb) {
        packageInfoDao.deletePackageInfo(packageInfoDb);
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfo() {
        return packageInfoDao.getAllPackageInfo();
    }

    @Override
    public void saveMessage(MessageDb messageDb) {
        messageDao.insertMessage(messageDb);
    }

    @Override
    public void saveMutiMessage(List<MessageDb> messageDblist) {
        messageDao.insertMessage(messageDblist);
    }

    @Override
    public void deleteMessage(MessageDb messageDb) {
        messageDao.deleteMessage(messageDb);
    }

    @Override
    public List<MessageDb> getLiveDataAllMessage() {
        return messageDao.getLiveDataAllMessage();
    }

    @Override
    public List<MessageDb> getLiveDataAllMessageByType(int type) {
        return messageDao.getLiveDataAllMessageByType(type);
    }

    @Override
    public Long getAllPackageUsageTime(long startTime, long endTime) {
        return appUsageStatsDao.getAllPackageUsageTime(startTime, endTime);
    }

    @Override
    public PackageInfoDb queryPackageInfoByAppName(String packageName) {
        return packageInfoDao.queryPackageInfoByAppName(packageName);
    }

    @Override
    public void deleteAllPackageInfo() {
        packageInfoDao.deleteAllPackageInfo();
    }

    @Override
    public void updatePackageInfo(PackageInfoDb packageInfo) {
        packageInfoDao.updatePackageInfo(packageInfo);
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfoDbNotReport() {
        return packageInfoDao.getAllPackageInfoDbNotReport();
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfoDbIsReport() {
        return packageInfoDao.getAllPackageInfoDbIsReport();
    }

    @Override
    public List<PackageInfoDb> getAllPackageInfoDbNoCateId() {
        return packageInfoDao.getAllPackageInfoNoCateId();
    }

    /**
     * 查询android后台存储的应用使用时长日志数据
     */
    @Override
    public List<TrackDb> getAllTrackDb() {
        // The database is resolved again through MyDataBase.getInstance rather than through the
        // cached myDataBase field. The four track methods therefore use whatever instance that
        // factory returns at call time.
        return MyDataBase.getInstance(Utils.getContext()).trackDao().getAllTrackDb();

    }

    /**
     * 插入android后台存储的应用使用时长日志数据
     */
    @Override
    public void insertTrackDb(TrackDb trackDb) {
        MyDataBase.getInstance(Utils.getContext()).trackDao().insertTrackDb(trackDb);
    }

    /**
     * 删除android后台存储的应用使用时长日志数据
     */
    @Override
    public void deleteTrackDb(List<TrackDb> trackDbs) {
        MyDataBase.getInstance(Utils.getContext()).trackDao().deleteTrackDb(trackDbs);
    }

    /**
     * 更新android后台存储的应用使用时长日志数据
     */
    @Override
    public void updateTrackDb(List<TrackDb> trackDbs) {
        MyDataBase.getInstance(Utils.getContext()).trackDao().updateTrackDb(trackDbs);
    }

    /**
     * 查询安全告警日志数据
     */
    @Override
    public List<SafeAlarmDb> getAllSafeAlarmDb() {
        // From here on, each method fetches its DAO from myDataBase on every call and passes its
        // arguments and result through unchanged.
        return myDataBase.safeAlarmDao().getAllSafeAlarmDb();
    }

    /**
     * 插入安全告警日志数据
     */
    @Override
    public void insertSafeAlarmDb(SafeAlarmDb safeAlarmDb) {
        myDataBase.safeAlarmDao().insertSafeAlarmDb(safeAlarmDb);
    }

    /**
     * 删除安全告警日志数据
     */
    @Override
    public void deleteSafeAlarmDb(List<SafeAlarmDb> safeAlarmDbs) {
        myDataBase.safeAlarmDao().deleteSafeAlarmDb(safeAlarmDbs);
    }

    /**
     * 更新安全告警日志数据
     */
    @Override
    public void updateSafeAlarmDb(List<SafeAlarmDb> safeAlarmDbs) {
        myDataBase.safeAlarmDao().updateSafeAlarmDb(safeAlarmDbs);
    }

    /**
     * 查询敏感词日志数据
     */
    @Override
    public List<SensitiveWordLogDb> getAllSensitiveWordLogDb() {
        return myDataBase.sensitiveWordLogDao().getAllSensitiveWordLogDb();
    }

    /**
     * 插入敏感词日志数据
     */
    @Override
    public void insertSensitiveWordLogDb(SensitiveWordLogDb sensitiveWordLogDb) {
        myDataBase.sensitiveWordLogDao().insertSensitiveWordLogDb(sensitiveWordLogDb);
    }

    /**
     * 删除敏感词日志数据
     */
    @Override
    public void deleteSensitiveWordLogDb(List<SensitiveWordLogDb> sensitiveWordLogDbs) {
        myDataBase.sensitiveWordLogDao().deleteSensitiveWordLogDb(sensitiveWordLogDbs);
    }

    /**
     * 更新敏感词日志数据
     */
    @Override
    public void updateSensitiveWordLogDb(List<SensitiveWordLogDb> sensitiveWordLogDbs) {
        myDataBase.sensitiveWordLogDao().updateSensitiveWordLogDb(sensitiveWordLogDbs);
    }

    /**
     * 插入url管控告警日志数据
     */
    @Override
    public void insertUrlControlLogDbList(UrlControlLogDb... urlControlLogDb) {
        myDataBase.urlControlLogDao().insertUrlControlLogDbList(urlControlLogDb);
    }

    /**
     * Removes only the given URL control rows; clearUrlControl below empties that table entirely.
     */
    @Override
    public void deleUrlControlLogDb(List<UrlControlLogDb> urlControlLogDb) {
        myDataBase.urlControlLogDao().deleUrlControlLogDb(urlControlLogDb);
    }

    /**
     * 查询url管控告警日志数据
     */
    @Override
    public List<UrlControlLogDb> queryAllUrlControlLogDbNotReport() {
        return myDataBase.urlControlLogDao().queryAllUrlControlLogDbNotReport();
    }

    /**
     * 更新url管控告警日志数据
     */
    @Override
    public void updateUrlControlLogDbDb(List<UrlControlLogDb> urlControlLogDb) {
        myDataBase.urlControlLogDao().updateUrlControlLogDbDb(urlControlLogDb);
    }

    /**
     * 插入搜索
     *
     * @param searchDb
     */
    @Override
    public void insertSearch(SearchDb searchDb) {
        myDataBase.searchDao().insertSearch(searchDb);
    }

    /**
     * 批量插入搜索
     *
     * @param searchDbs
     */
    @Override
    public void insertSearchList(List<SearchDb> searchDbs) {
        myDataBase.searchDao().insertSearchList(searchDbs);
    }

    /**
     * 查询未上报的数据
     */
    @Override
    public List<SearchDb> querySearchNotReport() {
        return myDataBase.searchDao().querySearchNotReport();
    }

    /**
     * 删除搜索
     *
     * @param searchDbList
     */
    @Override
    public void deleteSearchDbList(List<SearchDb> searchDbList) {
        myDataBase.searchDao().deleteSearchDbList(searchDbList);
    }

    /**
     * 查询时间告警日志数据
     */
    @Override
    public List<TimeAlarmDb> queryAllTimeAlarmDbNotReport() {
        return myDataBase.timeAlarmDbDao().queryAllTimeAlarmDbNotReport();
    }

    /**
     * 插入时间告警日志数据
     */
    @Override
    public void insertTimeAlarmDb(TimeAlarmDb timeAlarmDb) {
        myDataBase.timeAlarmDbDao().insertTimeAlarmDb(timeAlarmDb);
    }

    /**
     * 删除时间告警日志数据
     */
    @Override
    public void deleteTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs) {
        myDataBase.timeAlarmDbDao().deleteTimeAlarmDb(timeAlarmDbs);
    }

    /**
     * 更新时间告警日志数据
     */
    @Override
    public void updateTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs) {
        myDataBase.timeAlarmDbDao().updateTimeAlarmDb(timeAlarmDbs);
    }

    /**
     * Fetches the usage DAO from myDataBase instead of the cached appUsageStatsDao field and
     * returns the DAO's boxed Long as is.
     */
    @Override
    public Long getUsedTimeByPackage(long start, long end, String pkg) {
        return myDataBase.appUsageStatsDao().getUsedTimeByPackage(start, end, pkg);
    }

    /**
     * cateId is a String here, while getLiveDataAppUsageStatsByTimeAndCateId takes an int; each
     * value is passed to its DAO method unchanged.
     */
    @Override
    public Long getUsedTimeByCateId(long start, long end, String cateId) {
        return myDataBase.appUsageStatsDao().getUsedTimeByCateId(start, end, cateId);
    }

    @Override
    public PackageInfoDb queryPackageInfoByAppNameNoCate(String packageName) {
        return myDataBase.packageInfoDao().queryPackageInfoByAppNameNoCate(packageName);
    }

    @Override
    public long getAppUsageEndTimeBypackageName(String packageName) {
        return myDataBase.appUsageStatsDao().getAppUsageEndTimeBypackageName(packageName);
    }

    /**
     * Each clear method empties one table through its DAO and leaves the others alone.
     * clearAppCate and clearDelayMessage reach DAOs that no other method in this class touches.
     */
    @Override
    public void clearAppCate() {
        myDataBase.appCateDao().clearAppCate();
    }

    @Override
    public void clearAppUsageStats() {
        myDataBase.appUsageStatsDao().clearUsage();
    }

    @Override
    public void clearConsumptionBill() {
        myDataBase.consumptionBillDao().clearConsumptionBill();
    }

    @Override
    public void clearDelayMessage() {
        myDataBase.delayMessageDao().clearDelayMessage();
    }

    @Override
    public void clearMessage() {
        myDataBase.messageDao().clearMessage();
    }

    @Override
    public void clearPackageInfo() {
        myDataBase.packageInfoDao().clearPackageInfo();
    }

    @Override
    public void clearSafeAlarm() {
        myDataBase.safeAlarmDao().clearSafeAlarm();
    }

    @Override
    public void clearSearch() {
        myDataBase.searchDao().clearSearch();
    }

    @Override
    public void clearSensitiveWordLog() {
        myDataBase.sensitiveWordLogDao().clearSensitiveWordLog();
    }

    @Override
    public void clearTimeAlarm() {
        myDataBase.timeAlarmDbDao().clearTimeAlarm();
    }

    /**
     * Empties the track table through myDataBase, unlike the other track methods, which resolve
     * the database through MyDataBase.getInstance.
     */
    @Override
    public void clearTrack() {
        myDataBase.trackDao().clearTrack();
    }

    @Override
    public void clearUrlControl() {
        myDataBase.urlControlLogDao().clearUrlControlLog();
    }

    private void init() {

    }

}
