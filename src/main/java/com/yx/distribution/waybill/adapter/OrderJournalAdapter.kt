/*
 * Binds a flat list of journal entries as a timeline in which each entry's item type picks a date
 * header row or an operation log row. Header rows show createAt as a date plus weekday, and log
 * rows show its time with the entry's title and content. The row's adapter position decides
 * whether the top connector and the bottom dot appear.
 */
package com.yx.distribution.waybill.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.extend.conversionDate
import com.yx.base.extend.conversionWeek
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.OrderJournalBean

class OrderJournalAdapter(list: MutableList<OrderJournalBean>) :
    BaseMultiItemQuickAdapter<OrderJournalBean, BaseViewHolder>(list) {

    /**
     * TITLE_TYPE is a date header row and CONTENT_TYPE an operation log row; each item's type picks its
     * layout.
     */
    init {
        addItemType(OrderJournalBean.TITLE_TYPE, R.layout.o_layout_journal_date)
        addItemType(OrderJournalBean.CONTENT_TYPE, R.layout.o_layout_order_journal)
    }

    override fun convert(helper: BaseViewHolder?, item: OrderJournalBean?) {
        // Rows without a valid adapter position are skipped, since both branches read the position
        // to decide line and dot visibility.
        if (helper == null || item == null || helper.adapterPosition == RecyclerView.NO_POSITION) return
        when (helper.itemViewType) {
            OrderJournalBean.TITLE_TYPE -> {//日期节点
                // The top connector shows on every header except the one at position 0.
                helper.setGone(R.id.v_top_line0, helper.adapterPosition != 0)
                helper.setText(
                    R.id.tv_date,
                    item.createAt.conversionDate("yyyy-MM-dd") + "/" + item.createAt.conversionWeek()
                )
            }
            else -> {//操作日志内容
                // The bottom dot shows only on the row at itemCount - 1; with 6 rows, only
                // position 5 gets it.
                helper.setGone(
                    R.id.iv_bottom_circular,
                    helper.adapterPosition == itemCount - 1
                )
                helper.setText(R.id.tv_time, item.createAt.conversionDate("HH:mm:ss"))
                helper.setText(R.id.tv_state, item.title)
                helper.setText(R.id.tv_content, item.content)
            }
        }
    }

}
