/*
 * Drives app update downloads end to end: addDownloadTask asks the strategy repository whether a
 * newer version exists, addDownloadDb stores a task row and starts a FileDownloader download, and
 * the listener records the FileDownloader task id and end time and then installs the APK. Stored
 * task rows are the shared state. They are found by URL in updateTaskID and updateEndTime and by
 * the FileDownloader task id in queryByTaskID and updateInstallType, so pending must record the id
 * before later steps look it up. An RxBus subscription on app notifications updates matching tasks
 * once their app is installed, and checkTask restarts unfinished rows at start-up.
 */
package com.cyrinia.module_download.utils;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.cyrinia.library_base.contract._AppNotification;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.room.db.DownloadTaskDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenrelix.ssbox.sdk.InstallListener;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class DownloadTaskUtils {
    private String TAG = "<<下载任务>>  -->  ";
    /**
     * Lazily created singleton; volatile makes the double-checked locking in getInstance publish a
     * fully built instance.
     */
    private static volatile DownloadTaskUtils downloadTaskUtils = null;
    /**
     * Shared by all instances and built once, on first construction, from the HTTP and local data
     * sources.
     */
    private static StrategyRepository strategyRepository = null;
    /**
     * Subscription to app notifications, also added to RxSubscriptions.
     */
    private Disposable subscribe;

    /**
     * Constructing also subscribes to _AppNotification events on RxBus; every posted notification
     * goes to checkSystemUpdateType for as long as the subscription lives.
     */
    public DownloadTaskUtils() {
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }

        //订阅应用状态通知
        subscribe = RxBus.getDefault().toObservable(_AppNotification.class)
                .subscribe(new Consumer<_AppNotification>() {
                    @Override
                    public void accept(_AppNotification appNotification) throws Exception {
                        checkSystemUpdateType(appNotification);
                    }
                });
        RxSubscriptions.add(subscribe);
    }


    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    public static DownloadTaskUtils getInstance() {
        if (downloadTaskUtils == null) {
            synchronized (DownloadTaskUtils.class) {
                if (downloadTaskUtils == null) {
                    downloadTaskUtils = new DownloadTaskUtils();
                }
            }
        }
        return downloadTaskUtils;
    }

    /**
     * 添加下载任务
     *
     * @param appType     应用的类型：0---系统应用，1---第三方应用
     * @param versionCode 当前应用的版本号
     */
    public boolean addDownloadTask(String appType, int versionCode, String packageName, String position) throws Exception {
        // Returns false without any network call when the package name or app type is empty. True
        // only means the update check was started, not that a download will follow, because
        // checkUpdate runs asynchronously.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appType)) {
            KLog.d(TAG + "新增下载任务时  packageName或apptype 为空");
            return false;
        }
        // checkUpdate returns as soon as the request is subscribed; its result arrives later on an
        // io thread.
        checkUpdate(appType, versionCode, packageName, position);
        KLog.d(TAG + "收到下载任务  packageName：" + packageName);
        return true;
    }

    /**
     * 查询下载任务状态
     *
     * @param packageName 包名
     * @return 0---没有下载任务   1---存在下载任务
     */
    public int getDownloadTaskStatus(String appType, String packageName) {
        // Runs the repository query on the calling thread and returns 1 when a task row for this
        // package and app type exists, else 0.
        DownloadTaskDb downloadTaskDb = strategyRepository.queryTaskByPackageNameAndAppType(packageName, appType);
        if (downloadTaskDb != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Asks the server for update info for versionCode and packageName. A task is stored only when
     * the response code is 200, the reported new version code is strictly greater than versionCode
     * and an APK URL is present. For example, versionCode 5 against a new version code of 5 only
     * logs that the app is current. Errors are only printed.
     */
    private void checkUpdate(final String appType, final int versionCode, final String packageName, final String position) throws Exception {
        KLog.d(TAG + "校验是否需要更新");
        strategyRepository.getUpdate(versionCode, packageName, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<GetUpdateBean>() {
                    @Override
                    public void accept(final GetUpdateBean getUpdateBean) throws Exception {
                        if (200 == getUpdateBean.getCode()) {
                            if (versionCode < getUpdateBean.getData().getNewVersionCode()) {
                                if (!TextUtils.isEmpty(getUpdateBean.getData().getApkUrl())) {
                                    addDownloadDb(getUpdateBean.getData(), appType, packageName, position);
                                } else {
                                    KLog.d(TAG + " 有新版本需要更新。但是下载地址返回为空");
                                }
                            } else {
                                KLog.d(TAG + " 已经是最新版本");
                            }

                        } else {
                            KLog.d(TAG + "  错误 ：请求code非200");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds the task row on an io thread, inserts it, and only then emits the save path that
     * starts the download, so the row already exists when the listener later updates it by URL.
     */
    private void addDownloadDb(final GetUpdateBean.Data data, final String appType, final String packageName, final String position) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // getName() keeps only the part after the last slash: package a.b with version
                // name 1.2 gives a.b_1.2.apk, while a version name of x/1.2 would leave just
                // 1.2.apk, in the app's external downloads directory.
                String fileName = new File(packageName + "_" + data.getNewVersionName()).getName();
                String savePath = Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName + ".apk";
                DownloadTaskDb downloadTaskDb = new DownloadTaskDb();
                downloadTaskDb.setStartTime(System.currentTimeMillis());
                downloadTaskDb.setTaskType(0);
                downloadTaskDb.setAppType(appType);
                downloadTaskDb.setInstallType(0);
                // The row stores the new version code rather than the installed one, so
                // checkSystemUpdateType can match it against the version that ends up installed.
                downloadTaskDb.setVersionCode(data.getNewVersionCode());
                downloadTaskDb.setUrl(data.getApkUrl());
                downloadTaskDb.setDownloadPath(savePath);
                downloadTaskDb.setPosition(position);
                downloadTaskDb.setPackageName(packageName);
                strategyRepository.insertDownloadTask(downloadTaskDb);
                emitter.onNext(savePath);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String savePath) throws Exception {
                        startDownload(data.getApkUrl(), savePath);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Starts a FileDownloader task to savePath with MyFileDownloadListener. Progress callbacks are
     * capped at 100000 in total and spaced at least 1000 ms apart, so for most files the
     * one-second interval is the limit that applies.
     */
    private void startDownload(String url, String savePath) {
        FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setCallbackProgressTimes(1000 * 100)
                .setCallbackProgressMinInterval(1000)
                .setListener(new MyFileDownloadListener())
                .start();
    }

    /**
     * Loads the task row by its FileDownloader task id on an io thread, then hands its download
     * path to the install SDK on the main thread. When the SDK reports completion, the row's task
     * id goes to updateInstallType.
     */
    private void installApk(final String taskid) {
        Observable.create(new ObservableOnSubscribe<DownloadTaskDb>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadTaskDb> emitter) throws Exception {
                emitter.onNext(strategyRepository.queryByTaskID(taskid));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DownloadTaskDb>() {
                    @Override
                    public void accept(final DownloadTaskDb downloadTaskDb) throws Exception {
                        if (downloadTaskDb != null) {
                            if ("0".equals(downloadTaskDb.getAppType())) {
                                KLog.d(TAG +"系统应用安装应用暂未实现");
                                //TODO 系统应用安装应用
                            } else {
                                //第三方应用安装
                                SSBoxSdk.getInstance().install(downloadTaskDb.getDownloadPath(), new InstallListener() {
                                    @Override
                                    public void onInstallCompleted(String s, String s1, int code) {
                                        KLog.d(TAG + " 安装完成  path：" + downloadTaskDb.getDownloadPath());
                                        // This task id is the one pending wrote onto the row.
                                        updateInstallType(downloadTaskDb.getTaskID());
                                    }

                                    @Override
                                    public void onUnInstallCompleted(String s, int i) {

                                    }
                                });
                            }
                        }
                    }
                });

    }

    /**
     * 在任务结束的时候更新安装状态
     */
    private void updateInstallType(final String taskId) {
        // Fire-and-forget: updatetype runs on an io thread, and the emitted string is ignored
        // because subscribe() has no consumer.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                strategyRepository.updatetype(taskId);
                KLog.d(TAG + " 更新任务状态，，，任务结束");
                emitter.onNext("任务结束");
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 检查是否需要继续下载
     */
    public void checkTask() {
        // Fetches the rows the repository reports as not finished on an io thread and starts each
        // download again with its stored URL and path.
        Observable.create(new ObservableOnSubscribe<List<DownloadTaskDb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DownloadTaskDb>> emitter) throws Exception {
                List<DownloadTaskDb> list = strategyRepository.queryNotFinished();
                // A null list emits nothing, so the subscriber only runs for a non-null list; an
                // empty one is just logged.
                if (list != null) {
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<DownloadTaskDb>>() {
                    @Override
                    public void accept(List<DownloadTaskDb> downloadTaskDbs) throws Exception {
                        if (downloadTaskDbs == null || downloadTaskDbs.size() == 0) {
                            KLog.d(TAG + "没有未完成的下载任务");
                        } else {
                            KLog.d(TAG + "查到未完成的下载任务  数量：" + downloadTaskDbs.size());
                            for (DownloadTaskDb downloadTaskDb : downloadTaskDbs) {
                                startDownload(downloadTaskDb.getUrl(), downloadTaskDb.getDownloadPath());
                            }
                        }

                    }
                });
    }

    /**
     * FileDownloader callbacks for every download started by startDownload; they link each
     * download back to its stored row by URL and trigger installation.
     */
    public class MyFileDownloadListener extends FileDownloadListener {

        /**
         * When a task is queued, writes FileDownloader's numeric task id onto the row with this
         * URL. completed, installApk and updateInstallType later find the row by that id.
         */
        @Override
        protected void pending(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.d(TAG + " 进入下载行列");
            KLog.d(TAG + "  url=" + task.getUrl() + "   path=" + task.getPath() + "   fileName=" + task.getFilename());
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    strategyRepository.updateTaskID(task.getUrl(), String.valueOf(task.getId()));
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            KLog.d(TAG + " 已经连接上");
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.d(TAG + " 下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
            //TODO 更新ui界面进度条
        }

        /**
         * Records the end time on the row matched by URL and, without waiting for that write,
         * starts installation by task id. Both steps run on io threads, so their order is not
         * fixed.
         */
        @Override
        protected void completed(final BaseDownloadTask task) {
            KLog.d(TAG + " 完成整个下载过程");
            KLog.d(TAG + "  url=" + task.getUrl() + "   path=" + task.getPath() + "   fileName=" + task.getFilename());
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    strategyRepository.updateEndTime(task.getUrl(), System.currentTimeMillis());
                    KLog.d(TAG + " 修改下载完成时间");
                    emitter.onNext("修改下载完成时间拉");
                    emitter.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();

            installApk(String.valueOf(task.getId()));
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.d(TAG + " 暂停下载");
        }

        /**
         * Paused and error only log and leave the row as stored, so checkTask picks it up at the
         * next start-up if the repository still reports it as unfinished.
         */
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            KLog.d(TAG + " 下载出错");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            KLog.d(TAG + " 在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务");
        }
    }

    /**
     * 变更系统更新任务的安装状态
     */
    private void checkSystemUpdateType(final _AppNotification appNotification) {
        // Runs for every app notification, but only app type "1" with status "1" is handled. The
        // package's installed version code is read so that the row whose new version code equals
        // it can be found and passed to updateInstallType.
        KLog.d(TAG + "有新的安装包安装成功");
        if ("1".equals(appNotification.getAppType()) && "1".equals(appNotification.getAppStatus())) {
            PackageManager packageManager = Utils.getContext().getPackageManager();
            try {
                // A NameNotFoundException, thrown when the package is not installed, is caught and
                // printed, and no lookup follows.
                final int versionCode = packageManager.getPackageInfo(appNotification.getPackageName(), 0).versionCode;
                Observable.create(new ObservableOnSubscribe<DownloadTaskDb>() {
                    @Override
                    public void subscribe(ObservableEmitter<DownloadTaskDb> emitter) throws Exception {
                        DownloadTaskDb downloadTaskDb = strategyRepository.queryAppInstall(appNotification.getPackageName(), versionCode, "0");
                        // Only a non-null row is emitted because RxJava rejects null items; with
                        // no match the stream just completes and the consumer never runs.
                        if (downloadTaskDb != null) {
                            emitter.onNext(downloadTaskDb);
                        }
                        emitter.onComplete();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadTaskDb>() {
                            @Override
                            public void accept(DownloadTaskDb downloadTaskDb) throws Exception {
                                // A row without a task id is skipped because updateInstallType
                                // looks rows up by it; the id is set only once pending has seen
                                // the download queued.
                                if (downloadTaskDb != null && !TextUtils.isEmpty(downloadTaskDb.getTaskID())) {
                                    KLog.d(TAG + "符合任务信息  包名：" + appNotification.getPackageName());
                                    updateInstallType(downloadTaskDb.getTaskID());
                                }
                            }
                        });
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
