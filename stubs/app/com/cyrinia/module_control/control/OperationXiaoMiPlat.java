// Stand-in for the Xiaomi enterprise-SDK back end (a device SDK no registry serves): isPlatSdk() stays false, so DeviceManager falls back.
package com.cyrinia.module_control.control;

public class OperationXiaoMiPlat extends OperationNormalPlat {
}
