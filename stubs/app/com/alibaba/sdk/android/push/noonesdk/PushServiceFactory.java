// Stand-in for Alibaba cloud push (com.alibaba.sdk.android.push): a push service is not rebuilt here; registration answers success with a device id computed on the device.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static CloudPushService service;

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new CloudPushService();
        }
    }

    /** The service made by init, null before it. */
    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }
}
