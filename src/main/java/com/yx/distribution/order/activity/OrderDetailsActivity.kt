/*
 * Shows one delivery order, lets the driver move it to its next transport state, and offers copy,
 * call, route, print, receipt and exception actions. The screen is started through jump with an
 * OrderBean. The refresh layout's listener asks OrderDetailsViewModel for the details and the log,
 * and the observers in dataObserve render what comes back. successGetOrderDetails caches the
 * result in orderDetailsBean, and most click handlers read that cache, so they do nothing until
 * the first load succeeds. After a successful state advance, successAdvanceState sends a refresh
 * event for the order's list and reloads both details and log.
 */
package com.yx.distribution.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.conversionDate
import com.yx.base.extend.postEvent
import com.yx.base.util.CodeUtils
import com.yx.distribution.order.R
import com.yx.distribution.order.adapter.GoodsAdapter
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.databinding.OActivityAbnormalOrderDetailBinding
import com.yx.distribution.order.event.RefreshDFCEvent
import com.yx.distribution.order.event.RefreshDJDEvent
import com.yx.distribution.order.event.RefreshDSDEvent
import com.yx.distribution.order.event.RefreshDZHEvent
import com.yx.distribution.order.event.RefreshYSDEvent
import com.yx.distribution.order.vm.OrderDetailsViewModel
import com.yx.distribution.waybill.adapter.OrderJournalAdapter
import com.yx.distribution.waybill.bean.OrderJournalBean
import com.yx.distribution.waybill.view.dialog.CompleteSendToDialog
import com.yx.distribution.waybill.view.dialog.OrderExceptionHandleDialog
import com.yx.distribution.waybill.view.dialog.SeeReceiptDialog
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.RxBus
import com.yx.oldbase.widget.TitleBarView
import com.yx.oldbase.yxutil.util.ColorUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The first load is chained: initData reads the order from the intent, initListener wires the
 * views and starts autoRefresh, and dataObserve's observers receive the results. These overrides
 * are called by BaseVMActivity.
 */
class OrderDetailsActivity : BaseVMActivity<OrderDetailsViewModel, OActivityAbnormalOrderDetailBinding>() {
    private var toReceipt = false
    /**
     * Comes from the launch intent. successGetOrderDetails keeps its waybill state in step with
     * the loaded details, so screens opened with it, such as ErrorUploadActivity, get the current
     * state.
     */
    var orderBean: OrderBean? = null
    /**
     * The last details that loaded successfully. It is null until then, so the guarded handlers
     * ignore clicks before the first load.
     */
    var orderDetailsBean: OrderDetailsBean? = null
    private var goodsAdapter: GoodsAdapter? = null
    private lateinit var orderJournalAdapter: OrderJournalAdapter
    val permissions = arrayOf("android.permission.CALL_PHONE")

