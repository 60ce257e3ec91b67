/*
 * Makes the title bar's left button close ReplyOrderExceptionActivity; no other click is wired.
 */
package com.yx.distribution.order.extra

import com.yx.distribution.order.R
import com.yx.distribution.order.activity.ReplyOrderExceptionActivity
import com.yx.oldbase.widget.TitleBarView

fun ReplyOrderExceptionActivity.handleClick() {
    findViewById<TitleBarView>(R.id.titleBar).setOnLeftBtnClickListener{finish()}
}
