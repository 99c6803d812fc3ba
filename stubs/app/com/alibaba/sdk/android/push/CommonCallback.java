// Stand-in for Alibaba cloud push (com.alibaba.sdk.android.push): a push service is not rebuilt here; registration answers success with a device id computed on the device.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
