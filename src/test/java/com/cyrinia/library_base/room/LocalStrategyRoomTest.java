package com.cyrinia.library_base.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.ConfigStrategyDb;
import com.cyrinia.library_base.room.db.DownloadTaskDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.room.db.sandbox.PayAuditLogDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;


@RunWith(RobolectricTestRunner.class)
public class LocalStrategyRoomTest {
    private LocalStrategyDataSourceImpl local;

    @Before
    public void setUp() throws Throwable {
        Bg.run(() -> local = LocalStrategyDataSourceImpl.getInstance());
    }

    private static DownloadTaskDb task(String pkg, String url) {
        DownloadTaskDb task = new DownloadTaskDb();
        task.setAppType("1");
        task.setVersionCode(5);
        task.setUrl(url);
        task.setDownloadPath("/d/" + pkg + ".apk");
        task.setPackageName(pkg);
        return task;
    }

    private boolean notFinished(String url) {
        for (DownloadTaskDb task : local.queryNotFinished()) {
            if (url.equals(task.getUrl())) {
                return true;
            }
        }
        return false;
    }

    // The calls DownloadTaskUtils makes: add, FileDownloader id, download end, install.
    @Test
    public void downloadTaskFollowsDownloadAndInstall() throws Throwable {
        String pkg = "com.dl" + System.nanoTime();
        String url = "http://h/" + pkg;
        Bg.run(() -> {
            local.insertDownloadTask(task(pkg, url));
            assertEquals(url, local.queryTaskByPackageNameAndAppType(pkg, "1").getUrl());
            assertNull(local.queryTaskByPackageNameAndAppType(pkg, "0"));
            assertTrue(notFinished(url));

            local.updateTaskID(url, "42" + pkg);
            assertEquals("/d/" + pkg + ".apk", local.queryByTaskID("42" + pkg).getDownloadPath());
            local.updateEndTime(url, 123L);
            assertFalse(notFinished(url));
            local.updatetype("42" + pkg);
            assertEquals(1, local.queryAppInstall(pkg, 5, "1").installType);
            assertNull(local.queryAppInstall(pkg, 4, "1"));

            // A new task for the same app replaces the old one.
            local.insertDownloadTask(task(pkg, url + "/2"));
            assertEquals(url + "/2", local.queryTaskByPackageNameAndAppType(pkg, "1").getUrl());
            // the database outlives this test: leave no unfinished task for the next app start to resume
            local.updateEndTime(url + "/2", 124L);
        });
    }

    @Test
    public void unreadSystemMessagesAreCounted() throws Throwable {
        Bg.run(() -> {
            local.clearSystemMessage();
            for (String[] m : new String[][]{{"m1", "0"}, {"m2", "0"}, {"m3", "1"}}) {
                SystemMessageDb message = new SystemMessageDb();
                message.setSystemMessageId(m[0]);
                message.setIsRead(m[1]);
                local.insertSystemMessage(message);
            }
            assertEquals(Integer.valueOf(2), local.queryUnReadNum());
            local.updateIsReadByMessageId("m1");
            assertEquals(Integer.valueOf(1), local.queryUnReadNum());
        });
    }

    @Test
    public void payAuditSumsPaymentsAndIncomeInRange() throws Throwable {
        long base = System.nanoTime();
        List<PayAuditLogDb> logs = new ArrayList<>();
        for (Object[] row : new Object[][]{{5.0, 1500L, "1"}, {3.5, 2000L, "1"}, {9.0, 2001L, "1"}, {7.0, 1500L, "2"}}) {
            PayAuditLogDb log = new PayAuditLogDb();
            log.setId(UUID.randomUUID().toString());
            log.setAmount((Double) row[0]);
            log.setDealTime(base + (Long) row[1]);
            log.setDealType((String) row[2]);
            logs.add(log);
        }
        Bg.run(() -> {
            local.insertPayAuditLogDbList(logs);
            assertEquals(8.5, local.queryPayAuditLogDbByTime(base + 1000, base + 2000), 0);
            assertEquals(7.0, local.queryIncomeAuditLogDbByTime(base + 1000, base + 2000), 0);
        });
    }

    @Test
    public void latestConfigOfATypeIsTheLastSent() throws Throwable {
        int type = 1000 + (int) (System.nanoTime() % 1000000);
        Bg.run(() -> {
            local.saveConfigStrategyDb(new ConfigStrategyDb(type, 200L, 1L, "new", 1));
            ConfigStrategyDb older = new ConfigStrategyDb(type, 100L, 1L, "old", 0);
            older.setUpdataTime(300L);
            local.saveConfigStrategyDb(older);
            assertEquals("new", local.queryConfigStrategyDbByType(type).getTarget());
        });
    }
}
