// Stand-in for Alibaba cloud push (com.alibaba.sdk.android.push): a push service is not rebuilt here; registration answers success with a device id computed on the device.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CloudPushService {
    private String deviceId;

    /** Registers the device: its id is 32 hex digits derived from ANDROID_ID and the package; onSuccess follows on the main thread. */
    public void register(Context context, final CommonCallback callback) {
        String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + context.getPackageName();
        deviceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        final String id = deviceId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
    }

    /** The id given by register, null before it. */
    public String getDeviceId() {
        return deviceId;
    }
}
