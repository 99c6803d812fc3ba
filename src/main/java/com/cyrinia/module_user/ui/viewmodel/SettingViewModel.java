/*
 * Checks the server for a newer app version and tells the screen what to do through two LiveData
 * events. The constructor builds a StrategyRepository from an HTTP source and a local source.
 * checkUpdate runs the query on the IO thread and handles the answer on the main thread. For a
 * newer version it fires startInstall when MMKV shows a finished download of that exact version,
 * and downloadDialog otherwise. setStatusHeight is a separate helper that reads the system status
 * bar height.
 */
package com.cyrinia.module_user.ui.viewmodel;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.utils.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class SettingViewModel extends BaseViewModel {

    /**
     * Set only when a response has code 200; it stays null until then and keeps its old value
     * after a failed check.
     */
    public GetUpdateBean updateBean;
    private StrategyRepository strategyRepository = null;
    /**
     * Shared counter for both events, so each event carries a new value (0, 1, 2, ...) whichever
     * LiveData it goes to.
     */
    private int triggerCount = 0;
    //------------------------下载新版本通知界面触发相关
    public MutableLiveData<Integer> startInstall = new MutableLiveData<>();
    /**
     * Both LiveData are set with setValue inside the main-thread observer, so observers get them
     * synchronously.
     */
    public MutableLiveData<Integer> downloadDialog = new MutableLiveData<>();

    public SettingViewModel(Application application) {
        super(application);
        // Both data sources and the repository are obtained through getInstance, and the HTTP
        // source wraps a Retrofit-created StrategyApiService.
        strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
    }

    /**
     * Returns a new field on each call, not a stored one. getIdentifier returns 0 when the
     * platform has no "status_bar_height" dimen, and the field then stays null, so callers must
     * handle a null height.
     */
    public ObservableField<Integer> setStatusHeight(){
        // 获得状态栏高度
        ObservableField<Integer> marginTop = new ObservableField<>();//沉浸
        int resourceId = Utils.getContext().getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            marginTop.set(Utils.getContext().getResources().getDimensionPixelSize(resourceId));
        }
        return marginTop;
    }

    /**
     * 更新
     */
    public void checkUpdate(final PackageInfo packageInfo) {
        try {
            // The try/catch only covers errors raised while building the chain, such as a null
            // packageInfo. Errors inside the stream go to the throwable consumer.
            strategyRepository.getUpdate(packageInfo.versionCode, packageInfo.packageName, packageInfo.versionName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetUpdateBean>() {
                        @Override
                        public void accept(GetUpdateBean getUpdateBean) throws Exception {
                            // Only code 200 counts as a valid answer; getData is read only on this
                            // path.
                            if (200 == getUpdateBean.getCode()) {
                                updateBean = getUpdateBean;
                                // Example: installed versionCode 5 and server version 6 takes the
                                // update branch; server version 5 shows the toast. Install is
                                // chosen only when all three stored values match: DOWNLOADTASKID
                                // is 0, NEWAPKPATH is non-empty, and NEWAPKVERSIONCODE equals 6.
                                if (packageInfo.versionCode < getUpdateBean.getData().getNewVersionCode()) {
                                    //当前版本低于最新版本
                                    if (MmkvUtils.getInstance().getInt("DOWNLOADTASKID") == 0
                                            && !TextUtils.isEmpty(MmkvUtils.getInstance().getString("NEWAPKPATH"))
                                            && MmkvUtils.getInstance().getInt("NEWAPKVERSIONCODE") == getUpdateBean.getData().getNewVersionCode()) {
                                        //当前还保存着已下载的最新版本安装包，触发安装事件
                                        startInstall.setValue(triggerCount++);
                                    } else {
                                        //弹框提示下载新版本
                                        downloadDialog.setValue(triggerCount++);
                                    }
                                } else {
                                    ToastUtils.showShort("当前已是最新版本");
                                }
                            } else {
                                // A non-200 answer is only logged; neither event fires.
                                KLog.d("校验版本出错：   " + getUpdateBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network or parse failures are only printed, so the screen gets no
                            // event and no message.
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
