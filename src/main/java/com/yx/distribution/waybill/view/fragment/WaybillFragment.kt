/*
 * Shows one paged, pull-to-refresh list of waybills for the WaybillStatus passed in its arguments,
 * and handles the row actions for taking and dispatching a waybill. initData reads the status,
 * builds the adapter and loads the first page. initEvent wires clicks and refresh/load-more, which
 * change currentPage before calling requestWaybillList. observer feeds results back: page 1
 * replaces the list, later pages append, and a state change refreshes the list. Clicking a row's
 * child view records mPosition, which handleLoadStatus later uses to decide whether to show the
 * order-taking failure dialog.
 */
package com.yx.distribution.waybill.view.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.base.BaseVMFragment
import com.yx.base.base.LoadingStatus
import com.yx.base.bean.Event
import com.yx.base.bean.LoadingStatusBean
import com.yx.base.bean.ResponsePageData
import com.yx.base.common.ConfirmDialog
import com.yx.base.constants.EventBusConstants
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.OFragmentWaybillBinding
import com.yx.distribution.waybill.adapter.WaybillAdapter
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.extra.requestWaybillList
import com.yx.distribution.waybill.sealed.OrderStatus
import com.yx.distribution.waybill.sealed.WaybillStatus
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.distribution.waybill.view.dialog.OrderTakingDialog
import com.yx.distribution.waybill.view.dialog.OrderTakingFailDialog
import com.yx.distribution.waybill.view.dialog.RequestFailDialog
import com.yx.distribution.waybill.view.viewmodel.WaybillModel
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.widget.YxRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * 描述：运单列表
 */
class WaybillFragment : BaseVMFragment<OFragmentWaybillBinding, WaybillModel>() {


    /**
     * One-based page number; results that arrive while it is 1 replace the list, and any other
     * value appends them.
     */
    var currentPage: Int = 1
    private lateinit var adapter: WaybillAdapter
    var waybillStatus: WaybillStatus? = null
    /**
     * Set on every child-view click, even when the item at that position is null.
     */
    var mWaybillBean: WaybillBean? = null
    var mPosition: Int = -1

    override fun getLayoutId(): Int = R.layout.o_fragment_waybill

