/*
 * Extension functions on OrderDetailActivity that wire the detail screen's click handlers and set
 * its bottom buttons, status label and edit permissions from taskBean.taskStatus. They share the
 * activity's bind, taskBean, taskItd, taskStatus and the two list fragments. The three init
 * functions dereference taskBean with !!, so they must run only after it has been set.
 */
package com.yx.drvreceiving.ui.extra

import androidx.core.view.isVisible

import com.yx.base.common.ConfirmDialog
import com.yx.drvreceiving.R
import com.yx.drvreceiving.ui.activity.CompleteReceivingActivity
import com.yx.drvreceiving.ui.activity.OrderDetailActivity
import com.yx.drvreceiving.ui.activity.SignABillActivity
import com.yx.drvreceiving.ui.activity.StartReceivingActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.widget.TitleBarView

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 处理点击事件
 */
fun OrderDetailActivity.handleClick() = bind.run {
    findViewById<TitleBarView>(R.id.titleBar).setOnLeftBtnClickListener {
        finish()
    }
    tvCopy.setOnClickListener {
        // Copying does nothing while taskBean is still null, so no success toast appears before
        // the task loads.
        taskBean ?: return@setOnClickListener
        ClipboardUtils.copyText(this@handleClick, taskBean?.taskNumber)
        "任务编号复制成功".toast()
    }
    tvStartReceiving.setOnClickListener {
        ConfirmDialog("是否确认开始收货？").apply {
            // Site and address are wrapped in font tags here, while the completion dialog below
            // inserts them as plain text.
            setContent("需要收货的站点<font color='#FE6367'>“${tvSite.text}”</font>  / 地址<font color='#FE6367'>“${tvAddress.text}”</font>？")
            addCallBack {
                // Navigation happens only in the confirm callback, passing taskItd and taskStatus
                // as extras.
                AnkoInternals.internalStartActivity(requireActivity(), StartReceivingActivity::class.java,
                    arrayOf("task_id" to taskItd, "task_status" to taskStatus))
            }
        }.show(supportFragmentManager)
    }
    tvReceivingComplete.setOnClickListener {
        ConfirmDialog("是否确认完成收货？").apply {
            setContent(" 是否完成，收货的站点“${tvSite.text}”  / 地址“${tvAddress.text}”任务编号 ${tvTaskId.text} 的收货任务？")
            addCallBack {
                AnkoInternals.internalStartActivity(requireActivity(), CompleteReceivingActivity::class.java,
                    arrayOf("task_id" to taskItd, "task_status" to taskStatus))
            }
        }.show(supportFragmentManager)
    }
    tvPrintSign.setOnClickListener {
        // Printing runs only through printerVerification's callback; a null taskBean or goods data
        // throws there.
        printerVerification(this@handleClick) {
            printMaterials(
                taskBean!!,
                goodsListFragment?.goodsData!!
            )
        }
    }
    tvUploadSign.setOnClickListener {
        AnkoInternals.internalStartActivity(this@handleClick, SignABillActivity::class.java,
            arrayOf("task_id" to taskItd))
    }
    tvUpdateSign.setOnClickListener {
        // Reuses CompleteReceivingActivity, adding receiving_type 1 to the extras the completion
        // flow sends.
        AnkoInternals.internalStartActivity(this@handleClick, CompleteReceivingActivity::class.java,
            arrayOf("task_id" to taskItd, "receiving_type" to 1, "task_status" to taskStatus))
    }
    tvSeeSign.setOnClickListener {
        viewModel.getReceipt(taskItd)
    }
}


/**
 * 初始化底部按钮
 */
fun OrderDetailActivity.initReceivingBottom() = bind.run {
    // All buttons are reset to hidden first, so only the branch's buttons show; a status with no
    // branch, such as 6, leaves the bar visible but empty.
    clBottom.isVisible = true
    tvStartReceiving.isVisible = false
    tvReceivingComplete.isVisible = false
    tvPrintSign.isVisible = false
    tvUploadSign.isVisible = false
    tvUpdateSign.isVisible = false
    tvSeeSign.isVisible = false
    when (taskBean!!.taskStatus) {
        1 -> {
            tvSeeSign.isVisible = true
        }
        2 -> {
            tvStartReceiving.isVisible = true
        }
        3 -> {
            tvPrintSign.isVisible = true
            tvUploadSign.isVisible = true
        }
        4 -> {//无需底部按钮
            clBottom.isVisible = false
        }
        5 -> {
            tvPrintSign.isVisible = true
            tvUpdateSign.isVisible = true
            tvSeeSign.isVisible = true
        }
        7 -> {
            tvReceivingComplete.isVisible = true
        }
    }
}
/**
 * 处理收货状态
 */
fun OrderDetailActivity.initReceivingStatus() {
    bind.tvTaskLabel.setLabel(taskBean!!.taskStatus, this)
}
/**
 * 处理编辑
 */
fun OrderDetailActivity.initDetailEdit() = bind.run {
    // The receiver list is hidden only for status 2.
    flReceiverList.isVisible = taskBean!!.taskStatus != 2
    // Only status 7 makes goods editable; statuses 2 and 7 leave receiver editability as the
    // fragment already holds it, and unlisted statuses change nothing.
    when (taskBean!!.taskStatus) {
        1 -> {
            goodsListFragment?.setCanEditGoods(false)
            receiverListFragment?.setCanEditReceiver(false)
        }
        2 -> {
            goodsListFragment?.setCanEditGoods(false)
        }
        3 -> {
            goodsListFragment?.setCanEditGoods(false)
            receiverListFragment?.setCanEditReceiver(false)
        }
        7 -> {
            goodsListFragment?.setCanEditGoods(true)
        }
        4,
        5 -> {
            goodsListFragment?.setCanEditGoods(false)
            receiverListFragment?.setCanEditReceiver(false)
        }
        else -> {}
    }
}
