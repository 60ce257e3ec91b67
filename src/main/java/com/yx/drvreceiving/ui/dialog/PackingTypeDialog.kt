/*
 * Shows packing-type strings in a bottom sheet and hands the one the user picks to callback.
 * initData first presets adapter.chooseIndex to the entry equal to selectedType, then gives the
 * adapter the list and attaches it to the RecyclerView. When save is tapped, initEvent reads
 * chooseIndex back and turns it into the chosen string. Close and cancel dismiss the dialog
 * without calling back.
 */
package com.yx.drvreceiving.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yx.base.base.BaseVMDialog
import com.yx.base.base.BaseViewModel
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogPackingTypeBinding
import com.yx.drvreceiving.ui.adapter.PackingTypeAdapter
import com.yx.oldbase.ktxext.toast
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 包装类型dialog
 *
 */
class PackingTypeDialog(private val selectedType:String, private val data:List<String>, val callback: ((String)->Unit)) :
    BaseVMDialog<RDialogPackingTypeBinding, BaseViewModel>() {
    private val layoutId = R.layout.r_dialog_packing_type
    private val adapter by lazy { PackingTypeAdapter() }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        // If selectedType is not in data, chooseIndex keeps whatever value the adapter already
        // held. If the list has duplicates, indexOf selects the first match.
        if(data.contains(selectedType)){
            adapter.chooseIndex = data.indexOf(selectedType)
        }
        adapter.setNewData(data)
        bind?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    override fun initEvent() {
        bind?.run {
            ivClose.onClick {
                dismiss()
            }

            tvCancel.onClick {
                dismiss()
            }

            tvSave.onClick {
                val chooseIndex = adapter.chooseIndex
                // An index of -1 means nothing is selected, so the dialog shows a toast and stays
                // open without calling callback.
                if (adapter.chooseIndex==-1) {
                    "请选择包装类型".toast()
                    return@onClick
                }
                // The callback runs before dismiss, with the string at the selected row.
                callback.invoke(adapter.getItem(chooseIndex)!!)
                dismiss()
            }

        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The dialog spans the full screen width and is as tall as its content.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
       return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
