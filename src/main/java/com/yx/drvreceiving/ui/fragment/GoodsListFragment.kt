/*
 * Shows a task's goods list, loaded either from the local database through the material plugin or
 * from the server through GoodsListModel. Arguments set by newInstance give the task id, load type
 * and edit mode. initView reads them before it builds the adapter, and initData then picks the
 * source. Server results arrive through the observer and are written to the database first when
 * the load type is 0, after which setGoodsData hands them to the adapter. refreshGoodsData ignores
 * its first call and re-runs initData on every later one.
 */
package com.yx.drvreceiving.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.yx.base.base.BaseVMFragment
import com.yx.base.bean.MaterialBean
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RFragmentGoodsListBinding
import com.yx.drvreceiving.logic.plugin.IDBMaterialPlugin
import com.yx.drvreceiving.logic.viewmodel.GoodsListModel
import com.yx.drvreceiving.ui.adapter.GoodsAdapter
import com.yx.drvreceiving.ui.extra.handleClick

class GoodsListFragment :
    BaseVMFragment<RFragmentGoodsListBinding, GoodsListModel>(),
    IDBMaterialPlugin {

    var mTaskId = -1//任务id
    var mTeamId = -1//调度队ID
    var mLoadType = 0//加载类型（0：读取本地数据库 1：请求服务器）
    private var isCanEdit = false//是否可编辑
    /**
     * Starts false, so the first refreshGoodsData call is skipped and only arms later refreshes.
     */
    private var isLoadRefresh = false//刷新数据
    var goodsAdapter: GoodsAdapter? = null//物资列表adapter

    override fun getLayoutId(): Int {
        return R.layout.r_fragment_goods_list
    }

    override fun initView() {
        arguments?.apply {
            mTaskId = getInt("task_id", -1)
            mLoadType = getInt("load_type", 0)
            // Editable when newInstance asked for it or setCanEditGoods(true) ran before the view
            // was created.
            if (getBoolean("is_can_edit_goods")) isCanEdit = true
        }
        goodsAdapter = GoodsAdapter(isCanEdit)
        binding.listOfGoodsRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.listOfGoodsRecyclerView.adapter = goodsAdapter
        // When editable, the add button and divider are shown and tUpdate keeps its space but
        // stays hidden; when not editable, all three are removed from the layout.
        binding.tvAddMateriel.visibility = if (isCanEdit) View.VISIBLE else View.GONE
        binding.vLine.visibility = if (isCanEdit) View.VISIBLE else View.GONE
        binding.tUpdate.visibility = if (isCanEdit) View.INVISIBLE else View.GONE

        // The empty hint stays visible until setGoodsData receives a non-empty list.
        binding.tvNoGoods.visibility = View.VISIBLE
        binding.listOfGoodsRecyclerView.visibility = View.GONE
    }


    override fun initData() {

        if (mLoadType != 0) {
            viewModel.getReceiptCount(mTaskId)
        } else {
            // A null result from the local query falls back to the server, while an empty but
            // non-null list stays local and only shows the empty hint.
            queryTaskRAllMa(mTaskId) {
                //物资列表
                setGoodsData(it)
                if (it == null) {
                    viewModel.getReceiptCount(mTaskId)
                }
            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        handleClick()
    }

    override fun observer() {
        super.observer()
        // Passing true lets setGoodsData store the server rows locally when the load type is 0.
        viewModel.taskSupplies.observe(viewLifecycleOwner, Observer {
            //服务器数据 需要保存本地数据库
            setGoodsData(it.list, true)

        })
    }

    fun setCanEditGoods(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
        // Before initView the adapter is null, so only the field changes and initView keeps it;
        // afterwards the adapter and the same three views are updated in place.
        goodsAdapter?.let {
            it.setCanEdit(isCanEdit)
            it.notifyDataSetChanged()

            binding?.apply {
                tvAddMateriel.visibility =
                    if (isCanEdit) View.VISIBLE else View.GONE
                vLine.visibility = if (this@GoodsListFragment.isCanEdit) View.VISIBLE else View.GONE
                tUpdate.visibility =
                    if (this@GoodsListFragment.isCanEdit) View.INVISIBLE else View.GONE
            }
        }
    }

    fun setTeamId(teamId: Int) {
        mTeamId = teamId
    }

    /**
     * 设置物资数据
     */
    fun setGoodsData(goodsList: List<MaterialBean>?, isInsert: Boolean = false) {
        if (goodsList.isNullOrEmpty()) {
            binding.tvNoGoods.visibility = View.VISIBLE
            binding.listOfGoodsRecyclerView.visibility = View.GONE
            return
        } else {
            binding.tvNoGoods.visibility = View.GONE
            binding.listOfGoodsRecyclerView.visibility = View.VISIBLE
        }
        if (isInsert) {//添加到数据库
            if (mLoadType == 0) {
                // The adapter is filled from the list the insert callback hands back, not from the
                // server list directly.
                insertOrReplaceAllMa(mTaskId, goodsList) {
                    goodsAdapter?.setNewData(it)
                }
            } else {
                goodsAdapter?.setNewData(goodsList)
            }
        } else {
            goodsAdapter?.setNewData(goodsList)
        }
    }

    val goodsData: List<MaterialBean> get() {
        // Throws if read before initView has created the adapter.
        return goodsAdapter?.data!!
    }

    /**
     * Supplies this fragment as the lifecycle owner that the IDBMaterialPlugin interface asks for.
     */
    override fun lifecycleOwner(): GoodsListFragment {
        return this
    }

    fun refreshGoodsData(mTaskStatus: Int) {
        // The first call only sets the flag, so the load already started by initData is not
        // repeated; every later call reloads.
        if (!isLoadRefresh) {
            isLoadRefresh = true
            return
        }
        // Status 2 or 7 reads the local database (type 0) and any other status goes to the server
        // (type 1), the same rule newInstance applies.
        mLoadType = if (mTaskStatus == 2
            || mTaskStatus == 7
        ) 0 else 1
        initData()
    }


    companion object {

        @JvmStatic
        fun newInstance(
            mTaskId: Int,
            mTaskStatus: Int = -1,
            isEditGoodsList: Boolean = false
        ):
                GoodsListFragment {
            return GoodsListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("task_id", mTaskId)
                bundle.putBoolean("is_can_edit_goods", isEditGoodsList)
                // With the default status of -1 the load type is 1, so the list is fetched from
                // the server.
                bundle.putInt(
                    "load_type",
                    if (mTaskStatus == 2
                        || mTaskStatus == 7
                    ) 0 else 1
                )
                this.arguments = bundle
            }
        }
    }
}
