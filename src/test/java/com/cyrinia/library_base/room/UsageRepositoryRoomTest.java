package com.cyrinia.library_base.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.SearchDb;
import com.cyrinia.library_base.room.db.TimeAlarmDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class UsageRepositoryRoomTest {
    private UsageRepository repo;

    @Before
    public void setUp() throws Throwable {
        Bg.run(() -> {
            repo = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
            repo.clearAppUsageStats();
        });
    }

    private static AppUsageStatsDb usage(String pkg, int cateId, long start, long used, String crc) {
        return new AppUsageStatsDb(0, null, pkg, pkg, start, start + used, used, start, cateId, 0, null, crc, null, null);
    }

    @Test
    public void usageTimesSumRecordsStartingInsideTheWindow() throws Throwable {
        Bg.run(() -> {
            repo.saveUsage(usage("a", 1, 1000, 10, "c1"), usage("a", 1, 2000, 20, "c2"),
                    usage("b", 2, 3000, 5, "c3"), usage("a", 1, 5000, 100, "c4"));
            assertEquals(Long.valueOf(35), repo.getAllPackageUsageTime(1000, 3000));
            assertEquals(Long.valueOf(30), repo.getUsedTimeByPackage(1000, 3000, "a"));
            assertEquals(Long.valueOf(5), repo.getUsedTimeByCateId(1000, 3000, "2"));
            assertNull(repo.getAllPackageUsageTime(6000, 7000));
            assertEquals(Arrays.asList("a", "b"), repo.getAllPackageName(1000, 3000));
            assertEquals(2, repo.getLiveDataAppUsageStatsByTimeAndCateId(1000, 3000, 1).size());
            assertEquals(1, repo.getLiveDataAppUsageStatsByTimeAndPkg(1000, 3000, "b").size());
            assertEquals(5100, repo.getAppUsageEndTimeBypackageName("a"));
        });
    }

    @Test
    public void saveMutiUsageReplacesTheRowOfTheSameRecord() throws Throwable {
        Bg.run(() -> {
            repo.saveUsage(usage("a", 1, 1000, 10, "c1"));
            repo.saveMutiUsage(Collections.singletonList(usage("a", 1, 1000, 40, "c1")));
            assertEquals(1, repo.getLiveDataAllAppUsageStats().size());
            assertEquals(Long.valueOf(40), repo.getAllPackageUsageTime(0, 2000));
        });
    }

    @Test
    public void notReportQueriesSkipReportedRows() throws Throwable {
        Bg.run(() -> {
            repo.clearTimeAlarm();
            repo.clearSearch();
            repo.insertTimeAlarmDb(new TimeAlarmDb());
            repo.insertTimeAlarmDb(new TimeAlarmDb());
            List<TimeAlarmDb> alarms = repo.queryAllTimeAlarmDbNotReport();
            alarms.get(0).isReport = 1;
            repo.updateTimeAlarmDb(alarms.subList(0, 1));
            assertEquals(1, repo.queryAllTimeAlarmDbNotReport().size());

            SearchDb reported = new SearchDb();
            reported.setIsReport(1);
            repo.insertSearchList(Arrays.asList(new SearchDb(), reported));
            assertEquals(1, repo.querySearchNotReport().size());

            AppUsageStatsDb done = usage("a", 1, 1000, 10, "c1");
            done.isReport = 1;
            repo.saveUsage(done, usage("b", 1, 1000, 10, "c2"));
            assertEquals("b", repo.getAllAppUsageStatsNotReport().get(0).getPackageName());
            assertEquals(1, repo.getAllAppUsageStatsNotReport().size());
        });
    }

    @Test
    public void savePackageInfoKeepsOneRowPerPackage() throws Throwable {
        Bg.run(() -> {
            repo.clearPackageInfo();
            for (String version : new String[]{"1.0", "2.0"}) {
                PackageInfoDb info = new PackageInfoDb();
                info.setPackageName("com.app");
                info.setVersionName(version);
                repo.savePackageInfo(info);
            }
            assertEquals(1, repo.getAllPackageInfo().size());
            assertEquals("2.0", repo.queryPackageInfoByAppName("com.app").getVersionName());
        });
    }
}
