/*
 * Shows a receipt's sign-offs as a list: the first row is the original sign information and each
 * later row is a re-upload. Each row shows its upload time, the receipt's shared player name and
 * phone, its explanation, an image grid and, once reviewed, the review result. The host address
 * must be set before rows bind, because each bind hands it to a new PreviewImageAdapter.
 */
package com.yx.drvreceiving.ui.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.common.PreviewImageAdapter
import com.yx.base.extend.conversionDate
import com.yx.drvreceiving.R
import com.yx.drvreceiving.logic.bean.Receipt
import com.yx.drvreceiving.logic.bean.Son

class SignABillAdapter(private val receipt: Receipt) :
    BaseQuickAdapter<Son, BaseViewHolder>(R.layout.r_item_sign_info) {

    private var host: String? = null

    private var replyConfirmStatus = 1

    fun setHostAddress(host: String) {
        this.host = host
    }

    override fun convert(helper: BaseViewHolder, item: Son) {
        if (helper.adapterPosition == -1) return
        // The divider shows on every row but the first; row 0 is titled 签单信息 and row 2, for
        // example, is titled 收货员重新上传回单2.
        helper.setGone(R.id.v_line, helper.adapterPosition != 0)
        helper.setText(
            R.id.tv_receipt_info,
            if (helper.adapterPosition == 0) "签单信息" else "收货员重新上传回单${helper.adapterPosition}"
        )
        helper.setText(R.id.tv_upload_date, item.uploadTime.conversionDate("yyyy年MM月dd日 HH:mm"))
        helper.setText(R.id.tv_receiving_person, receipt.playerName + " / " + receipt.playerPhone)
        helper.setText(R.id.tv_signing_instructions, item.receiptExplain)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // A new nested adapter and four-column grid are built on every bind, so recycled rows
        // never keep another row's images.
        val previewImageAdapter = PreviewImageAdapter()
        previewImageAdapter.setHostAddress(host)
        previewImageAdapter.setNewData(item.imagesList)
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = previewImageAdapter
        // 审核完了 显示
        if (item.dateOfApproval != 0L) {
            helper.setGone(R.id.cl_handle_result, true)
            // 审核完成的时间
            helper.setText(
                R.id.tv_handle_reply_date,
                item.dateOfApproval.conversionDate("yyyy年MM月dd日 HH:mm")
            )
            // 审核人员的姓名
            helper.setText(R.id.tv_handle_verifier, item.nuclearSingleMember ?: "未知")
            // The remark label and its value are hidden together when there is no
            // exceptionDeclaration.
            if (TextUtils.isEmpty(item.exceptionDeclaration)) {
                helper.setGone(R.id.t_handle_re_remark, false)
                helper.setGone(R.id.tv_handle_re_remark, false)
            } else {
                helper.setGone(R.id.t_handle_re_remark, true)
                helper.setGone(R.id.tv_handle_re_remark, true)
            }
            // 审核意见
            helper.setText(R.id.tv_handle_re_remark, item.exceptionDeclaration)
            // 确认回单
            helper.setText(R.id.tv_handle_confirm_receipt, item.dailyType ?: "暂无")

        } else {
            // 未审核时隐藏审核结果
            helper.setGone(R.id.cl_handle_result, false)
        }
    }
}
