package com.cyrinia.module_permission.ui.viewmodel;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.cyrinia.library_base.utils.PermissionUtil;
import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;
import com.cyrinia.module_permission.bean.PermissionListBean;
import com.cyrinia.module_permission.bean.PermissionNameBean;
import com.cyrinia.module_permission.service.PermissionGuardService;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The permission guide's rows. Phones: each step (usage access, device admin, notifications) is
 * checked against the device, and the first one not granted is run by PermissionGuardService on
 * its settings screen. Tablets: five rows that PermissionActivity ticks as the user goes through
 * the screens by hand. Called from the main and io threads, so the list is posted.
 */
public class PermissionViewModel extends BaseViewModel {
    /**
     * A step that comes back not granted this many times is left to the user.
     */
    private static final int MAX_TRIES = 3;

    private final MutableLiveData<List<PermissionNameBean>> list = new MutableLiveData<>();
    private final List<PermissionListBean.StepList> steps = new ArrayList<>();
    private final int[] tries;
    private boolean pad;

    public PermissionViewModel(@NonNull Application application) {
        super(application);
        PermissionListBean bean = new PermissionListBean();
        String label = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        steps.add(step(bean, "查看使用情况", Settings.ACTION_USAGE_ACCESS_SETTINGS,
                action(bean, label, true, false), action(bean, "允许查看使用情况", false, true)));
        steps.add(step(bean, "设备管理器", DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN,
                action(bean, "启用此设备管理应用", true, false)));
        steps.add(step(bean, "通知", Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                action(bean, "允许通知", false, true)));
        bean.setStepList(steps);
        tries = new int[steps.size()];
    }

    public MutableLiveData<List<PermissionNameBean>> getList() {
        return list;
    }

    /**
     * 平板：五个需要手动开启的设置页，顺序与 PermissionActivity.setPadPermission 的步骤一致
     */
    public void initTestPhoneToPad() {
        pad = true;
        List<PermissionNameBean> rows = new ArrayList<>();
        rows.add(new PermissionNameBean("通知", false));
        rows.add(new PermissionNameBean("查看使用情况", false));
        rows.add(new PermissionNameBean("设备管理器", false));
        rows.add(new PermissionNameBean("自启动", false));
        rows.add(new PermissionNameBean("后台运行", false));
        list.postValue(rows);
    }

    /**
     * All rows granted. Then the guide is finished for good ("permission_is_set"). A phone's rows are
     * checked against the device and shown.
     */
    public boolean isComplete() {
        List<PermissionNameBean> rows = pad ? list.getValue() : showRows();
        boolean complete = rows != null;
        for (int i = 0; complete && i < rows.size(); i++) {
            complete = rows.get(i).isAllowed();
        }
        if (complete) {
            MmkvUtils.getInstance().putString("permission_is_set", "true");
        }
        return complete;
    }

    /**
     * Whether the automatic grant should go on: no step is being run and the next step has tries
     * left.
     */
    public boolean isContinue() {
        int next = nextStep();
        return !PermissionGuardService.isRunning() && next >= 0 && tries[next] < MAX_TRIES;
    }

    /**
     * Checks every step against the device, shows the result and starts the first step not granted.
     */
    public void refresh() {
        showRows();
        int next = nextStep();
        if (next < 0 || !PermissionGuardService.runStep(steps.get(next))) {
            return;
        }
        tries[next]++;
        KLog.d("<<自动授权>> 打开设置页:" + steps.get(next).getSettingAction());
        Utils.getContext().startActivity(settingIntent(steps.get(next).getSettingAction()));
    }

    /**
     * Checks every step against the device and shows the result.
     */
    private List<PermissionNameBean> showRows() {
        List<PermissionNameBean> rows = new ArrayList<>();
        for (PermissionListBean.StepList step : steps) {
            rows.add(new PermissionNameBean(step.getPermissionName(), isGranted(step.getSettingAction())));
        }
        list.postValue(rows);
        return rows;
    }

    private int nextStep() {
        for (int i = 0; i < steps.size(); i++) {
            if (!isGranted(steps.get(i).getSettingAction())) {
                return i;
            }
        }
        return -1;
    }

    private boolean isGranted(String settingAction) {
        Context context = Utils.getContext();
        switch (settingAction) {
            case Settings.ACTION_USAGE_ACCESS_SETTINGS:
                return PermissionUtil.isUsageStatsOn(context);
            case DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN:
                DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
                return dpm.isAdminActive(new ComponentName(context, MyDeviceAdminReceiver.class));
            default:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    private Intent settingIntent(String settingAction) {
        Context context = Utils.getContext();
        Intent intent = new Intent(settingAction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN.equals(settingAction)) {
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(context, MyDeviceAdminReceiver.class));
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "开启后就可以使用锁屏功能了...");
        } else if (Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settingAction)) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return intent;
    }

    private static PermissionListBean.StepList step(PermissionListBean bean, String name, String settingAction,
                                                    PermissionListBean.ActionList... actions) {
        PermissionListBean.StepList step = bean.new StepList();
        step.setPermissionName(name);
        step.setSettingAction(settingAction);
        List<PermissionListBean.ActionList> list = new ArrayList<>();
        for (PermissionListBean.ActionList action : actions) {
            list.add(action);
        }
        step.setActionList(list);
        return step;
    }

    private static PermissionListBean.ActionList action(PermissionListBean bean, String findText, boolean scroll, boolean noRepeat) {
        PermissionListBean.ActionList action = bean.new ActionList();
        action.setActionType(PermissionGuardService.ACTION_CLICK);
        action.setFindText(findText);
        action.setScrool(scroll);
        action.setNoRepeat(noRepeat);
        return action;
    }
}
