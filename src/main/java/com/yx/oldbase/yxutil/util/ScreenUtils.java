package com.yx.oldbase.yxutil.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.yx.oldbase.app.BaseApplication;

/**
 * Screen sizes in pixels (AndroidUtilCode-style API).
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The full width of the screen.
     */
    public static int getScreenWidth() {
        return realSize().x;
    }

    /**
     * The full height of the screen, system bars included.
     */
    public static int getScreenHeight() {
        return realSize().y;
    }

    /**
     * The height available to the app, without the navigation bar.
     */
    public static int getAppScreenHeight() {
        Point point = new Point();
        windowManager().getDefaultDisplay().getSize(point);
        return point.y;
    }

    private static Point realSize() {
        Point point = new Point();
        windowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    private static WindowManager windowManager() {
        return (WindowManager) BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
