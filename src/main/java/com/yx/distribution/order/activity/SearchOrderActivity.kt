/*
 * Collects search criteria (waybill ID, order ID, a picked date and an order state) and opens
 * SearchOrderResultActivity with them. The date and state are kept in fields set by the picker and
 * dialog callbacks, while the two IDs are read from their text fields only when search is tapped.
 * If all four criteria are empty, the search is refused with a toast.
 */
package com.yx.distribution.order.activity

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.SearchOrderParamBean
import com.yx.oldbase.base.BaseActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.yxutil.util.ColorUtils
import com.yx.oldbase.yxutil.util.TimeUtils
import kotlinx.android.synthetic.main.o_activity_search_order.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class SearchOrderActivity : BaseActivity() {

    private var wayBillOrderID: String? = null
    private var orderID: String? = null
    private var time: String? = null
    /**
     * Zero means no state has been chosen. The dialog replaces it with a non-zero code, and no
     * path in this class resets it to zero.
     */
    private var orderState: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.o_activity_search_order
    }


    override fun initEvents() {
        //按钮点击
        tvSearch.onClick { judgeAndSearch() }
        tvTime.onClick { timePick() }
        tvOrderState.onClick { showOrderStateChooseDialog() }

    }

    //判断是否可搜索，并且搜索
    private fun judgeAndSearch() {
        // Trimming makes input of only spaces count as empty in the check below.
        wayBillOrderID = etWayBillID.text.trim().toString()
        orderID = etOrderID.text.trim().toString()
        // One filled criterion is enough to search. For example, if only a date was picked, time
        // is non-empty and the search proceeds.
        if (wayBillOrderID.isNullOrEmpty()
            && orderID.isNullOrEmpty()
            && time.isNullOrEmpty()
            && orderState == 0
        ) {
            "请至少输入一个查询条件".toast()
            return
        }
        // Arguments are positional: orderID, time, wayBillOrderID, orderState.
        SearchOrderResultActivity.jump(
            this, SearchOrderParamBean(
                orderID, time, wayBillOrderID, orderState
            )
        )
    }

    private fun timePick() {
        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            time = TimeUtils.date2String(date, "yyyy-MM-dd")
            tvTime.text = TimeUtils.date2String(date, "yyyy年MM月dd日")
        })
            .setCancelColor(ColorUtils.getColor(R.color.colorPrimary))
            .setSubmitColor(ColorUtils.getColor(R.color.colorPrimary))
            .build().show()
    }

    private fun showOrderStateChooseDialog() {
        val items =
            arrayOf<CharSequence>(
                getString(R.string.o_DJD),
                getString(R.string.o_DZH),
                getString(R.string.o_DFC),
                getString(R.string.o_DSD),
                getString(R.string.o_YSD)
            )
        val builder = QMUIDialog.CheckableDialogBuilder(this)
        builder.addItems(items) { dialog, which ->
            dialog.dismiss()
            tvOrderState.text = items[which]
            // The label and code are set together, so they stay matched. For example, picking the
            // fifth item (which = 4) sets orderState to 100.
            when (which) {
                0 -> orderState = 2
                1 -> orderState = 3
                2 -> orderState = 4
                3 -> orderState = 5
                4 -> orderState = 100
            }
        }.create(mCurrentDialogStyle).show()
    }
}
