/*
 * Lets the user build a list of receiving clerks in a bottom-anchored dialog. The list starts with
 * one clerk, gets more from a nested AddReceiveClerkDialog, and loses entries only after a
 * ConfirmDialog. The adapter holds the only copy of the list. Confirming passes the adapter's data
 * to the callback and dismisses; closing or cancelling dismisses without calling it. The list and
 * the empty placeholder swap visibility whenever the item count reaches or leaves zero.
 */
package com.yx.drvreceiving.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yx.base.base.BaseVMDialog
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.common.ConfirmDialog
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogAddReceiveClerkListBinding
import com.yx.drvreceiving.logic.viewmodel.HistoryReceiveModel
import com.yx.drvreceiving.ui.adapter.ReceiveClerkAdapter
import com.yx.oldbase.ktxext.toast
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The bean is the first row shown, and the callback runs once per successful confirm with the
 * current rows.
 */
class AddReceiveClerkListDialog(
    private val bean: ReceiveClerkBean,
    val callback: (List<ReceiveClerkBean>) -> Unit
) :
    BaseVMDialog<RDialogAddReceiveClerkListBinding, HistoryReceiveModel>() {
    private val layoutId: Int = R.layout.r_dialog_add_receive_clerk_list
    private val receiveClerkAdapter: ReceiveClerkAdapter by lazy { ReceiveClerkAdapter() }
    override fun getLayoutId(): Int = layoutId

    override fun initData() {
        // The bean is added before the adapter is attached, so the first layout already shows one
        // row.
        receiveClerkAdapter.addData(bean)
        bind?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = receiveClerkAdapter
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
            tvAdd.onClick {
                AddReceiveClerkDialog {
                    // The swap back runs only when adding to an empty list, which undoes what
                    // checkAdapterData does after the last removal.
                    if (receiveClerkAdapter.itemCount <= 0) {
                        recyclerView.visibility = View.VISIBLE
                        tvNoData.visibility = View.GONE
                    }
                    receiveClerkAdapter.addData(it)
                    receiveClerkAdapter.notifyDataSetChanged()
                }.show(parentFragmentManager)
            }
            tvDefineAdd.onClick {
                // With no rows, confirming only shows a toast and keeps the dialog open.
                if (receiveClerkAdapter.itemCount <= 0) {
                    toast("请至少添加一个收货员")
                } else {
                    val data = receiveClerkAdapter.data
                    callback(data)
                    dismiss()
                }
            }
        }

        receiveClerkAdapter.setOnItemChildClickListener { _, view, position ->
            val item = receiveClerkAdapter.getItem(position)
            item?.let {
                if (view.id == R.id.tv_remove) {
                    ConfirmDialog("移除收货员").apply {
                        setContent("请确认是否从列表中移除收货员“${it.name} / ${it.phone}”？")
                        addCallBack {
                            // The position captured at tap time is used, and the row is removed
                            // only from the confirm callback.
                            receiveClerkAdapter.remove(position)
                            checkAdapterData()
                        }
                    }.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * This only hides the list; the opposite swap lives in the tvAdd callback.
     */
    private fun checkAdapterData() {
        if (receiveClerkAdapter.itemCount <= 0) {
            bind?.apply {
                recyclerView.visibility = View.GONE
                tvNoData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog sits at the bottom, spans the full width and is as tall as its content.
     */
    override fun getGravity() = Gravity.BOTTOM

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
