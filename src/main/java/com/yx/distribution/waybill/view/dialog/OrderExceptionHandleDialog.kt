/*
 * Shows a full-width dialog anchored to the bottom of the screen with an order's exception report
 * and, once it has been handled, the handling result. initData fills the views from the
 * OrderDetailsBean given to the constructor: order, customer and address text, report details,
 * report images in a four-column grid, and handling details parsed from a JSON string. initEvent
 * wires two copy buttons and a close button. If the bean, its entity or its abnormals is null, the
 * views keep whatever the layout defines.
 */
package com.yx.distribution.waybill.view.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.yx.base.base.BaseDialog
import com.yx.base.common.PreviewImageAdapter
import com.yx.base.extend.conversionDate
import com.yx.base.other.anim.AnimAction
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.HandleResultBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.databinding.OLayoutOrderExceptionHandleBinding
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.yxutil.util.ToastUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 订单异常上报及处理详情
 */
class OrderExceptionHandleDialog(bean: OrderDetailsBean) : BaseDialog<OLayoutOrderExceptionHandleBinding>() {

    private var orderDetailsBean: OrderDetailsBean? = bean

    /**
     * Assigned in initData. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var previewImageAdapter: PreviewImageAdapter

    override fun getLayoutId(): Int {
        return R.layout.o_layout_order_exception_handle
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getAnimationStyle(): Int {
        return AnimAction.ANIM_BOTTOM
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initEvent() {
        bind?.apply {
            // Copies the text currently shown in the view, so it copies the value initData put
            // there.
            tvCopyOrderId.onClick {
                ClipboardUtils.copyText(context,tvOrderId.text.toString())
                ToastUtils.showShort("复制成功")
            }

            tvCopyReceivingPoint.onClick {
                ClipboardUtils.copyText(context,tvReceivingPoint.text.toString())
                ToastUtils.showShort("复制成功")
            }

            ivClose.onClick {
                dismiss()
            }
        }
    }

    override fun initData() {
        previewImageAdapter = PreviewImageAdapter()
        bind?.apply {
            // Four columns per row. For example, six images lay out as a row of four and a row of
            // two.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = previewImageAdapter

            orderDetailsBean?.apply {
                entity?.apply {
                    tvOrderId.text = orderId
                    tvClientSName.text = customer.name
                    tvReceivingPoint.text = receivingSite.address

                    abnormals?.apply {
                        // The report time is shown to the minute, while the handling time below
                        // also includes seconds.
                        tvUploadDate.text = this.reportAt.conversionDate("yyyy-MM-dd HH:mm")
                        tvUploadDriver.text = driver
                        tvUploadContent.text = reportContent

                        // With no images, both the grid and its title label tImage are hidden, so
                        // no empty section is left on screen.
                        if(this.reportImgList.isNotEmpty()){
                            previewImageAdapter.setHostAddress(imgLink)
                            previewImageAdapter.setNewData(this.reportImgList)
                        }else{
                            recyclerView.visibility = View.GONE
                            tImage.visibility = View.GONE
                        }

                        // The whole handling section is shown only for a processed report.
                        // Otherwise it is hidden.
                        if (this.isProcessing) {
                            clSupplementaryReceiptInfo.visibility = View.VISIBLE
                            tvHandleTime.text = this.processingAt.conversionDate("yyyy-MM-dd HH:mm:ss")
                            tvHandleStatus.text = if (isProcessing) "已处理" else "未处理"
                            tvOperator.text = this.processingName
                            // processingReport holds JSON that is read into HandleResultBean. Any
                            // exception thrown while parsing or reading it is caught and printed,
                            // so the dialog still opens and the result text keeps its layout
                            // default.
                            try {
                                val processingReport = this.processingReport
                                val bean = Gson().fromJson(processingReport, HandleResultBean::class.java)
                                tvHandleResult.text = bean.replyName
                                // When the reply text is empty, the description label and its
                                // value are both hidden.
                                if (!TextUtils.isEmpty(bean.replyText)) {
                                    tvDescription.text = bean.replyText;
                                } else {
                                    tDescription.visibility = View.GONE
                                    tvDescription.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            clSupplementaryReceiptInfo.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
