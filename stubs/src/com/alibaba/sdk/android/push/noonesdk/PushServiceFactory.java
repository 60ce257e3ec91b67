// Stand-in for the Aliyun push SDK com.alibaba.sdk.android.push.noonesdk.PushServiceFactory.
// Aliyun's push service can't be had here, so the device id is a random id kept in this app's
// private SharedPreferences ("alicloud_push", key "device_id"), made on first use after init(ctx);
// register(ctx, cb) always succeeds, calling cb.onSuccess("success") from the main looper, as the
// SDK answers later. getDeviceId() is null before init.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static Context appContext;

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (appContext == null) appContext = context.getApplicationContext();
            getDeviceId();
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
        }

        @Override
        public String getDeviceId() {
            if (appContext == null) return null;
            SharedPreferences sp = appContext.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
            String deviceId = sp.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", deviceId).apply();
            }
            return deviceId;
        }
    };

    public static void init(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
