/*
 * Shows the receivers of one task in a list and lets them be edited. newInstance packs the task
 * id, the receiving type and a load type derived from the status into arguments, and initView
 * unpacks them. The receiving type picks which of two adapters backs the list, and every later
 * read, write and edit switch follows that same choice. initData fetches receivers either through
 * queryTaskRAllRC or through the view model, whose receivingPeople updates arrive in observer.
 * Both paths end in setReceiverData.
 */
package com.yx.drvreceiving.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.yx.base.base.BaseVMFragment
import com.yx.base.bean.ReceiveClerkBean
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RFragmentEditReceiverBinding
import com.yx.drvreceiving.logic.plugin.IDBRCPlugin
import com.yx.drvreceiving.logic.viewmodel.ReceiverListModel
import com.yx.drvreceiving.ui.adapter.ReceiverAdapter
import com.yx.drvreceiving.ui.adapter.SelectedReceiverAdapter
import com.yx.drvreceiving.ui.extra.handleClick
import com.yx.drvreceiving.ui.extra.handleUIVisible
import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
class EditReceiverFragment : IDBRCPlugin, BaseVMFragment<RFragmentEditReceiverBinding, ReceiverListModel>()  {
    val receiverAdapter: ReceiverAdapter by lazy {
        ReceiverAdapter()
    }
    val receiverSelectedAdapter: SelectedReceiverAdapter by lazy {
        SelectedReceiverAdapter()
    }
    /**
     * Stays -1 until initView copies task_id from the arguments.
     */
    var mTaskId = -1
    var mLoadType = 0
    /**
     * Holds receiving_type. 0 selects ReceiverAdapter and any other value selects
     * SelectedReceiverAdapter.
     */
    var mLoadAdapter = 0
    /**
     * The first refreshReceiverData call only sets this flag, and only later calls trigger a
     * reload.
     */
    private var isLoadRefresh = false
    /**
     * initView applies this to vLine and clButton, so a value set before the view exists still
     * takes effect.
     */
    private var isCanEdit = true
    var mTaskStatus = -1;
    companion object {
        // Task statuses 2 and 7 load receivers from the local database (load_type 0),
        // all others load them through the view model (load_type 1).
        @JvmStatic
        fun newInstance(mTaskId: Int, mTaskStatus: Int = 0, receivingType: Int = 0) = EditReceiverFragment().apply {
            // The status itself is not stored, only the load type derived from it.
            arguments = Bundle().apply {
                putInt("task_id", mTaskId)
                putInt("receiving_type", receivingType)
                if (mTaskStatus == 2 || mTaskStatus == 7) {
                    putInt("load_type", 0)
                } else {
                    putInt("load_type", 1)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.r_fragment_edit_receiver

    override fun initView() {
        arguments?.let {
            mTaskId = it.getInt("task_id",-1)
            mLoadType = it.getInt("load_type",0)
            mLoadAdapter = it.getInt("receiving_type",0)
        }
        binding.receiverRecyclerView.layoutManager = LinearLayoutManager(context)
        // The selected-receiver layout drops the container background and the list padding.
        if (isDefaultAdapter) {
            binding.receiverRecyclerView.adapter = receiverAdapter
        }else{
            binding.receiverRecyclerView.adapter = receiverSelectedAdapter
            binding.clReceiver.background = null;
            binding.receiverRecyclerView.setPadding(0,0,0,0)
        }
        binding.vLine.visibility = if (isCanEdit) View.VISIBLE else View.GONE
        binding.clButton.visibility = if (isCanEdit) View.VISIBLE else View.GONE
    }

    override fun initData() {
        // A load type other than 0 or 1 leaves the list empty.
        when(mLoadType){
            0-> queryTaskRAllRC(mTaskId) {
                setReceiverData(it)
            }
            1-> viewModel.getTempoaryConsignee(mTaskId)
        }
    }

    override fun initEvent() {
        super.initEvent()
        handleClick()
    }

    override fun observer() {
        super.observer()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.receivingPeople.observe(viewLifecycleOwner, Observer {
            setReceiverData(it.list)
        })
    }

    fun setReceiverData(data: List<ReceiveClerkBean>?) {
        if (isDefaultAdapter) {
            receiverAdapter.setNewData(data)
        }else{
            receiverSelectedAdapter.setNewData(data)
        }
        handleUIVisible();
    }
    /**
     * Reads from the same adapter that setReceiverData fills.
     */
    val receiverData: List<ReceiveClerkBean> get() {
        return if (isDefaultAdapter) {
            receiverAdapter.data
        }else{
            receiverSelectedAdapter.data
        }
    }

    fun setCanEditReceiver(isEdit: Boolean) {
        isCanEdit = isEdit
        // Only the default adapter supports editing, so with the other adapter this call just
        // records the flag.
        if (isDefaultAdapter) {
            receiverAdapter.setCanEdit(isEdit)
            receiverAdapter.notifyDataSetChanged()
            binding?.vLine?.visibility = if (isCanEdit) View.VISIBLE else View.GONE
            binding?.clButton?.visibility = if (isCanEdit) View.VISIBLE else View.GONE
        }
    }
    val isDefaultAdapter get() = mLoadAdapter == 0
    /**
     * For example, the first call with status 7 loads nothing. A second call with status 7 sets
     * mLoadType to 0 and reruns initData, while status 5 sets it to 1 and asks the view model.
     */
    fun refreshReceiverData(mTaskStatus: Int) {
        if (isLoadRefresh){
            mLoadType = if (mTaskStatus == 2 || mTaskStatus == 7) {
                0
            } else {
                1
            }
            initData()
        }else{
            isLoadRefresh = true
        }
    }

    override fun lifecycleOwner() = this

}
