/*
 * A bottom-anchored, full-width dialog for adding or editing one packing-material entry. When a
 * bean is passed in, initData fills the fields from it, and confirming writes the edits back into
 * that same object. Without a bean, confirming builds a new MaterialBean. Either way the callback
 * gets an add flag and the bean, then the dialog closes. Choosing a type asks the view model for
 * supply types by mId, and the observer opens a picker whose choice fills the packing field.
 */
package com.yx.drvreceiving.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.yx.base.base.BaseVMDialog
import com.yx.base.bean.MaterialBean
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogMaterialBinding
import com.yx.drvreceiving.logic.viewmodel.MaterialModel
import com.yx.oldbase.ktxext.toast
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *  @Description   物料弹框
 */
class MaterialDialog(
    private val mId: Int = 0,
    private var bean: MaterialBean? = null,
    val callBack: (add: Boolean, bean: MaterialBean?) -> Unit,
) : BaseVMDialog<RDialogMaterialBinding, MaterialModel>() {

    override fun getLayoutId() = R.layout.r_dialog_material

    override fun getGravity() = Gravity.BOTTOM

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initData() {
        bean?.let { b ->
            bind?.apply {
                tHeader.text = "修改收货包装类型"
                tvDefine.text = "保存修改"
                etPacking.setText(b.suppliesName)
                // Prefers an earlier edit over the original count: quantity 10 with newQuantity
                // null shows "10", while newQuantity 8 shows "8".
                etReceiptNum.setText((b.newQuantity ?: b.quantity).toString())
                etRemark.setText(b.remark)
                tvUnit.setText(b.unit)
            }
        }
    }

    override fun initEvent() {
        bind?.apply {
            ivClose.onClick { dismiss() }
            tvCancel.onClick { dismiss() }
            etRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int, count:
                    Int, after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current remark length against 50, so 12 characters read "12/50".
                    tvChartNum.text = "${s?.length}${"/50"}"
                }
            })

            tvDefine.onClick {
                val packingType = etPacking.text.toString().trim()
                val receiptNum = etReceiptNum.text.toString().trim()
                val remark = etRemark.text.toString().trim()
                // The unit is only read back from the label, which initData fills in edit mode; in
                // add mode it keeps whatever text the layout gives it.
                val unit = tvUnit.text.toString()

                if (packingType.isNullOrBlank()) {
                    toast("输入收货包装类型")
                    return@onClick
                }
                // Blank text, or a number too large for an Int, asks for the quantity again.
                if (receiptNum.toIntOrNull() == null) {
                    toast("输入本次收货数量")
                    return@onClick
                }
                // 不为空表示 修改
                bean?.apply {
                    this.suppliesName = packingType
                    // toInt cannot throw here because the check above has already rejected text
                    // that is not an Int.
                    this.newQuantity = receiptNum.toInt()
                    this.remark = remark
                    this.unit = unit

                }
                // The add flag is decided after the edit block, so it is true only when no bean
                // was passed in. A new entry gets id -1 and the entered count as both quantity and
                // newQuantity.
                val add = if (bean == null) {
                    bean = MaterialBean(-1,
                        receiptNum.toInt(),
                        remark,
                        packingType,
                        unit,
                        newQuantity = receiptNum.toInt())
                    true
                } else false
                callBack.invoke(add, bean)
                dismiss()
            }

            tvChooseType.onClick {
                viewModel.getSuppliesType(mId)
            }
        }
    }

    override fun dataObserve() {
        // Each emission opens a new picker seeded with the current packing text.
        viewModel.suppliesType.observe(this) {
            bind?.apply {
                val str = etPacking.text.toString()
                PackingTypeDialog(str, it.list) {
                    etPacking.setText(it)
                }.show(parentFragmentManager)
            }
        }
    }

}
