/*
 * Builds the show step as a runnable and runs it at once on the main thread, or posts it to the
 * main looper from any other thread.
 */
package com.yx.oldbase.yxutil.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yx.oldbase.app.BaseApplication;

/**
 * Toasts from any thread; a new toast replaces the one showing (AndroidUtilCode-style API).
 */
public final class ToastUtils {

    /**
     * Read and written only inside that runnable, which always runs on the main thread.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        Runnable show = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            // Null text is shown as the literal string "null".
            sToast = Toast.makeText(BaseApplication.getAppContext(), text == null ? "null" : text, Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
