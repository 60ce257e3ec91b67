/*
 * Binds each goods item to a list row showing its name, count and remark, with rows striped by
 * position. Edit mode, set at construction or through setCanEdit, shows the tv_update button and
 * sends its taps to the adapter's child-click listener.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.bean.MaterialBean
import com.yx.drvreceiving.R
import com.yx.oldbase.yxutil.util.ColorUtils

class GoodsAdapter(private var canEdit: Boolean = false) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.r_item_goods) {
    override fun convert(helper: BaseViewHolder, item: MaterialBean) {
        if (canEdit) {
            helper.addOnClickListener(R.id.tv_update)
        }
        helper.setText(R.id.tGoodName, item.suppliesName)
        // Shows newQuantity when it is non-null, and otherwise the original quantity.
        helper.setText(R.id.tGoodCount, "${item.newQuantity ?: item.quantity}")
        helper.setText(R.id.tRemark, item.remark)
        helper.setGone(R.id.tv_update, canEdit)
        helper.setBackgroundColor(
            R.id.llRoot,
            if (helper.adapterPosition % 2 == 1) ColorUtils.getColor(R.color.color_f3f3f3) else ColorUtils.getColor(
                R.color.ColorWhite
            )
        )
    }

    fun setCanEdit(canEdit: Boolean = false) {
        this.canEdit = canEdit
    }
}
