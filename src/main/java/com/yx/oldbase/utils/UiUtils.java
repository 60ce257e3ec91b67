/*
 * Shortcuts that reach resources through the application context from BaseApplication, plus unit
 * conversions and a colored-text helper. Because no activity context is used, values come from the
 * application's resources rather than an activity's.
 */
package com.yx.oldbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import com.yx.oldbase.app.BaseApplication;

/**
 * 调动Android资源的工具类
 */
public class UiUtils {

    public static SpannableStringBuilder ssColor(String text, String textCorlor) {
        //设置高亮文本
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for others. The span covers the whole text, and because it is
        // EXCLUSIVE_INCLUSIVE, it also colors text later inserted at its end.
        style.setSpan(new ForegroundColorSpan(Color.parseColor(textCorlor)), 0, text.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * 获取字符串数组
     *
     * @param id 传入一个字符串数组的id
     * @return 返回一个字符串数组
     */
    public static String[] getStringArray(int id) {
        return getResourse().getStringArray(id);
    }

    /**
     * 获取整型数组
     */

    public static int[] getIntArray(int id) {
        return getResourse().getIntArray(id);
    }

    /**
     * 获取application中的字符串对象
     *
     * @param id 字符串id
     * @return 返回一个字符串
     */
    public static String getString(int id) {
        return getResourse().getString(id);
    }

    /**
     * 获取资源对象
     *
     * @return 资源对象
     */
    public static Resources getResourse() {
        return getContext().getResources();
    }

    /**
     * 获取尺寸
     */
    public static float getDimension(int id) {
        return getResourse().getDimension(id);
    }

    /**
     * 获取颜色资源
     *
     * @param stringArrayResId 传入颜色的id
     * @return color
     */
    public static int getColor(int stringArrayResId) {
        return getResourse().getColor(stringArrayResId);
    }

    /**
     * 返回大的上下文
     *
     * @return 返回大的上下文
     */
    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * dip-->px转换
     */
    public static int dip2px(int dip) {
        // px/dip = density;
        // density = dpi/160
        // px = dip * density;
        // px = dip*dpi/160;

        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest integer: 3 dip at density 1.5 is 4.5 and becomes 5.
        return (int) (dip * density + .5f);
    }

    /**
     * px-->dip的转换
     */
    public static int px2dip(int px) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The inverse of dip2px, with the same rounding: 100 px at density 3 is 33.3 and becomes
        // 33.
        return (int) (px / density + .5f);
    }

    public static int sp2px(int sp) {
        // SP scaling follows the user's font size setting; the float result is truncated, not
        // rounded as in dip2px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
            getContext().getResources().getDisplayMetrics());
        return px;
    }

    public static View inflate(int layoutID) {
        // Inflated with no parent, so the layout_ attributes on the layout's root element are
        // ignored.
        return View.inflate(getContext(), layoutID, null);
    }

    public static Drawable getDrawable(int id) {
        return getResourse().getDrawable(id);
    }

    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform's status_bar_height dimen by name; 0 is returned when the id is
        // not found.
        int resourceId =
            activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);

        }
        return result;
    }
}
