// Stand-in for the Aliyun push SDK com.alibaba.sdk.android.push.CloudPushService.
// Aliyun's push service can't be had here; see noonesdk.PushServiceFactory.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
