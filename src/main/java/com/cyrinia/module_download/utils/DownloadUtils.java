/*
 * Downloads a file from a URL with the FileDownloader library and, by default, opens the finished
 * file in the system package installer. getInstance hands out one shared instance. startDownload
 * builds and starts a task whose callbacks go either to the caller's listener or to the inner
 * MyFileDownloadListener. That listener logs each state and, on completion, passes the task's
 * saved path to startAPK. startAPK chooses a file URI or a FileProvider content URI by Android
 * version and starts an ACTION_VIEW activity from the application context.
 */
package com.cyrinia.module_download.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Description  下载工具
 */

public class DownloadUtils {
    /**
     * 单例
     */
    private static volatile DownloadUtils downloadUtils = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static DownloadUtils getInstance() {
        if (downloadUtils == null) {
            synchronized (DownloadUtils.class) {
                if (downloadUtils == null) {
                    downloadUtils = new DownloadUtils();
                }
            }
        }
        return downloadUtils;
    }

    /**
     * @param apkUrl              下载地址
     * @param path     存储路径
     * @param fileName         文件名
     * @param fileDownloadListener     下载监听器
     */
    public void startDownload(final String apkUrl, final String path, final String fileName, final FileDownloadListener fileDownloadListener) {
        // A null or empty url, directory or file name makes the call a silent no-op: no task is
        // created and no listener is called.
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName)) {
            return;
        }
        // With no listener supplied, the inner listener is used, so a completed download goes
        // straight to startAPK for installation.
        if (fileDownloadListener == null) {
            // The target is the directory and name joined with "/", e.g. "/sdcard/dl" and "a.apk"
            // give "/sdcard/dl/a.apk". The very large callback count leaves the 1000 ms minimum
            // interval as the real limit on how often progress is reported.
            FileDownloader.getImpl().create(apkUrl)
                    .setPath(path+"/"+fileName)
                    .setCallbackProgressTimes(100000)
                    .setCallbackProgressMinInterval(1000)
                    .setListener(new MyFileDownloadListener())
                    .start();
        } else {
            // Same task settings as the branch above; only the listener differs.
            FileDownloader.getImpl().create(apkUrl)
                    .setPath(path+"/"+fileName)
                    .setCallbackProgressTimes(100000)
                    .setCallbackProgressMinInterval(1000)
                    .setListener(fileDownloadListener)
                    .start();
        }
    }

    /**
     * 安装App(7.0)
     */
    public void startAPK(String path) {
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        Uri data;
        // Below Android 7.0 a plain file URI can be handed to the installer. From 7.0 on, file
        // URIs shared with another app throw FileUriExposedException, so a content URI with a read
        // grant is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(file);
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority "<package>.fileprovider" must match a provider declared in the
            // manifest. getUriForFile throws IllegalArgumentException when the file lies outside
            // that provider's configured paths.
            data = FileProvider.getUriForFile(Utils.getContext(), Utils.getContext().getPackageName() + ".fileprovider", file);
        }
        // The package-archive MIME type is what routes this ACTION_VIEW intent to the package
        // installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        Utils.getContext().startActivity(intent);
    }

    /**
     * Inner, not static, so completed can call startAPK on the enclosing instance.
     */
    public class MyFileDownloadListener extends FileDownloadListener {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.i("<<FileDownload>>-->进入下载行列");
            KLog.i("<<FileDownload>>--> url=" + task.getUrl() + "   path=" + task.getPath() + "   fileName=" + task.getFilename());
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            KLog.i("<<FileDownload>>-->已经连接上");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.i("<<FileDownload>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            KLog.i("<<FileDownload>>-->完成整个下载过程");
            KLog.i("<<FileDownload>>--> url=" + task.getUrl() + "   path=" + task.getPath() + "   fileName=" + task.getFilename());
            // task.getPath() is the full file path set in startDownload, so the installer opens
            // the same file that was written.
            startAPK(task.getPath());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.i("<<FileDownload>>-->暂停下载");
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Only a fixed message is logged; the throwable is not passed on, and no install is
            // attempted.
            KLog.i("<<FileDownload>>-->下载出错");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // Fires when a task with the same URL and the same storage path is already waiting or
            // running.
            KLog.i("<<FileDownload>>-->在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务");
        }
    }

}
