/*
 * Handles callbacks from the push SDK's intent service. For a transmitted message, it reports
 * receipt back through PushManager and logs the message ids. If a payload is present, it decodes
 * it to text, parses it as a NotificationBean and posts it on the default EventBus. A msgId pool
 * shared through NotificationHelper keeps repeats from being posted. The client id callback hands
 * the id to SpTMSDriver, and the remaining callbacks only log.
 */
package com.yx.tms.logic.push.gtpush;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.yx.base.bean.NotificationBean;
import com.yx.base.notification.NotificationHelper;
import com.yx.base.other.sp.SpTMSDriver;
import com.yx.oldbase.yxutil.util.GsonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each callback receives the Context supplied by the SDK; only onReceiveMessageData and
 * onReceiveClientId do more than log.
 */
public class GtIntentService extends GTIntentService {

    private static final String TAG = "gt-receiver-push";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.i(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();

        // Reports receipt of this task and message back through the SDK before the payload is
        // handled; the boolean result is only logged, so a failed report does not stop processing.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        Log.i("gt-receiver-log", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.i("gt-receiver-log", "onReceiveMessageData -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = "
                + pkgName + "\ncid = " + clientId);
        if (payload == null) {
            Log.i(TAG, "receiver payload ====> null");
        } else {
            // Bytes are decoded with the platform default charset, so the payload's encoding must
            // match it for the JSON to parse.
            String data = new String(payload);
            showNotificationIfNeed(data);
            Log.i(TAG, data);
        }
    }

    // Posts the message once per msgId; a repeated msgId is dropped and cleared from the pool.
    private void showNotificationIfNeed(String data) {
        NotificationBean bean = GsonUtils.fromJson(data, NotificationBean.class);
        List<String> tempPool = NotificationHelper.INSTANCE.getTempMsgIdPool();
        // Locks on the shared list itself so the contains check and the following add or remove
        // happen as one step against any other code that also locks this list.
        synchronized (tempPool) {
            // Worked example: a msgId arriving three times is added and posted, then removed
            // without posting, then added and posted again, so the pool alternates rather than
            // suppressing every repeat.
            if (!tempPool.contains(bean.getMsgId())) {
                tempPool.add(bean.getMsgId());
                EventBus.getDefault().post(bean);
            } else {
                tempPool.remove(bean.getMsgId());
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Runs whenever the SDK reports a client id and passes it to SpTMSDriver as the GT token;
        // nothing here compares it with an earlier value.
        SpTMSDriver.INSTANCE.putGTToken(clientId);
        Log.i(TAG, "onReceiveClientId -> clientid = " + clientId);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.i(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.i(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();

        Log.i(TAG, "onNotificationMessageArrived -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = "
                + pkgName + "\ncid = " + clientId + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appId = msg.getAppid();
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();
        Log.i(TAG, "onNotificationMessageClicked -> " + "appid = " + appId + "\ntaskid = " + taskId + "\nmessageid = " + messageId + "\npkg = "
                + pkgName + "\ncid = " + clientId + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());

    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
