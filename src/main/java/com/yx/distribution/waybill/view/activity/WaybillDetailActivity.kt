/*
 * Shows one waybill and its orders as a paged list, split by status tabs, with a count for each
 * tab. initData reads the waybill from the launching intent and asks for its status. The status
 * observer then loads the first page of orders, so the list only appears after the status reply.
 * Refresh, load-more and tab changes rebuild the query parameters through handleParams and share
 * the currentPage counter, which decides whether a reply replaces the list or is appended to it.
 * Waybill and order actions report back through LiveData, and each report reloads the statistics.
 * Scan results arriving in onActivityResult and the receipt screen's result both advance a single
 * order's state.
 */
package com.yx.distribution.waybill.view.activity

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.constants.ScanCodeConstants
import com.yx.base.extend.postEvent
import com.yx.base.util.print.BluetoothPrinting
import com.yx.base.widget.TxRadioGroup
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.MapRoutePlanActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.databinding.OActivityWaybillDetailBinding
import com.yx.distribution.waybill.adapter.WaybillDetailAdapter
import com.yx.distribution.waybill.bean.OrderPrintBean
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.distribution.waybill.extra.handleBaseData
import com.yx.distribution.waybill.extra.handleParams
import com.yx.distribution.waybill.extra.initClick
import com.yx.distribution.waybill.extra.updateOrder
import com.yx.distribution.waybill.print.OrderTemplate
import com.yx.distribution.waybill.sealed.WaybillStatus
import com.yx.distribution.waybill.view.dialog.OrderExceptionHandleDialog
import com.yx.distribution.waybill.view.dialog.SeeReceiptDialog
import com.yx.distribution.waybill.view.viewmodel.WaybillDetailModel
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.oldbase.yxutil.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class WaybillDetailActivity : BaseVMActivity<WaybillDetailModel, OActivityWaybillDetailBinding>() {

    /**
     * Runs when the receipt screen returns. Only an OK result whose complete_receipt extra is true
     * advances the order held in waybillOrderBean, passing the waybill's current state. Any other
     * result, or no selected order, does nothing.
     */
    val receiptActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it != null && it.resultCode == RESULT_OK) {
            val bundle = it.data
            if (bundle != null) {
                val state = bundle.getBooleanExtra("complete_receipt", false)
                if (state) {
                    waybillOrderBean?.run { viewModel.handleAdvanceOrderTransportState(orderId, waybill.state) }
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.o_activity_waybill_detail

    //获取需要修改header背景的视图
    override fun getToPaddingLayout(): View {
        return bind.rlHeader
    }

    var currentPage = 1 //当前页数
    lateinit var waybillDetailAdapter: WaybillDetailAdapter
    var waybillBean: WaybillBean? = null
    var waybillOrderBean: WaybillOrderBean? = null //当前要回单的订单
    /**
     * Stays -1 until a row is chosen.
     */
    var position = -1//当前订单所在position

    override fun initView() {
        bind.recyclerView.recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f3f3f3))
        bind.recyclerView.layoutManager = LinearLayoutManager(this)
        waybillDetailAdapter = WaybillDetailAdapter()
        bind.recyclerView.adapter = waybillDetailAdapter

        //如果打开过自动打印模式，但是蓝牙打印机未连接的话提示用户
        if(SPUtils.getInstance("print_setting").getBoolean("auto_print",false) && BluetoothPrinting.isConnected().not()){
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.o_tip)
                .setMessage("您已开启自动打印，但蓝牙打印机未连接，是否前往连接？")
                .addAction("取消"){dialog, _ -> dialog.dismiss()}
                .addAction("去连接"){dialog, _ ->
                    ARouter.getInstance().build("/personal/BluetoothPrinterActivity").navigation()
                    dialog.dismiss()
                }.show()
        }
    }

    override fun initData() {
        // The cast throws if the extra is missing or is not a WaybillBean, so the null check below
        // never sees a null from a missing extra.
        val id = intent.getSerializableExtra(WAYBILL_DETAIL)
        waybillBean = id as WaybillBean

        if (waybillBean != null) {
            // The status reply is what triggers the first order-list load, in
            // waybillStatusLiveData.
            viewModel.queryWaybillStatus(waybillBean?.waybillId!!)
            viewModel.getWaybillStatistics(waybillBean?.waybillId!!)
        }

        // Runs even when no waybill was found, so the header is filled from whatever waybillBean
        // holds.
        handleBaseData()
    }


    override fun initListener() {

        bind.recyclerView.setOnRefreshAndLoadMoreListener(object : YxRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves forward before the request, so page 2 is the first one fetched
                // by load-more.
                currentPage++
                val params = handleParams(bind.trgNavigation.checkedId)
                params["Page"] = hashMapOf(
                    "CurPageIndex" to currentPage,
                    "PageSize" to CommonConstants.PAGE_SIZE
                )
                viewModel.getWaybillOrderList(params, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                val params = handleParams(bind.trgNavigation.checkedId)
                params["Page"] = hashMapOf(
                    "CurPageIndex" to currentPage,
                    "PageSize" to CommonConstants.PAGE_SIZE
                )
                // Pull-to-refresh reloads the tab counts as well as page 1.
                viewModel.getWaybillStatistics(waybillBean?.waybillId!!)
                viewModel.getWaybillOrderList(params, false)
                // Load-more is turned back on, as the list may have been marked finished on an
                // earlier page.
                bind.recyclerView.setEnableLoadMore(true)
            }

        })

        bind.trgNavigation.setOnCheckedChangeListener { checkId: Int ->
            if (checkId == R.id.rb_order_exception) {
                val pair = Pair("Waybill_Id", waybillBean?.waybillId!!)
                startActivity<NewAbnormalOrderActivity>(pair)
                return@setOnCheckedChangeListener
            }
            val params = handleParams(checkId)
            val page = hashMapOf(
                "CurPageIndex" to 1.also { currentPage = it },
                "PageSize" to CommonConstants.PAGE_SIZE
            )
            params["Page"] = page
            viewModel.getWaybillOrderList(params, true)
        }


        this.initClick()
    }

    override fun dataObserve() {

        viewModel.waybillOrderLiveData.observe(this) {

            // Decides replace or append from currentPage as it is when the reply arrives, not when
            // the request was sent.
            if (currentPage == 1) {
                waybillDetailAdapter.setOrderCount(it.page.sumRows)
                waybillDetailAdapter.setNewData(it.list)
                this.findViewById<YxRecyclerView>(R.id.recyclerView).recyclerView.adapter = waybillDetailAdapter
            } else {
                waybillDetailAdapter.addData(it.list)
                waybillDetailAdapter.notifyDataSetChanged()
            }
            // Passes the total row count so the list can judge whether more pages remain.
            bind.recyclerView.dealSuccessResult(it.page.sumRows)
        }
        viewModel.waybillStatusLiveData.observe(this) {
            // -1 reaches the adapter but is not stored on waybillBean, which keeps its previous
            // state.
            if (it == -1) {
                waybillDetailAdapter.setOrderState(-1)
            } else {
                waybillDetailAdapter.setOrderState(it!!)
                waybillBean?.state = it
            }

            val params = handleParams(bind.trgNavigation.checkedId)
            params["Page"] = hashMapOf(
                "CurPageIndex" to currentPage,
                "PageSize" to CommonConstants.PAGE_SIZE
            )
            // Reloads at the current page, not page 1, so a status reply after load-more fetches
            // that later page again.
            viewModel.getWaybillOrderList(params, true)
        }

        //运单操作成功后的返回
        viewModel.handleWaybillLiveData.observe(this) {
            when (it) {
                // Codes 3 and 4 both switch to the "all" tab. Code 2 only shows a toast, and other
                // codes show nothing.
                3, 4 -> {
                    this.findViewById<TxRadioGroup>(R.id.trg_navigation).checkedRadioButton(R.id.rb_all)
                    toast("运单发车成功")
                }
                2 -> {
                    toast("运单接取成功，请准时装货配送")
                }
            }
            // Every code refreshes the waybill, the counts and the status, then posts
            // WAYBILL_REFRESH. The status reply then reloads the order list from page 1, because
            // currentPage was reset.
            viewModel.getWaybillList(waybillBean?.waybillId!!, false)
            viewModel.getWaybillStatistics(waybillBean?.waybillId!!, false, true)
            currentPage = 1
            viewModel.queryWaybillStatus(waybillBean?.waybillId!!)
            postEvent(Event<WaybillStatus>().apply {
                code = EventBusConstants.WAYBILL_REFRESH
                data = WaybillStatus.PROCESSING
            })
        }

        //单独处理后的返回
        viewModel.handleOrderLiveData.observe(this) {
            when (it) {
                3 -> toast("装车成功")
                5 -> toast("订单送达成功")
            }
            // The updated row is applied before any printing.
            this.updateOrder()
            //如果是装车成功并且开启了自动打印那就自动打印
            if(it == 3 && SPUtils.getInstance("print_setting").getBoolean("auto_print",false)){
                if(BluetoothPrinting.isConnected()){
                    // The print data is taken from the order just loaded (the scanned one, else the
                    // tapped row) on the main thread. Only the Bluetooth write runs on the IO
                    // dispatcher, so the blocking stream stays off the main thread.
                    val loaded = if (scanCodeOrderId != null) waybillDetailAdapter.data.find { it.orderId == scanCodeOrderId } else waybillOrderBean
                    val printBean = loaded?.run { OrderPrintBean(orderId, delivery.address, receiving.address,goodsNumber) }
                    lifecycleScope.launch(Dispatchers.IO){
                        val printer = BluetoothPrinting.getOutputStream()
                        // If there is no output stream or no order to print, nothing is printed
                        // and no message is shown.
                        if(printer != null && printBean != null){
                            val template = OrderTemplate(printer)
                            template.print(printBean)
                        }
                    }
                }else{
                    toast("蓝牙打印机尚未连接，打印失败")
                }
            }
            // Every single-order result reloads the tab counts, whether or not it printed.
            viewModel.getWaybillStatistics(waybillBean?.waybillId!!)
        }

        viewModel.waybillOrderAmountLiveData.observe(this) {
            val entity = it.entity
            // Each tab shows its own count: rbToBeLoaded shows accept, and rbLoaded shows
            // waitSend.
            bind.rbAll.setSubtitle(entity.totalCount.toString())
            bind.rbInDelivery.setSubtitle(entity.delivery.toString())
            bind.rbDelivered.setSubtitle(entity.delivered.toString())
            bind.rbXReceipt.setSubtitle(entity.askOrderReply.toString())
            bind.rbReceipt.setSubtitle(entity.orderReply.toString())
            bind.rbToBeLoaded.setSubtitle(entity.accept.toString())
            bind.rbLoaded.setSubtitle(entity.waitSend.toString())
            bind.rbOrderException.setSubtitle(entity.abnomal.toString())
            // The scan button is hidden once every order is waiting to ship or every order is
            // delivered. handleBaseData shows it again once the waybill is in delivery (state 5).
            if ((entity.totalCount == entity.waitSend) || (entity.totalCount == entity.delivered)) {
                bind.tvScanCode.visibility = View.GONE
            }
        }
        viewModel.replyOrderLiveData.observe(this) {
            // The receipt dialog opens only when the selected order already has an orderReply.
            waybillOrderBean?.run {
                if (orderReply != null)
                    SeeReceiptDialog(it).show(supportFragmentManager, "查看回单")
            }
        }

        viewModel.abnormalOrder.observe(this) {
            OrderExceptionHandleDialog(it).show(supportFragmentManager, "订单异常处理结果")
        }

        viewModel.orderDetailsLiveData.observe(this) {
            MapRoutePlanActivity.jump(this, it)
        }

        //运单信息返回后刷新基础数据
        viewModel.waybillLiveData.observe(this) {
            // A new waybill from the server replaces the one from the intent before the header is
            // rebuilt.
            waybillBean = it
            handleBaseData()
        }

        //查询订单后跳转订单详情
        viewModel.searchOrderLiveData.observe(this){
            // Only the first match opens. An empty result does nothing.
            if(it.list.isNotEmpty()){
                OrderDetailsActivity.jump(this,it.list[0])
            }
        }
    }

    /**
     * Set by the load and delivery scans. The print step above uses it to find the scanned order
     * among the loaded rows.
     */
    var scanCodeOrderId: String?= null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Newlines in the scanned text are removed before it is used as an order id. Cancelled
            // scans and empty results are ignored.
            val code = data?.getStringExtra("codedContent")?.replace("\n", "")
            if (code != null) {
                // SCAN_SENT_TO marks the scanned order delivered (state 5), SCAN_DRESS_CAR marks it
                // loaded (state 3), and SCAN_CHECK_ORDER searches for it. These states match the toasts in handleOrderLiveData.
                when (requestCode) {
                    ScanCodeConstants.SCAN_SENT_TO -> {
                        scanCodeOrderId = code
                        viewModel.handleAdvanceOrderTransportState(scanCodeOrderId!!, 5)

                    }
                    ScanCodeConstants.SCAN_DRESS_CAR -> {
                        scanCodeOrderId = code
                        viewModel.handleAdvanceOrderTransportState(scanCodeOrderId!!, 3)
                    }
                    // A check scan only searches. It leaves scanCodeOrderId unchanged.
                    ScanCodeConstants.SCAN_CHECK_ORDER ->{
                        viewModel.postSearChOrder(code)
                    }
                }
            }
        }
    }


    /**
     * Tells the base class to register this screen with EventBus, which lets refresh receive
     * events.
     */
    override fun userEventBus() = true
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: Event<Boolean>) {
        // Other codes on the same Boolean event type are ignored. autoRefresh goes through
        // onRefresh, which reloads page 1 and the counts.
        if (event.code == EventBusConstants.ORDER_REFRESH) {
            bind.recyclerView.autoRefresh()
        }
    }


    companion object{

        /**
         * Camera and storage permissions, grouped for the scanner.
         */
        val zxingPermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Request code 256, kept beside the extra keys.
         */
        const val QR_CODE_REQUEST_CODE = 256
        const val ORDER_TYPE = "Order_type"
        /**
         * Extra key for the serialized WaybillBean read in initData.
         */
        const val WAYBILL_DETAIL = "waybill_detail"
    }

}
