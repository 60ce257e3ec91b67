/*
 * Turns a color resource id into a packed ARGB int using the application context, so callers need
 * no context of their own.
 */
package com.yx.oldbase.yxutil.util;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.yx.oldbase.app.BaseApplication;

/**
 * Color resource helpers (AndroidUtilCode-style API).
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    @ColorInt
    public static int getColor(@ColorRes int id) {
        // Ids that are not color resources throw Resources.NotFoundException.
        return ContextCompat.getColor(BaseApplication.getAppContext(), id);
    }
}
