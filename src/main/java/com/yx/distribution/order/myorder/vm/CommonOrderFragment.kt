/*
 * Shows a paged list of delivery orders, either for one order state or for a saved search, and
 * lets the user act on each order. initEvent builds the adapter, click handlers and
 * refresh/load-more listener, then reads the arguments into orderState or paramBean and may start
 * a refresh. observer feeds ViewModel results back into the list, dialogs and screens, and
 * subscribes to one RxBus removal event chosen by orderState. Because observer reads orderState
 * when it runs, the event subscription depends on initEvent having set it first. The field bean
 * holds the last clicked order so the activity-result callback can advance that order later.
 */
package com.yx.distribution.order.myorder.vm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yx.base.base.BaseVMFragment
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.ErrorUploadActivity
import com.yx.distribution.order.activity.MapRoutePlanActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.activity.OrderReplyActivity
import com.yx.distribution.order.adapter.CommonOrderAdapter
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.SearchOrderParamBean
import com.yx.distribution.order.databinding.OFragmentCommonOrderBinding
import com.yx.distribution.order.event.RefreshDFCEvent
import com.yx.distribution.order.event.RefreshDJDEvent
import com.yx.distribution.order.event.RefreshDSDEvent
import com.yx.distribution.order.event.RefreshDZHEvent
import com.yx.distribution.waybill.view.dialog.CompleteSendToDialog
import com.yx.distribution.waybill.view.dialog.SeeReceiptDialog
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.RxBus
import com.yx.oldbase.utils.registerInBus
import com.yx.oldbase.widget.YxRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonOrderFragment : BaseVMFragment<OFragmentCommonOrderBinding, CommonOrderViewModel>() {

    /**
     * Created in initEvent and null until then, which is why every use goes through a safe call.
     */
    private var adapter: CommonOrderAdapter? = null
    /**
     * Set from the arguments only in state mode; in search mode it stays 0, so observer subscribes
     * to no removal event.
     */
    private var orderState: Int = 0
    /**
     * A non-null value means search mode: both list listeners then call the searchOrder overload
     * that takes this bean instead of a state.
     */
    private var paramBean: SearchOrderParamBean? = null
    /**
     * Last order whose child view was tapped. receiptActivityResult reads it, so reading it before
     * any child click would throw UninitializedPropertyAccessException.
     */
    private lateinit var bean: OrderBean

    companion object {
        /**
         * The newInstance factories write literal strings that must stay equal to these keys, or
         * initEvent will read nothing back.
         */
        private const val ORDER_STATE = "order_state"
        private const val SEARCH_ORDER_PARAM_BEAN = "search_order_param_bean"

        @JvmStatic
        fun newInstance(orderState: Int) = CommonOrderFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("order_state", orderState)
                }
            }

        /**
         * Stores the search bean with putSerializable, so SearchOrderParamBean must be
         * Serializable for the arguments to hold it.
         */
        @JvmStatic
        fun newInstance(searchOrderParamBean: SearchOrderParamBean) = CommonOrderFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable("search_order_param_bean", searchOrderParamBean)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.o_fragment_common_order

    override fun initEvent() {

        binding.vm = viewModel

        // The adapter starts empty, and the orderList observer fills it.
        adapter = CommonOrderAdapter(ArrayList())
        requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.adapter = adapter?.apply {
                // Each child click first stores the tapped order in bean, so later asynchronous
                // results and the receipt launcher act on the same order.
                setOnItemChildClickListener { adapter, view, position ->
                    bean = adapter.data[position] as OrderBean
                    when (view.id) {
                        R.id.tvUploadError -> {
                            recyclerView.context?.let {
                                ErrorUploadActivity.jump(it, bean)
                            }
                        }
                        R.id.tvOperation -> {
                            showOperationConfirmDialog(bean)
                        }
                        R.id.tvUploadReceipt -> {
                            OrderReplyActivity.startAction(recyclerView.context, bean.orderId, null)
                        }
                        R.id.tvSeeReceipt -> {
                            // The reply arrives through replyOrderLiveData, whose observer opens
                            // SeeReceiptDialog.
                            viewModel.getReplyOrder(bean.orderId)
                        }
                        R.id.tvRoutePlan -> {
                            // The detail arrives through orderDetailsLiveData, whose observer
                            // opens MapRoutePlanActivity.
                            viewModel.getOrderDetail(bean.orderId)
                        }
                    }
                }
                setOnItemClickListener { _, _, position ->
                    recyclerView.context?.let {
                        OrderDetailsActivity.jump(it, data[position])
                    }
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // In state mode, refresh passes true and load more passes false. In search mode, load
            // more passes false explicitly and refresh uses the one-argument overload.
            recyclerView.setOnRefreshAndLoadMoreListener(object :
                YxRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (paramBean == null) {
                        viewModel.searchOrder(true, orderState)
                    } else {
                        paramBean?.let {
                            viewModel.searchOrder(it)
                        }
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (paramBean == null) {
                        viewModel.searchOrder(false, orderState)
                    } else {
                        paramBean?.let {
                            viewModel.searchOrder(it, false)
                        }
                    }
                }
            })
        }
        // These listeners read paramBean and orderState when they fire, not when they are created,
        // so they see the values assigned here.
        paramBean = arguments?.getSerializable(SEARCH_ORDER_PARAM_BEAN) as SearchOrderParamBean?
        if (paramBean == null) {
            // The cast requires an Int under this key, as newInstance(orderState) provides;
            // without it the cast fails.
            orderState = arguments?.get(ORDER_STATE) as Int
            // Only state 2 loads on creation. Other states wait for a pull, an ORDER_REFRESH event
            // or an RxBus-driven change, while search mode always loads at once.
            if (orderState == 2) {
                requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.autoRefresh()
            }
        } else {
            requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.autoRefresh()
        }
    }

    override fun initData() {

    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The order is advanced only on RESULT_OK with complete_receipt
     * set to true.
     */
    private val receiptActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if (it.getBooleanExtra("complete_receipt", false)) {
                    viewModel.advanceOrderTransportState(bean.waybill.state, bean.orderId)
                }
            }
        }
    }

    override fun observer() {
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            // After a successful operation with curType 2, this opens the reply screen for the
            // order ID the ViewModel last advanced.
            if (it.stateCode == 0 && viewModel.curType == 2) {
                OrderReplyActivity.startAction(
                    context,
                    viewModel.successAdvanceStateOrderID.value, null
                )
            }
        }

        // Each state listens only for its own event type. For example, state 3 removes orders
        // named by RefreshDZHEvent, and any other value subscribes to nothing.
        when (this.orderState) {
            2 ->
                RxBus.rxBus.ofType(RefreshDJDEvent::class.java).subscribe {
                    it?.orderID?.let { orderID ->
                        removeOrder(orderID)
                    }
                }.registerInBus(this)
            3 -> RxBus.rxBus.ofType(RefreshDZHEvent::class.java).subscribe {
                it?.orderID?.let { orderID ->
                    removeOrder(orderID)
                }
            }.registerInBus(this)
            4 -> RxBus.rxBus.ofType(RefreshDFCEvent::class.java).subscribe {
                it?.orderID?.let { orderID ->
                    removeOrder(orderID)
                }
            }.registerInBus(this)
            5 -> RxBus.rxBus.ofType(RefreshDSDEvent::class.java).subscribe {
                it?.orderID?.let { orderID ->
                    removeOrder(orderID)
                }
            }.registerInBus(this)
        }

        // Page 1 clears the old rows before adding, so a refresh replaces the list and later pages
        // append to it. For example, two pages of 10 leave 20 rows.
        viewModel.orderList.observe(viewLifecycleOwner) { orderList ->
            requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.let { yxRecyclerView ->
                if (viewModel.page == 1) {
                    yxRecyclerView.adapter?.let {
                        it.data.clear()
                    }
                }
                adapter?.addData(orderList.list)
                // The total row count sumRows goes to the list view along with the success.
                yxRecyclerView.dealSuccessResult(orderList.page.sumRows)
            }

        }

        // Only a true value ends the refresh or load more as a failure; false is ignored.
        viewModel.isSearchOrderFailed.observe(viewLifecycleOwner){
            if (it){
                requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.dealFailedResult()
            }
        }

        // A successfully advanced order has left this list's state, so it is removed locally
        // rather than by a reload.
        viewModel.successAdvanceStateOrderID.observe(viewLifecycleOwner) {
            "订单操作成功".toast()
            removeOrder(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.replyOrderLiveData.observe(viewLifecycleOwner) {
            SeeReceiptDialog(it).show(childFragmentManager, "查看回单")
        }

        viewModel.orderDetailsLiveData.observe(viewLifecycleOwner) {
            MapRoutePlanActivity.jump(requireContext(), it)
        }

    }
    /**
     * Linear search that removes only the first row whose orderId matches, then updates the list
     * view. An unknown ID changes nothing.
     */
    private fun removeOrder(orderID: String) {
        adapter?.data?.let { orderList ->
            for (index in 0 until orderList.size) {
                if (orderID == orderList[index].orderId) {
                    adapter?.remove(index)
                    requireView().findViewById<YxRecyclerView>(R.id.recyclerView)?.dealResult()
                    break
                }
            }
        }
    }

    fun showOperationConfirmDialog(bean: OrderBean?) {
        bean?.let {
            // Arrival at state 5 with a reply requested goes through CompleteSendToDialog:
            // confirming opens the reply screen for a result, and the other choice advances the
            // order directly.
            if (bean.waybill.state == 5 && bean.askOrderReply) {
                val dialog = CompleteSendToDialog(bean.orderId, bean.goodsNumber).apply {
                    addCallBack { dialog, isHandler ->
                        if (isHandler) {
                            // The result returns to receiptActivityResult, which uses the field
                            // bean rather than this parameter; both are the same object when
                            // called from the tvOperation click.
                            val intent =
                                Intent(context, OrderReplyActivity::class.java).apply {
                                    putExtra("orderId", bean.orderId)
                                }
                            receiptActivityResult.launch(intent)
                        } else {
                            viewModel.advanceOrderTransportState(bean.waybill.state, bean.orderId)
                        }
                        dialog.dismiss()
                    }
                }
                dialog.show(childFragmentManager, "")
            } else {
                // The message depends on the waybill state. Any state other than 2 to 5 gives an
                // empty message, yet confirming still advances the order.
                val content = when (it.waybill.state) {
                    2 -> {
                        getString(R.string.o_is_confirm_take_order)
                    }
                    3 -> {
                        getString(R.string.o_is_confirm_shipment)
                    }
                    4 -> {
                        getString(R.string.o_is_confirm_start_go)
                    }
                    5 -> {
                        getString(R.string.o_is_confirm_arrived)
                    }
                    else -> ""
                }
                QMUIDialog.MessageDialogBuilder(context)
                    .setTitle(R.string.o_tip)
                    .setMessage(content)
                    .addAction(R.string.o_cancel) { dialog, _ -> dialog.dismiss() }
                    .addAction(R.string.o_confirm) { dialog, _ ->
                        dialog.dismiss()
                        // Advancing runs only after the user confirms and the dialog is dismissed.
                        viewModel.advanceOrderTransportState(bean.waybill.state, bean.orderId)
                    }.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: Event<Boolean>) {
        // Only events whose code equals ORDER_REFRESH trigger a reload; all other codes are
        // ignored.
        if (event.code!=null&&event.code == EventBusConstants.ORDER_REFRESH) {
            // This is the same autoRefresh used in initEvent, so it reloads page 1 in whichever
            // mode the fragment was created with.
            binding.recyclerView.autoRefresh()
        }
    }

    override fun initView() {
    }


    override fun userEventBus(): Boolean  = true
}
