/*
 * Resolves colors, dimensions and strings through the application context, and keeps colors and
 * dimensions in a static map after their first lookup.
 */
package com.yx.oldbase.utils;

import android.content.Context;

import com.yx.oldbase.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取资源基类
 */
public class ResUtil {

    /**
     * One map holds both colors and pixel dimensions, keyed by resource id.
     */
    private final static Map<Integer, Integer> COLORS = new HashMap<>();

    public static int getColor(int res) {
        if (COLORS.containsKey(res)) {
            // Cached values skip later resource lookups, so a configuration change after the first
            // call is not reflected.
            return COLORS.get(res);
        }
        Context context = BaseApplication.getAppContext();
        int color = context.getResources().getColor(res);
        COLORS.put(res, color);
        return color;
    }

    public static int getDimen(int res) {
        if (COLORS.containsKey(res)) {
            return COLORS.get(res);
        }
        Context context = BaseApplication.getAppContext();
        // getDimension returns float pixels and the cast truncates, so 10.8 px becomes 10.
        int dimen = (int) context.getResources().getDimension(res);
        COLORS.put(res, dimen);
        return dimen;
    }

    public static String getString(int string) {
        return BaseApplication.getAppContext().getString(string);
    }
}
