package com.cyrinia.module_download;

import static com.cyrinia.library_base.TestThreads.bg;
import static com.cyrinia.library_base.TestThreads.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.cyrinia.backend.StrategyServer;
import com.cyrinia.library_base.contract._AppNotification;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.DownloadTaskDb;
import com.cyrinia.module_download.utils.DownloadTaskUtils;
import com.cyrinia.module_download.utils.DownloadUtils;
import com.fenrelix.ssbox.host.SandboxHostProvider;
import com.fenrelix.ssbox.sdk.PolicyUris;
import com.fenrelix.ssbox.sdk.SSBoxSdk;
import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.bus.RxBus;

/** Downloads of app updates: FileDownloader against a loopback file server, the task in Room, the install in the sandbox. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    static StrategyServer server;
    Application app;
    HttpServer files;
    FileDownloadService.SeparateProcessService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StrategyServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", ex -> { // the apps' download host
            byte[] body = ex.getRequestURI().getPath().getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        files.start();
        Robolectric.setupContentProvider(SandboxHostProvider.class, PolicyUris.AUTHORITY);
    }

    @After
    public void tearDown() {
        if (service != null) { // a later test binds its own; created in this process, the service holds FileDownloader's context
            FileDownloadServiceProxy.getImpl().unbindByContext(service);
        }
        files.stop(0);
    }

    @Test
    public void updatesAreDownloadedRecordedAndInstalled() throws Exception {
        // the device: FileDownloader's service binds in this process
        service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.getClass()), service.onBind(new Intent()));
        // made in this process, the service took the app's end of FileDownloader's message flow: give it back
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        // a newer version from the backend: downloaded, recorded, installed in the sandbox
        String pkg = "com.example.reader";
        server.add("updates", "{packageName:'" + pkg + "',newVersionCode:2,newVersionName:'reader-2.0',updateType:1,apkUrl:'" + url("/reader.apk") + "'}");
        archive(new File(dir, pkg + "_reader-2.0.apk"), pkg);
        assertTrue(DownloadTaskUtils.getInstance().addDownloadTask("1", 1, pkg, "3"));
        waitFor(() -> SSBoxSdk.getInstance().getInstalledPackages().containsKey(pkg));
        waitFor(() -> bg(() -> local().queryTaskByPackageNameAndAppType(pkg, "1").installType == 1));
        DownloadTaskDb task = bg(() -> local().queryTaskByPackageNameAndAppType(pkg, "1"));
        assertEquals(Arrays.asList(url("/reader.apk"), 2, "3", true), Arrays.asList(task.getUrl(), task.versionCode, task.position, task.endTime > 0));
        assertEquals("/reader.apk", read(new File(dir, pkg + "_reader-2.0.apk")));

        // an unfinished task is resumed at the app's start
        DownloadTaskDb notes = new DownloadTaskDb();
        notes.setAppType("1");
        notes.setVersionCode(4);
        notes.setUrl(url("/notes.apk"));
        notes.setDownloadPath(new File(dir, "notes.apk").getPath());
        notes.setPackageName("com.example.notes");
        archive(new File(dir, "notes.apk"), "com.example.notes");
        bg(() -> {
            local().insertDownloadTask(notes);
            return null;
        });
        new DownloadModuleInit().onInitLow(app); // as the app's start runs it
        waitFor(() -> SSBoxSdk.getInstance().getInstalledPackages().containsKey("com.example.notes"));
        waitFor(() -> bg(() -> local().queryNotFinished().isEmpty()));
        assertEquals("/notes.apk", read(new File(dir, "notes.apk")));

        // a plain download goes to the system installer
        DownloadUtils.getInstance().startDownload(url("/helper.apk"), dir.getPath(), "helper.apk", null);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.ixvatec.student.fileprovider/downloads/Download/helper.apk", installer.getDataString());
        assertEquals("/helper.apk", read(new File(dir, "helper.apk")));
    }

    @Test
    public void latestVersionOrNoPackageMakesNoTask() throws Exception {
        server.add("updates", "{packageName:'com.example.clock',newVersionCode:3,newVersionName:'3',updateType:1,apkUrl:'" + url("/clock.apk") + "'}");
        assertFalse(DownloadTaskUtils.getInstance().addDownloadTask("1", 3, "", "1"));
        assertTrue(DownloadTaskUtils.getInstance().addDownloadTask("1", 3, "com.example.clock", "1"));
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("已经是最新版本")));
        assertNull(bg(() -> local().queryTaskByPackageNameAndAppType("com.example.clock", "1")));

        // installed on the device without a task of the app's: no error reaches RxJava (on a device it ends the app)
        PackageInfo clock = new PackageInfo();
        clock.packageName = "com.example.clock";
        clock.applicationInfo = new ApplicationInfo();
        shadowOf(app.getPackageManager()).installPackage(clock);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the check runs on the posting thread
        bg(() -> {
            RxBus.getDefault().post(new _AppNotification("1", "com.example.clock", "1")); // as AppInstallReceiver posts it
            return null;
        });
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), errors);
    }

    static LocalStrategyDataSourceImpl local() {
        return LocalStrategyDataSourceImpl.getInstance();
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    String url(String path) {
        return "http://" + files.getAddress().getAddress().getHostAddress() + ":" + files.getAddress().getPort() + path;
    }

    void archive(File apk, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);
    }
}
