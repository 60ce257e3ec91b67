/*
 * Shows packing-type names as a single-choice list, where a tap moves the tick mark from the
 * previously chosen row to the tapped one.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.drvreceiving.R

class PackingTypeAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.r_item_packing_type) {

    var chooseIndex = -1
    var oldIndex = -1

    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tv_name, item)
        holder.setVisible(R.id.iv_choose, chooseIndex == holder.adapterPosition)
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            if (chooseIndex == position) return@setOnClickListener
            oldIndex = chooseIndex
            chooseIndex = position
            // Both rows are rebound so the old tick hides and the new one shows; for example,
            // choosing row 4 after row 2 redraws rows 2 and 4.
            notifyItemChanged(oldIndex)
            notifyItemChanged(chooseIndex)
        }
    }
}
