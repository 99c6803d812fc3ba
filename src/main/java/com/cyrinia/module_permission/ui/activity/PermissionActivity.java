package com.cyrinia.module_permission.ui.activity;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.PushNotificationUtil;
import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;
import com.cyrinia.module_permission.BR;
import com.cyrinia.module_permission.R;
import com.cyrinia.module_permission.bean.PermissionNameBean;
import com.cyrinia.module_permission.databinding.ActivityPermissionBinding;
import com.cyrinia.module_permission.service.PermissionGuardService;
import com.cyrinia.module_permission.ui.adapter.PermissionRecycleAdapter;
import com.cyrinia.module_permission.ui.viewmodel.PermissionViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Step screen for granting permissions. Tablets go through five settings screens by hand. Phones
 * rely on PermissionGuardService and the view model to grant them automatically.
 */
public class PermissionActivity extends BaseActivity<ActivityPermissionBinding, PermissionViewModel> {

    public PermissionRecycleAdapter permissionRecycleAdapter;
    /**
     * Index of the next tablet step, 0 to 4. At 5 the button records "permission_is_set" and moves
     * on.
     */
    private int count = 0;
    private boolean isPad = false;

    /**
     * Only the onCreate value is ever written to ACTIVITY_STAUTS here, and serviceState is not
     * touched.
     */
    private static volatile int serviceState;
    private static volatile int ACTIVITY_STAUTS;
    private static int ACTIVITY_ONCREATE = 1;
    private static int ACTIVITY_START = 2;
    private static int ACTIVITY_RESUME = 3;
    private static int ACTIVITY_PAUSE = 4;
    private static int ACTIVITY_STOP = 5;
    private static int ACTIVITY_DESTORY = 6;
    private ComponentName mDeviceAdminSample;
    private DevicePolicyManager dpm;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A physical size of 7 or more counts as a tablet. This is set before super.onCreate so
        // the flag is ready for anything the base class runs during it.
        double screenPhysicalSize = Utils.getScreenPhysicalSize(this);
        isPad = screenPhysicalSize >= 7;

        super.onCreate(savedInstanceState);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        KLog.d("PermissionActivity:initData");
        KLog.d("sdk:" + Build.VERSION.SDK_INT + "--" + Build.BRAND);
        ACTIVITY_STAUTS = ACTIVITY_ONCREATE;


        dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        mDeviceAdminSample = new ComponentName(getApplicationContext(), MyDeviceAdminReceiver.class);

        //UI
        binding.rvPermissionList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with a null list and shows nothing until the view model's list
        // arrives.
        permissionRecycleAdapter = new PermissionRecycleAdapter(null, this);
        binding.rvPermissionList.setAdapter(permissionRecycleAdapter);

        viewModel.getList().observe(this, new Observer<List<PermissionNameBean>>() {
            @Override
            public void onChanged(List<PermissionNameBean> permissionNameBeans) {

                KLog.d("<<自动授权>>  观察到权限变动，更新ui");
                permissionRecycleAdapter.setlist(permissionNameBeans);
                permissionRecycleAdapter.notifyDataSetChanged();
            }
        });

        // The literal is on the left, so a missing or null setting simply means "not set yet".
        if ("true".equalsIgnoreCase(MmkvUtils.getInstance().getString("permission_is_set"))) {
            ARouter.getInstance().
                    build("/main/Main")
                    .navigation();
            finish();
        } else {
            //获取无障碍服务状态
            if (isPad) {
                ((PermissionViewModel) viewModel).initTestPhoneToPad();
            } else {
                if (PermissionGuardService.isStart()) {//无障碍服务已启动
                    if (((PermissionViewModel) viewModel).isComplete()) {
                        KLog.d("完成自动授权");
                    } else {
                        KLog.d("<<开启当前线程>>  initdata");
                        viewModel.refresh();//刷新标志更新权限
                        KLog.d("刷新数据");
                    }
                } else {//无障碍服务不在线
                    KLog.e("无障碍服务未启动");
                    // The accessibility service is not running, so the user is sent to the system
                    // accessibility page.
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    ToastUtils.showLong("请关闭无障碍服务并重新打开");
                }
            }
        }
        KLog.d("PermissionGuardService.isStart(): " + PermissionGuardService.isStart());


