/*
 * Shows a read-only bottom sheet for one task's signed receipt. The header fields come from
 * TaskBean: the task number, the formatted receiving time, the site name and the site address.
 * Below them, a SignABillAdapter lists receipt.sons; the adapter is built from the whole receipt
 * and given receipt.imgUrl as its host address. The only action is the close icon, which dismisses
 * the dialog.
 */
package com.yx.drvreceiving.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yx.base.base.BaseDialog
import com.yx.base.extend.conversionDate
import com.yx.base.other.anim.AnimAction
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogSeeSignABillBinding
import com.yx.drvreceiving.logic.bean.Receipt
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.ui.adapter.SignABillAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 查看签收回单dialog
 *
 */
class SeeSignABillDialog(private val bean: TaskBean, private val receipt: Receipt) :
    BaseDialog<RDialogSeeSignABillBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.r_dialog_see_sign_a_bill
    }

    override fun initData() {
        bind?.run {
            tvTaskId.text = bean.taskNumber
            // receivingTime is shown through conversionDate with a year-month-day pattern in
            // Chinese and a 24-hour clock.
            tvReceiptTime.text = bean.receivingTime.conversionDate("yyyy年MM月dd日 HH:mm")
            tvReceivingPoint.text = bean.siteName
            tvReceivingAddress.text = bean.siteAddress

            val adapter = SignABillAdapter(receipt)
            // The host address is set before the rows are supplied, so the sons entries are bound
            // with it already in place.
            adapter.setHostAddress(receipt.imgUrl)
            adapter.setNewData(receipt.sons)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    override fun initEvent() {
        bind?.run {
            ivClose.onClick {
                dismiss()
            }
        }
    }

    /**
     * The bottom slide animation matches the BOTTOM gravity below.
     */
    override fun getAnimationStyle(): Int {
        return AnimAction.ANIM_BOTTOM
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
