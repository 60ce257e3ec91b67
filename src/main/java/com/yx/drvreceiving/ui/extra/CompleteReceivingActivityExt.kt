/*
 * Wires the receipt-completion screen's buttons: back closes the screen, complete submits the
 * receipt, and copy puts the task ID on the clipboard.
 */
package com.yx.drvreceiving.ui.extra

import com.yx.drvreceiving.ui.activity.CompleteReceivingActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 处理点击事件
 */
fun CompleteReceivingActivity.handleClick() {
    bind.run {
        titleBar.setOnLeftBtnClickListener {
            finish()
        }

        tvCompleteReceiving.onClick {
            // A taskState of -1 means the page has not finished loading, so the click only shows a
            // toast.
            if (taskState == -1) {
                "等待页面加载完成".toast()
                return@onClick
            }
            // Any non-zero receivingType submits goods and receivers from both fragments, which
            // must exist or the !! throws.
            if (receivingType != 0) {
                viewModel.setTaskSupplies(mTaskId,goodsListFragment?.goodsData!!,receiverListFragment!!.receiverData)
            } else {
                viewModel.completeReceipt(mTaskId, taskState)
            }
        }

        lTaskInfo.tvCopy.onClick {
            ClipboardUtils.copyText(this@handleClick, lTaskInfo.tvTaskId.text)
            "复制成功".toast()
        }
    }
}
