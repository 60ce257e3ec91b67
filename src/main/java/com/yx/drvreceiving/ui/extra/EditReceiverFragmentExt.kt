/*
 * Keeps the receiver editing screen in sync with the receivers it holds, using one of two lists
 * chosen by isDefaultAdapter. Dialogs for history, adding, editing and removing hand their results
 * back through callbacks. Each callback changes the active list, then calls handleUIVisible so the
 * empty-state text follows the item count. When mLoadType is 0, changes are also written through
 * the RC helpers under mTaskId. The default list's edit and remove paths write through whatever
 * mLoadType is.
 */
package com.yx.drvreceiving.ui.extra

import androidx.core.view.isVisible
import com.yx.base.common.ConfirmDialog
import com.yx.drvreceiving.R
import com.yx.drvreceiving.ui.dialog.AddReceiveClerkDialog
import com.yx.drvreceiving.ui.dialog.AddReceiveClerkListDialog
import com.yx.drvreceiving.ui.dialog.HistoryReceiveDialog
import com.yx.drvreceiving.ui.dialog.UpdateReceiveClerkDialog
import com.yx.drvreceiving.ui.fragment.EditReceiverFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 处理选项显示
 */
internal fun EditReceiverFragment.handleUIVisible() {
    // Only the active list counts, so items left in the inactive adapter never hide the no-data
    // view.
    val hasData: Boolean = if (isDefaultAdapter) {
        receiverAdapter.itemCount > 0
    } else {
        receiverSelectedAdapter.itemCount > 0
    }

    // Safe call: if the binding is null, this does nothing and the visibility of both views stays
    // as it was.
    binding?.apply {
        receiverRecyclerView.isVisible = hasData
        tvNoData.isVisible = !hasData
    }
}

/**
 * 处理事件
 */
internal fun EditReceiverFragment.handleClick() {
    binding.apply {
        /**
         * 引用历史收货员信息
         */
        tvHistoryReceiver.onClick {
            val dialog = HistoryReceiveDialog {
                // With mLoadType 0, the picked receivers are stored for the task first and the
                // list is filled in the store callback. With 1, the list is filled directly. Any
                // other value ignores the pick.
                if (mLoadType == 0) {
                    //插入多条收货员信息
                    insertOrReplaceAllRC(mTaskId, it) {
                        setReceiverData(it)
                    }
                } else if (mLoadType == 1) {
                    setReceiverData(it)
                }
            }
            // Passes the receivers already shown, from whichever list is active, so the history
            // dialog knows the current selection.
            if (isDefaultAdapter) {
                dialog.setSelectedReceives(receiverAdapter.data)
            } else {
                dialog.setSelectedReceives(receiverSelectedAdapter.data)
            }
            dialog.show(parentFragmentManager)
        }

        /**
         * 添加自定义收货员信息
         */
        tvAddReceiver.onClick {
            val dialog = AddReceiveClerkDialog {
                //判断是否已有自定义收货员信息
                if (isDefaultAdapter) {
                    // The default list goes through a second list dialog, and only what it returns
                    // is added and, for mLoadType 0, stored in bulk.
                    val addListDialog = AddReceiveClerkListDialog(it) {
                        receiverAdapter.addData(it)
                        //设置 UI
                        handleUIVisible()
                        if (mLoadType == 0) {
                            insertAllRC(mTaskId, it)
                        }
                    }
                    addListDialog.show(parentFragmentManager)
                } else {
                    if (mLoadType == 0) {
                        insertRC(mTaskId, it)
                    }
                    receiverSelectedAdapter.addData(it)
                    //设置 UI
                    handleUIVisible()
                }
            }
            // The receive-number input is turned on only for the selected list, here and again in
            // its edit dialog.
            if (!isDefaultAdapter) {
                dialog.enableReceiveNum(true)
            }
            dialog.show(parentFragmentManager)
        }

        /**
         * 收货员信息点击事件（编辑/删除）
         */
        receiverAdapter.setOnItemChildClickListener { _, view, position ->
            receiverAdapter.getItem(position)?.let {
                when (view.id) {
                    R.id.tv_edit -> {
                        //更新（数据库中的数据也要更新）
                        val updateDialog = UpdateReceiveClerkDialog(it, {
                            // The first callback removes the entry: the list row is dropped before
                            // deleteRC, and the database delete runs whatever mLoadType is.
                            receiverAdapter.remove(position)
                            //设置 UI
                            handleUIVisible()
                            deleteRC(mTaskId, it)
                        }, {
                            // The second callback replaces the row at the same position and calls
                            // updateTaskRC whatever mLoadType is.
                            receiverAdapter.setData(position, it)
                            updateTaskRC(mTaskId, it)
                        })
                        updateDialog.show(parentFragmentManager)
                    }
                    R.id.tv_remove -> {
                        //删除本地接收员缓存
                        val dialog = ConfirmDialog("移除收货员")
                        dialog.setContent("请确认是否移除收货员“${it.name} / ${it.phone}”参与本次收货任务？")
                        // The list is only changed after the user confirms; closing the dialog any
                        // other way keeps the receiver.
                        dialog.addCallBack { _ ->
                            receiverAdapter.remove(position)
                            //设置 UI
                            handleUIVisible()
                            //更新数据库数据
                            deleteRC(mTaskId, it)
                        }
                        dialog.show(parentFragmentManager)
                    }
                }
            }
        }

        /**
         * 来自代理商的收货员信息点击事件（编辑/删除）
         */
        receiverSelectedAdapter.setOnItemChildClickListener { _, view, position ->
            receiverSelectedAdapter.getItem(position)?.let {
                when (view.id) {
                    R.id.tv_edit -> {
                        //收货员信息有更改，需要更新数据库信息
                        val selectedDialog = UpdateReceiveClerkDialog(it) {
                            receiverSelectedAdapter.setData(position, it)
                            //插入更新数据
                            if (mLoadType == 0) {
                                updateTaskRC(mTaskId, it)
                            }
                        }
                        selectedDialog.enableReceiveNum(true)
                        selectedDialog.show(parentFragmentManager)
                    }
                    R.id.tv_remove -> {
                        //删除本地接收员缓存
                        val dialog = ConfirmDialog("移除收货员")
                        dialog.setContent("请确认是否移除收货员“${it.name} / ${it.phone}”参与本次收货任务？")
                        dialog.addCallBack { _ ->
                            //仅仅影响本次收货
                            if (mLoadType == 0) {
                                deleteRC(mTaskId, it)
                            }
                            receiverSelectedAdapter.remove(position)
                            //设置 UI
                            handleUIVisible()
                        }
                        dialog.show(parentFragmentManager)
                    }
                }
            }
        }
    }
}
