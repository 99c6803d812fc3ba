/*
 * Defines the app's single Room database: the entity tables it holds, schema version 12, one DAO
 * accessor per table, and the step-by-step migrations that bring an older on-device file up to
 * that version. Callers obtain the shared instance through getInstance and then reach tables only
 * through the DAO methods. When the file is first opened, Room reads its stored version and runs
 * the registered migrations in order, from that version up to 12. After migrating, Room compares
 * the resulting schema with the entity classes, so each migration's SQL has to produce exactly the
 * columns, nullability and indexes those classes declare.
 */
package com.cyrinia.library_base.room.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyrinia.library_base.room.db.AppCateDb;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.AreaStrategyDb;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.room.db.ConfigStrategyDb;
import com.cyrinia.library_base.room.db.ConsumptionBillDb;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.room.db.DownloadTaskDb;
import com.cyrinia.library_base.room.db.MessageDb;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDb;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.SafeAlarmDb;
import com.cyrinia.library_base.room.db.SandBoxPackage;
import com.cyrinia.library_base.room.db.SandBoxStrategy;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SchoolDb;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDb;
import com.cyrinia.library_base.room.db.SearchDb;
import com.cyrinia.library_base.room.db.SensitiveWordDb;
import com.cyrinia.library_base.room.db.SensitiveWordLogDb;
import com.cyrinia.library_base.room.db.SensitiveWordLogNewDb;
import com.cyrinia.library_base.room.db.SensitiveWordWarningDb;
import com.cyrinia.library_base.room.db.StudentDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.room.db.TimeAlarmDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.room.db.TrackDb;
import com.cyrinia.library_base.room.db.UrlControlLogDb;
import com.cyrinia.library_base.room.db.sandbox.ChatAuditDb;
import com.cyrinia.library_base.room.db.sandbox.FileAuditorDb;
import com.cyrinia.library_base.room.db.sandbox.GroupRelationshipDb;
import com.cyrinia.library_base.room.db.sandbox.PayAlarmDb;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb;
import com.cyrinia.library_base.room.db.sandbox.PayGroupAuditLog;
import com.cyrinia.library_base.room.db.sandbox.RelationshipDb;
import com.cyrinia.library_base.room.db.sandbox.TransactionTempDb;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Every class listed here becomes a table, and Room generates the DAO implementations from it. The
 * version must equal the highest migration target (12). With exportSchema false, no schema JSON is
 * written at build time, so the SQL in the migrations below is the only record of each older
 * layout.
 */
@Database(entities = {MessageDb.class,
        DelayMessageDb.class,
        PackageInfoDb.class,
        AppManagerStrategyDb.class,
        TimeStrategyDb.class,
        AreaStrategyDb.class,
        AppUsageStatsDb.class,
        SafeAlarmDb.class,
        TimeAlarmDb.class,
        SensitiveWordLogDb.class,
        OftenPlaceStrategyDb.class,
        OneKeyControlStrategyDb.class,
        SearchDb.class,
        BillStrategyDb.class,
        UrlControlLogDb.class,
        ConsumptionBillDb.class,
        AppCateDb.class,
        SchoolGuardStrategyDb.class,
        StudentDb.class,
        SchoolDb.class,
        TrackDb.class,
        ConfigStrategyDb.class,
        SchoolControlInfoDb.class,
        PayAlarmDb.class,
        RelationshipDb.class,
        TransactionTempDb.class,
        FileAuditorDb.class,
        PayAuditLogDb.class,
        PayGroupAuditLog.class,
        ChatAuditDb.class,
        SandBoxStrategy.class,
        SandBoxPackage.class,
        DownloadTaskDb.class,
        SystemMessageDb.class,
        SensitiveWordLogNewDb.class,
        SensitiveWordWarningDb.class,
        SensitiveWordDb.class,
        GroupRelationshipDb.class}, version = 12, exportSchema = false)
public abstract class MyDataBase extends RoomDatabase {
    // Volatile makes a fully built instance visible to other threads once the field is set, which
    // the unlocked null check in getInstance relies on.
    private static volatile MyDataBase myDataBase;
    // Name of the SQLite file in the app's database directory; changing it makes Room open a new,
    // empty database rather than migrating the existing one.
    private static final String DATABASE_NAME = "FS_CHILDREN_DB";


