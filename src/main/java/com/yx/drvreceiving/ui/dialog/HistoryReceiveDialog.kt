/*
 * Shows a bottom sheet of previously used receiving clerks, loaded through the view model, and
 * lets the user pick several and pass them back through the constructor callback. Before the list
 * is shown, rows whose phone matches an entry in selectedReceives are pre-marked by position.
 * Removing a clerk goes through a confirmation dialog, and operateIndex carries the tapped row to
 * the delete-result observer. setSelectedReceives must be called before the list data arrives for
 * preselection to take effect.
 */
package com.yx.drvreceiving.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import com.yx.base.base.BaseVMDialog
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.common.ConfirmDialog
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RDialogHistoryReceiveBinding
import com.yx.drvreceiving.logic.viewmodel.HistoryReceiveModel
import com.yx.drvreceiving.ui.adapter.ReceiveClerkAdapter
import com.yx.oldbase.ktxext.toast
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 历史收货员
 */
class HistoryReceiveDialog(private val callback: (List<ReceiveClerkBean>) -> Unit) :
    BaseVMDialog<RDialogHistoryReceiveBinding, HistoryReceiveModel>() {

    override fun getLayoutId() = R.layout.r_dialog_history_receive

    private val receiveClerkAdapter: ReceiveClerkAdapter by lazy {
        ReceiveClerkAdapter()
    }

    /**
     * Position of the row whose child view was last tapped; -1 means no delete is pending, and it
     * returns to -1 once a delete result is handled.
     */
    private var operateIndex = -1

    /**
     * Clerks already chosen by the caller; they are matched to loaded rows by phone only.
     */
    private var selectedReceives: MutableList<ReceiveClerkBean>? = null
    fun setSelectedReceives(selectedReceives: MutableList<ReceiveClerkBean>?) {
        this.selectedReceives = selectedReceives
    }

    override fun initData() {
        bind?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = receiveClerkAdapter
        }

        /**
         * 设置选择模式
         */
        receiveClerkAdapter.useMultipleChoice(true)
        // Loading starts only after the adapter is attached and switched to multiple choice, so
        // preselected positions apply to a ready adapter.
        viewModel.getReceiveClerk()
    }

    override fun initEvent() {
        bind?.run {
            ivClose.onClick { dismiss() }
            tvCancel.onClick { dismiss() }
            tvDefine.onClick {
                val chooseReceiveClerk = receiveClerkAdapter.chooseData
                // chooseData holds row positions. If it is empty, a toast is shown and the dialog
                // stays open.
                if (chooseReceiveClerk.size <= 0) {
                    "请至少选择一个收货员".toast()
                    return@onClick
                }

                // Positions are turned into beans before dismiss, while the adapter still holds
                // the rows.
                callback(inflateData(chooseReceiveClerk))
                dismiss()
            }
        }

        receiveClerkAdapter.setOnItemChildClickListener { adapter, view, position ->
            operateIndex = position
            val item: ReceiveClerkBean? = receiveClerkAdapter.getItem(position)
            item?.run {
                when (view.id) {
                    R.id.tv_remove -> {
                        ConfirmDialog("移除收货员").apply {
                            setContent("请确认是否从历史记录中移除收货员“${item.name + " / " + item.phone}”？")
                            addCallBack {
                                // Deletion runs only after confirmation; its result is handled by
                                // the deleteReceiveClerk observer.
                                viewModel.deleteReceiveClerk(item.id)
                            }
                        }.show(childFragmentManager)
                    }
                }
            }
        }
    }

    override fun dataObserve() {
        viewModel.run {
            receiveClerk.observe(this@HistoryReceiveDialog) {
                bind?.run {
                    val hasData = !it.list.isNullOrEmpty()

                    if (hasData) {
                        // 匹配选择的item index
                        selectedReceives?.let { list ->
                            val chooses = mutableListOf<Int>()
                            // Each loaded row is compared with every old selection. For example,
                            // rows with phones [A, B, C] and old phones [C, A] give chooses [0,
                            // 2].
                            it.list.forEachIndexed { index, item ->
                                list.forEach { old ->
                                    if (item.phone == old.phone) chooses.add(index)
                                }
                            }
                            if (chooses.size > 0) {
                                receiveClerkAdapter.setChoosesData(chooses)
                            }
                        }
                        // setNewData runs only when the list has items, so an empty result leaves
                        // the previous rows in the adapter.
                        receiveClerkAdapter.setNewData(it.list)
                    }

                    tvNoData.visibility = if (hasData) View.GONE else View.VISIBLE
                    recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
                    flow.visibility = if (hasData) View.VISIBLE else View.GONE
                }
            }

            deleteReceiveClerk.observe(this@HistoryReceiveDialog) {
                // A result with no pending position is ignored.
                if (operateIndex != -1) {

                    receiveClerkAdapter.run {
                        // 如果已选择，则移除后重新向外部传递
                        if (chooses.contains(operateIndex)) {
                            chooses.remove(operateIndex)
                            // The remaining selection is sent back before the row is removed, so
                            // its positions still match the adapter.
                            callback.invoke(inflateData(chooses))
                        }

                        remove(operateIndex)
                        // Later chosen positions move down by one to follow the removal. For
                        // example, with chooses [1, 4] and row 2 deleted, chooses becomes [1, 3].
                        chooses.replaceAll { if (it > operateIndex) it - 1 else it }
                    }

                    operateIndex = -1
                }
            }
        }
    }

    /**
     * 把index转成list
     * @param chooseReceiveClerk MutableList<Int>
     * @return MutableList<ReceiveClerkBean>
     */
    fun inflateData(chooseReceiveClerk: MutableList<Int>): MutableList<ReceiveClerkBean> {
        val list = mutableListOf<ReceiveClerkBean>()
        chooseReceiveClerk.forEach {
            // Every position must refer to an existing row, or the non-null assertion throws.
            list.add(receiveClerkAdapter.getItem(it)!!)
        }
        return list
    }

    /**
     * The sheet spans the full width, fits its content height and sits at the bottom of the
     * screen.
     */
    override fun getWidth() = MATCH_PARENT

    override fun getHeight() = WRAP_CONTENT

    override fun getGravity() = Gravity.BOTTOM
}
