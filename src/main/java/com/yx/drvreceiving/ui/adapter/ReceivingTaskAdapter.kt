/*
 * Renders a receiving task card with its number, required receiving time and site address, then
 * shows the state label and action buttons that match taskStatus. All nine action views send taps
 * to the adapter's child-click listener, so the host tells them apart by view id. Visibility is
 * reset on every bind before the status branch runs.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.extend.conversionDate
import com.yx.drvreceiving.R
import com.yx.drvreceiving.logic.bean.TaskBean

class ReceivingTaskAdapter : BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.r_item_receiving_task) {
    override fun convert(holder: BaseViewHolder?, item: TaskBean) {
        // A null holder skips binding altogether.
        holder?.apply {
            addOnClickListener(
                R.id.tv_start_receiving,
                R.id.tv_re_upload_sign,
                R.id.tv_print_sign,
                R.id.tv_update_sign,
                R.id.tv_see_sign,
                R.id.tv_copy,
                R.id.group_detail,
                R.id.tv_receiving_complete,
                R.id.tv_upload_sign
            )
            setText(R.id.tv_task_id, "任务编号：${item.taskNumber}")
            setText(
                R.id.tv_receipt_time,
                "要求收货：" + item.receivingTime.conversionDate("yyyy年MM月dd日 HH:mm")
            )
            setText(R.id.tv_address, item.siteAddress)
            // Every label and button is hidden first because holders are reused; without this, a
            // card rebound from status 7 would still show its 收货完成 button.
            setGone(R.id.tv_wait_for_receipt, false) // 未开始
            setGone(R.id.tv_receiving, false)    // 进行中
            setGone(R.id.tv_complete_receipt, false) // 收货完成
            setGone(R.id.tv_receipt_state, false)    // 未回单, 已回单待确认
            setGone(R.id.tv_abolished, false)        // 已作废
            setGone(R.id.tv_start_receiving, false)  // 开始收货
            setGone(R.id.tv_re_upload_sign, false)   // 重新上传签单
            setGone(R.id.tv_print_sign, false)       // 打印签单
            setGone(R.id.tv_update_sign, false)      // 修改回单
            setGone(R.id.tv_upload_sign, false)      // 上传签单
            setGone(R.id.tv_see_sign, false)         // 查看签单
            setGone(R.id.tv_receiving_complete, false)         // 收货完成
            // Only the views for the current status are shown again, so a status other than 1, 2,
            // 3, 4, 5 or 7 leaves the card with no state label and no buttons.
            when (item.taskStatus) {
                1 -> {
                    // 收货完成
                    setGone(R.id.tv_complete_receipt, true)
                    // 已完成查看，打印
                    setGone(R.id.tv_print_sign,true)
                    setGone(R.id.tv_see_sign,true)
                }
                2 -> {
                    // 未开始
                    setGone(R.id.tv_wait_for_receipt, true)
                    setGone(R.id.tv_start_receiving, true)
                }
                3 -> {
                    // 收货完成, 未回单
                    setGone(R.id.tv_complete_receipt, true)
                    // 待上传显示的内容
                    setGone(R.id.tv_receipt_state, true)
                    setGone(R.id.tv_print_sign, true)
                    setGone(R.id.tv_upload_sign, true)
                    // Statuses 3 and 5 share tv_receipt_state and differ only in its text and in
                    // which buttons show: upload here, re-upload and edit for status 5.
                    setText(R.id.tv_receipt_state, "未回单")
                }
                // Status 4 shows only the abolished label and offers no action.
                4 -> {
                    // 已作废
                    setGone(R.id.tv_abolished, true)
                }
                5 -> {
                    // 已回单待确认
                    setGone(R.id.tv_complete_receipt, true)
                    // 待复核显示的内容
                    setGone(R.id.tv_receipt_state, true)
                    setGone(R.id.tv_print_sign, true)
                    setGone(R.id.tv_re_upload_sign, true)
                    setGone(R.id.tv_update_sign, true)
                    setText(R.id.tv_receipt_state, "已回单待确认")
                }
                7 -> {
                    // 收货中
                    setGone(R.id.tv_receiving, true)
                    // Status 7 offers the complete-receiving button instead of the start button.
                    setGone(R.id.tv_receiving_complete, true)
                }
            }
        }
    }
}