    override fun initView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity)
    }

    override fun initData() {
        // The cast is non-null, so the fragment must be created through getInstance; without the
        // argument it throws.
        val status = arguments?.getSerializable(WAYBILL_STATUS) as WaybillStatus
        waybillStatus = status
        adapter = WaybillAdapter(status)
        binding.recyclerView.setAdapter(adapter)
        // The first load passes true, while refresh and load-more below pass false.
        requestWaybillList(true)
    }

    override fun initEvent() {
        // adapter is lateinit and assigned in initData, so initData must have run before this
        // does.
        adapter.setOnItemClickListener { _, _, position ->
            val waybillBean = adapter.getItem(position)
            requireActivity().startActivity<WaybillDetailActivity>(
                "waybill_detail" to waybillBean!!
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            mPosition = position
            mWaybillBean = adapter.getItem(position)
            val waybillBean = mWaybillBean ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_copy_order_id -> {
                    ClipboardUtils.copyText(context, waybillBean.waybillId)
                    "复制成功".toast()
                }

                R.id.tv_send_car -> {
                    // The button's tag carries its OrderStatus; with no tag the click does
                    // nothing.
                    if (view.tag == null) {
                        return@setOnItemChildClickListener
                    }
                    when (view.tag as OrderStatus) {
                        OrderStatus.PENDING_ORDER -> {
                            val orderTakingDialog = OrderTakingDialog(waybillBean)
                            orderTakingDialog.listener {
                                // Advances the waybill with its id and current state once the
                                // dialog's listener fires.
                                viewModel.handleAdvanceWaybillTransportState(waybillBean.waybillId, waybillBean.state)
                            }
                            orderTakingDialog.show(childFragmentManager, "接单")
                        }
                        OrderStatus.READY_TO_DEPART -> {
                            // The content is HTML that shows the waybill id and its order count in
                            // a highlight color.
                            val dialog = ConfirmDialog("发车配送")
                            dialog.setContent(
                                "运单 <font color='#FE6367'>${waybillBean.waybillId}</font>" +
                                        " 是否发车配送？该配送运单下共 <font color='#FE6367'>${waybillBean.orderCount}</font> 个订单需要配送。请详细核对货物是否完成装车。"
                            )
                            dialog.addCallBack{
                                viewModel.handleAdvanceWaybillTransportState(waybillBean.waybillId, waybillBean.state)
                            }
                            dialog.show(childFragmentManager, "")

                        }
                        OrderStatus.TO_BE_LOADED -> {
                            RequestFailDialog(waybillBean.waybillId).run {
                                setContent("运单 ${waybillBean.waybillId} 发车失败，该运单下面可能存在尚未装货的订单，您可以重新操作。")
                                show(this@WaybillFragment.childFragmentManager, "fail")
                            }
                        }
                        else -> {

                        }
                    }
                }
            }


        }

        binding.recyclerView.setOnRefreshAndLoadMoreListener(
            object :
                YxRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, on page 2 a load-more moves currentPage to 3 before requesting,
                    // so the observer appends the result.
                    currentPage += 1
                    requestWaybillList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to 1 makes the observer replace the list, and load-more is turned
                    // back on for the new list.
                    currentPage = 1
                    requestWaybillList(false)
                    binding.recyclerView.setEnableLoadMore(true)
                }
            })
    }

    override fun observer() {
        viewModel
            .waybillLiveData
            .observe(viewLifecycleOwner, Observer<ResponsePageData<WaybillBean>> {
                if (currentPage == 1) {
                    adapter.setNewData(it.list)
                } else {
                    adapter.addData(it.list)
                }
                //请求网络结束
                binding.recyclerView.dealSuccessResult(it.page.sumRows)
            })
        // A failed load-more gives its page back and ends the footer, so the next one asks for
        // that page again.
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            if (binding.recyclerView.state == RefreshState.Loading) {
                currentPage -= 1
                binding.recyclerView.dealFailedResult()
            }
        }
        viewModel.handleWaybillLiveData.observe(viewLifecycleOwner, Observer {
            // State code 2 shows the taking-success toast and 3 or 4 the departure-success toast;
            // any other value shows none, but the list refreshes in every case.
            if (null != it && it == 2) {
                "运单接取成功，请准时装货配送".toast()
            } else if (null != it && (it == 3 || it == 4)) {
                "运单发车成功".toast()
            }
            binding.recyclerView.autoRefresh()
        })
    }


    override fun handleLoadStatus(status: LoadingStatusBean<Any>) {
        // mPosition is -1 until a row has been clicked, so the lookup may find no item. A null
        // item does not allow the dialog.
        val waybillBean = adapter.getItem(mPosition)
        //接单失败
        if (null != waybillBean && waybillBean.state == 2 && status.loadStatus == LoadingStatus.LoadingFail && status.data is String) {
            // The String in status.data becomes the failure dialog's text.
            OrderTakingFailDialog(status.data.toString()).show(childFragmentManager, "接单失败")
        }
    }

    /**
     * 收到刷新事件后刷新当前状态的列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: Event<WaybillStatus>) {
        when (event.code) {
            // Only WAYBILL_REFRESH is handled, and only the page whose status matches the event refreshes.
            // This prevents both tabs from reloading on every post.
            EventBusConstants.WAYBILL_REFRESH -> {
                if (waybillStatus == event.data) {
                    binding.recyclerView.autoRefresh()
                }
            }

        }
    }

    /**
     * Returning true opts this fragment into EventBus delivery, which the refresh subscriber
     * relies on.
     */
    override fun userEventBus(): Boolean {
        return true
    }

    companion object {
        const val WAYBILL_STATUS = "waybill_status"
        fun getInstance(status: WaybillStatus) =
            WaybillFragment().apply {
                // Keeping the status in the arguments Bundle lets it be read again if the system
                // recreates the fragment.
                arguments = Bundle().apply {
                    putSerializable(WAYBILL_STATUS, status)
                }
            }
    }

}
