package com.yx.oldbase.yxutil.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yx.oldbase.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name (AndroidUtilCode-style API). The default file is "spUtils".
 */
public final class SPUtils {

    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final String spName;

    private SPUtils(String spName) {
        this.spName = spName;
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * The stored string, or "" if there is none.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void clear() {
        sp().edit().clear().apply();
    }

    /**
     * Looked up on each use, so it always belongs to the current application context.
     */
    private SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
}
