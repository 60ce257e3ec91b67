/*
 * Lists receive clerks with name and phone, and in multiple-choice mode lets the user tick rows by
 * tapping them. Ticked rows are kept as adapter positions in chooses, which callers read through
 * chooseData or replace through setChoosesData. The mode must be set before rows are bound.
 */
package com.yx.drvreceiving.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.bean.ReceiveClerkBean
import com.yx.drvreceiving.R

class ReceiveClerkAdapter :
    BaseQuickAdapter<ReceiveClerkBean, BaseViewHolder>(R.layout.r_item_choice_receiver) {

    private var isMultipleChoice = false
    /**
     * Holds positions, not clerk objects, so an entry points to whatever item sits at that place
     * in the list.
     */
    val chooses: MutableList<Int> by lazy {
        mutableListOf<Int>()
    }

    /**
     * Copies into the existing list, so references from chooseData stay valid.
     */
    fun setChoosesData(chooses: MutableList<Int>) {
        this.chooses.clear()
        this.chooses.addAll(chooses)
    }

    fun useMultipleChoice(isMultipleChoice: Boolean) {
        this.isMultipleChoice = isMultipleChoice
    }

    val chooseData: MutableList<Int> get() {
        return chooses
    }

    override fun convert(holder: BaseViewHolder, item: ReceiveClerkBean) {
        if (holder.adapterPosition == -1) return
        holder.addOnClickListener(R.id.tv_remove)
        holder.setText(R.id.tv_receiver_name, item.name)
        holder.setText(R.id.tv_receiver_phone, item.phone)
        // The divider shows on every row except the last.
        holder.setGone(R.id.v_line, holder.adapterPosition != itemCount - 1)
        if (isMultipleChoice) {
            holder.setVisible(
                R.id.iv_choose,
                chooses.contains(holder.adapterPosition)
            )
            holder.itemView.setOnClickListener {
                val position = holder.adapterPosition
                if (chooses.contains(position)) {
                    // remove takes the Int as a value, not as an index, so it drops the matching
                    // position from the list.
                    chooses.remove(position)
                } else {
                    chooses.add(position)
                }
                notifyItemChanged(position)
            }
        } else {
            holder.setGone(R.id.iv_choose, false)
        }
    }
}
