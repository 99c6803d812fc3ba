/*
 * Hooks the download module into application start-up: the low-priority init sets up
 * FileDownloader for the application and then restarts unfinished download tasks through
 * DownloadTaskUtils.
 */
package com.cyrinia.module_download;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;
import com.cyrinia.module_download.utils.DownloadTaskUtils;
import com.liulishuo.filedownloader.FileDownloader;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 下载模块初始化
 */
public class DownloadModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.d("Download", "下载模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.d("Download", "下载模块初始化 -- onInitLow");
        // FileDownloader must be set up before checkTask, which starts downloads through it.
        FileDownloader.setupOnApplicationOnCreate(application);
        DownloadTaskUtils.getInstance().checkTask();
        return false;
    }

}
