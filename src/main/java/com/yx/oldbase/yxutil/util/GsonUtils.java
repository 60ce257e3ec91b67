/*
 * Serializes objects to JSON and parses JSON into a given class through one shared Gson instance.
 */
package com.yx.oldbase.yxutil.util;

import com.google.gson.Gson;

/**
 * JSON helpers over one shared Gson (AndroidUtilCode-style API).
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Malformed JSON throws JsonSyntaxException.
        return GSON.fromJson(json, type);
    }
}
