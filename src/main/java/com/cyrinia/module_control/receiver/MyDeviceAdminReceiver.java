package com.cyrinia.module_control.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * 设备管理器组件，OperationNormalPlat 以它为 admin 调用 DevicePolicyManager
 */
public class MyDeviceAdminReceiver extends DeviceAdminReceiver {
}
