// Stand-in for the Getui push SDK com.igexin.sdk.GTIntentService: the app's subclass, declared in
// the manifest, receives the SDK's callbacks. Getui's push service can't be had here, so each start
// Intent is dispatched at once, on the main thread, by its extras:
//   EXTRA_PAYLOAD    "gt_payload"    (byte[] or String, UTF-8) -> onReceiveMessageData with a
//                    GTTransmitMessage whose taskId / messageId come from
//   EXTRA_TASK_ID    "gt_task_id"    (String, optional) and
//   EXTRA_MESSAGE_ID "gt_message_id" (String, optional); appid is the manifest meta-data
//                    PUSH_APPID, clientId PushManager's client id, pkgName this package;
//   EXTRA_CLIENT_ID  "gt_client_id"  (String) -> onReceiveClientId (PushManager.initialize sends it).
// Then the service stops itself.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

public abstract class GTIntentService extends Service {

    public static final String EXTRA_PAYLOAD = "gt_payload";
    public static final String EXTRA_TASK_ID = "gt_task_id";
    public static final String EXTRA_MESSAGE_ID = "gt_message_id";
    public static final String EXTRA_CLIENT_ID = "gt_client_id";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_PAYLOAD)) {
                byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
                if (payload == null && intent.getStringExtra(EXTRA_PAYLOAD) != null) {
                    payload = intent.getStringExtra(EXTRA_PAYLOAD).getBytes(StandardCharsets.UTF_8);
                }
                onReceiveMessageData(this, new GTTransmitMessage(appId(), intent.getStringExtra(EXTRA_TASK_ID),
                        intent.getStringExtra(EXTRA_MESSAGE_ID), getPackageName(),
                        PushManager.getInstance().getClientid(this), payload));
            } else if (intent.hasExtra(EXTRA_CLIENT_ID)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private String appId() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
