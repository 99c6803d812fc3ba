// Stand-in for the vendor device-control SDK handle (a device SDK no registry serves): none is present here.
package com.cyrinia.module_control;

public class DeviceControlManager {
    /** The vendor SDK's device-control handle; null: no vendor SDK on this device. */
    public static Object getDeviceControl() {
        return null;
    }
}
