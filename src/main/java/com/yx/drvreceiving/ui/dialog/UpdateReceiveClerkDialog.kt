/*
 * A bottom-anchored, full-width dialog that edits a receiving clerk's name and phone, and
 * optionally a receipt count, by writing the entered values back into the bean it was given. The
 * enableReceiveNum flag is read both when the fields are filled and when saving. Remove opens a
 * nested confirmation dialog and runs the optional remove callback. Save checks its inputs in a
 * fixed order and stops at the first failing check with a toast.
 */
package com.yx.drvreceiving.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.yx.base.base.BaseVMDialog
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.common.ConfirmDialog
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogUpdateReceiveClerkBinding
import com.yx.oldbase.ktxext.toast
import org.jetbrains.anko.sdk27.coroutines.onClick

class UpdateReceiveClerkDialog(
    private val bean: ReceiveClerkBean,
    private val removeCallback: (() -> Unit)? = null,
    private val updateCallback: (ReceiveClerkBean) -> Unit
) : BaseVMDialog<RDialogUpdateReceiveClerkBinding, BaseViewModel>() {

    /**
     * When true, the count field is shown and edited and the remove action is hidden; it defaults
     * to false.
     */
    private var useReceiveNum = false
    override fun getLayoutId() = R.layout.r_dialog_update_receive_clerk

    fun enableReceiveNum(useReceiveNum: Boolean) {
        this.useReceiveNum = useReceiveNum
    }

    override fun initData() {
        bind?.let {
            it.etName.setText(bean.name)
            it.etPhone.setText(bean.phone)
            if (useReceiveNum){
                it.tvRemove.visibility = View.GONE
                it.gReceipt.visibility = View.VISIBLE
                // The count is shown as its decimal text, so 3 becomes "3".
                it.etReceiptNum.setText(bean.count.toString())
            }
        }
    }

    override fun initEvent() {
        bind?.apply {
            ivClose.onClick {
                dismiss()
            }

            tvCancel.onClick {
                dismiss()
            }

            tvRemove.onClick {
                ConfirmDialog(
                    "移除收货员"
                ).apply {
                    setContent("请确认是否从历史记录中移除收货员“${bean.name} / ${bean.phone}”？")
                    addCallBack {
                        removeCallback?.invoke()
                        // The labelled this is needed because a plain this inside apply would
                        // refer to the ConfirmDialog rather than this dialog.
                        this@UpdateReceiveClerkDialog.dismiss()
                    }
                }.show(childFragmentManager)
            }

            tvDefine.onClick {
                val name = etName.text.toString().trim()
                val phone = etPhone.text.toString().trim()
                if (name.isBlank()){
                    toast("请输入姓名")
                    return@onClick
                }

                if (phone.isBlank()){
                    toast("请输入手机号")
                    return@onClick
                }

                if (useReceiveNum){
                    val count = etReceiptNum.text.toString().trim()
                    if (count.isBlank()){
                        toast("输入该收货员本次收货数量")
                        return@onClick
                    }
                    // toIntOrNull() returns null on text that is not a valid Int, such as a value
                    // above 2147483647.
                    if ((count.toIntOrNull() ?: 0) <= 0){
                        toast("收货数量必须大于0")
                        return@onClick
                    }
                    // toInt cannot throw here, since the same text already parsed as a positive
                    // Int above.
                    bean.count = count.toInt()
                }
                bean.name = name
                bean.phone = phone
                // The caller's own bean object is changed and passed back, so any reference the
                // caller holds already has the new values.
                updateCallback.invoke(bean)
                dismiss()
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity() = Gravity.BOTTOM
}
