/*
 * Formats a Date or an epoch-millisecond value as text with a caller-given pattern in the default
 * locale.
 */
package com.yx.oldbase.yxutil.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting (AndroidUtilCode-style API).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String date2String(Date date, String pattern) {
        // A new formatter per call means no instance is shared between threads; a bad pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }
}
