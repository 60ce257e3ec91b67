/*
 * Binds waybill orders into rows of an abnormal-order list, filling order and waybill numbers,
 * both addresses and a state label, and registering clicks on the see-exception button and the row
 * content. One adapter-wide flag, set through isHandleAbnormal, picks the button or the status
 * label for every abnormal row at once rather than per item.
 */
package com.yx.distribution.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.WaybillOrderBean

class AbnormalHandleAdapter : BaseQuickAdapter<WaybillOrderBean, BaseViewHolder>(R.layout.o_item_abnormal_handle) {

    /**
     * Shared by all rows and false by default, so until isHandleAbnormal is called, abnormal rows
     * hide the see-exception button and show the status label.
     */
    private var isHandle = false

    /**
     * Only stores the flag, so rows already on screen keep their look until they are bound again.
     */
    fun isHandleAbnormal(isHandle: Boolean) {
        this.isHandle = isHandle
    }

    override fun convert(helper: BaseViewHolder?, item: WaybillOrderBean) {
        helper?.apply {
            setText(R.id.tvOrderID, "订单号：%s".format(item.orderId))
            setText(R.id.tvWayBillID, "运单号：%s".format(item.waybill?.id))
            setText(R.id.tvDeliverySite, item.delivery.address)
            setText(R.id.tvReceivingSite, item.receiving.address)
            addOnClickListener(R.id.tvSeeException)
            addOnClickListener(R.id.ll_content)

            // Only codes 2, 3, 4, 5 and 100 set tvOrderState. A null waybill or any other code
            // matches no branch and leaves the label as it was.
            when (item.waybill?.state) {
                2 ->{      //已接单
                    setText(R.id.tvOrderState,"待接单")
                }
                3 -> {     //装货中
                    setText(R.id.tvOrderState,"待装车")
                }
                4 -> {      //已装车
                    setText(R.id.tvOrderState,"已装车")
                }
                5 -> {    //配送中
                    setText(R.id.tvOrderState,"配送中")
                }
                100 -> {      //已送达
                    setText(R.id.tvOrderState,"已送达")
                }
            }

            //异常订单按是否已处理切换显示
            if (item.isAbnormal){
                // setGone's flag means visible, so handled rows show tvSeeException and hide
                // tvExceptionStatus; unhandled rows get the reverse.
                setGone(R.id.tvSeeException,isHandle)
                setGone(R.id.tvExceptionStatus,!isHandle)
            }
        }
    }
}
