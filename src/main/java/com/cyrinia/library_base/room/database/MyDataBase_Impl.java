/*
 * Backs the abstract MyDataBase with a concrete SQLite layout of thirty-nine tables and connects
 * it to Room's open sequence. Room asks createOpenHelper for the helper. Its RoomOpenHelper
 * delegate creates the tables on a fresh file, drops and rebuilds them on destructive fallback,
 * checks each table against an expected TableInfo, and on every open stores the database handle
 * and starts the invalidation tracker. createInvalidationTracker gives that tracker the table
 * names to watch, so observed queries learn about writes. The DAO getters build each DAO on first
 * use against this same instance under one shared monitor. clearAllTables empties every table's
 * rows and keeps the schema and the identity row.
 */
package com.cyrinia.library_base.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyrinia.library_base.room.db.AppCateDb.AppCateDao;
import com.cyrinia.library_base.room.db.AppCateDbAppCateDao_Impl;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb.AppManagerStrategyDao;
import com.cyrinia.library_base.room.db.AppManagerStrategyDbAppManagerStrategyDao_Impl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb.AppUsageStatsDao;
import com.cyrinia.library_base.room.db.AppUsageStatsDbAppUsageStatsDao_Impl;
import com.cyrinia.library_base.room.db.AreaStrategyDb.AreaStrategyDbDao;
import com.cyrinia.library_base.room.db.AreaStrategyDbAreaStrategyDbDao_Impl;
import com.cyrinia.library_base.room.db.BillStrategyDb.BillStrategyDbDao;
import com.cyrinia.library_base.room.db.BillStrategyDbBillStrategyDbDao_Impl;
import com.cyrinia.library_base.room.db.ConfigStrategyDb.ConfigStrategyDbDao;
import com.cyrinia.library_base.room.db.ConfigStrategyDbConfigStrategyDbDao_Impl;
import com.cyrinia.library_base.room.db.ConsumptionBillDb.ConsumptionBillDao;
import com.cyrinia.library_base.room.db.ConsumptionBillDbConsumptionBillDao_Impl;
import com.cyrinia.library_base.room.db.DelayMessageDb.DelayMessageDao;
import com.cyrinia.library_base.room.db.DelayMessageDbDelayMessageDao_Impl;
import com.cyrinia.library_base.room.db.DownloadTaskDb.DownloadTaskDbDao;
import com.cyrinia.library_base.room.db.DownloadTaskDbDownloadTaskDbDao_Impl;
import com.cyrinia.library_base.room.db.MessageDb.MessageDao;
import com.cyrinia.library_base.room.db.MessageDbMessageDao_Impl;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDb.OftenPlaceStrategyDbDao;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDbOftenPlaceStrategyDbDao_Impl;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb.OneKeyControlStrategyDbDao;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDbOneKeyControlStrategyDbDao_Impl;
import com.cyrinia.library_base.room.db.PackageInfoDb.PackageInfoDao;
import com.cyrinia.library_base.room.db.PackageInfoDbPackageInfoDao_Impl;
import com.cyrinia.library_base.room.db.SafeAlarmDb.SafeAlarmDao;
import com.cyrinia.library_base.room.db.SafeAlarmDbSafeAlarmDao_Impl;
import com.cyrinia.library_base.room.db.SandBoxPackage.SandBoxPackageDao;
import com.cyrinia.library_base.room.db.SandBoxPackageSandBoxPackageDao_Impl;
import com.cyrinia.library_base.room.db.SandBoxStrategy.SandBoxStrategyDao;
import com.cyrinia.library_base.room.db.SandBoxStrategySandBoxStrategyDao_Impl;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb.SchoolControlInfoDao;
import com.cyrinia.library_base.room.db.SchoolControlInfoDbSchoolControlInfoDao_Impl;
import com.cyrinia.library_base.room.db.SchoolDb.SchoolDao;
import com.cyrinia.library_base.room.db.SchoolDbSchoolDao_Impl;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDb.SchoolGuardStrategyDbDao;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDbSchoolGuardStrategyDbDao_Impl;
import com.cyrinia.library_base.room.db.SearchDb.SearchDao;
import com.cyrinia.library_base.room.db.SearchDbSearchDao_Impl;
import com.cyrinia.library_base.room.db.SensitiveWordDb.SensitiveWordDao;
import com.cyrinia.library_base.room.db.SensitiveWordDbSensitiveWordDao_Impl;
import com.cyrinia.library_base.room.db.SensitiveWordLogDb.SensitiveWordLogDao;
import com.cyrinia.library_base.room.db.SensitiveWordLogDbSensitiveWordLogDao_Impl;
import com.cyrinia.library_base.room.db.SensitiveWordLogNewDb.SensitiveWordLogNewDbDao;
import com.cyrinia.library_base.room.db.SensitiveWordLogNewDbSensitiveWordLogNewDbDao_Impl;
import com.cyrinia.library_base.room.db.SensitiveWordWarningDb.SensitiveWordWarningDbDao;
import com.cyrinia.library_base.room.db.SensitiveWordWarningDbSensitiveWordWarningDbDao_Impl;
import com.cyrinia.library_base.room.db.StudentDb.StudentDao;
import com.cyrinia.library_base.room.db.StudentDbStudentDao_Impl;
import com.cyrinia.library_base.room.db.SystemMessageDb.SystemMessageDao;
import com.cyrinia.library_base.room.db.SystemMessageDbSystemMessageDao_Impl;
import com.cyrinia.library_base.room.db.TimeAlarmDb.TimeAlarmDbDao;
import com.cyrinia.library_base.room.db.TimeAlarmDbTimeAlarmDbDao_Impl;
import com.cyrinia.library_base.room.db.TimeStrategyDb.TimeStrategyDao;
import com.cyrinia.library_base.room.db.TimeStrategyDbTimeStrategyDao_Impl;
import com.cyrinia.library_base.room.db.TrackDb.TrackDao;
import com.cyrinia.library_base.room.db.TrackDbTrackDao_Impl;
import com.cyrinia.library_base.room.db.UrlControlLogDb.UrlControlLogDao;
import com.cyrinia.library_base.room.db.UrlControlLogDbUrlControlLogDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.ChatAuditDb.ChatAuditDbDao;
import com.cyrinia.library_base.room.db.sandbox.ChatAuditDbChatAuditDbDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.FileAuditorDb.FileAuditorDbDao;
import com.cyrinia.library_base.room.db.sandbox.FileAuditorDbFileAuditorDbDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.GroupRelationshipDb.GroupRelationshipDbDao;
import com.cyrinia.library_base.room.db.sandbox.GroupRelationshipDbGroupRelationshipDbDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.PayAlarmDb.PayAlarmDbDao;
import com.cyrinia.library_base.room.db.sandbox.PayAlarmDbPayAlarmDbDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb.PayAuditLogDbDao;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDbPayAuditLogDbDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.PayGroupAuditLog.PayGroupAuditLogDao;
import com.cyrinia.library_base.room.db.sandbox.PayGroupAuditLogPayGroupAuditLogDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.RelationshipDb.RelationshipDbDao;
import com.cyrinia.library_base.room.db.sandbox.RelationshipDbRelationshipDbDao_Impl;
import com.cyrinia.library_base.room.db.sandbox.TransactionTempDb.TransactionTempDbDao;
import com.cyrinia.library_base.room.db.sandbox.TransactionTempDbTransactionTempDbDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind MyDataBase. It builds the open helper for schema version 12, checks an
 * existing file against that schema, and hands out one lazily built DAO per type. Each table is
 * named in five places that must stay in step: its CREATE statement, its DROP statement, its
 * expected TableInfo in onValidateSchema, the invalidation tracker's table list, and the DELETE
 * list in clearAllTables. Column names such as updataTime, mouthLimit, fristInstallTime, serder
 * and packagelabel are exact identifiers. Renaming one in a single place makes validation or
 * queries fail.
 */
public final class MyDataBase_Impl extends MyDataBase {
  /**
   * Every DAO slot below starts null and is written at most once, inside its getter's synchronized
   * block. volatile makes the unlocked null check at the top of each getter see either null or a
   * fully constructed DAO, never a reference published before construction finished. Without
   * volatile that first check could not be relied on. This slot is filled by appUsageStatsDao().
   */
  private volatile AppUsageStatsDao _appUsageStatsDao;

  /**
   * Filled by consumptionBillDao(). Like every slot here, nothing in this class ever sets it back
   * to null. The same DAO instance is therefore returned for the whole life of this database
   * object.
   */
  private volatile ConsumptionBillDao _consumptionBillDao;

  /**
   * Filled by downloadTaskDbDao(). The slots are declared in a different order from the tables in
   * createAllTables. Field order has no effect in Java, so a new slot can go anywhere among them.
   */
  private volatile DownloadTaskDbDao _downloadTaskDbDao;

  private volatile PackageInfoDao _packageInfoDao;

  private volatile MessageDao _messageDao;

  private volatile DelayMessageDao _delayMessageDao;

  private volatile AppManagerStrategyDao _appManagerStrategyDao;

  private volatile AreaStrategyDbDao _areaStrategyDbDao;

  private volatile BillStrategyDbDao _billStrategyDbDao;

  private volatile ConfigStrategyDbDao _configStrategyDbDao;

  private volatile OftenPlaceStrategyDbDao _oftenPlaceStrategyDbDao;

  private volatile OneKeyControlStrategyDbDao _oneKeyControlStrategyDbDao;

  private volatile SchoolGuardStrategyDbDao _schoolGuardStrategyDbDao;

  private volatile TimeStrategyDao _timeStrategyDao;

  private volatile SafeAlarmDao _safeAlarmDao;

  private volatile SensitiveWordLogDao _sensitiveWordLogDao;

  private volatile UrlControlLogDao _urlControlLogDao;

  private volatile SearchDao _searchDao;

  private volatile AppCateDao _appCateDao;

  private volatile TimeAlarmDbDao _timeAlarmDbDao;

  private volatile ChatAuditDbDao _chatAuditDbDao;

  private volatile FileAuditorDbDao _fileAuditorDbDao;

  private volatile GroupRelationshipDbDao _groupRelationshipDbDao;

  private volatile PayAlarmDbDao _payAlarmDbDao;

  private volatile PayAuditLogDbDao _payAuditLogDbDao;

  private volatile PayGroupAuditLogDao _payGroupAuditLogDao;

  private volatile RelationshipDbDao _relationshipDbDao;

  private volatile TransactionTempDbDao _transactionTempDbDao;

  private volatile SchoolDao _schoolDao;

  private volatile StudentDao _studentDao;

  private volatile SchoolControlInfoDao _schoolControlInfoDao;

  private volatile SandBoxStrategyDao _sandBoxStrategyDao;

  private volatile SandBoxPackageDao _sandBoxPackageDao;

  private volatile SystemMessageDao _systemMessageDao;

  private volatile SensitiveWordDao _sensitiveWordDao;

  private volatile SensitiveWordLogNewDbDao _sensitiveWordLogNewDbDao;

  private volatile SensitiveWordWarningDbDao _sensitiveWordWarningDbDao;

  /**
   * Filled by trackDao(), the last getter in the class. A DAO for a new table needs its own
   * volatile slot like these and a getter that follows the same double-checked pattern.
   */
  private volatile TrackDao _trackDao;

