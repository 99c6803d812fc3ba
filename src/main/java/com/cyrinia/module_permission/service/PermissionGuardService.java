package com.cyrinia.module_permission.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyrinia.module_permission.bean.PermissionListBean;
import com.cyrinia.module_permission.ui.activity.PermissionActivity;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 自动授权无障碍服务: runs one step of the permission guide at a time. The step's settings screen is
 * opened by PermissionViewModel; on each window change the service does the step's next action
 * (find a text on screen, scrolling the list if the step says so, and tap it). When the last action
 * is done it brings the guide back to the front, where the next step starts.
 */
public class PermissionGuardService extends AccessibilityService {
    public static final int ACTION_CLICK = 1;

    private static volatile boolean start;
    private static volatile PermissionGuardService service;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<PermissionListBean.ActionList> actions;
    private int index;

    /**
     * 无障碍服务是否已连接
     */
    public static boolean isStart() {
        return start;
    }

    /**
     * Hands the step's actions to the running service. False when the service is not connected.
     */
    public static boolean runStep(PermissionListBean.StepList step) {
        PermissionGuardService s = service;
        if (s == null) {
            return false;
        }
        s.handler.post(() -> {
            s.actions = step.getActionList();
            s.index = 0;
            KLog.d("<<自动授权>> 开始:" + step.getPermissionName());
        });
        return true;
    }

    /**
     * Whether a step is being run.
     */
    public static boolean isRunning() {
        PermissionGuardService s = service;
        return s != null && s.actions != null;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        service = this;
        start = true;
        KLog.d("<<自动授权>> 无障碍服务已连接");
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (actions == null) {
            return;
        }
        PermissionListBean.ActionList action = actions.get(index);
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        AccessibilityNodeInfo node = find(root, action.getFindText());
        if (node == null) {
            // not on screen yet: scroll the list on, the next window change tries again
            if (action.isScrool()) {
                AccessibilityNodeInfo list = scrollable(root);
                if (list != null) {
                    list.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }
            }
            return;
        }
        // an already checked switch is left as it is
        if (!(action.isNoRepeat() && node.isChecked())) {
            while (node != null && !node.isClickable()) {
                node = node.getParent();
            }
            if (node == null) {
                return;
            }
            node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
        next();
    }

    private void next() {
        index++;
        if (index >= actions.size()) {
            actions = null;
            KLog.d("<<自动授权>> 步骤完成，返回引导页");
            startActivity(new Intent(this, PermissionActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    private static AccessibilityNodeInfo find(AccessibilityNodeInfo node, String text) {
        if (node.getText() != null && text.equals(node.getText().toString())) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AccessibilityNodeInfo scrollable(AccessibilityNodeInfo node) {
        if (node.isScrollable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : scrollable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        start = false;
        service = null;
        actions = null;
        return super.onUnbind(intent);
    }
}
