/*
 * Scans the system's list of running services and matches each entry against a given class by its
 * fully qualified name.
 */
package com.yx.oldbase.yxutil.util;

import android.app.ActivityManager;
import android.content.Context;

import com.yx.oldbase.app.BaseApplication;

import java.util.List;

/**
 * Service helpers (AndroidUtilCode-style API).
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * Whether a service of this class is running in this app.
     */
    public static boolean isServiceRunning(Class<?> cls) {
        ActivityManager am = (ActivityManager) BaseApplication.getAppContext()
            .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list rather than a capped prefix.
        List<ActivityManager.RunningServiceInfo> info = am.getRunningServices(Integer.MAX_VALUE);
        if (info == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo aInfo : info) {
            // The ComponentName holds only a class name string, so the match is by name, not by
            // Class identity.
            if (cls.getName().equals(aInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
