/*
 * Handles clicks in the goods list for adding and editing materials through MaterialDialog;
 * mLoadType 0 also sends each change through insertMa or updateTaskMa with mTaskId, while other
 * types change only the adapter.
 */
package com.yx.drvreceiving.ui.extra

import android.view.View
import com.yx.drvreceiving.R
import com.yx.drvreceiving.ui.dialog.MaterialDialog
import com.yx.drvreceiving.ui.fragment.GoodsListFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

fun GoodsListFragment.handleClick() {
    binding.run {
        tvAddMateriel.onClick {
            MaterialDialog(mTeamId, null) { dialog, dataBean ->
                if (mLoadType == 0) {
                    // For mLoadType 0, the adapter is reloaded with the list that insertMa
                    // returns.
                    insertMa(mTaskId, dataBean!!) {
                        goodsAdapter?.setNewData(it)
                    }
                } else {
                    goodsAdapter?.addData(dataBean!!)
                }
                // After any add, the list has at least one row, so the empty placeholder is
                // hidden.
                tvNoGoods.visibility = View.GONE
                listOfGoodsRecyclerView.visibility = View.VISIBLE

            }.show(childFragmentManager)
        }

        // The row listener is attached only if goodsAdapter already exists when handleClick runs.
        goodsAdapter?.let {
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_update -> {
                        MaterialDialog(mTeamId, goodsAdapter?.getItem(position)!!) { dialog, dataBean ->
                            if (dataBean != null) {
                                goodsAdapter?.setData(position, dataBean)
                                if (mLoadType == 0) {
                                    updateTaskMa(mTaskId, dataBean!!)
                                }
                            }
                        }.show(childFragmentManager)
                    }
                }
            }
        }
    }
}
