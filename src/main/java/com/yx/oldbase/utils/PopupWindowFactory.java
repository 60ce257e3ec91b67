/*
 * Fluent helper that builds and shows a PopupWindow for one activity while dimming that activity's
 * window. Instance makes a new factory, and the setters store size, gravity and a dismiss
 * callback. A showPopupWindow call then creates the popup from those values, so the setters must
 * come first. Showing sets the window alpha to 0.7, and dismissing restores it to 1 before calling
 * the callback. Each show builds a new popup, which replaces the one getPopupWindow returns.
 */
package com.yx.oldbase.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow工厂类
 */

public class PopupWindowFactory {

    private Activity activity;
    private PopupWindow popupWindow;
    /**
     * Captured once in the constructor; both the dimming and the decor view token come from it.
     */
    private Window window;
    private OnDismissListener listener;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Read only by the single-argument show; the anchored show ignores it.
     */
    private int position = Gravity.CENTER;

    public interface OnDismissListener {
        void onDismiss();
    }

    private PopupWindowFactory(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    /**
     * Returns a new factory on each call; nothing is shared between instances.
     */
    public static PopupWindowFactory Instance(Activity activity){
        return new PopupWindowFactory(activity);
    }

    public PopupWindowFactory setOnDismissListener(OnDismissListener listener){
        this.listener = listener;
        return this;
    }

    public PopupWindowFactory setWidth(int width){
        this.width = width;
        return this;
    }

    public PopupWindowFactory setHeight(int height){
        this.height = height;
        return this;
    }

    /** 设置弹出窗口的位置 */
    public PopupWindowFactory setPosition(int position) {
        this.position = position;
        return this;
    }

    public PopupWindow getPopupWindow(){
        return this.popupWindow;
    }

    public PopupWindowFactory showPopupWindow(View parent){

        // The passed view becomes the popup's content, not its anchor.
        this.popupWindow = new PopupWindow(parent, width, height);
        popupWindow.setOutsideTouchable(false);
        // The popup is focusable so it takes key input such as back, which dismisses it and so
        // restores the brightness through the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复屏幕亮度
                setScreenLight(window , 1f);
                if(listener != null)
                    listener.onDismiss();
            }
        });

        // The activity's decor view serves as the token for showAtLocation. The gravity comes
        // from setPosition, with zero offsets.
        popupWindow.showAtLocation(window.getDecorView(), position, 0, 0);

        //设置屏幕的亮度
        setScreenLight(window , 0.7f);
        return PopupWindowFactory.this;
    }

    public PopupWindowFactory showPopupWindow(View contentView , View anchorView){

        this.popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复屏幕亮度
                setScreenLight(window , 1f);
                if(listener != null)
                    listener.onDismiss();
            }
        });
        // Below KITKAT nothing is shown, and the window below is left undimmed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchorView,0,0);

            //设置屏幕的亮度
            setScreenLight(window , 0.7f);
        }
        return PopupWindowFactory.this;
    }

    /** 设置屏幕亮度, 0-1f*/
    private void setScreenLight(Window window, float bgAlpha){
        // Changes the alpha of the whole activity window, which does not include the popup's own
        // window; the dim-behind flag is added on every call.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = bgAlpha;
        window.setAttributes(layoutParams);

    }

    public static DisplayMetrics getScreenParams(Context context){
        // Reads the default display's metrics through WindowManager, independent of any popup
        // state.
        WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }
}
