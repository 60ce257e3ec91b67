package com.yx.oldbase.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yx.oldbase.app.BaseApplication;

/**
 * Clipboard helper.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Puts text on the clipboard as plain text; a null context falls back to the application.
     */
    public static void copyText(Context context, CharSequence text) {
        Context ctx = context != null ? context : BaseApplication.getAppContext();
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
