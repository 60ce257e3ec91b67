/*
 * Exposes dp-to-pixel conversion by delegating to ConvertUtils, so both round the same way.
 */
package com.yx.oldbase.yxutil.util;

/**
 * Size conversions (AndroidUtilCode-style API).
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