  /**
   * Room calls this while it sets up the database object, before any query runs. It builds the
   * helper but does not open the file. The file is opened on the first read or write through the
   * helper. Everything the helper later does to the file on create, upgrade or open goes through
   * the anonymous delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 12 is the schema version kept in the file. On open, the stored version and identity hash are
    // compared with this version and the two hash strings passed after the delegate. A version
    // change needs a migration from the configuration, or destructive fallback that calls
    // dropAllTables and then createAllTables. With neither, the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs on a fresh file before onCreate below, and again right after dropAllTables when
      // destructive fallback rebuilds the schema. Every statement uses IF NOT EXISTS, so a table
      // that already exists with an older layout is left as it is rather than replaced.
      // onValidateSchema, not this method, is what catches such a table. Each CREATE INDEX comes
      // after its table because SQLite needs the table to exist first.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AppUsageStatsDb: id is an INTEGER PRIMARY KEY, so it aliases the rowid, and
        // AUTOINCREMENT stops SQLite from reusing a number even after the highest row is deleted.
        // cateId is NOT NULL with no default, so an insert that leaves it out fails, while
        // isReport falls back to 0. Example: INSERT INTO AppUsageStatsDb(cateId) VALUES(3) stores
        // isReport 0 and NULL in every nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUsageStatsDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `packageLabel` TEXT, `packageName` TEXT, `startTime` INTEGER, `endTime` INTEGER, `usedTime` INTEGER, `staticDate` INTEGER, `cateId` INTEGER NOT NULL, `isReport` INTEGER NOT NULL DEFAULT 0, `creator` TEXT, `crc` TEXT, `deviceId` TEXT, `parentId` TEXT)");
        // Unique index on crc. Two rows whose crc holds the same non-null text conflict. Any
        // number of rows may have crc NULL, because SQLite treats NULLs as distinct in a unique
        // index. Whether a conflict fails, replaces or is ignored depends on the inserting
        // statement, not on this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppUsageStatsDb_crc` ON `AppUsageStatsDb` (`crc`)");
        // ConsumptionBillDb has no index at all, so two identical bills can be stored side by
        // side. amount is REAL NOT NULL. payAppType, dealTime, dealType, dealMethod and isSend are
        // NOT NULL integers without defaults, so an insert must give every one of them. isReport
        // is the only NOT NULL column here with a default, 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsumptionBillDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payAppType` INTEGER NOT NULL, `dealAccount` TEXT, `amount` REAL NOT NULL, `dealTime` INTEGER NOT NULL, `dealType` INTEGER NOT NULL, `dealMethod` INTEGER NOT NULL, `friendType` TEXT, `friendNickName` TEXT, `friendRemark` TEXT, `isReport` INTEGER NOT NULL DEFAULT 0, `walletName` TEXT, `walletId` TEXT, `walletGroupContent` TEXT, `packageName` TEXT, `isSend` INTEGER NOT NULL, `packageLabel` TEXT, `creator` TEXT, `deviceId` TEXT, `parentId` TEXT)");
        // PackageInfoDb: cateId is TEXT here, while AppUsageStatsDb declares a column of the same
        // name as INTEGER NOT NULL, so a value copied between the two tables changes storage
        // class. versionCode, fristInstallTime and lastUpgradeTime are NOT NULL without defaults.
        // isReport and isNewApp both default to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PackageInfoDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `developerInfo` TEXT, `packageName` TEXT, `packageLabel` TEXT, `packageMd5` TEXT, `packageIcon` TEXT, `packagePermission` TEXT, `versionName` TEXT, `versionCode` INTEGER NOT NULL, `fristInstallTime` INTEGER NOT NULL, `lastUpgradeTime` INTEGER NOT NULL, `isReport` INTEGER NOT NULL DEFAULT 0, `cateId` TEXT, `cateName` TEXT, `status` TEXT, `creator` TEXT, `isNewApp` INTEGER NOT NULL DEFAULT 0, `deviceId` TEXT, `parentId` TEXT)");
        // MessageDb: the column IDmessageContent keeps its mixed case. SQL text matches column
        // names in any case, but onValidateSchema compares the names exactly as strings, so
        // changing the case in only one place fails validation. messageId has no unique index, so
        // duplicates are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `IDmessageContent` TEXT, `sendTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `sendUser` TEXT, `receiver` TEXT, `type` INTEGER NOT NULL, `messageType` INTEGER NOT NULL)");
        // DelayMessageDb: delayTime, appCateId, sendTime, createTime, applyResult and receiverTime
        // are all NOT NULL with no default. Every insert must supply each of them; the text
        // columns may stay NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DelayMessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `delayTime` INTEGER NOT NULL, `appCate` TEXT, `appCateId` INTEGER NOT NULL, `delayReason` TEXT, `sendTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `sendUser` TEXT, `receiver` TEXT, `applyResult` INTEGER NOT NULL, `leavingMessage` TEXT, `alias` TEXT, `receiverTime` INTEGER NOT NULL)");
        // ParentAccountInfoDb: every column except id is nullable text. The column profilePictrue
        // is spelled exactly as its TableInfo entry expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParentAccountInfoDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `profilePictrue` TEXT, `deviceId` TEXT, `userId` TEXT, `relationship` TEXT)");
        // AppManagerStrategyDb: isSetUp is the only column in the schema with DEFAULT 1, and it is
        // nullable. A default applies only when an insert omits the column. An insert that passes
        // NULL explicitly stores NULL, not 1. duration, enable, createTime and updataTime are NOT
        // NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppManagerStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cateId` TEXT, `enable` INTEGER NOT NULL, `availableTime` TEXT, `cateName` TEXT, `timeStrategy` TEXT, `duration` INTEGER NOT NULL, `target` TEXT, `createTime` INTEGER NOT NULL, `updataTime` INTEGER NOT NULL, `creator` TEXT, `strategyId` TEXT, `forbiddenApp` TEXT, `approverUnknownApp` TEXT, `approverUnauthorized` TEXT, `isSetUp` INTEGER DEFAULT 1)");
        // strategyId is unique in this table, so a second row with the same non-null strategyId
        // conflicts, while several rows with NULL strategyId are still allowed. Each strategy
        // table below carries an index of the same shape.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppManagerStrategyDb_strategyId` ON `AppManagerStrategyDb` (`strategyId`)");
        // AreaStrategyDb names its modification column updateTime. AppManagerStrategyDb,
        // BillStrategyDb, ConfigStrategyDb and SandBoxStrategy use updataTime instead. SQL that
        // spans these tables has to use each table's own spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AreaStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaType` INTEGER NOT NULL, `areaPlace` TEXT, `target` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `creator` TEXT, `strategyId` TEXT)");
        // Unique strategyId index for AreaStrategyDb. In SQLite, dropping a table drops its
        // indexes with it, which is why dropAllTables issues no DROP INDEX for this or any other
        // index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AreaStrategyDb_strategyId` ON `AreaStrategyDb` (`strategyId`)");
        // BillStrategyDb: dayLimit, mouthLimit and singleLimit are nullable REAL, so a missing
        // limit (NULL) stays distinct from a limit of 0.0. enable and the three ExcessFreeze flags
        // are NOT NULL integers with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BillStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `dayLimit` REAL, `mouthLimit` REAL, `singleLimit` REAL, `target` TEXT, `createTime` INTEGER NOT NULL, `updataTime` INTEGER NOT NULL, `creator` TEXT, `strategyId` TEXT, `singleExcessFreeze` INTEGER NOT NULL, `dayExcessFreeze` INTEGER NOT NULL, `mouthExcessFreeze` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BillStrategyDb_strategyId` ON `BillStrategyDb` (`strategyId`)");
        // ConfigStrategyDb: configType, sendTime, createTime, updataTime and enable are all NOT
        // NULL without defaults. target, creator and strategyId may be NULL, and strategyId gets
        // the unique index on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `configType` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updataTime` INTEGER NOT NULL, `target` TEXT, `enable` INTEGER NOT NULL, `creator` TEXT, `strategyId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ConfigStrategyDb_strategyId` ON `ConfigStrategyDb` (`strategyId`)");
        // OftenPlaceStrategyDb: placeCoordLon, placeCoordLat and placeRadius are nullable REAL, so
        // a row can be stored with no coordinates at all. Readers get NULL for such a row, not 0.
        // createTime and updateTime are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OftenPlaceStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `placesName` TEXT, `placeAddress` TEXT, `placeCoordLon` REAL, `placeCoordLat` REAL, `placeRadius` REAL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `target` TEXT, `creator` TEXT, `strategyId` TEXT, `oftenAddressName` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OftenPlaceStrategyDb_strategyId` ON `OftenPlaceStrategyDb` (`strategyId`)");
        // OneKeyControlStrategyDb has createTime but, unlike its sibling strategy tables, no
        // update-time column. enable, controlMode, controlMethod, during and sendTime are NOT NULL
        // without defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OneKeyControlStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `controlMode` INTEGER NOT NULL, `controlMethod` INTEGER NOT NULL, `during` INTEGER NOT NULL, `sendTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `target` TEXT, `creator` TEXT, `strategyId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OneKeyControlStrategyDb_strategyId` ON `OneKeyControlStrategyDb` (`strategyId`)");
        // SchoolGuardStrategyDb is the widest table, with 26 columns. The five school and home
        // time columns, festivalsLimit, enable, createTime and updateTime are NOT NULL. The six
        // coordinate and radius columns are nullable REAL. homeWIFIID and homeWIFIName keep their
        // upper-case letters, which the validation map matches exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolGuardStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enable` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `homeWIFIID` TEXT, `target` TEXT, `homeWIFIName` TEXT, `schoolTimeAM` INTEGER NOT NULL, `schoolTimePM` INTEGER NOT NULL, `homeTimeAM` INTEGER NOT NULL, `homeTimePM` INTEGER NOT NULL, `homeTimeLast` INTEGER NOT NULL, `festivalsLimit` INTEGER NOT NULL, `weekPeriod` TEXT, `homeAddress` TEXT, `schoolAddress` TEXT, `homeCoordLon` REAL, `homeCoordLat` REAL, `homeRadius` REAL, `schoolCoordLon` REAL, `schoolCoordLat` REAL, `schoolRadius` REAL, `creator` TEXT, `strategyId` TEXT, `homeAddressName` TEXT, `schoolAddressName` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SchoolGuardStrategyDb_strategyId` ON `SchoolGuardStrategyDb` (`strategyId`)");
        // TimeStrategyDb: strategyType and festivalsLimit are NOT NULL integers. timeStrategy,
        // availableApp and availableTime are plain text, and the database does not look inside it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeStrategyDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStrategy` TEXT, `strategyType` INTEGER NOT NULL, `availableApp` TEXT, `festivalsLimit` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `creator` TEXT, `target` TEXT, `strategyId` TEXT, `availableTime` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TimeStrategyDb_strategyId` ON `TimeStrategyDb` (`strategyId`)");
        // TrackDb stores trackLon and trackLat as TEXT, not REAL, so SQLite compares them
        // character by character. Example: ORDER BY trackLon puts '10.5' before '9.1', because '1'
        // sorts before '9'. A numeric comparison needs CAST(trackLon AS REAL). logTime and
        // createTime are NOT NULL; isReport defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, `province` TEXT, `city` TEXT, `trackArea` TEXT, `trackStreet` TEXT, `trackLon` TEXT, `trackLat` TEXT, `logTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `creator` TEXT, `isReport` INTEGER NOT NULL DEFAULT 0, `trustedLevel` TEXT, `accuracy` TEXT, `conScenario` TEXT, `locationType` TEXT, `deviceId` TEXT, `parentId` TEXT)");
        // SafeAlarmDb: safeAlarmType and isReport are NOT NULL and both default to 0, so a raw
        // insert that names neither still succeeds. createTime and logTime are NOT NULL with no
        // default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SafeAlarmDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `title` TEXT, `content` TEXT, `createTime` INTEGER NOT NULL, `logTime` INTEGER NOT NULL, `creator` TEXT, `safeAlarmType` INTEGER NOT NULL DEFAULT 0, `isReport` INTEGER NOT NULL DEFAULT 0, `deviceId` TEXT, `parentId` TEXT)");
        // SensitiveWordLogDb: the column sententceReplaced is spelled exactly as its TableInfo
        // entry lists it. isSend, auditTime and createTime are NOT NULL without defaults; isReport
        // defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SensitiveWordLogDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `sensitiveWord` TEXT, `originSentence` TEXT, `sententceReplaced` TEXT, `packageName` TEXT, `packageLabel` TEXT, `syncApp` TEXT, `isSend` INTEGER NOT NULL, `auditTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `creator` TEXT, `isReport` INTEGER NOT NULL DEFAULT 0, `deviceId` TEXT, `parentId` TEXT)");
        // UrlControlLogDb: logType, logTime and createTime are NOT NULL. domain and url carry no
        // index, so a lookup by either of them reads the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UrlControlLogDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `logType` INTEGER NOT NULL, `domain` TEXT, `url` TEXT, `title` TEXT, `cateName` TEXT, `logTime` INTEGER NOT NULL, `packageName` TEXT, `packageLabel` TEXT, `createTime` INTEGER NOT NULL, `creator` TEXT, `isReport` INTEGER NOT NULL DEFAULT 0, `deviceId` TEXT, `parentId` TEXT)");
        // SearchDb: time and createTime are NOT NULL integers without defaults; isReport defaults
        // to 0. editText, mark and deleteStr are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editText` TEXT, `mark` TEXT, `time` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `deleteStr` TEXT, `isReport` INTEGER NOT NULL DEFAULT 0, `creator` TEXT, `deviceId` TEXT, `parentId` TEXT)");
        // AppCateDb: createTime here is a nullable INTEGER, unlike most tables, where it is NOT
        // NULL. packageName has no unique constraint, so the same package can appear in several
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppCateDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `cateName` TEXT, `createTime` INTEGER, `cateId` TEXT)");
        // TimeAlarmDb: startTime and logTime are nullable integers, while usedTime is NOT NULL
        // with no default. cateId is stored as TEXT, as in PackageInfoDb.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeAlarmDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `title` TEXT, `content` TEXT, `packageName` TEXT, `packageLabel` TEXT, `startTime` INTEGER, `logTime` INTEGER, `creator` TEXT, `cateName` TEXT, `cateId` TEXT, `usedTime` INTEGER NOT NULL, `isReport` INTEGER NOT NULL DEFAULT 0, `deviceId` TEXT, `parentId` TEXT)");
        // ChatAuditDb uses a TEXT primary key declared in a separate PRIMARY KEY clause. It is not
        // a rowid alias and nothing generates it, so every insert must supply a non-null id, and
        // reusing an id conflicts. The defaults are quoted text: chatType, targetAccountType,
        // isReport and friendType default to '0', and content and msg_time default to the empty
        // string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatAuditDb` (`id` TEXT NOT NULL, `userId` TEXT, `policyId` TEXT, `account` TEXT, `chatAppType` TEXT, `chatType` TEXT DEFAULT '0', `targetAccountType` TEXT DEFAULT '0', `targetAccount` TEXT, `contentType` TEXT, `content` TEXT DEFAULT '', `msg_time` TEXT DEFAULT '', `isReport` TEXT DEFAULT '0', `friendType` TEXT DEFAULT '0', `friendNickname` TEXT, `friendRemark` TEXT, PRIMARY KEY(`id`))");
        // FileAuditorDb has an autoincrementing integer id, unlike the text-keyed tables around
        // it. fileName and uploadSize default to the empty string, so a row inserted without them
        // reads back '' rather than NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileAuditorDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appType` TEXT, `fileTime` TEXT, `filePath` TEXT, `fileName` TEXT DEFAULT '', `uploadName` TEXT, `uploadSize` TEXT DEFAULT '', `fileType` TEXT)");
        // GroupRelationshipDb: text primary key supplied by the caller. All the group details,
        // including chatroomMembersContext, are nullable text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupRelationshipDb` (`id` TEXT NOT NULL, `userId` TEXT, `policyId` TEXT, `account` TEXT, `chatroomId` TEXT, `chatroomOwnerId` TEXT, `chatroomName` TEXT, `chatroomRemark` TEXT, `appType` TEXT, `chatroomMembersContext` TEXT, PRIMARY KEY(`id`))");
        // PayAlarmDb stores amount, dealTime and createTime as TEXT. As text, '100' sorts before
        // '20', so numeric ordering or sums need a CAST. packagelabel is all lower case here,
        // unlike packageLabel in most other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayAlarmDb` (`id` TEXT NOT NULL, `userId` TEXT, `policyId` TEXT, `payAppType` TEXT, `dealAccount` TEXT, `amount` TEXT, `dealTime` TEXT, `dealType` TEXT, `dealMethod` TEXT, `createTime` TEXT, `isReport` TEXT, `friendType` TEXT DEFAULT '0', `friendNickname` TEXT DEFAULT '', `friendRemark` TEXT DEFAULT '', `interceptDes` TEXT, `packageName` TEXT, `packagelabel` TEXT, `creator` TEXT, PRIMARY KEY(`id`))");
        // PayAuditLogDb gives amount as REAL NOT NULL and dealTime as INTEGER NOT NULL, while
        // PayAlarmDb keeps the same-named columns as nullable TEXT. Moving a value between the two
        // tables changes its storage class, and a NULL amount cannot be stored here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayAuditLogDb` (`id` TEXT NOT NULL, `userId` TEXT, `payAppType` TEXT, `dealAccount` TEXT, `amount` REAL NOT NULL, `dealTime` INTEGER NOT NULL, `dealType` TEXT, `dealMethod` TEXT, `createTime` TEXT, `friendType` TEXT DEFAULT '0', `friendNickname` TEXT DEFAULT '', `friendRemark` TEXT DEFAULT '', `isReport` TEXT, `policyId` TEXT, `walletName` TEXT, `walletId` TEXT, `walletGroupContent` TEXT, `packageName` TEXT, `packagelabel` TEXT, `creator` TEXT, PRIMARY KEY(`id`))");
        // RelationshipDb spells friendNickName with a capital N, as do ConsumptionBillDb and
        // TransactionTempDb. ChatAuditDb, PayAlarmDb and PayAuditLogDb use friendNickname.
        // Validation compares these names exactly, so each table keeps its own form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RelationshipDb` (`id` TEXT NOT NULL, `userId` TEXT, `policyId` TEXT, `account` TEXT, `friendAccount` TEXT, `friendNickName` TEXT, `friendRemark` TEXT, `friendType` TEXT, `isReport` TEXT, `appType` TEXT, `groupmems` TEXT, PRIMARY KEY(`id`))");
        // PayGroupAuditLog is the one table in the sandbox group without a Db suffix. The exact
        // name must appear wherever the table is named. isReport defaults to the text '0'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayGroupAuditLog` (`id` TEXT NOT NULL, `userId` TEXT, `policyId` TEXT, `walletId` TEXT, `walletName` TEXT, `walletGroupContent` TEXT, `chatroomId` TEXT, `chatroomName` TEXT, `account` TEXT, `walletType` TEXT, `dealTime` TEXT, `state` TEXT, `operator` TEXT, `amount` TEXT, `appType` TEXT, `isReport` TEXT DEFAULT '0', PRIMARY KEY(`id`))");
        // TransactionTempDb has its autoincrementing primary key in a column named code, not id.
        // serder is spelled as shown. readTimes is NOT NULL DEFAULT 0; everything else is nullable
        // text, including amount and the time columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionTempDb` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serder` TEXT, `receiver` TEXT, `status` TEXT, `createTime` TEXT, `transferType` TEXT, `appType` TEXT, `amount` TEXT, `logTime` TEXT, `dealMethod` TEXT, `userId` TEXT, `policyId` TEXT, `dealAccount` TEXT, `readTimes` INTEGER NOT NULL DEFAULT 0, `friendNickName` TEXT, `friendType` TEXT, `friendRemark` TEXT)");
        // SchoolDb uses snake_case names and stores everything except id as TEXT, create_time and
        // update_time included. Text dates compare as strings, so they sort by time only when
        // written in a fixed-width, most-significant-first form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT, `user_abbreviation` TEXT, `user_logo` TEXT, `user_domain` TEXT, `authorization_student` TEXT, `user_status` TEXT, `authorization_time` TEXT, `binding_code` TEXT, `control_switch` TEXT, `apply_switch` TEXT, `menu_control` TEXT, `weekend_control` TEXT, `holiday_control` TEXT, `create_time` TEXT, `create_user` TEXT, `update_time` TEXT, `update_user` TEXT)");
        // StudentDb: every column but id is nullable text. student_num has no unique index, so the
        // same number can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `student_name` TEXT, `student_sex` TEXT, `student_grade` TEXT, `student_class` TEXT, `student_phone` TEXT, `has_intelligence` TEXT, `student_status` TEXT, `student_num` TEXT, `binding_time` TEXT, `binding_status` TEXT, `create_time` TEXT, `create_user` TEXT, `update_time` TEXT, `update_user` TEXT, `reserve_field` TEXT)");
        // SchoolControlInfoDb: the semester bounds and the control switches are nullable text. The
        // database does not check that a begin value comes before its end value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolControlInfoDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `control_switch` TEXT, `semester_one_begin` TEXT, `semester_one_end` TEXT, `semester_two_begin` TEXT, `semester_two_end` TEXT, `weekend_control` TEXT, `holiday_control` TEXT, `enclosure_detail` TEXT, `time_detail` TEXT)");
        // DownloadTaskDb: startTime, endTime, taskType, installType and versionCode are NOT NULL
        // without defaults. url, downloadPath, taskID and position may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadTaskDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `taskType` INTEGER NOT NULL, `appType` TEXT, `installType` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `url` TEXT, `downloadPath` TEXT, `taskID` TEXT, `position` TEXT, `packageName` TEXT)");
        // Unique index over the pair appType and packageName. Example: ('A','p') twice conflicts,
        // while ('A','p') and ('B','p') may coexist. Two rows ('A', NULL) also coexist, because
        // any NULL in the pair keeps SQLite from treating the rows as duplicates.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadTaskDb_appType_packageName` ON `DownloadTaskDb` (`appType`, `packageName`)");
        // SandBoxStrategy carries no Db suffix, and its modification column is updataTime.
        // createTime and updataTime are NOT NULL without defaults; strategyContent is nullable
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SandBoxStrategy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `strategyId` TEXT, `strategyContent` TEXT, `target` TEXT, `createTime` INTEGER NOT NULL, `updataTime` INTEGER NOT NULL, `creator` TEXT, `deviceId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SandBoxStrategy_strategyId` ON `SandBoxStrategy` (`strategyId`)");
        // SandBoxPackage stores enable as TEXT, while the strategy tables keep a column of the
        // same name as an INTEGER NOT NULL. Comparisons against this column have to use text
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SandBoxPackage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `packageLabel` TEXT, `enable` TEXT)");
        // Unique packageName: a second row with the same non-null package name conflicts, and rows
        // with NULL packageName are still allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SandBoxPackage_packageName` ON `SandBoxPackage` (`packageName`)");
        // SystemMessageDb keeps createTime as TEXT, where most tables store it as an INTEGER.
        // topEndTime is its only column, apart from id, with INTEGER type, and it is nullable. The
        // read and top flags are text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemMessageDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systemMessageId` TEXT, `systemMessageTitle` TEXT, `presentationWay` TEXT, `createTime` TEXT, `titleColor` TEXT, `systemMessageIcon` TEXT, `iconColor` TEXT, `systemMessageType` TEXT, `systemMessageThumbnail` TEXT, `systemMessageDigest` TEXT, `systemMessageContent` TEXT, `systemMessageUrl` TEXT, `urlOpenMethod` TEXT, `isRead` TEXT, `isReadStateReport` TEXT, `isTop` TEXT, `topEndTime` INTEGER)");
        // SensitiveWordDb: every column but id is nullable text. sensitiveId has no unique index,
        // so the same word record can be inserted more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SensitiveWordDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sensitiveId` TEXT, `name` TEXT, `type` TEXT, `type_name` TEXT, `level` TEXT, `is_replace` TEXT, `replace_word` TEXT, `resource` TEXT)");
        // SensitiveWordLogNewDb repeats the nine columns of SensitiveWordDb and adds
        // originalContent and triggerType. Its name contains SensitiveWordLog, but it is a
        // separate table from SensitiveWordLogDb.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SensitiveWordLogNewDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sensitiveId` TEXT, `name` TEXT, `type` TEXT, `type_name` TEXT, `level` TEXT, `is_replace` TEXT, `replace_word` TEXT, `resource` TEXT, `originalContent` TEXT, `triggerType` TEXT)");
        // SensitiveWordWarningDb lists the shared word columns after creator, deviceId, parentId
        // and logTime. logTime is NOT NULL with no default. TableInfo keeps columns in a map keyed
        // by name, so validation does not care about column order, only about names, types,
        // nullness, key position and defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SensitiveWordWarningDb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creator` TEXT, `deviceId` TEXT, `parentId` TEXT, `logTime` INTEGER NOT NULL, `sensitiveId` TEXT, `name` TEXT, `type` TEXT, `type_name` TEXT, `level` TEXT, `is_replace` TEXT, `replace_word` TEXT, `resource` TEXT, `originalContent` TEXT)");
        // Room's bookkeeping table. It does not appear in dropAllTables, createInvalidationTracker
        // or clearAllTables, so it survives both a full clear and destructive fallback. It holds
        // the identity row written next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 instead of failing with a key conflict, so this
        // statement can run again after destructive fallback. The hash literal is the same text as
        // the first hash passed to RoomOpenHelper after the delegate. On later opens Room reads
        // this row and compares, and a mismatch stops the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc3047e93b8bfb02b5b345d11e424d5d')");
      }

      // Called only on destructive fallback, immediately before createAllTables. It drops the
      // thirty-nine entity tables, and SQLite drops their indexes with them. room_master_table is
      // kept. IF EXISTS lets it run on a file where some tables were never created. Every row in
      // the dropped tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of the tables declares a foreign key, so the drop order does not matter. A table
        // missing from this list would survive fallback, and createAllTables would then leave its
        // old layout untouched.
        _db.execSQL("DROP TABLE IF EXISTS `AppUsageStatsDb`");
        _db.execSQL("DROP TABLE IF EXISTS `ConsumptionBillDb`");
        _db.execSQL("DROP TABLE IF EXISTS `PackageInfoDb`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageDb`");
        _db.execSQL("DROP TABLE IF EXISTS `DelayMessageDb`");
        _db.execSQL("DROP TABLE IF EXISTS `ParentAccountInfoDb`");
        _db.execSQL("DROP TABLE IF EXISTS `AppManagerStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `AreaStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `BillStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `OftenPlaceStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `OneKeyControlStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolGuardStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeStrategyDb`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SafeAlarmDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SensitiveWordLogDb`");
        _db.execSQL("DROP TABLE IF EXISTS `UrlControlLogDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchDb`");
        _db.execSQL("DROP TABLE IF EXISTS `AppCateDb`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeAlarmDb`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatAuditDb`");
        _db.execSQL("DROP TABLE IF EXISTS `FileAuditorDb`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupRelationshipDb`");
        _db.execSQL("DROP TABLE IF EXISTS `PayAlarmDb`");
        _db.execSQL("DROP TABLE IF EXISTS `PayAuditLogDb`");
        _db.execSQL("DROP TABLE IF EXISTS `RelationshipDb`");
        _db.execSQL("DROP TABLE IF EXISTS `PayGroupAuditLog`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionTempDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolDb`");
        _db.execSQL("DROP TABLE IF EXISTS `StudentDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolControlInfoDb`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadTaskDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SandBoxStrategy`");
        _db.execSQL("DROP TABLE IF EXISTS `SandBoxPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `SystemMessageDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SensitiveWordDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SensitiveWordLogNewDb`");
        _db.execSQL("DROP TABLE IF EXISTS `SensitiveWordWarningDb`");
        // mCallbacks holds the callbacks given to the builder and is null when none were
        // registered, hence the guard. The loop reads by index with the size taken once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // onDestructiveMigration runs after every table is gone and before createAllTables
            // rebuilds them. A callback therefore sees an empty schema here and cannot read the
            // old rows.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Room calls this after createAllTables and after the identity row is written on a brand-new
      // file. It only forwards to the registered callbacks, so data a callback seeds here is
      // written once per new file, not on every open.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback gets onCreate in registration order with the same handle. A
            // callback that throws stops the loop and the callbacks after it are not called.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after Room has checked the identity hash, so a file with a wrong hash
      // never reaches this point. The work is done in a fixed order: store the handle, then set up
      // change tracking, then notify the callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase's field first, so the tracker setup and any
        // callback below already find the database it belongs to open.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection. After this, writes to the tables
        // named in createInvalidationTracker can be reported to observers. It repeats on each open
        // because tracking belongs to the connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told about the open last, after tracking is ready, so writes a
            // callback makes here are visible to observers.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the registered migrations. DBUtil.dropFtsSyncTriggers removes Room's full-text
      // sync triggers so migrations can alter tables freely. The shadow-table map in
      // createInvalidationTracker is empty, so this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any trigger whose name marks it as a Room FTS content-sync trigger; other
        // triggers are left alone.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no FTS tables are declared in this schema, so there are no sync triggers to
      // restore after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn: build the expected TableInfo, read the actual one from the
      // file, compare them, and stop at the first difference. Room runs it after migrations, and
      // when a file without an identity row is opened or handed over non-empty at creation.
      // Ordinary opens with a matching hash skip it. Tables in the file that are not listed here
      // are never checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The number passed to each HashMap is only an initial capacity, set to the column count
        // (14 here). Adding a column without raising it still works, with a possible resize.
        final HashMap<String, TableInfo.Column> _columnsAppUsageStatsDb = new HashMap<String, TableInfo.Column>(14);
        // Column arguments in order: name, declared type, notNull, position in the primary key (1
        // means first key column, 0 means not part of the key), default value text, and where the
        // description came from. Types are compared by SQLite affinity, so INTEGER and INT in the
        // file would both pass.
        _columnsAppUsageStatsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("usedTime", new TableInfo.Column("usedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("staticDate", new TableInfo.Column("staticDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("cateId", new TableInfo.Column("cateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "0" must equal what SQLite reports for DEFAULT 0 in the CREATE
        // statement. A default is only compared when the expected entry gives one. Columns listed
        // with null here are not checked for a default.
        _columnsAppUsageStatsDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("crc", new TableInfo.Column("crc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUsageStatsDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key set is empty, so a file whose AppUsageStatsDb declares any foreign key
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUsageStatsDb = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected. Index sets are compared, so an extra unique index added in the
        // file, or a missing one, makes the table mismatch.
        final HashSet<TableInfo.Index> _indicesAppUsageStatsDb = new HashSet<TableInfo.Index>(1);
        // The unique flag and the column list must match what the file has; non-unique or on
        // another column fails. The column list is built with Arrays.asList, in the order the
        // index covers them.
        _indicesAppUsageStatsDb.add(new TableInfo.Index("index_AppUsageStatsDb_crc", true, Arrays.asList("crc")));
        // Bundles the expected columns, foreign keys and indexes under the exact table name, ready
        // to compare with what is stored.
        final TableInfo _infoAppUsageStatsDb = new TableInfo("AppUsageStatsDb", _columnsAppUsageStatsDb, _foreignKeysAppUsageStatsDb, _indicesAppUsageStatsDb);
        final TableInfo _existingAppUsageStatsDb = TableInfo.read(_db, "AppUsageStatsDb");
        // Any difference in columns, foreign keys or indexes makes the tables unequal. The method
        // returns right away, so tables further down are not checked until this one passes.
        if (!_infoAppUsageStatsDb.equals(_existingAppUsageStatsDb)) {
          // Room turns an invalid result into an IllegalStateException that carries this text, and
          // the open is abandoned. The message names the table and its entity class, then prints
          // the expected and the found description, which is usually the quickest way to see which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "AppUsageStatsDb(com.cyrinia.library_base.room.db.AppUsageStatsDb).\n"
                  + " Expected:\n" + _infoAppUsageStatsDb + "\n"
                  + " Found:\n" + _existingAppUsageStatsDb);
        }
        // ConsumptionBillDb: the entries must mirror its CREATE statement. Example: if the file
        // had amount as a nullable REAL, the expected notNull true would not match and validation
        // would fail here. isReport's "0" is the only default checked for this table.
        final HashMap<String, TableInfo.Column> _columnsConsumptionBillDb = new HashMap<String, TableInfo.Column>(20);
        _columnsConsumptionBillDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("payAppType", new TableInfo.Column("payAppType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("dealAccount", new TableInfo.Column("dealAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("dealTime", new TableInfo.Column("dealTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("dealType", new TableInfo.Column("dealType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("dealMethod", new TableInfo.Column("dealMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("friendType", new TableInfo.Column("friendType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("friendNickName", new TableInfo.Column("friendNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("walletName", new TableInfo.Column("walletName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("walletId", new TableInfo.Column("walletId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("walletGroupContent", new TableInfo.Column("walletGroupContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionBillDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumptionBillDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumptionBillDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumptionBillDb = new TableInfo("ConsumptionBillDb", _columnsConsumptionBillDb, _foreignKeysConsumptionBillDb, _indicesConsumptionBillDb);
        final TableInfo _existingConsumptionBillDb = TableInfo.read(_db, "ConsumptionBillDb");
        if (!_infoConsumptionBillDb.equals(_existingConsumptionBillDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsumptionBillDb(com.cyrinia.library_base.room.db.ConsumptionBillDb).\n"
                  + " Expected:\n" + _infoConsumptionBillDb + "\n"
                  + " Found:\n" + _existingConsumptionBillDb);
        }
        // PackageInfoDb: no index is expected, so a unique index added on packageName in the file
        // would show up as a difference even with every column right.
        final HashMap<String, TableInfo.Column> _columnsPackageInfoDb = new HashMap<String, TableInfo.Column>(20);
        _columnsPackageInfoDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("developerInfo", new TableInfo.Column("developerInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("packageMd5", new TableInfo.Column("packageMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("packageIcon", new TableInfo.Column("packageIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("packagePermission", new TableInfo.Column("packagePermission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Spelled fristInstallTime to match the CREATE statement; an entity property renamed
        // without renaming the column would stop matching here.
        _columnsPackageInfoDb.put("fristInstallTime", new TableInfo.Column("fristInstallTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("lastUpgradeTime", new TableInfo.Column("lastUpgradeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("cateId", new TableInfo.Column("cateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("cateName", new TableInfo.Column("cateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isNewApp is NOT NULL with default "0", the second checked default in this table after
        // isReport.
        _columnsPackageInfoDb.put("isNewApp", new TableInfo.Column("isNewApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackageInfoDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackageInfoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackageInfoDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackageInfoDb = new TableInfo("PackageInfoDb", _columnsPackageInfoDb, _foreignKeysPackageInfoDb, _indicesPackageInfoDb);
        final TableInfo _existingPackageInfoDb = TableInfo.read(_db, "PackageInfoDb");
        if (!_infoPackageInfoDb.equals(_existingPackageInfoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PackageInfoDb(com.cyrinia.library_base.room.db.PackageInfoDb).\n"
                  + " Expected:\n" + _infoPackageInfoDb + "\n"
                  + " Found:\n" + _existingPackageInfoDb);
        }
        // MessageDb: nine columns and neither indexes nor foreign keys. type and messageType are
        // NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsMessageDb = new HashMap<String, TableInfo.Column>(9);
        _columnsMessageDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and the column name both keep the exact IDmessageContent casing that
        // TableInfo.read reports from the file.
        _columnsMessageDb.put("IDmessageContent", new TableInfo.Column("IDmessageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("sendUser", new TableInfo.Column("sendUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageDb = new TableInfo("MessageDb", _columnsMessageDb, _foreignKeysMessageDb, _indicesMessageDb);
        final TableInfo _existingMessageDb = TableInfo.read(_db, "MessageDb");
        if (!_infoMessageDb.equals(_existingMessageDb)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageDb(com.cyrinia.library_base.room.db.MessageDb).\n"
                  + " Expected:\n" + _infoMessageDb + "\n"
                  + " Found:\n" + _existingMessageDb);
        }
        // DelayMessageDb: six NOT NULL integer columns and no defaults, so no default value is
        // compared for this table.
        final HashMap<String, TableInfo.Column> _columnsDelayMessageDb = new HashMap<String, TableInfo.Column>(14);
        _columnsDelayMessageDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("delayTime", new TableInfo.Column("delayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("appCate", new TableInfo.Column("appCate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("appCateId", new TableInfo.Column("appCateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("delayReason", new TableInfo.Column("delayReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("sendUser", new TableInfo.Column("sendUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("applyResult", new TableInfo.Column("applyResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("leavingMessage", new TableInfo.Column("leavingMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDelayMessageDb.put("receiverTime", new TableInfo.Column("receiverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDelayMessageDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDelayMessageDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelayMessageDb = new TableInfo("DelayMessageDb", _columnsDelayMessageDb, _foreignKeysDelayMessageDb, _indicesDelayMessageDb);
        final TableInfo _existingDelayMessageDb = TableInfo.read(_db, "DelayMessageDb");
        if (!_infoDelayMessageDb.equals(_existingDelayMessageDb)) {
          return new RoomOpenHelper.ValidationResult(false, "DelayMessageDb(com.cyrinia.library_base.room.db.DelayMessageDb).\n"
                  + " Expected:\n" + _infoDelayMessageDb + "\n"
                  + " Found:\n" + _existingDelayMessageDb);
        }
        // ParentAccountInfoDb: the smallest text-only table after id, six columns in all, checked
        // like the rest even though this class has no DAO getter for it.
        final HashMap<String, TableInfo.Column> _columnsParentAccountInfoDb = new HashMap<String, TableInfo.Column>(6);
        _columnsParentAccountInfoDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentAccountInfoDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // profilePictrue must stay spelled this way in both places or the column is reported as
        // missing.
        _columnsParentAccountInfoDb.put("profilePictrue", new TableInfo.Column("profilePictrue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentAccountInfoDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentAccountInfoDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentAccountInfoDb.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentAccountInfoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentAccountInfoDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentAccountInfoDb = new TableInfo("ParentAccountInfoDb", _columnsParentAccountInfoDb, _foreignKeysParentAccountInfoDb, _indicesParentAccountInfoDb);
        final TableInfo _existingParentAccountInfoDb = TableInfo.read(_db, "ParentAccountInfoDb");
        if (!_infoParentAccountInfoDb.equals(_existingParentAccountInfoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ParentAccountInfoDb(com.cyrinia.library_base.room.db.ParentAccountInfoDb).\n"
                  + " Expected:\n" + _infoParentAccountInfoDb + "\n"
                  + " Found:\n" + _existingParentAccountInfoDb);
        }
        // AppManagerStrategyDb: 16 columns plus its unique strategyId index. This is the one table
        // here whose expected columns include a nullable column with a default.
        final HashMap<String, TableInfo.Column> _columnsAppManagerStrategyDb = new HashMap<String, TableInfo.Column>(16);
        _columnsAppManagerStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("cateId", new TableInfo.Column("cateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("availableTime", new TableInfo.Column("availableTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("cateName", new TableInfo.Column("cateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("timeStrategy", new TableInfo.Column("timeStrategy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("updataTime", new TableInfo.Column("updataTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("forbiddenApp", new TableInfo.Column("forbiddenApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("approverUnknownApp", new TableInfo.Column("approverUnknownApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppManagerStrategyDb.put("approverUnauthorized", new TableInfo.Column("approverUnauthorized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false together with default "1" matches the nullable isSetUp INTEGER DEFAULT 1.
        // Adding NOT NULL in the CREATE statement without changing this to true would fail
        // validation on the next check.
        _columnsAppManagerStrategyDb.put("isSetUp", new TableInfo.Column("isSetUp", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppManagerStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppManagerStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesAppManagerStrategyDb.add(new TableInfo.Index("index_AppManagerStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoAppManagerStrategyDb = new TableInfo("AppManagerStrategyDb", _columnsAppManagerStrategyDb, _foreignKeysAppManagerStrategyDb, _indicesAppManagerStrategyDb);
        final TableInfo _existingAppManagerStrategyDb = TableInfo.read(_db, "AppManagerStrategyDb");
        if (!_infoAppManagerStrategyDb.equals(_existingAppManagerStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AppManagerStrategyDb(com.cyrinia.library_base.room.db.AppManagerStrategyDb).\n"
                  + " Expected:\n" + _infoAppManagerStrategyDb + "\n"
                  + " Found:\n" + _existingAppManagerStrategyDb);
        }
        // AreaStrategyDb: eight columns with updateTime, not updataTime, and one unique index on
        // strategyId.
        final HashMap<String, TableInfo.Column> _columnsAreaStrategyDb = new HashMap<String, TableInfo.Column>(8);
        _columnsAreaStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("areaType", new TableInfo.Column("areaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("areaPlace", new TableInfo.Column("areaPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesAreaStrategyDb.add(new TableInfo.Index("index_AreaStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoAreaStrategyDb = new TableInfo("AreaStrategyDb", _columnsAreaStrategyDb, _foreignKeysAreaStrategyDb, _indicesAreaStrategyDb);
        final TableInfo _existingAreaStrategyDb = TableInfo.read(_db, "AreaStrategyDb");
        if (!_infoAreaStrategyDb.equals(_existingAreaStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaStrategyDb(com.cyrinia.library_base.room.db.AreaStrategyDb).\n"
                  + " Expected:\n" + _infoAreaStrategyDb + "\n"
                  + " Found:\n" + _existingAreaStrategyDb);
        }
        // BillStrategyDb: the three limit columns are expected as nullable REAL and the three
        // freeze flags as NOT NULL INTEGER. Changing a limit to NOT NULL in only one place fails
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsBillStrategyDb = new HashMap<String, TableInfo.Column>(13);
        _columnsBillStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("dayLimit", new TableInfo.Column("dayLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("mouthLimit", new TableInfo.Column("mouthLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("singleLimit", new TableInfo.Column("singleLimit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("updataTime", new TableInfo.Column("updataTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("singleExcessFreeze", new TableInfo.Column("singleExcessFreeze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("dayExcessFreeze", new TableInfo.Column("dayExcessFreeze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillStrategyDb.put("mouthExcessFreeze", new TableInfo.Column("mouthExcessFreeze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesBillStrategyDb.add(new TableInfo.Index("index_BillStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoBillStrategyDb = new TableInfo("BillStrategyDb", _columnsBillStrategyDb, _foreignKeysBillStrategyDb, _indicesBillStrategyDb);
        final TableInfo _existingBillStrategyDb = TableInfo.read(_db, "BillStrategyDb");
        if (!_infoBillStrategyDb.equals(_existingBillStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "BillStrategyDb(com.cyrinia.library_base.room.db.BillStrategyDb).\n"
                  + " Expected:\n" + _infoBillStrategyDb + "\n"
                  + " Found:\n" + _existingBillStrategyDb);
        }
        // ConfigStrategyDb: nine columns. enable is a NOT NULL INTEGER here; SandBoxPackage's
        // column of the same name is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsConfigStrategyDb = new HashMap<String, TableInfo.Column>(9);
        _columnsConfigStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("configType", new TableInfo.Column("configType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("updataTime", new TableInfo.Column("updataTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesConfigStrategyDb.add(new TableInfo.Index("index_ConfigStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoConfigStrategyDb = new TableInfo("ConfigStrategyDb", _columnsConfigStrategyDb, _foreignKeysConfigStrategyDb, _indicesConfigStrategyDb);
        final TableInfo _existingConfigStrategyDb = TableInfo.read(_db, "ConfigStrategyDb");
        if (!_infoConfigStrategyDb.equals(_existingConfigStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigStrategyDb(com.cyrinia.library_base.room.db.ConfigStrategyDb).\n"
                  + " Expected:\n" + _infoConfigStrategyDb + "\n"
                  + " Found:\n" + _existingConfigStrategyDb);
        }
        // OftenPlaceStrategyDb: 13 columns. The three coordinate and radius columns are expected
        // as nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsOftenPlaceStrategyDb = new HashMap<String, TableInfo.Column>(13);
        _columnsOftenPlaceStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("placesName", new TableInfo.Column("placesName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("placeAddress", new TableInfo.Column("placeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("placeCoordLon", new TableInfo.Column("placeCoordLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("placeCoordLat", new TableInfo.Column("placeCoordLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("placeRadius", new TableInfo.Column("placeRadius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOftenPlaceStrategyDb.put("oftenAddressName", new TableInfo.Column("oftenAddressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOftenPlaceStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOftenPlaceStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesOftenPlaceStrategyDb.add(new TableInfo.Index("index_OftenPlaceStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoOftenPlaceStrategyDb = new TableInfo("OftenPlaceStrategyDb", _columnsOftenPlaceStrategyDb, _foreignKeysOftenPlaceStrategyDb, _indicesOftenPlaceStrategyDb);
        final TableInfo _existingOftenPlaceStrategyDb = TableInfo.read(_db, "OftenPlaceStrategyDb");
        if (!_infoOftenPlaceStrategyDb.equals(_existingOftenPlaceStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "OftenPlaceStrategyDb(com.cyrinia.library_base.room.db.OftenPlaceStrategyDb).\n"
                  + " Expected:\n" + _infoOftenPlaceStrategyDb + "\n"
                  + " Found:\n" + _existingOftenPlaceStrategyDb);
        }
        // OneKeyControlStrategyDb: ten columns, with no update-time column expected, so one added
        // to the file alone would fail validation.
        final HashMap<String, TableInfo.Column> _columnsOneKeyControlStrategyDb = new HashMap<String, TableInfo.Column>(10);
        _columnsOneKeyControlStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("controlMode", new TableInfo.Column("controlMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("controlMethod", new TableInfo.Column("controlMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("during", new TableInfo.Column("during", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOneKeyControlStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOneKeyControlStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOneKeyControlStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesOneKeyControlStrategyDb.add(new TableInfo.Index("index_OneKeyControlStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoOneKeyControlStrategyDb = new TableInfo("OneKeyControlStrategyDb", _columnsOneKeyControlStrategyDb, _foreignKeysOneKeyControlStrategyDb, _indicesOneKeyControlStrategyDb);
        final TableInfo _existingOneKeyControlStrategyDb = TableInfo.read(_db, "OneKeyControlStrategyDb");
        if (!_infoOneKeyControlStrategyDb.equals(_existingOneKeyControlStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "OneKeyControlStrategyDb(com.cyrinia.library_base.room.db.OneKeyControlStrategyDb).\n"
                  + " Expected:\n" + _infoOneKeyControlStrategyDb + "\n"
                  + " Found:\n" + _existingOneKeyControlStrategyDb);
        }
        // SchoolGuardStrategyDb: 26 expected columns, the most of any table, and one unique index.
        // A column added to the CREATE statement needs an entry here too, or the found description
        // has an extra column.
        final HashMap<String, TableInfo.Column> _columnsSchoolGuardStrategyDb = new HashMap<String, TableInfo.Column>(26);
        _columnsSchoolGuardStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeWIFIID", new TableInfo.Column("homeWIFIID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeWIFIName", new TableInfo.Column("homeWIFIName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolTimeAM", new TableInfo.Column("schoolTimeAM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolTimePM", new TableInfo.Column("schoolTimePM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeTimeAM", new TableInfo.Column("homeTimeAM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeTimePM", new TableInfo.Column("homeTimePM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeTimeLast", new TableInfo.Column("homeTimeLast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("festivalsLimit", new TableInfo.Column("festivalsLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("weekPeriod", new TableInfo.Column("weekPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeAddress", new TableInfo.Column("homeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolAddress", new TableInfo.Column("schoolAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeCoordLon", new TableInfo.Column("homeCoordLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeCoordLat", new TableInfo.Column("homeCoordLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeRadius", new TableInfo.Column("homeRadius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolCoordLon", new TableInfo.Column("schoolCoordLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolCoordLat", new TableInfo.Column("schoolCoordLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolRadius", new TableInfo.Column("schoolRadius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("homeAddressName", new TableInfo.Column("homeAddressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGuardStrategyDb.put("schoolAddressName", new TableInfo.Column("schoolAddressName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolGuardStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolGuardStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesSchoolGuardStrategyDb.add(new TableInfo.Index("index_SchoolGuardStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoSchoolGuardStrategyDb = new TableInfo("SchoolGuardStrategyDb", _columnsSchoolGuardStrategyDb, _foreignKeysSchoolGuardStrategyDb, _indicesSchoolGuardStrategyDb);
        final TableInfo _existingSchoolGuardStrategyDb = TableInfo.read(_db, "SchoolGuardStrategyDb");
        if (!_infoSchoolGuardStrategyDb.equals(_existingSchoolGuardStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SchoolGuardStrategyDb(com.cyrinia.library_base.room.db.SchoolGuardStrategyDb).\n"
                  + " Expected:\n" + _infoSchoolGuardStrategyDb + "\n"
                  + " Found:\n" + _existingSchoolGuardStrategyDb);
        }
        // TimeStrategyDb: 11 columns and a unique strategyId index. availableApp and availableTime
        // are nullable text.
        final HashMap<String, TableInfo.Column> _columnsTimeStrategyDb = new HashMap<String, TableInfo.Column>(11);
        _columnsTimeStrategyDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("timeStrategy", new TableInfo.Column("timeStrategy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("strategyType", new TableInfo.Column("strategyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("availableApp", new TableInfo.Column("availableApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("festivalsLimit", new TableInfo.Column("festivalsLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeStrategyDb.put("availableTime", new TableInfo.Column("availableTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeStrategyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeStrategyDb = new HashSet<TableInfo.Index>(1);
        _indicesTimeStrategyDb.add(new TableInfo.Index("index_TimeStrategyDb_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoTimeStrategyDb = new TableInfo("TimeStrategyDb", _columnsTimeStrategyDb, _foreignKeysTimeStrategyDb, _indicesTimeStrategyDb);
        final TableInfo _existingTimeStrategyDb = TableInfo.read(_db, "TimeStrategyDb");
        if (!_infoTimeStrategyDb.equals(_existingTimeStrategyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeStrategyDb(com.cyrinia.library_base.room.db.TimeStrategyDb).\n"
                  + " Expected:\n" + _infoTimeStrategyDb + "\n"
                  + " Found:\n" + _existingTimeStrategyDb);
        }
        // TrackDb: 18 columns. trackLon and trackLat are expected as TEXT, so storing them as REAL
        // in the file would change their affinity and fail validation.
        final HashMap<String, TableInfo.Column> _columnsTrackDb = new HashMap<String, TableInfo.Column>(18);
        _columnsTrackDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("trackArea", new TableInfo.Column("trackArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("trackStreet", new TableInfo.Column("trackStreet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT here keeps coordinates as strings, which matters for comparisons and ordering, as
        // noted at the CREATE statement.
        _columnsTrackDb.put("trackLon", new TableInfo.Column("trackLon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("trackLat", new TableInfo.Column("trackLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("logTime", new TableInfo.Column("logTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("trustedLevel", new TableInfo.Column("trustedLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("conScenario", new TableInfo.Column("conScenario", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("locationType", new TableInfo.Column("locationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackDb = new TableInfo("TrackDb", _columnsTrackDb, _foreignKeysTrackDb, _indicesTrackDb);
        final TableInfo _existingTrackDb = TableInfo.read(_db, "TrackDb");
        if (!_infoTrackDb.equals(_existingTrackDb)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackDb(com.cyrinia.library_base.room.db.TrackDb).\n"
                  + " Expected:\n" + _infoTrackDb + "\n"
                  + " Found:\n" + _existingTrackDb);
        }
        // SafeAlarmDb: two defaults are checked here, safeAlarmType and isReport, both "0".
        final HashMap<String, TableInfo.Column> _columnsSafeAlarmDb = new HashMap<String, TableInfo.Column>(11);
        _columnsSafeAlarmDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("logTime", new TableInfo.Column("logTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("safeAlarmType", new TableInfo.Column("safeAlarmType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeAlarmDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSafeAlarmDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSafeAlarmDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSafeAlarmDb = new TableInfo("SafeAlarmDb", _columnsSafeAlarmDb, _foreignKeysSafeAlarmDb, _indicesSafeAlarmDb);
        final TableInfo _existingSafeAlarmDb = TableInfo.read(_db, "SafeAlarmDb");
        if (!_infoSafeAlarmDb.equals(_existingSafeAlarmDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SafeAlarmDb(com.cyrinia.library_base.room.db.SafeAlarmDb).\n"
                  + " Expected:\n" + _infoSafeAlarmDb + "\n"
                  + " Found:\n" + _existingSafeAlarmDb);
        }
        // SensitiveWordLogDb: 15 columns. isSend, auditTime and createTime are NOT NULL without
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsSensitiveWordLogDb = new HashMap<String, TableInfo.Column>(15);
        _columnsSensitiveWordLogDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("sensitiveWord", new TableInfo.Column("sensitiveWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("originSentence", new TableInfo.Column("originSentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sententceReplaced must be spelled the same way as in the CREATE statement, character for
        // character.
        _columnsSensitiveWordLogDb.put("sententceReplaced", new TableInfo.Column("sententceReplaced", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("syncApp", new TableInfo.Column("syncApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("auditTime", new TableInfo.Column("auditTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensitiveWordLogDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensitiveWordLogDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensitiveWordLogDb = new TableInfo("SensitiveWordLogDb", _columnsSensitiveWordLogDb, _foreignKeysSensitiveWordLogDb, _indicesSensitiveWordLogDb);
        final TableInfo _existingSensitiveWordLogDb = TableInfo.read(_db, "SensitiveWordLogDb");
        if (!_infoSensitiveWordLogDb.equals(_existingSensitiveWordLogDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SensitiveWordLogDb(com.cyrinia.library_base.room.db.SensitiveWordLogDb).\n"
                  + " Expected:\n" + _infoSensitiveWordLogDb + "\n"
                  + " Found:\n" + _existingSensitiveWordLogDb);
        }
        // UrlControlLogDb: 15 columns and no index expected on domain or url.
        final HashMap<String, TableInfo.Column> _columnsUrlControlLogDb = new HashMap<String, TableInfo.Column>(15);
        _columnsUrlControlLogDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("logType", new TableInfo.Column("logType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("cateName", new TableInfo.Column("cateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("logTime", new TableInfo.Column("logTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlControlLogDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrlControlLogDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrlControlLogDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrlControlLogDb = new TableInfo("UrlControlLogDb", _columnsUrlControlLogDb, _foreignKeysUrlControlLogDb, _indicesUrlControlLogDb);
        final TableInfo _existingUrlControlLogDb = TableInfo.read(_db, "UrlControlLogDb");
        if (!_infoUrlControlLogDb.equals(_existingUrlControlLogDb)) {
          return new RoomOpenHelper.ValidationResult(false, "UrlControlLogDb(com.cyrinia.library_base.room.db.UrlControlLogDb).\n"
                  + " Expected:\n" + _infoUrlControlLogDb + "\n"
                  + " Found:\n" + _existingUrlControlLogDb);
        }
        // SearchDb: ten columns. time and createTime are NOT NULL and isReport has the checked
        // default "0".
        final HashMap<String, TableInfo.Column> _columnsSearchDb = new HashMap<String, TableInfo.Column>(10);
        _columnsSearchDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("editText", new TableInfo.Column("editText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("deleteStr", new TableInfo.Column("deleteStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchDb = new TableInfo("SearchDb", _columnsSearchDb, _foreignKeysSearchDb, _indicesSearchDb);
        final TableInfo _existingSearchDb = TableInfo.read(_db, "SearchDb");
        if (!_infoSearchDb.equals(_existingSearchDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchDb(com.cyrinia.library_base.room.db.SearchDb).\n"
                  + " Expected:\n" + _infoSearchDb + "\n"
                  + " Found:\n" + _existingSearchDb);
        }
        // AppCateDb: five columns. Its createTime is a nullable INTEGER, so notNull is false here,
        // unlike createTime in most other tables.
        final HashMap<String, TableInfo.Column> _columnsAppCateDb = new HashMap<String, TableInfo.Column>(5);
        _columnsAppCateDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCateDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCateDb.put("cateName", new TableInfo.Column("cateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCateDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCateDb.put("cateId", new TableInfo.Column("cateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppCateDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppCateDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppCateDb = new TableInfo("AppCateDb", _columnsAppCateDb, _foreignKeysAppCateDb, _indicesAppCateDb);
        final TableInfo _existingAppCateDb = TableInfo.read(_db, "AppCateDb");
        if (!_infoAppCateDb.equals(_existingAppCateDb)) {
          return new RoomOpenHelper.ValidationResult(false, "AppCateDb(com.cyrinia.library_base.room.db.AppCateDb).\n"
                  + " Expected:\n" + _infoAppCateDb + "\n"
                  + " Found:\n" + _existingAppCateDb);
        }
        // TimeAlarmDb: startTime and logTime are expected nullable and usedTime NOT NULL.
        // isReport's default "0" is compared.
        final HashMap<String, TableInfo.Column> _columnsTimeAlarmDb = new HashMap<String, TableInfo.Column>(15);
        _columnsTimeAlarmDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("logTime", new TableInfo.Column("logTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("cateName", new TableInfo.Column("cateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("cateId", new TableInfo.Column("cateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("usedTime", new TableInfo.Column("usedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAlarmDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeAlarmDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeAlarmDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeAlarmDb = new TableInfo("TimeAlarmDb", _columnsTimeAlarmDb, _foreignKeysTimeAlarmDb, _indicesTimeAlarmDb);
        final TableInfo _existingTimeAlarmDb = TableInfo.read(_db, "TimeAlarmDb");
        if (!_infoTimeAlarmDb.equals(_existingTimeAlarmDb)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeAlarmDb(com.cyrinia.library_base.room.db.TimeAlarmDb).\n"
                  + " Expected:\n" + _infoTimeAlarmDb + "\n"
                  + " Found:\n" + _existingTimeAlarmDb);
        }
        // ChatAuditDb: the first text-keyed table. The defaults compared here are quoted SQL
        // literals.
        final HashMap<String, TableInfo.Column> _columnsChatAuditDb = new HashMap<String, TableInfo.Column>(15);
        // The id column is TEXT with primary-key position 1. The key is declared in a separate
        // PRIMARY KEY clause, and it still reports as the first key column.
        _columnsChatAuditDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("chatAppType", new TableInfo.Column("chatAppType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written "'0'" with the quotes, because SQLite reports the literal exactly
        // as declared. Example: changing the CREATE statement to DEFAULT 0 without quotes would
        // report 0 and no longer equal "'0'".
        _columnsChatAuditDb.put("chatType", new TableInfo.Column("chatType", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("targetAccountType", new TableInfo.Column("targetAccountType", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("targetAccount", new TableInfo.Column("targetAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("content", new TableInfo.Column("content", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("msg_time", new TableInfo.Column("msg_time", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("isReport", new TableInfo.Column("isReport", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("friendType", new TableInfo.Column("friendType", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("friendNickname", new TableInfo.Column("friendNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAuditDb.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatAuditDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatAuditDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatAuditDb = new TableInfo("ChatAuditDb", _columnsChatAuditDb, _foreignKeysChatAuditDb, _indicesChatAuditDb);
        final TableInfo _existingChatAuditDb = TableInfo.read(_db, "ChatAuditDb");
        if (!_infoChatAuditDb.equals(_existingChatAuditDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatAuditDb(com.cyrinia.library_base.room.db.sandbox.ChatAuditDb).\n"
                  + " Expected:\n" + _infoChatAuditDb + "\n"
                  + " Found:\n" + _existingChatAuditDb);
        }
        // FileAuditorDb: eight columns, an integer autoincrement key, and two checked defaults,
        // both the empty string.
        final HashMap<String, TableInfo.Column> _columnsFileAuditorDb = new HashMap<String, TableInfo.Column>(8);
        _columnsFileAuditorDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAuditorDb.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAuditorDb.put("fileTime", new TableInfo.Column("fileTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAuditorDb.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // "''" is the quoted empty-string literal that matches DEFAULT '' in the CREATE statement.
        _columnsFileAuditorDb.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAuditorDb.put("uploadName", new TableInfo.Column("uploadName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAuditorDb.put("uploadSize", new TableInfo.Column("uploadSize", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAuditorDb.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileAuditorDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileAuditorDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileAuditorDb = new TableInfo("FileAuditorDb", _columnsFileAuditorDb, _foreignKeysFileAuditorDb, _indicesFileAuditorDb);
        final TableInfo _existingFileAuditorDb = TableInfo.read(_db, "FileAuditorDb");
        if (!_infoFileAuditorDb.equals(_existingFileAuditorDb)) {
          return new RoomOpenHelper.ValidationResult(false, "FileAuditorDb(com.cyrinia.library_base.room.db.sandbox.FileAuditorDb).\n"
                  + " Expected:\n" + _infoFileAuditorDb + "\n"
                  + " Found:\n" + _existingFileAuditorDb);
        }
        // GroupRelationshipDb: ten text columns and a text primary key. No defaults and no indexes
        // are expected.
        final HashMap<String, TableInfo.Column> _columnsGroupRelationshipDb = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupRelationshipDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("chatroomId", new TableInfo.Column("chatroomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("chatroomOwnerId", new TableInfo.Column("chatroomOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("chatroomName", new TableInfo.Column("chatroomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("chatroomRemark", new TableInfo.Column("chatroomRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupRelationshipDb.put("chatroomMembersContext", new TableInfo.Column("chatroomMembersContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupRelationshipDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupRelationshipDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupRelationshipDb = new TableInfo("GroupRelationshipDb", _columnsGroupRelationshipDb, _foreignKeysGroupRelationshipDb, _indicesGroupRelationshipDb);
        final TableInfo _existingGroupRelationshipDb = TableInfo.read(_db, "GroupRelationshipDb");
        if (!_infoGroupRelationshipDb.equals(_existingGroupRelationshipDb)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupRelationshipDb(com.cyrinia.library_base.room.db.sandbox.GroupRelationshipDb).\n"
                  + " Expected:\n" + _infoGroupRelationshipDb + "\n"
                  + " Found:\n" + _existingGroupRelationshipDb);
        }
        // PayAlarmDb: 18 columns, all TEXT. friendType, friendNickname and friendRemark have
        // checked quoted defaults.
        final HashMap<String, TableInfo.Column> _columnsPayAlarmDb = new HashMap<String, TableInfo.Column>(18);
        _columnsPayAlarmDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("payAppType", new TableInfo.Column("payAppType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("dealAccount", new TableInfo.Column("dealAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount is expected as nullable TEXT here, unlike PayAuditLogDb's REAL NOT NULL amount.
        _columnsPayAlarmDb.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("dealTime", new TableInfo.Column("dealTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("dealType", new TableInfo.Column("dealType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("dealMethod", new TableInfo.Column("dealMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("isReport", new TableInfo.Column("isReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("friendType", new TableInfo.Column("friendType", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("friendNickname", new TableInfo.Column("friendNickname", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("interceptDes", new TableInfo.Column("interceptDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // packagelabel is all lower case in this table and PayAuditLogDb; spelling it packageLabel
        // would make validation report a missing column and an unexpected one.
        _columnsPayAlarmDb.put("packagelabel", new TableInfo.Column("packagelabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAlarmDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayAlarmDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayAlarmDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayAlarmDb = new TableInfo("PayAlarmDb", _columnsPayAlarmDb, _foreignKeysPayAlarmDb, _indicesPayAlarmDb);
        final TableInfo _existingPayAlarmDb = TableInfo.read(_db, "PayAlarmDb");
        if (!_infoPayAlarmDb.equals(_existingPayAlarmDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PayAlarmDb(com.cyrinia.library_base.room.db.sandbox.PayAlarmDb).\n"
                  + " Expected:\n" + _infoPayAlarmDb + "\n"
                  + " Found:\n" + _existingPayAlarmDb);
        }
        // PayAuditLogDb: 20 columns with a text key. It mixes numeric amount and dealTime with
        // text for everything else.
        final HashMap<String, TableInfo.Column> _columnsPayAuditLogDb = new HashMap<String, TableInfo.Column>(20);
        _columnsPayAuditLogDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("payAppType", new TableInfo.Column("payAppType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("dealAccount", new TableInfo.Column("dealAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount REAL NOT NULL: a file where amount is nullable, or declared as TEXT, fails the
        // check.
        _columnsPayAuditLogDb.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("dealTime", new TableInfo.Column("dealTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("dealType", new TableInfo.Column("dealType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("dealMethod", new TableInfo.Column("dealMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("friendType", new TableInfo.Column("friendType", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("friendNickname", new TableInfo.Column("friendNickname", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("isReport", new TableInfo.Column("isReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("walletName", new TableInfo.Column("walletName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("walletId", new TableInfo.Column("walletId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("walletGroupContent", new TableInfo.Column("walletGroupContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("packagelabel", new TableInfo.Column("packagelabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayAuditLogDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayAuditLogDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayAuditLogDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayAuditLogDb = new TableInfo("PayAuditLogDb", _columnsPayAuditLogDb, _foreignKeysPayAuditLogDb, _indicesPayAuditLogDb);
        final TableInfo _existingPayAuditLogDb = TableInfo.read(_db, "PayAuditLogDb");
        if (!_infoPayAuditLogDb.equals(_existingPayAuditLogDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PayAuditLogDb(com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb).\n"
                  + " Expected:\n" + _infoPayAuditLogDb + "\n"
                  + " Found:\n" + _existingPayAuditLogDb);
        }
        // RelationshipDb: 11 text columns and a text key. No defaults are expected, including
        // isReport, unlike ChatAuditDb.
        final HashMap<String, TableInfo.Column> _columnsRelationshipDb = new HashMap<String, TableInfo.Column>(11);
        _columnsRelationshipDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("friendAccount", new TableInfo.Column("friendAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("friendNickName", new TableInfo.Column("friendNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("friendType", new TableInfo.Column("friendType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("isReport", new TableInfo.Column("isReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationshipDb.put("groupmems", new TableInfo.Column("groupmems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationshipDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationshipDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationshipDb = new TableInfo("RelationshipDb", _columnsRelationshipDb, _foreignKeysRelationshipDb, _indicesRelationshipDb);
        final TableInfo _existingRelationshipDb = TableInfo.read(_db, "RelationshipDb");
        if (!_infoRelationshipDb.equals(_existingRelationshipDb)) {
          return new RoomOpenHelper.ValidationResult(false, "RelationshipDb(com.cyrinia.library_base.room.db.sandbox.RelationshipDb).\n"
                  + " Expected:\n" + _infoRelationshipDb + "\n"
                  + " Found:\n" + _existingRelationshipDb);
        }
        // PayGroupAuditLog: 16 text columns. Only isReport has a checked default, the quoted '0'.
        final HashMap<String, TableInfo.Column> _columnsPayGroupAuditLog = new HashMap<String, TableInfo.Column>(16);
        _columnsPayGroupAuditLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("walletId", new TableInfo.Column("walletId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("walletName", new TableInfo.Column("walletName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("walletGroupContent", new TableInfo.Column("walletGroupContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("chatroomId", new TableInfo.Column("chatroomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("chatroomName", new TableInfo.Column("chatroomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("walletType", new TableInfo.Column("walletType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("dealTime", new TableInfo.Column("dealTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("operator", new TableInfo.Column("operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayGroupAuditLog.put("isReport", new TableInfo.Column("isReport", "TEXT", false, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayGroupAuditLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayGroupAuditLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayGroupAuditLog = new TableInfo("PayGroupAuditLog", _columnsPayGroupAuditLog, _foreignKeysPayGroupAuditLog, _indicesPayGroupAuditLog);
        final TableInfo _existingPayGroupAuditLog = TableInfo.read(_db, "PayGroupAuditLog");
        if (!_infoPayGroupAuditLog.equals(_existingPayGroupAuditLog)) {
          return new RoomOpenHelper.ValidationResult(false, "PayGroupAuditLog(com.cyrinia.library_base.room.db.sandbox.PayGroupAuditLog).\n"
                  + " Expected:\n" + _infoPayGroupAuditLog + "\n"
                  + " Found:\n" + _existingPayGroupAuditLog);
        }
        // TransactionTempDb: 17 columns. The primary key is the code column, so there is no id
        // entry in this map.
        final HashMap<String, TableInfo.Column> _columnsTransactionTempDb = new HashMap<String, TableInfo.Column>(17);
        // code is INTEGER with primary-key position 1. The AUTOINCREMENT keyword itself is not
        // part of the comparison.
        _columnsTransactionTempDb.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // serder is spelled as stored; the column receiver alongside it has the usual spelling.
        _columnsTransactionTempDb.put("serder", new TableInfo.Column("serder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("transferType", new TableInfo.Column("transferType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("logTime", new TableInfo.Column("logTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("dealMethod", new TableInfo.Column("dealMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("dealAccount", new TableInfo.Column("dealAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // readTimes is NOT NULL with default "0", the only checked default in this table.
        _columnsTransactionTempDb.put("readTimes", new TableInfo.Column("readTimes", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("friendNickName", new TableInfo.Column("friendNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("friendType", new TableInfo.Column("friendType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionTempDb.put("friendRemark", new TableInfo.Column("friendRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionTempDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionTempDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionTempDb = new TableInfo("TransactionTempDb", _columnsTransactionTempDb, _foreignKeysTransactionTempDb, _indicesTransactionTempDb);
        final TableInfo _existingTransactionTempDb = TableInfo.read(_db, "TransactionTempDb");
        if (!_infoTransactionTempDb.equals(_existingTransactionTempDb)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionTempDb(com.cyrinia.library_base.room.db.sandbox.TransactionTempDb).\n"
                  + " Expected:\n" + _infoTransactionTempDb + "\n"
                  + " Found:\n" + _existingTransactionTempDb);
        }
        // SchoolDb: 18 columns, all nullable TEXT apart from id, in snake_case as declared.
        final HashMap<String, TableInfo.Column> _columnsSchoolDb = new HashMap<String, TableInfo.Column>(18);
        _columnsSchoolDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("user_abbreviation", new TableInfo.Column("user_abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("user_logo", new TableInfo.Column("user_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("user_domain", new TableInfo.Column("user_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("authorization_student", new TableInfo.Column("authorization_student", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("user_status", new TableInfo.Column("user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("authorization_time", new TableInfo.Column("authorization_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("binding_code", new TableInfo.Column("binding_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("control_switch", new TableInfo.Column("control_switch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("apply_switch", new TableInfo.Column("apply_switch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("menu_control", new TableInfo.Column("menu_control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("weekend_control", new TableInfo.Column("weekend_control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("holiday_control", new TableInfo.Column("holiday_control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("create_user", new TableInfo.Column("create_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolDb.put("update_user", new TableInfo.Column("update_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolDb = new TableInfo("SchoolDb", _columnsSchoolDb, _foreignKeysSchoolDb, _indicesSchoolDb);
        final TableInfo _existingSchoolDb = TableInfo.read(_db, "SchoolDb");
        if (!_infoSchoolDb.equals(_existingSchoolDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SchoolDb(com.cyrinia.library_base.room.db.SchoolDb).\n"
                  + " Expected:\n" + _infoSchoolDb + "\n"
                  + " Found:\n" + _existingSchoolDb);
        }
        // StudentDb: 16 columns, all nullable TEXT apart from id. No index is expected on
        // student_num.
        final HashMap<String, TableInfo.Column> _columnsStudentDb = new HashMap<String, TableInfo.Column>(16);
        _columnsStudentDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_name", new TableInfo.Column("student_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_sex", new TableInfo.Column("student_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_grade", new TableInfo.Column("student_grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_class", new TableInfo.Column("student_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_phone", new TableInfo.Column("student_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("has_intelligence", new TableInfo.Column("has_intelligence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_status", new TableInfo.Column("student_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("student_num", new TableInfo.Column("student_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("binding_time", new TableInfo.Column("binding_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("binding_status", new TableInfo.Column("binding_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("create_user", new TableInfo.Column("create_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("update_user", new TableInfo.Column("update_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentDb.put("reserve_field", new TableInfo.Column("reserve_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentDb = new TableInfo("StudentDb", _columnsStudentDb, _foreignKeysStudentDb, _indicesStudentDb);
        final TableInfo _existingStudentDb = TableInfo.read(_db, "StudentDb");
        if (!_infoStudentDb.equals(_existingStudentDb)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentDb(com.cyrinia.library_base.room.db.StudentDb).\n"
                  + " Expected:\n" + _infoStudentDb + "\n"
                  + " Found:\n" + _existingStudentDb);
        }
        // SchoolControlInfoDb: ten nullable TEXT columns after id, and neither indexes nor foreign
        // keys.
        final HashMap<String, TableInfo.Column> _columnsSchoolControlInfoDb = new HashMap<String, TableInfo.Column>(10);
        _columnsSchoolControlInfoDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("control_switch", new TableInfo.Column("control_switch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("semester_one_begin", new TableInfo.Column("semester_one_begin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("semester_one_end", new TableInfo.Column("semester_one_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("semester_two_begin", new TableInfo.Column("semester_two_begin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("semester_two_end", new TableInfo.Column("semester_two_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("weekend_control", new TableInfo.Column("weekend_control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("holiday_control", new TableInfo.Column("holiday_control", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("enclosure_detail", new TableInfo.Column("enclosure_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolControlInfoDb.put("time_detail", new TableInfo.Column("time_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolControlInfoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolControlInfoDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolControlInfoDb = new TableInfo("SchoolControlInfoDb", _columnsSchoolControlInfoDb, _foreignKeysSchoolControlInfoDb, _indicesSchoolControlInfoDb);
        final TableInfo _existingSchoolControlInfoDb = TableInfo.read(_db, "SchoolControlInfoDb");
        if (!_infoSchoolControlInfoDb.equals(_existingSchoolControlInfoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SchoolControlInfoDb(com.cyrinia.library_base.room.db.SchoolControlInfoDb).\n"
                  + " Expected:\n" + _infoSchoolControlInfoDb + "\n"
                  + " Found:\n" + _existingSchoolControlInfoDb);
        }
        // DownloadTaskDb: 12 columns and the only expected index that spans two columns.
        final HashMap<String, TableInfo.Column> _columnsDownloadTaskDb = new HashMap<String, TableInfo.Column>(12);
        _columnsDownloadTaskDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("taskType", new TableInfo.Column("taskType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("installType", new TableInfo.Column("installType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("taskID", new TableInfo.Column("taskID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTaskDb.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTaskDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTaskDb = new HashSet<TableInfo.Index>(1);
        // The column order in the list is appType then packageName, matching the CREATE INDEX
        // statement; the two column lists have to agree.
        _indicesDownloadTaskDb.add(new TableInfo.Index("index_DownloadTaskDb_appType_packageName", true, Arrays.asList("appType","packageName")));
        final TableInfo _infoDownloadTaskDb = new TableInfo("DownloadTaskDb", _columnsDownloadTaskDb, _foreignKeysDownloadTaskDb, _indicesDownloadTaskDb);
        final TableInfo _existingDownloadTaskDb = TableInfo.read(_db, "DownloadTaskDb");
        if (!_infoDownloadTaskDb.equals(_existingDownloadTaskDb)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadTaskDb(com.cyrinia.library_base.room.db.DownloadTaskDb).\n"
                  + " Expected:\n" + _infoDownloadTaskDb + "\n"
                  + " Found:\n" + _existingDownloadTaskDb);
        }
        // SandBoxStrategy: eight columns, a unique strategyId index, and updataTime spelled as in
        // the other strategy tables that use it.
        final HashMap<String, TableInfo.Column> _columnsSandBoxStrategy = new HashMap<String, TableInfo.Column>(8);
        _columnsSandBoxStrategy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("strategyId", new TableInfo.Column("strategyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("strategyContent", new TableInfo.Column("strategyContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("updataTime", new TableInfo.Column("updataTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxStrategy.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSandBoxStrategy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSandBoxStrategy = new HashSet<TableInfo.Index>(1);
        _indicesSandBoxStrategy.add(new TableInfo.Index("index_SandBoxStrategy_strategyId", true, Arrays.asList("strategyId")));
        final TableInfo _infoSandBoxStrategy = new TableInfo("SandBoxStrategy", _columnsSandBoxStrategy, _foreignKeysSandBoxStrategy, _indicesSandBoxStrategy);
        final TableInfo _existingSandBoxStrategy = TableInfo.read(_db, "SandBoxStrategy");
        if (!_infoSandBoxStrategy.equals(_existingSandBoxStrategy)) {
          return new RoomOpenHelper.ValidationResult(false, "SandBoxStrategy(com.cyrinia.library_base.room.db.SandBoxStrategy).\n"
                  + " Expected:\n" + _infoSandBoxStrategy + "\n"
                  + " Found:\n" + _existingSandBoxStrategy);
        }
        // SandBoxPackage: four columns. enable is expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSandBoxPackage = new HashMap<String, TableInfo.Column>(4);
        _columnsSandBoxPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxPackage.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxPackage.put("packageLabel", new TableInfo.Column("packageLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandBoxPackage.put("enable", new TableInfo.Column("enable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSandBoxPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSandBoxPackage = new HashSet<TableInfo.Index>(1);
        // Unique index on packageName alone. A file where this index is not unique, or covers
        // other columns, fails validation.
        _indicesSandBoxPackage.add(new TableInfo.Index("index_SandBoxPackage_packageName", true, Arrays.asList("packageName")));
        final TableInfo _infoSandBoxPackage = new TableInfo("SandBoxPackage", _columnsSandBoxPackage, _foreignKeysSandBoxPackage, _indicesSandBoxPackage);
        final TableInfo _existingSandBoxPackage = TableInfo.read(_db, "SandBoxPackage");
        if (!_infoSandBoxPackage.equals(_existingSandBoxPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "SandBoxPackage(com.cyrinia.library_base.room.db.SandBoxPackage).\n"
                  + " Expected:\n" + _infoSandBoxPackage + "\n"
                  + " Found:\n" + _existingSandBoxPackage);
        }
        // SystemMessageDb: 18 columns. createTime is expected as TEXT here, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSystemMessageDb = new HashMap<String, TableInfo.Column>(18);
        _columnsSystemMessageDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageId", new TableInfo.Column("systemMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageTitle", new TableInfo.Column("systemMessageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("presentationWay", new TableInfo.Column("presentationWay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("titleColor", new TableInfo.Column("titleColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageIcon", new TableInfo.Column("systemMessageIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageType", new TableInfo.Column("systemMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageThumbnail", new TableInfo.Column("systemMessageThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageDigest", new TableInfo.Column("systemMessageDigest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageContent", new TableInfo.Column("systemMessageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("systemMessageUrl", new TableInfo.Column("systemMessageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("urlOpenMethod", new TableInfo.Column("urlOpenMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("isRead", new TableInfo.Column("isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("isReadStateReport", new TableInfo.Column("isReadStateReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSystemMessageDb.put("isTop", new TableInfo.Column("isTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // topEndTime is a nullable INTEGER, the only non-key numeric column in this table.
        _columnsSystemMessageDb.put("topEndTime", new TableInfo.Column("topEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemMessageDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemMessageDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemMessageDb = new TableInfo("SystemMessageDb", _columnsSystemMessageDb, _foreignKeysSystemMessageDb, _indicesSystemMessageDb);
        final TableInfo _existingSystemMessageDb = TableInfo.read(_db, "SystemMessageDb");
        if (!_infoSystemMessageDb.equals(_existingSystemMessageDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemMessageDb(com.cyrinia.library_base.room.db.SystemMessageDb).\n"
                  + " Expected:\n" + _infoSystemMessageDb + "\n"
                  + " Found:\n" + _existingSystemMessageDb);
        }
        // SensitiveWordDb: nine nullable TEXT columns after id, with type_name, is_replace and
        // replace_word in snake_case.
        final HashMap<String, TableInfo.Column> _columnsSensitiveWordDb = new HashMap<String, TableInfo.Column>(9);
        _columnsSensitiveWordDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("sensitiveId", new TableInfo.Column("sensitiveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("is_replace", new TableInfo.Column("is_replace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("replace_word", new TableInfo.Column("replace_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordDb.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensitiveWordDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensitiveWordDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensitiveWordDb = new TableInfo("SensitiveWordDb", _columnsSensitiveWordDb, _foreignKeysSensitiveWordDb, _indicesSensitiveWordDb);
        final TableInfo _existingSensitiveWordDb = TableInfo.read(_db, "SensitiveWordDb");
        if (!_infoSensitiveWordDb.equals(_existingSensitiveWordDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SensitiveWordDb(com.cyrinia.library_base.room.db.SensitiveWordDb).\n"
                  + " Expected:\n" + _infoSensitiveWordDb + "\n"
                  + " Found:\n" + _existingSensitiveWordDb);
        }
        // SensitiveWordLogNewDb: the same nine columns as SensitiveWordDb plus originalContent and
        // triggerType, 11 in all.
        final HashMap<String, TableInfo.Column> _columnsSensitiveWordLogNewDb = new HashMap<String, TableInfo.Column>(11);
        _columnsSensitiveWordLogNewDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("sensitiveId", new TableInfo.Column("sensitiveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("is_replace", new TableInfo.Column("is_replace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("replace_word", new TableInfo.Column("replace_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("originalContent", new TableInfo.Column("originalContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordLogNewDb.put("triggerType", new TableInfo.Column("triggerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensitiveWordLogNewDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensitiveWordLogNewDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensitiveWordLogNewDb = new TableInfo("SensitiveWordLogNewDb", _columnsSensitiveWordLogNewDb, _foreignKeysSensitiveWordLogNewDb, _indicesSensitiveWordLogNewDb);
        final TableInfo _existingSensitiveWordLogNewDb = TableInfo.read(_db, "SensitiveWordLogNewDb");
        if (!_infoSensitiveWordLogNewDb.equals(_existingSensitiveWordLogNewDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SensitiveWordLogNewDb(com.cyrinia.library_base.room.db.SensitiveWordLogNewDb).\n"
                  + " Expected:\n" + _infoSensitiveWordLogNewDb + "\n"
                  + " Found:\n" + _existingSensitiveWordLogNewDb);
        }
        // SensitiveWordWarningDb: 14 columns. logTime is the only NOT NULL column other than id.
        final HashMap<String, TableInfo.Column> _columnsSensitiveWordWarningDb = new HashMap<String, TableInfo.Column>(14);
        _columnsSensitiveWordWarningDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("logTime", new TableInfo.Column("logTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("sensitiveId", new TableInfo.Column("sensitiveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("is_replace", new TableInfo.Column("is_replace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("replace_word", new TableInfo.Column("replace_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensitiveWordWarningDb.put("originalContent", new TableInfo.Column("originalContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensitiveWordWarningDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensitiveWordWarningDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensitiveWordWarningDb = new TableInfo("SensitiveWordWarningDb", _columnsSensitiveWordWarningDb, _foreignKeysSensitiveWordWarningDb, _indicesSensitiveWordWarningDb);
        final TableInfo _existingSensitiveWordWarningDb = TableInfo.read(_db, "SensitiveWordWarningDb");
        if (!_infoSensitiveWordWarningDb.equals(_existingSensitiveWordWarningDb)) {
          return new RoomOpenHelper.ValidationResult(false, "SensitiveWordWarningDb(com.cyrinia.library_base.room.db.SensitiveWordWarningDb).\n"
                  + " Expected:\n" + _infoSensitiveWordWarningDb + "\n"
                  + " Found:\n" + _existingSensitiveWordWarningDb);
        }
        // Reached only when all thirty-nine tables matched. The null message is never shown,
        // because Room reads it only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc3047e93b8bfb02b5b345d11e424d5d", "6b85a17c56372750059fd1dd29ccaff5");
    // The name comes from the Room configuration. A null name gives an in-memory database that
    // exists only while it is open. The callback built above is what receives create, upgrade and
    // open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Builds the helper with the factory in the configuration. Room's builder supplies the
    // platform framework factory when no other factory was set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper for the life of the database object. Every DAO and clearAllTables
    // reach the file through it.
    return _helper;
  }

  /**
   * Room calls this once while it sets up the database. The tracker watches writes to the listed
   * tables and tells registered observers, such as observable queries, which tables changed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS content tables exist in this schema, so no shadow table maps to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view depends on any of the tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same thirty-nine tables as createAllTables, in the same order. Observing a table
    // that is not in this list makes Room reject the observer with an IllegalArgumentException.
    // room_master_table is deliberately absent.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppUsageStatsDb","ConsumptionBillDb","PackageInfoDb","MessageDb","DelayMessageDb","ParentAccountInfoDb","AppManagerStrategyDb","AreaStrategyDb","BillStrategyDb","ConfigStrategyDb","OftenPlaceStrategyDb","OneKeyControlStrategyDb","SchoolGuardStrategyDb","TimeStrategyDb","TrackDb","SafeAlarmDb","SensitiveWordLogDb","UrlControlLogDb","SearchDb","AppCateDb","TimeAlarmDb","ChatAuditDb","FileAuditorDb","GroupRelationshipDb","PayAlarmDb","PayAuditLogDb","RelationshipDb","PayGroupAuditLog","TransactionTempDb","SchoolDb","StudentDb","SchoolControlInfoDb","DownloadTaskDb","SandBoxStrategy","SandBoxPackage","SystemMessageDb","SensitiveWordDb","SensitiveWordLogNewDb","SensitiveWordWarningDb");
  }

  /**
   * Deletes every row in all thirty-nine tables in one transaction and keeps the schema, the
   * indexes and the identity row. DELETE does not reset AUTOINCREMENT counters. Example: if
   * AppUsageStatsDb last issued id 57, the first row inserted after clearing gets 58, not 1.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting many rows and vacuuming can take long.
    super.assertNotMainThread();
    // Opens the file on first use, which may run createAllTables or migrations before any delete
    // happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than the raw handle lets Room sync its tracking triggers
      // before the transaction begins.
      super.beginTransaction();
      // If any DELETE throws, setTransactionSuccessful is skipped and the whole clear rolls back.
      // No table ends up emptied while others keep their rows. The exception still propagates
      // after the finally block has run.
      _db.execSQL("DELETE FROM `AppUsageStatsDb`");
      _db.execSQL("DELETE FROM `ConsumptionBillDb`");
      _db.execSQL("DELETE FROM `PackageInfoDb`");
      _db.execSQL("DELETE FROM `MessageDb`");
      _db.execSQL("DELETE FROM `DelayMessageDb`");
      _db.execSQL("DELETE FROM `ParentAccountInfoDb`");
      _db.execSQL("DELETE FROM `AppManagerStrategyDb`");
      _db.execSQL("DELETE FROM `AreaStrategyDb`");
      _db.execSQL("DELETE FROM `BillStrategyDb`");
      _db.execSQL("DELETE FROM `ConfigStrategyDb`");
      _db.execSQL("DELETE FROM `OftenPlaceStrategyDb`");
      _db.execSQL("DELETE FROM `OneKeyControlStrategyDb`");
      _db.execSQL("DELETE FROM `SchoolGuardStrategyDb`");
      _db.execSQL("DELETE FROM `TimeStrategyDb`");
      _db.execSQL("DELETE FROM `TrackDb`");
      _db.execSQL("DELETE FROM `SafeAlarmDb`");
      _db.execSQL("DELETE FROM `SensitiveWordLogDb`");
      _db.execSQL("DELETE FROM `UrlControlLogDb`");
      _db.execSQL("DELETE FROM `SearchDb`");
      _db.execSQL("DELETE FROM `AppCateDb`");
      _db.execSQL("DELETE FROM `TimeAlarmDb`");
      _db.execSQL("DELETE FROM `ChatAuditDb`");
      _db.execSQL("DELETE FROM `FileAuditorDb`");
      _db.execSQL("DELETE FROM `GroupRelationshipDb`");
      _db.execSQL("DELETE FROM `PayAlarmDb`");
      _db.execSQL("DELETE FROM `PayAuditLogDb`");
      _db.execSQL("DELETE FROM `RelationshipDb`");
      _db.execSQL("DELETE FROM `PayGroupAuditLog`");
      _db.execSQL("DELETE FROM `TransactionTempDb`");
      _db.execSQL("DELETE FROM `SchoolDb`");
      _db.execSQL("DELETE FROM `StudentDb`");
      _db.execSQL("DELETE FROM `SchoolControlInfoDb`");
      _db.execSQL("DELETE FROM `DownloadTaskDb`");
      _db.execSQL("DELETE FROM `SandBoxStrategy`");
      _db.execSQL("DELETE FROM `SandBoxPackage`");
      _db.execSQL("DELETE FROM `SystemMessageDb`");
      _db.execSQL("DELETE FROM `SensitiveWordDb`");
      _db.execSQL("DELETE FROM `SensitiveWordLogNewDb`");
      _db.execSQL("DELETE FROM `SensitiveWordWarningDb`");
      // Marks the work to be committed. Reached only when all thirty-nine deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Ending the transaction through RoomDatabase lets the invalidation
      // tracker notify observers of the changed tables.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies pending changes into the main file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call ran inside an outer transaction,
      // endTransaction did not finish it, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned, and the file shrinks
        // rather than keeping empty pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one AppUsageStatsDao for this database and builds it on first call. Repeated calls
   * are cheap because they take the unlocked branch. Every getter below follows the same
   * double-checked pattern and locks on this object, so building one DAO briefly blocks the other
   * getters that are also building theirs.
   */
  @Override
  public AppUsageStatsDao appUsageStatsDao() {
    // Fast path without locking. Because the field is volatile, a non-null value here is already
    // fully constructed.
    if (_appUsageStatsDao != null) {
      return _appUsageStatsDao;
    } else {
      // Locks on the database instance itself. This is the same monitor used by every DAO getter
      // in this class.
      synchronized(this) {
        // Checks again under the lock. Another thread may have built the DAO between the unlocked
        // check and acquiring the lock, and without this second check two instances could be
        // created.
        if(_appUsageStatsDao == null) {
          // The DAO receives this database, so its queries go through this instance's open helper,
          // transactions and invalidation tracker.
          _appUsageStatsDao = new AppUsageStatsDbAppUsageStatsDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the value this thread just saw, whether it
        // built it or another thread did.
        return _appUsageStatsDao;
      }
    }
  }

  /**
   * Same double-checked pattern as appUsageStatsDao(). It builds a
   * ConsumptionBillDbConsumptionBillDao_Impl bound to this database once and caches it in
   * _consumptionBillDao.
   */
  @Override
  public ConsumptionBillDao consumptionBillDao() {
    if (_consumptionBillDao != null) {
      return _consumptionBillDao;
    } else {
      synchronized(this) {
        if(_consumptionBillDao == null) {
          _consumptionBillDao = new ConsumptionBillDbConsumptionBillDao_Impl(this);
        }
        return _consumptionBillDao;
      }
    }
  }

  /**
   * Builds the DownloadTaskDbDao once under the shared lock. Later calls return the cached
   * instance from _downloadTaskDbDao without locking.
   */
  @Override
  public DownloadTaskDbDao downloadTaskDbDao() {
    if (_downloadTaskDbDao != null) {
      return _downloadTaskDbDao;
    } else {
      synchronized(this) {
        if(_downloadTaskDbDao == null) {
          _downloadTaskDbDao = new DownloadTaskDbDownloadTaskDbDao_Impl(this);
        }
        return _downloadTaskDbDao;
      }
    }
  }

  /**
   * Lazily creates the PackageInfoDao and caches it in _packageInfoDao. The DAO shares this
   * database's connection and change tracking with every other DAO.
   */
  @Override
  public PackageInfoDao packageInfoDao() {
    if (_packageInfoDao != null) {
      return _packageInfoDao;
    } else {
      synchronized(this) {
        if(_packageInfoDao == null) {
          _packageInfoDao = new PackageInfoDbPackageInfoDao_Impl(this);
        }
        return _packageInfoDao;
      }
    }
  }

  /**
   * Builds the MessageDao on first use and returns the same instance afterwards. The second null
   * check inside the lock prevents a duplicate when two threads call at once.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDbMessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Lazily creates and caches the DelayMessageDao, passing this database so its queries use the
   * shared open helper.
   */
  @Override
  public DelayMessageDao delayMessageDao() {
    if (_delayMessageDao != null) {
      return _delayMessageDao;
    } else {
      synchronized(this) {
        if(_delayMessageDao == null) {
          _delayMessageDao = new DelayMessageDbDelayMessageDao_Impl(this);
        }
        return _delayMessageDao;
      }
    }
  }

  /**
   * Returns the single AppManagerStrategyDao, built under this object's monitor on the first call
   * only.
   */
  @Override
  public AppManagerStrategyDao appManagerStrategyDao() {
    if (_appManagerStrategyDao != null) {
      return _appManagerStrategyDao;
    } else {
      synchronized(this) {
        if(_appManagerStrategyDao == null) {
          _appManagerStrategyDao = new AppManagerStrategyDbAppManagerStrategyDao_Impl(this);
        }
        return _appManagerStrategyDao;
      }
    }
  }

  /**
   * Builds the AreaStrategyDbDao once and caches it. The volatile slot lets later callers skip the
   * lock.
   */
  @Override
  public AreaStrategyDbDao areaStrategyDbDao() {
    if (_areaStrategyDbDao != null) {
      return _areaStrategyDbDao;
    } else {
      synchronized(this) {
        if(_areaStrategyDbDao == null) {
          _areaStrategyDbDao = new AreaStrategyDbAreaStrategyDbDao_Impl(this);
        }
        return _areaStrategyDbDao;
      }
    }
  }

  /**
   * Lazily creates the BillStrategyDbDao and caches it in _billStrategyDbDao for the life of this
   * database object.
   */
  @Override
  public BillStrategyDbDao billStrategyDbDao() {
    if (_billStrategyDbDao != null) {
      return _billStrategyDbDao;
    } else {
      synchronized(this) {
        if(_billStrategyDbDao == null) {
          _billStrategyDbDao = new BillStrategyDbBillStrategyDbDao_Impl(this);
        }
        return _billStrategyDbDao;
      }
    }
  }

  /**
   * Returns the single ConfigStrategyDbDao, built on first use under the same monitor as every
   * other getter.
   */
  @Override
  public ConfigStrategyDbDao configStrategyDbDao() {
    if (_configStrategyDbDao != null) {
      return _configStrategyDbDao;
    } else {
      synchronized(this) {
        if(_configStrategyDbDao == null) {
          _configStrategyDbDao = new ConfigStrategyDbConfigStrategyDbDao_Impl(this);
        }
        return _configStrategyDbDao;
      }
    }
  }

  /**
   * Creates the OftenPlaceStrategyDbDao on first call and then always returns that instance.
   */
  @Override
  public OftenPlaceStrategyDbDao oftenPlaceStrategyDbDao() {
    if (_oftenPlaceStrategyDbDao != null) {
      return _oftenPlaceStrategyDbDao;
    } else {
      synchronized(this) {
        if(_oftenPlaceStrategyDbDao == null) {
          _oftenPlaceStrategyDbDao = new OftenPlaceStrategyDbOftenPlaceStrategyDbDao_Impl(this);
        }
        return _oftenPlaceStrategyDbDao;
      }
    }
  }

  /**
   * Builds the OneKeyControlStrategyDbDao once with the double-checked pattern and returns the
   * cached instance afterwards.
   */
  @Override
  public OneKeyControlStrategyDbDao oneKeyControlStrategyDbDao() {
    if (_oneKeyControlStrategyDbDao != null) {
      return _oneKeyControlStrategyDbDao;
    } else {
      synchronized(this) {
        if(_oneKeyControlStrategyDbDao == null) {
          _oneKeyControlStrategyDbDao = new OneKeyControlStrategyDbOneKeyControlStrategyDbDao_Impl(this);
        }
        return _oneKeyControlStrategyDbDao;
      }
    }
  }

  /**
   * Lazily creates the SchoolGuardStrategyDbDao. Construction happens at most once per database
   * instance, because the null check is repeated inside the lock.
   */
  @Override
  public SchoolGuardStrategyDbDao schoolGuardStrategyDbDao() {
    if (_schoolGuardStrategyDbDao != null) {
      return _schoolGuardStrategyDbDao;
    } else {
      synchronized(this) {
        if(_schoolGuardStrategyDbDao == null) {
          _schoolGuardStrategyDbDao = new SchoolGuardStrategyDbSchoolGuardStrategyDbDao_Impl(this);
        }
        return _schoolGuardStrategyDbDao;
      }
    }
  }

  /**
   * Returns the single TimeStrategyDao. Its implementation class is
   * TimeStrategyDbTimeStrategyDao_Impl, constructed with this database.
   */
  @Override
  public TimeStrategyDao timeStrategyDao() {
    if (_timeStrategyDao != null) {
      return _timeStrategyDao;
    } else {
      synchronized(this) {
        if(_timeStrategyDao == null) {
          _timeStrategyDao = new TimeStrategyDbTimeStrategyDao_Impl(this);
        }
        return _timeStrategyDao;
      }
    }
  }

  /**
   * Builds the SafeAlarmDao on first use and caches it in _safeAlarmDao; later calls do not lock.
   */
  @Override
  public SafeAlarmDao safeAlarmDao() {
    if (_safeAlarmDao != null) {
      return _safeAlarmDao;
    } else {
      synchronized(this) {
        if(_safeAlarmDao == null) {
          _safeAlarmDao = new SafeAlarmDbSafeAlarmDao_Impl(this);
        }
        return _safeAlarmDao;
      }
    }
  }

  /**
   * Lazily creates the SensitiveWordLogDao. It is a different DAO and slot from
   * sensitiveWordLogNewDbDao() further down.
   */
  @Override
  public SensitiveWordLogDao sensitiveWordLogDao() {
    if (_sensitiveWordLogDao != null) {
      return _sensitiveWordLogDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordLogDao == null) {
          _sensitiveWordLogDao = new SensitiveWordLogDbSensitiveWordLogDao_Impl(this);
        }
        return _sensitiveWordLogDao;
      }
    }
  }

  /**
   * Returns the single UrlControlLogDao, built under this object's monitor when first requested.
   */
  @Override
  public UrlControlLogDao urlControlLogDao() {
    if (_urlControlLogDao != null) {
      return _urlControlLogDao;
    } else {
      synchronized(this) {
        if(_urlControlLogDao == null) {
          _urlControlLogDao = new UrlControlLogDbUrlControlLogDao_Impl(this);
        }
        return _urlControlLogDao;
      }
    }
  }

  /**
   * Creates the SearchDao once and caches it. Concurrent first calls still produce only one
   * instance.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDbSearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Builds the AppCateDao on first call and returns that same object on every later call.
   */
  @Override
  public AppCateDao appCateDao() {
    if (_appCateDao != null) {
      return _appCateDao;
    } else {
      synchronized(this) {
        if(_appCateDao == null) {
          _appCateDao = new AppCateDbAppCateDao_Impl(this);
        }
        return _appCateDao;
      }
    }
  }

  /**
   * Lazily creates the TimeAlarmDbDao, passing this database so its writes are seen by the
   * invalidation tracker.
   */
  @Override
  public TimeAlarmDbDao timeAlarmDbDao() {
    if (_timeAlarmDbDao != null) {
      return _timeAlarmDbDao;
    } else {
      synchronized(this) {
        if(_timeAlarmDbDao == null) {
          _timeAlarmDbDao = new TimeAlarmDbTimeAlarmDbDao_Impl(this);
        }
        return _timeAlarmDbDao;
      }
    }
  }

  /**
   * Returns the single ChatAuditDbDao, constructed under the shared lock the first time only.
   */
  @Override
  public ChatAuditDbDao chatAuditDbDao() {
    if (_chatAuditDbDao != null) {
      return _chatAuditDbDao;
    } else {
      synchronized(this) {
        if(_chatAuditDbDao == null) {
          _chatAuditDbDao = new ChatAuditDbChatAuditDbDao_Impl(this);
        }
        return _chatAuditDbDao;
      }
    }
  }

  /**
   * Builds the FileAuditorDbDao once and keeps it in _fileAuditorDbDao for later callers.
   */
  @Override
  public FileAuditorDbDao fileAuditorDbDao() {
    if (_fileAuditorDbDao != null) {
      return _fileAuditorDbDao;
    } else {
      synchronized(this) {
        if(_fileAuditorDbDao == null) {
          _fileAuditorDbDao = new FileAuditorDbFileAuditorDbDao_Impl(this);
        }
        return _fileAuditorDbDao;
      }
    }
  }

  /**
   * Lazily creates the GroupRelationshipDbDao with the same double-checked pattern as the other
   * getters.
   */
  @Override
  public GroupRelationshipDbDao groupRelationshipDbDao() {
    if (_groupRelationshipDbDao != null) {
      return _groupRelationshipDbDao;
    } else {
      synchronized(this) {
        if(_groupRelationshipDbDao == null) {
          _groupRelationshipDbDao = new GroupRelationshipDbGroupRelationshipDbDao_Impl(this);
        }
        return _groupRelationshipDbDao;
      }
    }
  }

  /**
   * Returns the single PayAlarmDbDao. Its implementation class is PayAlarmDbPayAlarmDbDao_Impl,
   * built on first use.
   */
  @Override
  public PayAlarmDbDao payAlarmDbDao() {
    if (_payAlarmDbDao != null) {
      return _payAlarmDbDao;
    } else {
      synchronized(this) {
        if(_payAlarmDbDao == null) {
          _payAlarmDbDao = new PayAlarmDbPayAlarmDbDao_Impl(this);
        }
        return _payAlarmDbDao;
      }
    }
  }

  /**
   * Builds the PayAuditLogDbDao on first call under this object's monitor and caches it.
   */
  @Override
  public PayAuditLogDbDao payAuditLogDbDao() {
    if (_payAuditLogDbDao != null) {
      return _payAuditLogDbDao;
    } else {
      synchronized(this) {
        if(_payAuditLogDbDao == null) {
          _payAuditLogDbDao = new PayAuditLogDbPayAuditLogDbDao_Impl(this);
        }
        return _payAuditLogDbDao;
      }
    }
  }

  /**
   * Lazily creates the PayGroupAuditLogDao; its implementation class name has no Db infix, like
   * its table name.
   */
  @Override
  public PayGroupAuditLogDao payGroupAuditLogDao() {
    if (_payGroupAuditLogDao != null) {
      return _payGroupAuditLogDao;
    } else {
      synchronized(this) {
        if(_payGroupAuditLogDao == null) {
          _payGroupAuditLogDao = new PayGroupAuditLogPayGroupAuditLogDao_Impl(this);
        }
        return _payGroupAuditLogDao;
      }
    }
  }

  /**
   * Returns the single RelationshipDbDao, built once and then served from the volatile slot.
   */
  @Override
  public RelationshipDbDao relationshipDbDao() {
    if (_relationshipDbDao != null) {
      return _relationshipDbDao;
    } else {
      synchronized(this) {
        if(_relationshipDbDao == null) {
          _relationshipDbDao = new RelationshipDbRelationshipDbDao_Impl(this);
        }
        return _relationshipDbDao;
      }
    }
  }

  /**
   * Creates the TransactionTempDbDao on first call and returns that instance for every later call.
   */
  @Override
  public TransactionTempDbDao transactionTempDbDao() {
    if (_transactionTempDbDao != null) {
      return _transactionTempDbDao;
    } else {
      synchronized(this) {
        if(_transactionTempDbDao == null) {
          _transactionTempDbDao = new TransactionTempDbTransactionTempDbDao_Impl(this);
        }
        return _transactionTempDbDao;
      }
    }
  }

  /**
   * Builds the SchoolDao lazily. Like every DAO here, it is bound to this database instance and is
   * never rebuilt.
   */
  @Override
  public SchoolDao schoolDao() {
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDbSchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  /**
   * Returns the single StudentDao, created under the shared lock on first request.
   */
  @Override
  public StudentDao studentDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDbStudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  /**
   * Lazily creates the SchoolControlInfoDao and caches it in _schoolControlInfoDao.
   */
  @Override
  public SchoolControlInfoDao schoolControlInfoDao() {
    if (_schoolControlInfoDao != null) {
      return _schoolControlInfoDao;
    } else {
      synchronized(this) {
        if(_schoolControlInfoDao == null) {
          _schoolControlInfoDao = new SchoolControlInfoDbSchoolControlInfoDao_Impl(this);
        }
        return _schoolControlInfoDao;
      }
    }
  }

  /**
   * Builds the SandBoxStrategyDao once. Its implementation class is
   * SandBoxStrategySandBoxStrategyDao_Impl.
   */
  @Override
  public SandBoxStrategyDao sandBoxStrategyDao() {
    if (_sandBoxStrategyDao != null) {
      return _sandBoxStrategyDao;
    } else {
      synchronized(this) {
        if(_sandBoxStrategyDao == null) {
          _sandBoxStrategyDao = new SandBoxStrategySandBoxStrategyDao_Impl(this);
        }
        return _sandBoxStrategyDao;
      }
    }
  }

  /**
   * Returns the single SandBoxPackageDao, created on first use with the double-checked pattern.
   */
  @Override
  public SandBoxPackageDao sandBoxPackageDao() {
    if (_sandBoxPackageDao != null) {
      return _sandBoxPackageDao;
    } else {
      synchronized(this) {
        if(_sandBoxPackageDao == null) {
          _sandBoxPackageDao = new SandBoxPackageSandBoxPackageDao_Impl(this);
        }
        return _sandBoxPackageDao;
      }
    }
  }

  /**
   * Lazily creates the SystemMessageDao and serves the cached instance afterwards without locking.
   */
  @Override
  public SystemMessageDao systemMessageDao() {
    if (_systemMessageDao != null) {
      return _systemMessageDao;
    } else {
      synchronized(this) {
        if(_systemMessageDao == null) {
          _systemMessageDao = new SystemMessageDbSystemMessageDao_Impl(this);
        }
        return _systemMessageDao;
      }
    }
  }

  /**
   * Builds the SensitiveWordDao once under this object's monitor and caches it in
   * _sensitiveWordDao.
   */
  @Override
  public SensitiveWordDao sensitiveWordDao() {
    if (_sensitiveWordDao != null) {
      return _sensitiveWordDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordDao == null) {
          _sensitiveWordDao = new SensitiveWordDbSensitiveWordDao_Impl(this);
        }
        return _sensitiveWordDao;
      }
    }
  }

  /**
   * Returns the single SensitiveWordLogNewDbDao. It is distinct from the DAO returned by
   * sensitiveWordLogDao().
   */
  @Override
  public SensitiveWordLogNewDbDao sensitiveWordLogNewDbDao() {
    if (_sensitiveWordLogNewDbDao != null) {
      return _sensitiveWordLogNewDbDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordLogNewDbDao == null) {
          _sensitiveWordLogNewDbDao = new SensitiveWordLogNewDbSensitiveWordLogNewDbDao_Impl(this);
        }
        return _sensitiveWordLogNewDbDao;
      }
    }
  }

  /**
   * Lazily creates the SensitiveWordWarningDbDao, constructed with this database, and keeps it in
   * its volatile slot.
   */
  @Override
  public SensitiveWordWarningDbDao sensitiveWordWarningDbDao() {
    if (_sensitiveWordWarningDbDao != null) {
      return _sensitiveWordWarningDbDao;
    } else {
      synchronized(this) {
        if(_sensitiveWordWarningDbDao == null) {
          _sensitiveWordWarningDbDao = new SensitiveWordWarningDbSensitiveWordWarningDbDao_Impl(this);
        }
        return _sensitiveWordWarningDbDao;
      }
    }
  }

  /**
   * Returns the single TrackDao, built on first call and cached in _trackDao. Like every getter
   * here, it locks only while the slot is still null.
   */
  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDbTrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }
}
