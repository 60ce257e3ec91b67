/*
 * Shows a Snackbar anchored to the view, from text or a string resource, adding an action button
 * only when a callback is given.
 */
package com.yx.base.extend

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * @Description: SnackBar的扩展
 */
fun View.showSnackbar(
    text: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    actionText: String,
    operation: (() -> Unit)? = null
) {
    val snackbar = Snackbar.make(this, text, duration)
    // With no operation, actionText is ignored and no button appears; since actionText follows the
    // defaulted duration, callers pass it by name to keep the default.
    operation?.run { snackbar.setAction(actionText) { operation() } } // 如果operation不为空则执行函数
    snackbar.show()
}

fun View.showSnackbar(
    resId: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    actionText: String,
    operation: (() -> Unit)? = null
) {
    val snackbar = Snackbar.make(this, resId, duration)
    operation?.run { snackbar.setAction(actionText) { operation() } } // 如果operation不为空则执行函数
    snackbar.show()
}