    // Lazily creates the one shared database. The method itself is synchronized on the class, so
    // the inner block takes the same lock again. Every later call returns the same object no
    // matter which Context is passed.
    public static synchronized MyDataBase getInstance(Context context) {
        if (myDataBase == null) {
            synchronized (MyDataBase.class) {
                if (myDataBase == null) {
                    // The application context is used so the long-lived singleton does not keep an
                    // Activity or Service alive. Each migration is registered separately; Room
                    // chains them, for example 4→5→…→12 for a file stored at version 4. No
                    // destructive fallback is set, so a stored version that no chain reaches makes
                    // Room throw when the database opens, instead of wiping the data.
                    myDataBase = Room.databaseBuilder(context.getApplicationContext(), MyDataBase.class, DATABASE_NAME)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .addMigrations(MIGRATION_7_8)
                            .addMigrations(MIGRATION_8_9)
                            .addMigrations(MIGRATION_9_10)
                            .addMigrations(MIGRATION_10_11)
                            .addMigrations(MIGRATION_11_12)
                            .build();
                }
            }
        }
        // build() does not open the file; the migrations and schema check run on the first actual
        // database access through a DAO.
        return myDataBase;
    }

    // Each abstract accessor is implemented by Room's generated subclass and returns the DAO for
    // one entity table. Calling them has no side effect beyond obtaining that DAO.
    public abstract MessageDb.MessageDao messageDao();

    public abstract DelayMessageDb.DelayMessageDao delayMessageDao();

    public abstract PackageInfoDb.PackageInfoDao packageInfoDao();

    public abstract AppManagerStrategyDb.AppManagerStrategyDao appManagerStrategyDao();

    public abstract TimeStrategyDb.TimeStrategyDao timeStrategyDao();

    public abstract AreaStrategyDb.AreaStrategyDbDao areaStrategyDbDao();

    public abstract AppUsageStatsDb.AppUsageStatsDao appUsageStatsDao();

    public abstract SafeAlarmDb.SafeAlarmDao safeAlarmDao();

    public abstract TimeAlarmDb.TimeAlarmDbDao timeAlarmDbDao();

    public abstract SensitiveWordLogDb.SensitiveWordLogDao sensitiveWordLogDao();

    public abstract SensitiveWordLogNewDb.SensitiveWordLogNewDbDao sensitiveWordLogNewDbDao();

    public abstract SensitiveWordWarningDb.SensitiveWordWarningDbDao sensitiveWordWarningDbDao();

    public abstract SensitiveWordDb.SensitiveWordDao sensitiveWordDao();

    public abstract OftenPlaceStrategyDb.OftenPlaceStrategyDbDao oftenPlaceStrategyDbDao();

    public abstract OneKeyControlStrategyDb.OneKeyControlStrategyDbDao oneKeyControlStrategyDbDao();

    public abstract SearchDb.SearchDao searchDao();

    public abstract BillStrategyDb.BillStrategyDbDao billStrategyDbDao();

    public abstract UrlControlLogDb.UrlControlLogDao urlControlLogDao();

    public abstract ConsumptionBillDb.ConsumptionBillDao consumptionBillDao();

    public abstract AppCateDb.AppCateDao appCateDao();

    public abstract SchoolGuardStrategyDb.SchoolGuardStrategyDbDao schoolGuardStrategyDbDao();

    public abstract StudentDb.StudentDao studentDao();

    public abstract TrackDb.TrackDao trackDao();

    public abstract SchoolDb.SchoolDao schoolDao();

    public abstract ConfigStrategyDb.ConfigStrategyDbDao configStrategyDbDao();

    public abstract SchoolControlInfoDb.SchoolControlInfoDao schoolControlInfoDao();

    public abstract PayAlarmDb.PayAlarmDbDao payAlarmDbDao();

    public abstract RelationshipDb.RelationshipDbDao relationshipDbDao();

    public abstract TransactionTempDb.TransactionTempDbDao transactionTempDbDao();

    public abstract FileAuditorDb.FileAuditorDbDao fileAuditorDbDao();

    public abstract ChatAuditDb.ChatAuditDbDao chatAuditDbDao();

    public abstract PayAuditLogDb.PayAuditLogDbDao payAuditLogDbDao();

    public abstract PayGroupAuditLog.PayGroupAuditLogDao payGroupAuditLogDao();