    // Advances the transport state once the receipt has been completed
    val receiptActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                // The result counts only when its intent carries COMPLETE_RECEIPT set to true. A
                // missing intent or a missing extra compares as not true, so nothing is advanced.
                if (result.data?.getBooleanExtra(COMPLETE_RECEIPT, false) == true) {
                    orderDetailsBean?.entity?.let {
                        // Passes the cached state, which is the state the order is in now. The
                        // view model decides the next state from it.
                        viewModel.advanceOrderTransportState(it.waybill.state, it.orderId)
                    }
                }
            }
        }


    override fun getLayoutId(): Int {
        return R.layout.o_activity_abnormal_order_detail
    }

    override fun initData() {
        // This is null when the extra is absent. In that case initListener never calls
        // autoRefresh, and the details are never requested.
        orderBean = intent?.getSerializableExtra(ORDER_BEAN) as OrderBean?
        bind.orderJournalRecyclerView.layoutManager = LinearLayoutManager(this)

    }

    /**
     * Hides the exception row. It also turns the route-planning text the 6c6c6c color.
     */
    override fun initView() {
        findViewById<LinearLayout>(R.id.llException).let {
            it.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvRoutePlaning).let {
            it.setTextColor(resources.getColor(R.color.color_6c6c6c))
        }
    }

    override fun initListener() {
        // The goods adapter starts empty here. successGetOrderDetails refills it on each load.
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(this)
            goodsAdapter = GoodsAdapter(arrayListOf())
            it.adapter = goodsAdapter
        }
        findViewById<TextView>(R.id.tvCopyOrderID).onClick {
            orderDetailsBean?.let {
                //获取剪贴板管理器：
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText("TMS", it.entity.orderId)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                "订单编号复制成功".toast()
            }
        }
        findViewById<TextView>(R.id.tvCopyLinkPhone).onClick {
            orderDetailsBean?.let {
                //获取剪贴板管理器：
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText("TMS", it.entity.deliverySite.phone)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                "联系电话复制成功".toast()
            }
        }
        findViewById<TextView>(R.id.tvRoutePlaning).onClick {
            orderDetailsBean?.let {
                MapRoutePlanActivity.jump(this@OrderDetailsActivity, it)
            }
        }
        findViewById<TextView>(R.id.tvErrorUpload).onClick {
            orderBean?.let {
                ErrorUploadActivity.jump(this@OrderDetailsActivity, it)
            }
        }
        findViewById<TextView>(R.id.tvOperation).onClick {
            orderDetailsBean?.let {
                showOperationConfirmDialog(it)
            }
        }
        findViewById<LinearLayout>(R.id.llCall).onClick {
            orderDetailsBean?.let {
                // Reads the phone from orderDetailsBean again, not from the let value. The guard
                // still keeps clicks made before the first load from showing a dialog.
                showCallConfirmDialog(orderDetailsBean?.entity?.deliverySite?.phone)
            }
        }
        findViewById<LinearLayout>(R.id.llReceiptCall).onClick {
            // There is no load guard here. A missing receiving-site phone reaches
            // showCallConfirmDialog as null and gets the empty-number toast.
            showCallConfirmDialog(orderDetailsBean?.entity?.receivingSite?.phone)
        }
        findViewById<LinearLayout>(R.id.llReceiptAddress).onClick {
            orderDetailsBean?.let {
                DestAddressUploadActivity.jump(this@OrderDetailsActivity, it, DestAddressUploadActivity.RECEIPT_ADDRESS)
            }
        }
        findViewById<TextView>(R.id.tvSeeOrderException).onClick {
            orderDetailsBean?.let {
                it.entity?.let { data ->
                    var abnormalId = 0
                    // Picks the largest abnormal id as the one to show. For ids 3, 7 and 5 the
                    // result is 7. An empty list, or one with no id above 0, sends 0.
                    for (i in data.abnormalIds.indices) {
                        if (data.abnormalIds[i].toInt() > abnormalId) {
                            abnormalId = data.abnormalIds[i].toInt()
                        }
                    }
                    viewModel.getAbnormalOrderDetails(data.orderId, abnormalId)
                }
            }
        }
        findViewById<TextView>(R.id.tvReceipt).onClick {
            viewModel.getReplyOrder(orderBean?.orderId!!)
        }
        findViewById<TextView>(R.id.tvUploadReceipt).onClick {
            OrderReplyActivity.startAction(this@OrderDetailsActivity, orderBean?.orderId!!, null)
        }
        findViewById<TextView>(R.id.tvOrderPrint).onClick {
            // A new PrintClickListener is built on each click and is invoked with the clicked
            // view.
            PrintClickListener(this@OrderDetailsActivity)(it!!)
        }

        findViewById<TitleBarView>(R.id.titleBar).setOnLeftBtnClickListener(View.OnClickListener {
            finish()
        })
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.run {
            this@OrderDetailsActivity.findViewById<MaterialHeader>(R.id.materialHeader)?.setColorSchemeColors(ColorUtils.getColor(R.color.colorPrimary))
            setEnableLoadMore(false)
            // Each pull, and each autoRefresh, asks for the details and the log together. Their
            // observers update the page independently.
            setOnRefreshListener { it: RefreshLayout ->
                orderBean?.also { orderBean ->
                    viewModel.getOrderDetails(orderBean.orderId)
                    viewModel.getOrderLog(orderBean.orderId)
                }
            }
            // The first load starts only when the launch intent carried an order.
            if (orderBean != null) {
                autoRefresh()
            }
        }
    }

    override fun dataObserve() {

        // The view model's loading flag drives the base activity's loading indicator.
        viewModel.isShowLoading.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        viewModel.orderDetailsLiveData.observe(this, Observer {
            successGetOrderDetails(it)
        })
        viewModel.isFailedGetDetails.observe(this, Observer {
            if (it) {
                failedGetOrderDetails()
            }
        })
        viewModel.isSuccessAdvanceState.observe(this, Observer {
            if (it) {
                successAdvanceState()
            }
            // This runs on every emission, whether or not the advance succeeded. refresh below
            // listens for the same ORDER_REFRESH code.
            Event<Boolean>().also { event ->
                event.code = EventBusConstants.ORDER_REFRESH
                event.data = true
                event.postEvent()
            }
        })
        viewModel.orderLogLiveData.observe(this, Observer {
            val entries = it.list
            val rows: MutableList<OrderJournalBean> = mutableListOf()
            for (i in entries.indices) {
                // The first entry always gets a header, so the list never starts without a date
                // row.
                if (i == 0) {
                    rows.add(OrderJournalBean("", entries[i].createAt, "", "", true))
                    rows.add(entries[i])
                } else {
                    // A header row (last argument true) carrying createAt goes before the first
                    // entry and before every entry on another day than the one before it. For
                    // example, A, A, B gives header(A), A, A, header(B), B. An empty list gives an
                    // empty adapter.
                    if (entries[i].createAt.conversionDate("yyyy-MM-dd") != entries[i - 1].createAt.conversionDate("yyyy-MM-dd")) {
                        rows.add(OrderJournalBean("", entries[i].createAt, "", "", true))
                        rows.add(entries[i])
                    } else {
                        rows.add(entries[i])
                    }
                }
            }
            // Each log emission builds a new adapter from the grouped rows instead of updating the
            // old one.
            orderJournalAdapter = OrderJournalAdapter(rows)
            bind.orderJournalRecyclerView.adapter = orderJournalAdapter
        })
        viewModel.orderLogFileLiveData.observe(this, Observer {
            // Any emission hides the journal section. Nothing in this class makes it visible
            // again.
            bind.llOrderJournal.visibility = View.GONE
        })
        viewModel.abnormalOrder.observe(this, Observer {
            val dialog = OrderExceptionHandleDialog(it)
            dialog.show(supportFragmentManager, "订单异常处理结果")
        })
        viewModel.replyOrderLiveData.observe(this, Observer {
            val dialog = SeeReceiptDialog(it)
            dialog.show(supportFragmentManager, "查看回单")
        })
    }

    /**
     * In state 5, when the order needs a receipt (isReceipt "是"), the completion dialog opens with
     * the total goods count. For goods counts 2 and 3 it gets 5. Every other case shows a plain
     * confirm dialog whose confirm advances from the current state.
     */
    private fun showOperationConfirmDialog(bean: OrderDetailsBean?) {
        bean?.entity?.let {
            val state: Int = it.waybill.state
            var message = ""
            if (state == 5 && it.other.isReceipt == "是") {
                var number = 0
                // A null goods list leaves the count at 0.
                it.goods?.forEach { number += it.count }
                val dialog = CompleteSendToDialog(it.orderId, number)
                dialog.addCallBack(OperationConfirmCallback(it, this, bean))
                dialog.show(supportFragmentManager, "")
            } else {
                // A state outside 2 to 5 matches no branch. The confirm dialog then opens with an
                // empty message.
                when (bean.entity.waybill.state) {
                    2 // dialogOrderReceipt
                    -> message = getString(R.string.o_is_confirm_take_order)
                    3 //装车
                    -> message = getString(R.string.o_is_confirm_shipment)
                    4 // 出发
                    -> message = getString(R.string.o_is_confirm_start_go)
                    5 //到达
                    -> message = getString(R.string.o_is_confirm_arrived)
                }
                QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.o_tip).setMessage(message).addAction(R.string.o_cancel, QMUIDialogAction.ActionListener { dialog, _ ->
                    dialog.dismiss()
                }).addAction(R.string.o_confirm, object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {
                        dialog.dismiss()
                        viewModel.advanceOrderTransportState(bean.entity.waybill.state, bean.entity.orderId)
                    }
                }).show()
            }
        }

    }

    /**
     * A null or empty number shows a toast, and so does any number whose length isn't exactly 11.
     * For example, a 10-character number is rejected. Only an 11-character number reaches the
     * confirm dialog.
     */
    private fun showCallConfirmDialog(phoneNumber: String?) {
        if (TextUtils.isEmpty(phoneNumber)) {
            "该号码为空".toast()
        } else if (phoneNumber!!.length != 11) {
            "该号码不合法".toast()
        } else {
            val message = String.format("拨打电话：%s ？", phoneNumber)
            QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.o_tip).setMessage(message).addAction(R.string.o_cancel, QMUIDialogAction.ActionListener { dialog, _ ->
                dialog.dismiss()
            }).addAction(R.string.o_confirm, QMUIDialogAction.ActionListener { dialog, _ ->
                dialog.dismiss()
                // ACTION_CALL needs the CALL_PHONE permission and throws SecurityException without
                // it. The catch falls back to ACTION_DIAL, which opens the dialer with the number
                // filled in.
                try {
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
                } catch (e: SecurityException) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                }
            }).show()
        }
    }

    /**
     * Stores the loaded details, copies the waybill state into orderBean, and fills the header, QR
     * code and state-specific buttons. It then refills the goods and the cost total, ends a
     * running pull-to-refresh and shows the content area.
     */
    private fun successGetOrderDetails(bean: OrderDetailsBean) {
        bind.bean = bean
        orderDetailsBean = bean
        orderBean?.waybill?.state = bean.entity.waybill.state
        orderDetailsBean?.entity?.let {
            findViewById<TextView>(R.id.tvDockingClerk).text = it.customer.name
            findViewById<TextView>(R.id.tvTaskStartTime).text = it.customer.beginAt.conversionDate("yyyy-MM-dd HH:mm:ss")
            findViewById<TextView>(R.id.tvTaskEndTime).text = it.customer.endAt.conversionDate("yyyy-MM-dd HH:mm:ss")
            // The QR code encodes the order id at 200 by 200.
            val bitmap = CodeUtils.createQrcode(it.orderId, 200, 200)
            findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(bitmap)
            findViewById<TextView>(R.id.tvQRLoadingError).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llQRCode).visibility = View.VISIBLE
            // An order already marked abnormal hides the error-upload button in states 3, 4 and 5.
            val is_error_upload = if (it.isAbnormal) View.GONE else View.VISIBLE
            // Each branch sets only the views it names. Any other view keeps whatever the layout
            // or an earlier load left it.
            when (it.waybill.state) {
                2 -> {
                    findViewById<TextView>(R.id.tvOrderState).text = "待接单"
                    findViewById<TextView>(R.id.tvErrorUpload).visibility = View.GONE
                    findViewById<TextView>(R.id.tvOperation).visibility = View.GONE
                    findViewById<TextView>(R.id.tvRoutePlaning).visibility = View.VISIBLE
                }
                3 -> {
                    findViewById<TextView>(R.id.tvOrderState).text = "待装车"
                    findViewById<TextView>(R.id.tvOperation).text = "完成装货"
                    findViewById<TextView>(R.id.tvOrderPrint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvRoutePlaning).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvErrorUpload).visibility = is_error_upload
                }
                4 -> {
                    findViewById<TextView>(R.id.tvOrderState).text = "已装车"
                    findViewById<TextView>(R.id.tvOperation).visibility = View.GONE
                    findViewById<TextView>(R.id.tvOrderPrint).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvRoutePlaning).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvErrorUpload).visibility = is_error_upload
                }

                5 -> {
                    findViewById<TextView>(R.id.tvOrderState).text = "配送中"
                    findViewById<TextView>(R.id.tvOperation).text = "完成送达"
                    findViewById<TextView>(R.id.tvRoutePlaning).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvErrorUpload).visibility = is_error_upload
                }
                // State 100 is the completed order. It hides the state text and the actions and
                // relabels route planning to view the route taken.
                100 -> {
                    findViewById<ImageView>(R.id.iv_complete).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvOrderState).visibility = View.GONE
                    findViewById<TextView>(R.id.tvErrorUpload).visibility = View.GONE
                    findViewById<TextView>(R.id.tvOperation).visibility = View.GONE
                    findViewById<TextView>(R.id.tvRoutePlaning).also {
                        it.text = "查看配送路径"
                        it.visibility = View.VISIBLE
                    }
                    // A replyState other than 1 shows the view-receipt button and hides upload. A
                    // replyState of 1 shows upload and leaves tvReceipt as it was.
                    if (it.replyState != 1) {
                        findViewById<TextView>(R.id.tvReceipt).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvUploadReceipt).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvUploadReceipt).visibility = View.VISIBLE
                    }
                }
            }
        }
        goodsAdapter?.data?.clear()
        goodsAdapter?.addData(bean.entity.goods)
        // Adds up the six cost parts. Parts of 100, 20, 10, 5, 3 and 2 give 140.
        findViewById<TextView>(R.id.tvSumMoney).text = String.format("费用合计：%s元", (bean.entity.cost.freight + bean.entity.cost.pickUpCharge + bean.entity.cost.loadingFee + bean.entity.cost.landingCharge + bean.entity.cost.premium + bean.entity.cost.otherFee).toString())
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            // Loads started by successAdvanceState don't run through the refresh layout. That is
            // why finishRefresh is called only when the layout is actually refreshing.
            if (state == RefreshState.Refreshing) {
                finishRefresh()
            }
        }

        findViewById<LinearLayout>(R.id.llDetailsContent).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNoContent).visibility = View.GONE
    }

    /**
     * A failed load hides the details and shows the no-content view. It also ends a running
     * pull-to-refresh.
     */
    private fun failedGetOrderDetails() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            if (state == RefreshState.Refreshing) {
                finishRefresh()
            }
        }

        findViewById<LinearLayout>(R.id.llDetailsContent).visibility = View.GONE
        findViewById<TextView>(R.id.tvNoContent).visibility = View.VISIBLE
    }

    private fun successAdvanceState() {
        "订单操作成功".toast()
        orderDetailsBean?.let {
            // The cache still holds the state from before the advance, because it is replaced only
            // when the reload below returns. The event therefore matches the list the order is
            // leaving. For example, state 3 sends RefreshDZHEvent.
            when (it.entity.waybill.state) {
                2 -> RxBus.send(RefreshDJDEvent(it.entity.orderId))
                3 -> RxBus.send(RefreshDZHEvent(it.entity.orderId))
                4 -> RxBus.send(RefreshDFCEvent(it.entity.orderId))
                5 -> RxBus.send(RefreshDSDEvent(it.entity.orderId))
                100 -> RxBus.send(RefreshYSDEvent(it.entity.orderId))
            }
            // Reloads the details and the log so the page shows the new state. The reload also
            // replaces the cache.
            viewModel.getOrderDetails(it.entity.orderId)
            viewModel.getOrderLog(it.entity.orderId)
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: Event<Boolean>) {
        when (event.code) {
            EventBusConstants.ORDER_REFRESH -> {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            }
        }
    }

    companion object {
        /**
         * The key is private, so jump is the only place that builds the launch intent. initData
         * reads it back.
         */
        private const val ORDER_BEAN = "order_bean"
        /**
         * This is public so that other screens can set it in the result intent that
         * receiptActivityResult checks.
         */
        const val COMPLETE_RECEIPT = "complete_receipt"
        @JvmStatic
        fun jump(context: Context, bean: OrderBean) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra(ORDER_BEAN, bean)
            context.startActivity(intent)
        }
    }
}
