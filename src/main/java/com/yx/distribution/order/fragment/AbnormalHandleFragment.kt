/*
 * Lists the abnormal orders of one waybill, either handled or unhandled, in a paged
 * pull-to-refresh list, and opens a handling dialog for a tapped order. The waybill id and the
 * handled flag come from the arguments set by newInstance. Refresh and load-more change
 * currentPage and call postAbnormalOrder, and the waybillLiveData observer reads the same
 * currentPage to choose between replacing and appending rows. A handle tap either reuses the
 * cached orderDetailsBean or asks the view model for details, and the abnormalOrder observer
 * caches those details and shows the dialog.
 */
package com.yx.distribution.order.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yx.base.base.BaseVMFragment
import com.yx.base.bean.ResponsePageData
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.AbnormalOrderDetailActivity
import com.yx.distribution.order.adapter.AbnormalHandleAdapter
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.databinding.OFragmentAbnormalHandleBinding
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.distribution.waybill.view.dialog.OrderExceptionHandleDialog
import com.yx.distribution.waybill.view.viewmodel.NewAbnormalOrderModel
import com.yx.oldbase.widget.YxRecyclerView
import java.io.Serializable

class AbnormalHandleFragment : BaseVMFragment<OFragmentAbnormalHandleBinding, NewAbnormalOrderModel>() {

    // Read from the arguments, so a fragment the system makes again keeps its waybill and state.
    private val state: OrderState get() = if (requireArguments().getBoolean("handled")) OrderState.HANDLE else OrderState.UNHANDLE

    private var currentPage = 1
    private var totalPages = 0
    private var abnormalHandleAdapter: AbnormalHandleAdapter? = null
    private val WaybillId: String? get() = requireArguments().getString("waybill_id")
    /**
     * Holds the last details fetched for the handling dialog, so a second tap on the same order
     * reopens it without another request.
     */
    private var orderDetailsBean: OrderDetailsBean? = null

    companion object{

        fun newInstance(WaybillId: String, state: OrderState): AbnormalHandleFragment {
            val fragment = AbnormalHandleFragment()
            fragment.arguments = Bundle().apply {
                putString("waybill_id", WaybillId)
                putBoolean("handled", state == OrderState.HANDLE)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.o_fragment_abnormal_handle


    /**
     * newInstance stores only whether the state is HANDLE, so any other value reads back as
     * UNHANDLE.
     */
    sealed class OrderState {
        object HANDLE : OrderState()
        object UNHANDLE : OrderState()
    }


    override fun initView() {
        abnormalHandleAdapter = AbnormalHandleAdapter()
        requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = abnormalHandleAdapter
        }
    }

    override fun initData() {
        // Tells the adapter whether it is showing the handled list.
        abnormalHandleAdapter?.isHandleAbnormal(state == OrderState.HANDLE)
    }

    override fun initEvent() {
        requireView().findViewById<YxRecyclerView>(R.id.recyclerView)
            .setOnRefreshAndLoadMoreListener(object : YxRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances the page before requesting it, so the observer sees a page
                // above 1 and appends.
                currentPage++
                postAbnormalOrder()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1 and turns load-more back on.
                currentPage = 1
                postAbnormalOrder()
                requireView().findViewById<YxRecyclerView>(R.id.recyclerView).setEnableLoadMore(true)
            }

        })
        requireView().findViewById<YxRecyclerView>(R.id.recyclerView).autoRefresh()

        abnormalHandleAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = abnormalHandleAdapter?.getItem(position)
            // The content area opens the detail screen with the order and abnormal ids; any other
            // child view of a non-null item opens the handling dialog.
            if (view.id == R.id.ll_content) {
                startActivity(Intent(context, AbnormalOrderDetailActivity::class.java).apply {
                    putExtra("order_id", item?.orderId)
                    putExtra("abnormal_id", item?.lastAbnormalId as Serializable?)
                })
            } else if (item != null) {
                // 处理异常
                if (item.orderId == orderDetailsBean?.entity?.orderId) {
                    // The cached bean is reused only when it belongs to the tapped order, which
                    // saves a request.
                    OrderExceptionHandleDialog(orderDetailsBean!!)
                        .show(childFragmentManager, "订单异常处理结果")
                } else {
                    // A different order has its details fetched with its last abnormal id, and the
                    // abnormalOrder observer caches and shows them.
                    viewModel.getAbnormalOrderDetails(item.orderId,
                        item.lastAbnormalId
                    )
                }
            }
        }
    }

    override fun observer() {
        viewModel.waybillLiveData.observe(viewLifecycleOwner,
            object : Observer<ResponsePageData<WaybillOrderBean>> {
                override fun onChanged(t: ResponsePageData<WaybillOrderBean>?) {
                    t?.run {
                        // A null or empty page shows the empty view, and in both cases
                        // dealSuccessResult gets the total row count from page.sumRows.
                        if (!list.isNullOrEmpty()) {
                            // Page 1 replaces the rows and a later page appends to them.
                            if (currentPage == 1) abnormalHandleAdapter?.setNewData(list) else abnormalHandleAdapter?.addData(list)
                        } else {
                            requireView().findViewById<YxRecyclerView>(R.id.recyclerView).showEmptyView()
                        }
                        requireView().findViewById<YxRecyclerView>(R.id.recyclerView).dealSuccessResult(page.sumRows)
                    }
                }
            })

        viewModel.abnormalOrder.observe(viewLifecycleOwner, object : Observer<OrderDetailsBean> {
            override fun onChanged(bean: OrderDetailsBean) {

                // The bean is cached before the dialog opens, so the next tap on the same order
                // skips the request.
                orderDetailsBean = bean

                OrderExceptionHandleDialog(bean).show(childFragmentManager, "订单异常处理结果")
            }
        }
        )
    }

    fun postAbnormalOrder() {
        // With no waybill id in the arguments no request is made; state decides whether handled or
        // unhandled orders are requested.
        WaybillId?.run {
            viewModel.getWaybillOrderList(currentPage, this, state is OrderState.HANDLE)
        }
    }

}
