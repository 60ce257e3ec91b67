/*
 * Renders each error reason as a text row with a selection icon, pressed when isChoose is set and
 * normal otherwise. Selecting a reason means changing isChoose on the item and rebinding its row.
 */
package com.yx.distribution.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.ErrorReasonBean

/**
 * describe: 错误原因适配器
 */
class ErrorReasonAdapter(data: List<ErrorReasonBean.ErrorReasonListBean>) :
    BaseQuickAdapter<ErrorReasonBean.ErrorReasonListBean, BaseViewHolder>(R.layout.o_item_remark, data) {
    override fun convert(helper: BaseViewHolder, item: ErrorReasonBean.ErrorReasonListBean) {
        helper.setText(R.id.tvRemark, item.content).setImageResource(R.id.ivChoose,
            if (item.isChoose) R.drawable.o_error_reason_pressed else R.drawable.o_error_reason_normal)
    }
}
