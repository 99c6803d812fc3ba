// Stand-in for the Huawei enterprise-SDK back end (a device SDK no registry serves): the platform DevicePolicyManager path.
package com.cyrinia.module_control.control;

public class OperationHaweiPlat extends OperationNormalPlat {
}
