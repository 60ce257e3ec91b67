/*
 * Sets up the start-receiving screen: the back button, a start action that needs a loaded task
 * state, and copying the task number.
 */
package com.yx.drvreceiving.ui.extra

import com.yx.drvreceiving.R
import com.yx.drvreceiving.ui.activity.StartReceivingActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.widget.TitleBarView
import org.jetbrains.anko.sdk27.coroutines.onClick

fun StartReceivingActivity.handleClick() {
    findViewById<TitleBarView>(R.id.titleBar).setOnLeftBtnClickListener { finish() }
    bind.apply {
        //开始收货
        tvStartReceiving.onClick {
            //验证taskState不能是-1
            if (taskState == -1) {
                toast("等待页面加载完成")
                return@onClick
            }
            // Sends the task id together with its current state.
            viewModel.receiptStatusProgress(mTaskId, taskState)
        }

        //复制任务编号
        lTaskInfo.tvCopy.onClick {
            ClipboardUtils.copyText(this@handleClick, lTaskInfo.tvTaskId.text)
            toast("复制成功")
        }
    }
}
