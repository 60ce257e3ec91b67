// Stand-in for the Getui push SDK com.igexin.sdk.PushManager. Getui's push service can't be had
// here, so: the device's client id is a random id kept in this app's private SharedPreferences
// ("getui_push", key "client_id"), made on first use; initialize(ctx) starts the manifest-declared
// service that extends GTIntentService with that id (GTIntentService.EXTRA_CLIENT_ID), which calls
// its onReceiveClientId. Pass-through messages are delivered by starting that service with the
// extras described in GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        String clientId = getClientid(app);
        Class<?> service = findIntentService(app);
        if (service == null) {
            log("initialize: no service extending GTIntentService is declared in the manifest");
            return;
        }
        try {
            app.startService(new Intent(app, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
            log("initialize: clientid = " + clientId + " -> " + service.getName());
        } catch (IllegalStateException e) { // background start not allowed
            log("initialize: cannot start " + service.getName() + ": " + e);
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public String getClientid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
        String clientId = sp.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }

    /** Acknowledges a message; false when the task or message id is missing. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        boolean ok = taskId != null && messageId != null;
        log("sendFeedbackMessage taskid = " + taskId + ", messageid = " + messageId + ", actionid = " + actionId + " -> " + ok);
        return ok;
    }

    private Class<?> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) return null;
            for (ServiceInfo serviceInfo : info.services) {
                try {
                    Class<?> c = Class.forName(serviceInfo.name, false, context.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(c)) return c;
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private void log(String s) {
        if (logger != null) logger.log(s);
    }
}
