/*
 * Base popup window that inflates a subclass layout as its content and configures itself during
 * construction. The init block sets the content, then size and elevation, then calls initData and
 * initEvent.
 */
package com.yx.base.base

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.annotation.LayoutRes

import com.yx.oldbase.yxutil.util.SizeUtils

/**
 * popupWindow基类
 */
abstract class BasePopupWindow(val mContext: Context) : PopupWindow() {


    /**
     * Runs before the init block; getLayoutId and the other abstract hooks execute during
     * construction, before subclass property initializers have run.
     */
    var mView: View? = LayoutInflater.from(mContext).inflate(getLayoutId(), FrameLayout(mContext), false)

    init {
        contentView = mView
        initParams()
        initData()
        initEvent()
    }

    /**
     * 初始化参数
     */
    private fun initParams() {
        width = getWindowWidth()
        height = getWindowHeight()
        // Elevation is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = getWindowElevation()
        }
    }

    /**
     * 获取布局
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化其他操作
     */
    abstract fun initEvent()
    abstract fun initData()

    abstract fun getWindowWidth(): Int

    abstract fun getWindowHeight(): Int

    open fun getWindowElevation(): Float = SizeUtils.dp2px(5f).toFloat()
}
