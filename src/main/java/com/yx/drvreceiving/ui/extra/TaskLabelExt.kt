/*
 * Turns a task status code into a visible label by setting its text, text colour and rounded
 * background.
 */
package com.yx.drvreceiving.ui.extra

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yx.drvreceiving.R

/**
 * state
 * 1 完成收货
 * 2 待收货
 * 3 收货完成未回单
 * 4 已作废
 * 5 已完成收货 已回单待确认
 * 7 收货中
 */
fun TextView.setLabel(labelStatus: Int, context: Context) {
    visibility = View.VISIBLE
    // Codes 1–5 and 7 have their own text; 6 and any other value show the unknown-state text.
    text = when (labelStatus) {
        1 -> "完成收货"
        2 -> "等待收货"
        3 -> "已完成收货,未回单"
        4 -> "已作废"
        5 -> "已完成收货，已回单待确认"
        7 -> "收货中"
        else -> "未知状态"
    }
    // Only 1 and 4 get their own colour; every other code, unknown ones included, uses blue.
    setTextColor(
            ContextCompat.getColor(
                    context,
                    when (labelStatus) {
                        1 -> R.color.color_FF7745
                        4 -> R.color.color_979797
                        else -> R.color.color_16A4FA
                    }
            )
    )
    // The background follows the same split as the text colour, so the label always looks
    // consistent.
    setBackgroundResource(
            when (labelStatus) {
                1 -> R.drawable.r_shape_orange_3
                4 -> R.drawable.r_shape_grey_3
                else -> R.drawable.r_shape_blue_3
            }
    )
}
