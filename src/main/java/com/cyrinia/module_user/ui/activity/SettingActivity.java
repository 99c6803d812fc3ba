/*
 * Settings screen that shows the installed version name, opens the app-management and about
 * screens, and drives the in-app update flow. Tapping the check-update row passes this app's
 * PackageInfo to the view model. Its downloadDialog event then calls startDownload with
 * viewModel.updateBean, and its startInstall event opens the install-confirm dialog. Download
 * state is shared through MMKV keys: DOWNLOADTASKID marks a recorded task, with 0 meaning none.
 * NEWAPKPATH holds the file path that starapk later installs, and NEWAPKVERSIONCODE holds the new
 * version code. When a download completes, the install step depends on the update type and on
 * which activity is on top of the task.
 */
package com.cyrinia.module_user.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.router.RouterFragmentPath;
import com.cyrinia.module_download.utils.DownloadUtils;
import com.cyrinia.module_login.activity.DialogActivity;
import com.cyrinia.module_user.BR;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivitySettingUserBinding;
import com.cyrinia.module_user.ui.viewmodel.SettingViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 设置页面
 */
@Route(path = RouterFragmentPath.User.SETTING)
public class SettingActivity extends BaseActivity<ActivitySettingUserBinding, SettingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_user;
    }

    @Override
    public int initVariableId() {
        // Generated data-binding id of the layout variable that receives viewModel.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Listeners and observers both read binding and viewModel, so they are wired only here,
        // after the base setup call.
        super.initData();
        initListener();
        initObservable();
    }

    /**
     * 初始化订阅消息
     */
    private void initObservable() {
        //开始安装
        viewModel.startInstall.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted integer is ignored; any emission opens the confirm dialog, which
                // installs from the stored NEWAPKPATH.
                starapk();
            }
        });

        //下载弹窗
        viewModel.downloadDialog.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The event carries no update data; it is read from viewModel.updateBean, and
                // nothing happens while that is still null.
                if (viewModel.updateBean != null)
                    startDownload(viewModel.updateBean);
            }
        });

    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        //检查版本号
        binding.mReCheckupdate.setOnClickListener(
                view -> {
                    try {
                        // Flag 0 asks for the basic PackageInfo, which already holds versionName
                        // and versionCode.
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        viewModel.checkUpdate(packageInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the lookup fails, only the trace is printed and no update check is
                        // made.
                        e.printStackTrace();
                    }
                }
        );

        //应用管理
        binding.mReAppdownload.setOnClickListener(
                view -> {
                    startActivity(new Intent(
                            SettingActivity.this,
                            AppDownloadActivity.class
                    ));
                }
        );
        //返回键
        binding.mImgBack.setOnClickListener(
                view -> {
                    finish();
                }
        );

        //关于我们
        binding.mReAbout.setOnClickListener(
                view -> {
                    startActivity(
                            new Intent(
                                    SettingActivity.this,
                                    AboutPandaActivity.class
                            )
                    );
                }
        );

        //设置显示当前版本
        try {
            // On lookup failure the text view keeps whatever text the layout gave it.
            binding.mTvVersonname.setText(
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName
            );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装新版apk
     */
    private void starapk() {
        // Confirm dialog built from the login module's layout; its install button uses the path
        // saved under NEWAPKPATH, so a download's pending callback must have stored it first.
        Dialog dialog = new Dialog(this);
        View dialogView = View.inflate(this, com.cyrinia.module_login.R.layout.dialog_startapk, null);
        dialog.setContentView(dialogView);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside taps do not close it; only the cancel button does.
        dialog.setCancelable(false);
        TextView mBtn_cancel = dialogView.findViewById(com.cyrinia.module_login.R.id.mBtn_cancel);
        mBtn_cancel.setOnClickListener(view -> dialog.dismiss());
        Button mBtn_ys = dialogView.findViewById(com.cyrinia.module_login.R.id.mBtn_ys);
        mBtn_ys.setOnClickListener(view -> {
            // Launching the installer does not dismiss the dialog, so it stays up if the user
            // returns.
            DownloadUtils.getInstance().startAPK(MmkvUtils.getInstance().getString("NEWAPKPATH"));
        });
        dialog.show();
    }

    /**
     * 下载任务
     * @param getUpdateBean
     */
    private void startDownload(GetUpdateBean getUpdateBean) {
        // A nonzero DOWNLOADTASKID means a task was recorded. For example, with id 5 stored the
        // user sees a toast and the same download is started again with no progress dialog. With 0
        // the else branch shows the dialog instead.
        if (MmkvUtils.getInstance().getInt("DOWNLOADTASKID") != 0) {
            ToastUtils.showShort("后台正在下载");
            // The file goes to the app-specific external Downloads directory, and its name ends
            // with the new version name, so version 1.2 gives a name ending in 1.2.apk.
            DownloadUtils.getInstance().startDownload(
                    getUpdateBean.getData().getApkUrl(),
                    String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)),
                    "熊猫守望孩子端" + getUpdateBean.getData().getNewVersionName() + ".apk",
                    new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            //保存文件的packagecode及文件路径
                            MmkvUtils.getInstance().putInt("NEWAPKVERSIONCODE", getUpdateBean.getData().getNewVersionCode());
                            // pending runs before any bytes arrive, so the path and id are stored
                            // even if the download never completes.
                            MmkvUtils.getInstance().putString("NEWAPKPATH", task.getPath());
                            MmkvUtils.getInstance().putInt("DOWNLOADTASKID",task.getId());
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            KLog.i("<<FileDownload>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Resetting to 0 makes the next startDownload call take the dialog
                            // branch.
                            MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
                            // Update type 3 goes straight to the installer; every other type asks
                            // first.
                            if (getUpdateBean.getData().getUpdateType() == 3) {
                                DownloadUtils.getInstance().startAPK(task.getPath());
                            } else {
                                // With WelcomeActivity on top, the confirm dialog is built on this
                                // activity. Otherwise DialogActivity is started from the
                                // application context, which requires FLAG_ACTIVITY_NEW_TASK.
                                if (isTopActivity("WelcomeActivity", SettingActivity.this)) {
                                    starapk();
                                }else {
                                    Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    });
        } else {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                // Progress dialog showing both versions; the download starts only when the yes
                // button is tapped.
                Dialog dialog = new Dialog(this);
                View dialogView = View.inflate(this, com.cyrinia.module_login.R.layout.dialog_checkupdate, null);
                dialog.setContentView(dialogView);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setGravity(Gravity.CENTER);
                // It is not cancelable, so during a download only the buttons the yes handler
                // leaves visible can close it.
                dialog.setCancelable(false);
                ProgressBar mProgressbar = dialogView.findViewById(com.cyrinia.module_login.R.id.mProgressbar);
                TextView mTv_msg = dialogView.findViewById(com.cyrinia.module_login.R.id.mTv_msg);
                // The message has two lines: the installed version, for example 1.0, then the
                // latest version, for example 1.2.
                mTv_msg.setText("当前版本：" + packageInfo.versionName + "\n" + "最新版本：" + getUpdateBean.getData().getNewVersionName());
                Button mBtn_back = dialogView.findViewById(com.cyrinia.module_login.R.id.mBtn_back);
                mBtn_back.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                TextView mBtn_cancel = dialogView.findViewById(com.cyrinia.module_login.R.id.mBtn_cancel);
                mBtn_cancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                Button mBtn_yes = dialogView.findViewById(com.cyrinia.module_login.R.id.mBtn_yes);
                // Once the user confirms, the choice buttons are hidden. For type 3 the back
                // button is hidden too, so the dialog cannot be left until the download ends. For
                // other types back stays visible and only closes the dialog while the download
                // continues.
                mBtn_yes.setOnClickListener(view -> {
                    if (3 == getUpdateBean.getData().getUpdateType()) {
                        mBtn_cancel.setVisibility(View.GONE);
                        mBtn_yes.setVisibility(View.GONE);
                        mBtn_back.setVisibility(View.GONE);
                    } else {
                        mBtn_cancel.setVisibility(View.GONE);
                        mBtn_yes.setVisibility(View.GONE);
                        mBtn_back.setVisibility(View.VISIBLE);
                    }
                    //开启下载线程
                    DownloadUtils.getInstance().startDownload(
                            getUpdateBean.getData().getApkUrl(),
                            String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)),
                            "熊猫守望孩子端" + getUpdateBean.getData().getNewVersionName() + ".apk",
                            new FileDownloadListener() {
                                @Override
                                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    //保存文件的packagecode及文件路径
                                    MmkvUtils.getInstance().putInt("NEWAPKVERSIONCODE", getUpdateBean.getData().getNewVersionCode());
                                    MmkvUtils.getInstance().putString("NEWAPKPATH", task.getPath());
                                    MmkvUtils.getInstance().putInt("DOWNLOADTASKID",task.getId());
                                }

                                @Override
                                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    KLog.i("<<FileDownload>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
                                    // The max is set again on every callback from the reported
                                    // total; for example, 300 of 1200 bytes fills a quarter of the
                                    // bar.
                                    mProgressbar.setMax(totalBytes);
                                    mProgressbar.setProgress(soFarBytes);
                                }

                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    //重置任务id
                                    MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
                                    //下载完成取消对话框，并开启apk安装界面
                                    dialog.dismiss();
                                    //强制更新安装
                                    if (getUpdateBean.getData().getUpdateType() == 3) {
                                        // The progress dialog is already dismissed above, so the
                                        // installer opens with no dialog behind it.
                                        DownloadUtils.getInstance().startAPK(task.getPath());
                                    } else {
                                        //弹窗确定是否安装
                                        if (isTopActivity("WelcomeActivity", SettingActivity.this)) {
                                            starapk();
                                        }else {
                                            Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {
                                    // Clearing the id and closing the dialog lets the next attempt
                                    // show the dialog again instead of the background-download
                                    // toast.
                                    MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
                                    dialog.dismiss();
                                }

                                @Override
                                protected void warn(BaseDownloadTask task) {

                                }
                            });
                });
                // A new dialog and download listener are created on every call, so each call shows
                // a fresh dialog.
                dialog.show();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断栈顶activity
     *
     * @return true 栈顶activity类名包含指定名称
     */
    private boolean isTopActivity(String activityName, Context context) {
        // The system service is obtained through the application context, so this works no matter
        // which context is passed.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);
        // A limit of 1 asks only for the front task, and its topActivity is read from index 0.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
        runningTaskInfos.get(0).topActivity.getPackageName();
        // This is a substring test on the full class name, so com.example.WelcomeActivity matches
        // WelcomeActivity, and any other class whose name contains it matches as well.
        return cmpNameTemp.contains(activityName) ? true : false;
    }
}