    public abstract SandBoxStrategy.SandBoxStrategyDao sandBoxStrategyDao();

    public abstract SandBoxPackage.SandBoxPackageDao sandBoxPackageDao();

    public abstract DownloadTaskDb.DownloadTaskDbDao downloadTaskDbDao();

    public abstract com.cyrinia.library_base.room.db.SystemMessageDb.SystemMessageDao systemMessageDao();

    public abstract GroupRelationshipDb.GroupRelationshipDbDao groupRelationshipDbDao();
    // 2→3 adds four location-detail columns to TrackDb. ADD COLUMN leaves existing rows in place,
    // with NULL in the new fields.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Logs which upgrade step is running, so the migration path can be followed in the log
            // output.
            KLog.d("数据库升级：2-3");
            // The TEXT type without NOT NULL must match nullable String fields on the entity, or
            // the post-migration schema check fails.
            database.execSQL("ALTER TABLE TrackDb ADD COLUMN trustedLevel TEXT");
            database.execSQL("ALTER TABLE TrackDb ADD COLUMN accuracy TEXT");
            database.execSQL("ALTER TABLE TrackDb ADD COLUMN conScenario TEXT");
            database.execSQL("ALTER TABLE TrackDb ADD COLUMN locationType TEXT");
        }
    };

    // 3→4 adds one flag column to AppManagerStrategyDb.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            KLog.d("数据库升级：3-4");
            // The default applies to every existing row, so strategies saved before this upgrade
            // read back with isSetUp equal to 1.
            database.execSQL("ALTER TABLE AppManagerStrategyDb ADD COLUMN isSetUp INTEGER default 1");
        }
    };

    // 4→5 adds address names and a deviceId column. Its statements are grouped into three try
    // blocks so that one failing group does not stop the others, and the migration still
    // completes.
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            KLog.d("数据库升级：4-5");
            // Inside one block, the first statement that throws skips the rest of that block. For
            // example, if schoolAddressName cannot be added, only that column is lost, but if
            // homeAddressName fails first, schoolAddressName is never attempted.
            try {
                database.execSQL("ALTER TABLE SchoolGuardStrategyDb ADD COLUMN homeAddressName TEXT");
                database.execSQL("ALTER TABLE SchoolGuardStrategyDb ADD COLUMN schoolAddressName TEXT");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                database.execSQL("ALTER TABLE OftenPlaceStrategyDb ADD COLUMN oftenAddressName TEXT");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same rule for the nine deviceId columns: if the fourth, on SearchDb, throws (for
            // instance because the column already exists), the five tables after it get no
            // deviceId from this step.
            try {
                database.execSQL("ALTER TABLE AppUsageStatsDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE PackageInfoDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE SafeAlarmDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE SearchDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE SensitiveWordLogDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE TimeAlarmDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE TrackDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE UrlControlLogDb ADD COLUMN deviceId TEXT");
                database.execSQL("ALTER TABLE ConsumptionBillDb ADD COLUMN deviceId TEXT");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // 5→6 adds parentId to the same nine tables that received deviceId in 4→5. There is no try
    // here, so any statement that throws propagates out of migrate and the database fails to open.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            KLog.d("数据库升级：5-6");
            database.execSQL("ALTER TABLE AppUsageStatsDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE PackageInfoDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE SafeAlarmDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE SearchDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE SensitiveWordLogDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE TimeAlarmDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE TrackDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE UrlControlLogDb ADD COLUMN parentId TEXT");
            database.execSQL("ALTER TABLE ConsumptionBillDb ADD COLUMN parentId TEXT");
        }
    };

    // 6→7 introduces the SandBoxStrategy table. IF NOT EXISTS lets the statements succeed even if
    // the table or index is already present.
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // createTime and updataTime are NOT NULL with no default, so they must map to
            // primitive fields on the entity; the column names are spelled exactly as the entity
            // expects.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SandBoxStrategy' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'strategyId' TEXT, 'strategyContent' TEXT, 'target' TEXT, 'createTime' INTEGER NOT NULL, 'updataTime' INTEGER NOT NULL, 'creator' TEXT, 'deviceId' TEXT)");
            // The index name follows Room's index_<table>_<column> pattern so that it matches the
            // index declared on the entity. UNIQUE allows one row per strategyId, although SQLite
            // lets several rows with a NULL strategyId coexist.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS 'index_SandBoxStrategy_strategyId' ON 'SandBoxStrategy' ('strategyId')");
        }
    };

    // 7→8 creates SandBoxPackage, keyed uniquely by packageName. enable is stored as TEXT, not
    // INTEGER, to match the entity's field type.
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SandBoxPackage' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'packageName' TEXT, 'packageLabel' TEXT, 'enable' TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS 'index_SandBoxPackage_packageName' ON 'SandBoxPackage' ('packageName')");
        }
    };

    // 8→9 creates DownloadTaskDb for download and install tasks.
    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'DownloadTaskDb' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'startTime' INTEGER NOT NULL, 'endTime' INTEGER NOT NULL, 'taskType' INTEGER NOT NULL, 'appType' TEXT, 'installType' INTEGER NOT NULL, 'versionCode' INTEGER NOT NULL, 'url' TEXT, 'downloadPath' TEXT, 'taskID' TEXT, 'position' TEXT, 'packageName' TEXT)");
            // The composite unique index allows at most one task per (appType, packageName) pair.
            // Because SQLite treats NULLs as distinct, rows where either value is NULL are not
            // held to this limit.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS 'index_DownloadTaskDb_appType_packageName' ON 'DownloadTaskDb' ('appType', 'packageName')");
        }
    };

    // 9→10 creates SystemMessageDb with no index. topEndTime is a nullable INTEGER while
    // createTime is TEXT, matching the entity as declared.
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The SQL is split across concatenated literals; each piece needs its separating space
            // or comma at the join, or the table definition breaks.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SystemMessageDb' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'systemMessageId' TEXT," +
                    "'systemMessageTitle' TEXT, 'presentationWay' TEXT, 'createTime' TEXT, 'titleColor' TEXT, 'systemMessageIcon' TEXT, 'iconColor' TEXT, 'systemMessageType' TEXT, " +
                    "'systemMessageThumbnail' TEXT, 'systemMessageDigest' TEXT, 'systemMessageContent' TEXT, 'systemMessageUrl' TEXT, 'urlOpenMethod' TEXT," +
                    " 'isRead' TEXT, 'isReadStateReport' TEXT, 'isTop' TEXT, 'topEndTime' INTEGER)");
        }
    };
    // 10→11 creates three sensitive-word tables in one step. None depends on another, so their
    // order does not matter.
    static final Migration MIGRATION_10_11 = new Migration(10, 11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SensitiveWordLogNewDb' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'sensitiveId' TEXT, " +
                    "'name' TEXT, 'type' TEXT, 'type_name' TEXT, 'level' TEXT, 'is_replace' TEXT, " +
                    "'replace_word' TEXT, 'resource' TEXT, 'originalContent' TEXT, 'triggerType' TEXT)");
            // Of the three tables, only SensitiveWordWarningDb carries creator, deviceId, parentId
            // and a required logTime, so its entity needs a primitive logTime field.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SensitiveWordWarningDb' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'creator' TEXT, 'deviceId' TEXT, 'parentId' TEXT, 'logTime' INTEGER NOT NULL, " +
                    "'sensitiveId' TEXT, 'name' TEXT, 'type' TEXT, 'type_name' TEXT, 'level' TEXT, 'is_replace' TEXT, 'replace_word' TEXT, 'resource' TEXT, 'originalContent' TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS 'SensitiveWordDb' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'sensitiveId' TEXT, 'name' TEXT, 'type' TEXT, " +
                    "'type_name' TEXT, 'level' TEXT, 'is_replace' TEXT, 'replace_word' TEXT, 'resource' TEXT)");
        }
    };
    // 11→12 creates GroupRelationshipDb, the last step up to version 12.
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Unlike the other new tables, the key here is a caller-supplied TEXT id declared NOT
            // NULL with a table-level PRIMARY KEY, so inserting a duplicate id conflicts instead
            // of getting a new generated value.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'GroupRelationshipDb' ('id' TEXT NOT NULL, 'userId' TEXT, 'policyId' TEXT, 'account' TEXT, 'chatroomId' TEXT, " +
                    "'chatroomOwnerId' TEXT, 'chatroomName' TEXT, 'chatroomRemark' TEXT, 'appType' TEXT, 'chatroomMembersContext' TEXT, PRIMARY KEY('id'))");
        }
    };

}
