/*
 * Binds each task log entry to a row showing the operation date, the operator, their
 * professionCall and the log content.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.extend.conversionDate
import com.yx.drvreceiving.R
import com.yx.drvreceiving.logic.bean.TaskLogBean

class ShowLogAdapter :
    BaseQuickAdapter<TaskLogBean, BaseViewHolder>(R.layout.r_item_order_log) {

    override fun convert(helper: BaseViewHolder, item: TaskLogBean) {
        // The date is formatted to the day only, while the task list also shows hours and minutes.
        helper.setText(R.id.tvTime, item.operationDate.conversionDate("yyyy年MM月dd日"))
        helper.setText(R.id.tvOperator, item.operator)
        helper.setText(R.id.tvLevel, item.professionCall)
        helper.setText(R.id.tvContent, item.content)
    }
}
