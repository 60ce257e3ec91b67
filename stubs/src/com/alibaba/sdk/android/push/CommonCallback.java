// Stand-in for the Aliyun push SDK com.alibaba.sdk.android.push.CommonCallback.
// Aliyun's push service can't be had here.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
