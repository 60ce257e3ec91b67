package com.yx.oldbase.yxutil.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yx.oldbase.app.BaseApplication;

/**
 * Telephone helpers (AndroidUtilCode-style API).
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Places the call at once (ACTION_CALL). Needs the CALL_PHONE permission.
     */
    public static void call(String phoneNumber) {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
