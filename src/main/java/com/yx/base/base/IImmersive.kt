/*
 * Makes the status bar light and pushes a chosen view below it; findTitle searches depth-first for
 * the first TitleBarView.
 */
package com.yx.base.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.yx.oldbase.widget.TitleBarView
import com.yx.oldbase.yxutil.util.BarUtils

interface IImmersive {

    fun getToPaddingLayout(): View?

    fun findTitle(contentView:View?):TitleBarView? {
        fun find(view:View?):TitleBarView?{
            if(view is TitleBarView){
                return view
            }
            if(view is ViewGroup)
            {
                for (v in view.children)
                {
                   // A match in a child's subtree returns at once and null moves on to the next
                   // sibling, so earlier children win.
                   return find(v) ?: continue
                }
                return null
            }
            return null
        }
       return find(contentView)
    }


    fun setLightModStatusBarAndPaddingView(activity: Activity) {
        BarUtils.setStatusBarLightMode(activity, true)
        getToPaddingLayout()?.apply {
            // Adds the bar height to the existing top padding, so a top of 8 with a 24 bar gives
            // 32, and a second call gives 56.
            setPadding(
                paddingLeft,
                paddingTop + BarUtils.getStatusBarHeight(),
                paddingRight,
                paddingBottom
            )
        }

    }

}
