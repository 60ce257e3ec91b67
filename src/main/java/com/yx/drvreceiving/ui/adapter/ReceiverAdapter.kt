/*
 * Shows each receive clerk's name and phone with remove and edit buttons, whose taps go to the
 * adapter's child-click listener.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.bean.ReceiveClerkBean
import com.yx.drvreceiving.R

// 编辑收货员 收货员adapter
class ReceiverAdapter : BaseQuickAdapter<ReceiveClerkBean, BaseViewHolder>(R.layout.r_item_receiver) {
    /**
     * Defaults to true here, so both buttons show until setCanEdit is called; a new value applies
     * to rows bound after the call.
     */
    private var canEdit = true
    override fun convert(holder: BaseViewHolder, item: ReceiveClerkBean) {
        holder.addOnClickListener(R.id.tv_remove, R.id.tv_edit)
        holder.setText(R.id.tv_receiver_name, item.name)
        holder.setText(R.id.tv_receiver_phone, item.phone)
        holder.setGone(R.id.tv_remove, canEdit)
        holder.setGone(R.id.tv_edit, canEdit)

    }

    fun setCanEdit(canEdit: Boolean = false) {
        this.canEdit = canEdit
    }
}
