/*
 * Lists the chosen receive clerks with name, phone and receiving count, and sends remove and edit
 * taps to the adapter's child-click listener.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.bean.ReceiveClerkBean
import com.yx.drvreceiving.R

class SelectedReceiverAdapter : BaseQuickAdapter<ReceiveClerkBean, BaseViewHolder>(R.layout.r_item_selected_rc) {
    override fun convert(holder: BaseViewHolder, item: ReceiveClerkBean) {
        holder.addOnClickListener(R.id.tv_remove, R.id.tv_edit)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, item.phone)
        // count is shown in its plain toString form.
        holder.setText(R.id.tv_receiving_num, item.count.toString())
    }

}
