/*
 * Debug logging through android.util.Log that writes a null message as "null".
 */
package com.yx.oldbase.utils;

import android.util.Log;

/**
 * Logging helper over android.util.Log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
