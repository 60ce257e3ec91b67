/*
 * Shows a dialog, anchored to the bottom of the screen, with how an order exception was handled.
 * onCreate inflates and binds the layout, fills it from the OrderDetailsBean passed under
 * ORDER_DETAIL, and wires the close and copy clicks. onCreateView only hands back that view,
 * onStart stretches the window to full width, and onDestroy unbinds. The handling details come
 * from a JSON string in the exception record, which Gson parses into HandleResultBean.
 */
package com.yx.distribution.order.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.HandleResultBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.databinding.OLayoutOrderHandleResultBinding
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.yxutil.util.TimeUtils
import com.yx.oldbase.yxutil.util.ToastUtils
import java.util.Date
import org.jetbrains.anko.sdk27.coroutines.onClick

class HandleResultDialogFragment : DialogFragment() {

    private var viewRoot: View? = null
    private lateinit var bind: OLayoutOrderHandleResultBinding
    private var detailBean: OrderDetailsBean? = null

    override fun getTheme(): Int = R.style.DialogNoTitleRoundCornerStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewRoot = LayoutInflater.from(context)
            .inflate(R.layout.o_layout_order_handle_result, null)
        // DataBindingUtil.bind returns null if the layout is not a data-binding layout. Throwing
        // here means the lateinit bind is set before initData and initEvent use it.
        viewRoot?.let { bind = DataBindingUtil.bind(it) ?: throw NullPointerException() }
        initData()
        initEvent()
    }

    private fun initData() {
        // Without this argument detailBean is null, so every text view keeps its layout default.
        detailBean = arguments?.getSerializable(ORDER_DETAIL) as OrderDetailsBean?
        detailBean?.entity?.let { entityBean ->
            bind.apply {
                tvOrderId.text = entityBean.orderId
                tvClientName.text = entityBean.customer?.name
                entityBean.abnormals?.let { abnormals ->
                    Date().also {
                        // processingAt is used as epoch milliseconds.
                        it.time = abnormals.processingAt
                    }.let { time ->
                        TimeUtils.date2String(time, "yyyy-MM-dd HH:mm:ss").let {
                            // The time label is set only when formatting gives a non-empty string.
                            if (it.isNullOrEmpty().not()) tvHandleTime.text = "处理时间：$it"
                        }
                    }
                    // A null or empty operator name is shown as "未知".
                    tvHandlePeople.text = "操作员：${abnormals.processingName.let { if (it.isNullOrEmpty()) "未知" else it }}"
                    try {
                        // Any exception from parsing or reading the report is caught below. The
                        // two result lines then keep their defaults and the dialog still opens.
                        Gson().fromJson(abnormals.processingReport, HandleResultBean::class.java).let { resultBean ->
                            tvExceptionHandle.text = "异常处理：${resultBean.replyName}"
                            tvHandleResult.text = "处理结果：${resultBean.replyText}"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private fun initEvent() {
        bind.apply {
            ivClose.onClick {
                dismiss()
            }

            tvCopyOrderID.onClick {
                // Copies the order id of the bean loaded in initData, which may be null.
                ClipboardUtils.copyText(context, detailBean?.entity?.orderId)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built in onCreate, so this returns the same bound root rather than inflating
        // again.
        return viewRoot
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.let {
            it.windowManager.defaultDisplay.getMetrics(dm)
            // Runs only while attached to an activity. A missing dialog or window throws, and
            // otherwise the dialog spans the full width with wrapped height at the bottom.
            dialog?.run {
                window?.run {
                    setLayout(MATCH_PARENT, WRAP_CONTENT)
                    setGravity(Gravity.BOTTOM)
                } ?: throw NullPointerException()
            } ?: throw NullPointerException()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // bind is always initialized here because onCreate throws when binding fails.
        bind.unbind()
    }

    companion object {
        const val ORDER_DETAIL = "order_detail"
    }

}
