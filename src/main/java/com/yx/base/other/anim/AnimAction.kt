package com.yx.base.other.anim

import com.yx.oldbase.R

/**
 * Window animations for dialogs (style ids for Window.setWindowAnimations).
 */
object AnimAction {
    /** scales in and out in the middle, as iOS alerts do */
    val ANIM_IOS = R.style.IOSAnimStyle
    /** slides up from the bottom and back down */
    val ANIM_BOTTOM = R.style.BottomAnimStyle
}