        binding.btnStartGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.d("点击跳转!");
                if (((PermissionViewModel) viewModel).isComplete()) {
                    KLog.d("自动引导结束啦!");
                    ARouter.getInstance().
                            build("/main/Main")
                            .navigation();
                    finish();
                } else {
                    if (isPad) {
                        KLog.d("是平板!");
                        // Five completed steps mean every tablet screen has been visited.
                        if (count == 5) {
                            MmkvUtils.getInstance().putString("permission_is_set", "true");
                            ARouter.getInstance().
                                    build("/main/Main")
                                    .navigation();
                            finish();
                        } else {
                            // Opens the screen for the current step. count advances only in
                            // onActivityResult, so each return moves to the next step.
                            setPadPermission(count);
                        }
                    } else {
                        KLog.d("未设置完毕");
                        ToastUtils.showLong("尚未设置完毕，请勿操作手机");
                    }
                }
            }
        });
    }


    /**
     * =====================平板开启权限=========================
     */
    private void setPadPermission(int itemPosition) {
        KLog.d("isPad: " + itemPosition);

        switch (itemPosition) {
            case 0:
                //通知权限
                Intent localIntent = new Intent();
                // On API 26+ the app notification page takes the package extra. On API 21 to 25 it
                // takes package and uid. Older versions fall back to the app details page.
                if (Build.VERSION.SDK_INT >= 26) {
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                } else if (Build.VERSION.SDK_INT >= 21) {
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    localIntent.putExtra("app_package", getPackageName());
                    localIntent.putExtra("app_uid", getApplicationInfo().uid);
                } else {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                }
                startActivityForResult(localIntent, 100);
                break;
            case 1:
                //应用使用数据
                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 111);
                break;
            case 2:
                //设备管理器
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                        mDeviceAdminSample);
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        "开启后就可以使用锁屏功能了...");
                startActivityForResult(intent, 222);
                break;
            // Steps 3 and 4 open the same screen but use different request codes, so both show up
            // as separate returns.
            case 3://打开系统设置
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 333);
                break;
            case 4://打开系统设置
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 444);
                break;

            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The request codes 100, 111, 222, 333 and 444 stand for steps 0 to 4. resultCode is not
        // checked, so returning from any of these screens marks the step as allowed.
        if (requestCode == 100 || requestCode == 111 || requestCode == 222 || requestCode == 333 || requestCode == 444) {
            // The adapter list must hold at least count+1 entries, otherwise get throws.
            PermissionNameBean listData = permissionRecycleAdapter.getListData(count);
            listData.setAllowed(true);

            List<PermissionNameBean> dataBeans = permissionRecycleAdapter.getDataBeans();
            // This writes into the same list object the adapter holds. setlist then refreshes the
            // rows.
            dataBeans.set(count, listData);
            permissionRecycleAdapter.setlist(dataBeans);

            KLog.d("这是第 " + requestCode + " 步");

            count++;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("true".equalsIgnoreCase(MmkvUtils.getInstance().getString("permission_is_set"))) {
            ARouter.getInstance().
                    build("/main/Main")
                    .navigation();
            finish();
        } else {
            if (!isPad) {
                if (PermissionGuardService.isStart()) {
                    // Runs on an io thread so the one-second wait does not block the UI. The
                    // completion check and refresh also happen off the main thread.
                    Observable.just(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    Thread.sleep(1000);
                                    if (((PermissionViewModel) viewModel).isComplete()) {
                                        KLog.d("完成自动授权");
                                    } else {
                                        // Refresh only when the view model says to continue,
                                        // unlike initData, which always refreshes when the flow is
                                        // incomplete.
                                        if (((PermissionViewModel) viewModel).isContinue()) {
                                            KLog.d("<<开启当前线程>>  onResume");
                                            ((PermissionViewModel) viewModel).refresh();
                                            KLog.d("刷新数据");
                                        }
                                    }
                                }
                            });
                } else {
                    ToastUtils.showLong("请关闭无障碍服务并重新打开");
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                }
            }
            //小米设备：发送推送消息并标记权限已设置
            String manufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturer)) {
                return;
            }
            if (ManufactuerUtils.isXiaomi(manufacturer)) {
                JsonObject object = new JsonObject();
                object.addProperty("accountId", MmkvUtils.getInstance().getString("userId"));
                object.addProperty("deviceId", MmkvUtils.getInstance().getString("device_code"));
                object.addProperty("status", "1");
                PushNotificationUtil.pushNoticeMessage(object, "10005");
                // Marks setup as done and finishes without opening the main screen. The next
                // launch takes the "permission_is_set" path.
                MmkvUtils.getInstance().putString("permission_is_set", "true");
                finish();
            }
        }
    }


    /**
     * Reads the system accessibility settings directly instead of asking PermissionGuardService.
     */
    private boolean isAccessibilitySettingsOn(Context mContext) {
        int accessibilityEnabled = 0;
        // Entries in ENABLED_ACCESSIBILITY_SERVICES have the form "package/class". The names are
        // compared ignoring case.
        String service = getPackageName() + "/" + PermissionGuardService.class.getCanonicalName();

        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');


        // If the setting is missing, accessibilityEnabled stays 0 and the method returns false.
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.d("销毁permission");
        // Clears the view models held for this activity once it is destroyed for good; a
        // configuration change hands them to the recreated activity.
        if (!isChangingConfigurations()) {
            this.getViewModelStore().clear();
        }
    }


}
