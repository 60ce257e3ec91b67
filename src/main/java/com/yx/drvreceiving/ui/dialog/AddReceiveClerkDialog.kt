/*
 * Collects a receiving clerk's name and phone, plus a receipt quantity when enabled, and asks the
 * view model to add the clerk. The observed result is handed to the caller's callback and the
 * dialog closes. enableReceiveNum must be called before initData runs, because initData reads the
 * flag once to show or hide the quantity group. The locally built bean carries the checked count
 * from the click to the observed result.
 */
package com.yx.drvreceiving.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.yx.base.base.BaseVMDialog
import com.yx.base.bean.ReceiveClerkBean
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogAddReceiveBinding
import com.yx.drvreceiving.logic.viewmodel.AddReceiveClerkModel
import com.yx.oldbase.ktxext.toast
import org.jetbrains.anko.sdk27.coroutines.onClick

class AddReceiveClerkDialog(private val callback: (ReceiveClerkBean) -> Unit) :
    BaseVMDialog<RDialogAddReceiveBinding, AddReceiveClerkModel>() {

    /**
     * Stays false unless enableReceiveNum is called, which hides the quantity input and skips its
     * checks.
     */
    private var useReceiveNum = false
    /**
     * Assigned only when name and phone are both present, so the request, and any read of it in
     * dataObserve, happens after assignment.
     */
    private lateinit var receiveClerkBean: ReceiveClerkBean
    override fun getLayoutId() = R.layout.r_dialog_add_receive

    fun enableReceiveNum(useReceiveNum: Boolean) {
        this.useReceiveNum = useReceiveNum
    }

    override fun initData() {
        bind?.apply {
            gReceipt.visibility = if (useReceiveNum) View.VISIBLE else View.GONE
        }
    }

    override fun initEvent() {
        bind?.apply {
            ivClose.onClick { dismiss() }
            tvCancel.onClick { dismiss() }
            tvDefine.onClick {
                val name = etName.text.toString().trim()
                val phone = etPhone.text.toString().trim()
                val quantity = etReceiptNum.text.toString().trim()
                // Name is checked before phone, so only the first missing field is reported.
                when {
                    name.isBlank() -> {
                        toast("请输入姓名")
                        return@onClick
                    }
                    phone.isBlank() -> {
                        toast("请输入手机号")
                        return@onClick
                    }
                    else -> {
                        // the first two constructor parameters keep their defaults
                        receiveClerkBean = ReceiveClerkBean(
                            name = name, phone = phone
                        )
                        if (useReceiveNum) {
                            if (quantity.isBlank()) {
                                toast("输入该收货员本次收货数量")
                                return@onClick
                            } else {
                                // Input such as "0", "-3", "abc" or a value too large for Int
                                // parses to null or to a number of zero or less, and is rejected;
                                // "5" passes.
                                if ((quantity.toIntOrNull() ?: 0) <= 0) {
                                    toast("收货数量必须大于0")
                                    return@onClick
                                }
                                // toInt cannot throw here, since toIntOrNull already parsed the
                                // same string.
                                receiveClerkBean.count = quantity.toInt()
                            }
                        }
                    }
                }
                // Only name and phone go to the view model; the count stays in the local bean.
                viewModel.addReceiveClerk(name, phone)
            }
        }
    }

    override fun dataObserve() {
        viewModel.addReceiveClerk.observe(this) {
            toast("添加成功")
            if (useReceiveNum) bind?.apply {
                // The count handed to the callback is taken from the local bean rather than read
                // again from the input field. It was checked to be above zero before the request
                // went out.
                it.count = receiveClerkBean.count
            }
            // The callback runs before the dialog is dismissed.
            callback.invoke(it)
            dismiss()
        }
    }

    /**
     * Shown at the bottom, full width, as tall as its content.
     */
    override fun getGravity() = Gravity.BOTTOM

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

}
