/*
 * Extension functions that drive the waybill detail screen: they fill in its header, wire its
 * buttons and order-list actions, and refresh one list row after a change. handleBaseData reads
 * the activity's waybillBean and sets each button's label, visibility and tag from the waybill
 * state. initClick reads those tags back on click to choose a scan request code or a departure
 * dialog. Item clicks store position and waybillOrderBean on the activity, then open another
 * screen, print over Bluetooth, or confirm and call a viewModel method. updateOrder later uses
 * position, or scanCodeOrderId, to remove or advance that one row and then resets position to -1.
 */
package com.yx.distribution.waybill.extra

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.common.ConfirmDialog
import com.yx.base.constants.ScanCodeConstants
import com.yx.base.util.AuthorityUtils
import com.yx.base.util.print.BluetoothPrinting
import com.yx.base.widget.TxRadioGroup
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.ErrorUploadActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.activity.OrderReplyActivity
import com.yx.distribution.order.activity.SearchOrderActivity
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.waybill.bean.MapPathBean
import com.yx.distribution.waybill.bean.OrderPrintBean
import com.yx.distribution.waybill.print.OrderTemplate
import com.yx.distribution.waybill.sealed.ScanStatusType
import com.yx.distribution.waybill.view.activity.MapMarkerActivity
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.distribution.waybill.view.dialog.CompleteSendToDialog
import com.yx.distribution.waybill.view.dialog.OrderTakingDialog
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.oldbase.yxutil.util.PhoneUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 *  文件描述：运单详情类成员方法
 */

fun WaybillDetailActivity.handleParams(id: Int): HashMap<String, Any?> {
    // Throws when no waybill has loaded yet, so filter maps can only be built after waybillBean is
    // set.
    val waybillBean = waybillBean ?: throw NullPointerException()
    val map = hashMapOf<String, Any?>()
    map["WaybillId"] = waybillBean.waybillId
    // Each radio id adds at most one filter key; an id not listed here, such as rb_all, leaves
    // only WaybillId in the map. The TransportState values 3, 4, 5 and 100 are the same numbers
    // handleBaseData switches on.
    when (id) {
        R.id.rb_x_receipt -> map["AskOrderReply"] = true
        R.id.rb_receipt -> map["OrderReply"] = true
        R.id.rb_order_exception -> map["IsAbnormal"] = true
        R.id.rb_in_delivery -> map["TransportState"] = 5
        R.id.rb_delivered -> map["TransportState"] = 100
        R.id.rb_to_be_loaded -> map["TransportState"] = 3
        R.id.rb_loaded -> map["TransportState"] = 4
    }
    return map
}

fun WaybillDetailActivity.showCallConfirmDialog(phoneNumber: String) {
    val permissions = arrayOf(Manifest.permission.CALL_PHONE)
    // An empty number and a number of the wrong length each only show a toast, and no dialog
    // opens.
    if (TextUtils.isEmpty(phoneNumber)) {
        toast("该号码为空")
    } else if (phoneNumber.length != 11) {
        toast("该号码不合法")
    } else {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle(R.string.o_tip)
            .setMessage(String.format("拨打电话：%s ？", phoneNumber))
            .addAction(R.string.o_cancel) { dialog, index -> dialog.dismiss() }
            .addAction(R.string.o_confirm) { dialog, index ->
                dialog.dismiss()
                // The CALL_PHONE permission is requested only after the user confirms; if it is
                // denied, nothing further happens.
                requestPermission(*permissions) {
                    if (it) {
                        PhoneUtils.call(phoneNumber)
                    }
                }
            }.show()
    }
}

fun WaybillDetailActivity.initClick() {
    findViewById<TextView>(R.id.tvMyOrder).onClick {
        finish()
    }
    // The tag on this button is set by handleBaseData for the current waybill state.
    findViewById<TextView>(R.id.tv_scan_code).onClick {
        // request codes: SCAN_SENT_TO for delivery scan, SCAN_DRESS_CAR for other scan states
        val requestCode = when (val tag = it?.tag) {
            is ScanStatusType -> {
                // SCAN_SERVICE (state 5) maps to SCAN_SENT_TO; SCAN_LOADING and SCAN_SEARCH_ORDER
                // both map to SCAN_DRESS_CAR.
                if (tag == ScanStatusType.SCAN_SERVICE) ScanCodeConstants.SCAN_SENT_TO else ScanCodeConstants.SCAN_DRESS_CAR
            }
            else -> {
                // Any tag that is not a ScanStatusType still starts the scanner, but with request
                // code 0.
                0
            }
        }
        scanCode(requestCode)
    }
    findViewById<TextView>(R.id.tv_scan_code_delivery).onClick {
        // Request code SCAN_CHECK_ORDER marks a scan from the delivery button.
        scanCode(ScanCodeConstants.SCAN_CHECK_ORDER)
    }
    // handleBaseData sets this tag to 16 in state 2 and to 17 in states 3 and 4. A non-Int tag, or
    // a null waybillBean, makes the click do nothing.
    findViewById<TextView>(R.id.tv_departure).onClick {
        val tag = it?.tag
        if (tag is Int) {
            waybillBean?.let { bean ->
                when (tag) {
                    // 16 opens the accept-waybill dialog, which passes the current state
                    // unchanged, unlike the departure branch below.
                    16 -> {
                        OrderTakingDialog(bean).apply {
                            listener {
                                viewModel.handleAdvanceWaybillTransportState(
                                    bean.waybillId,
                                    bean.state
                                )
                            }
                        }.show(supportFragmentManager, "接单")
                    }
                    else -> {
                        // Every other Int tag, in practice 17, goes to the departure confirmation.
                        ConfirmDialog(
                            "发车配送"
                        ).apply {
                            setContent(
                                "运单 <font color='#FE6367'>${bean.waybillId}" +
                                        "</font> 是否发车配送？该配送运单下共" +
                                        " <font color='#FE6367'>${bean.orderCount}</font> 个订单需要配送。请详细核对货物是否完成装车。"
                            )
                            addCallBack {
                                // The state is raised by one but never past 4 here: state 3 sends
                                // 4, and state 4 sends 4 again.
                                viewModel.handleAdvanceWaybillTransportState(
                                    bean.waybillId,
                                    if (bean.state >= 4) bean.state else bean.state + 1
                                )
                                // This dialog is closed by its own callback; the accept branch
                                // above leaves closing to OrderTakingDialog.
                                dismiss()
                            }
                        }.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }
    findViewById<CardView>(R.id.cardView).onClick {
        startActivity<SearchOrderActivity>()
    }
    findViewById<ImageView>(R.id.iv_navigation).onClick {
        // Location permissions go through AuthorityUtils, while calling and scanning use
        // requestPermission. A denial only shows a toast.
        AuthorityUtils.requestPermissions(this@initClick, WaybillDetailActivity.permissions) {
            if (it) {
                waybillBean?.let { bean ->
                    startActivity(Intent(this@initClick, MapMarkerActivity::class.java).apply {
                        // The delivery site name, latitude and longitude are passed under the key
                        // "ship_bean".
                        putExtra(
                            "ship_bean",
                            MapPathBean(
                                bean.deliverySite,
                                bean.deliverySiteLat,
                                bean.deliverySiteLng
                            )
                        )
                    })
                }
            } else {
                toast("定位权限未开启")
            }
        }
    }
    // The tapped row's position and item are stored on the activity so that updateOrder and the
    // viewModel callbacks can work on that row later.
    waybillDetailAdapter.setOnItemChildClickListener { adapter, view, pos ->
        this.position = pos
        waybillOrderBean = waybillDetailAdapter.getItem(pos)
        // If getItem returns null, the click is ignored.
        waybillOrderBean?.let {
            when (view.id) {
                R.id.tv_print_order -> {  // 打印
                    // Printing needs a connected printer; otherwise the user is offered the
                    // printer-connection screen.
                    if (BluetoothPrinting.isConnected()) {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.o_tip)
                            .setMessage("确认是否需要打印该订单？")
                            .addAction("取消") { dialog, index -> dialog.dismiss() }
                            .addAction("打印") { dialog, index ->
                                dialog.dismiss()
                                // The print data is read from waybillOrderBean when 打印 is pressed,
                                // and holds only the order id, both addresses and the goods count.
                                val orderPrintBean = waybillOrderBean?.run {
                                    OrderPrintBean(
                                        orderId,
                                        delivery.address,
                                        receiving.address,
                                        goodsNumber
                                    )
                                }
                                // Writing to the Bluetooth stream runs on the IO dispatcher. If
                                // getOutputStream returns null, nothing is printed and no message
                                // is shown.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    BluetoothPrinting.getOutputStream()?.let { outputStream ->
                                        OrderTemplate(outputStream).print(
                                            orderPrintBean ?: throw NullPointerException()
                                        )
                                    }
                                }
                            }.show()
                    } else {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.o_tip)
                            .setMessage("蓝牙打印机未连接，是否前往连接？")
                            .addAction("取消") { dialog, index -> dialog.dismiss() }
                            .addAction("去连接") { dialog, index ->
                                ARouter.getInstance().build("/personal/BluetoothPrinterActivity").navigation()
                                dialog.dismiss()
                            }.show()
                    }
                }
                R.id.tv_copy_order_id -> {
                    ClipboardUtils.copyText(this, it.orderId)
                    toast("复制成功")
                }
                R.id.iv_contact_receiving -> {
                    // orEmpty turns a missing receiver or phone number into "", so
                    // showCallConfirmDialog shows the empty-number toast instead of failing.
                    showCallConfirmDialog(it.receiving?.contactPhone.orEmpty())
                }
                R.id.tv_complete_shipping -> { // 完成装车
                    ConfirmDialog(
                        "完成装车"
                    ).apply {
                        setContent(
                            " 订单 <font color='#FE6367'>${it.orderId}</font> 是否确认完成" +
                                    "装车？该订单共 <font color='#FE6367'>${it.goodsNumber}</font> 件货物。" +
                                    "完成装车前请详细核对货物是否已经装车。"
                        )
                        // Confirming passes the order id with its waybill's current state; this
                        // callback does not dismiss the dialog itself.
                        addCallBack { _ ->
                            viewModel.handleAdvanceOrderTransportState(it.orderId, it.waybill.state)
                        }
                    }.show(supportFragmentManager, "")
                }
                R.id.tv_see_exception -> // 查看异常
                    viewModel.getAbnormalOrderDetails(waybillOrderBean!!.orderId, waybillOrderBean!!.lastAbnormalId)
                R.id.tv_upload_receipt -> {// 上传回单
                    OrderReplyActivity.startAction(this, it.orderId, null)
                }
                R.id.tv_view_receipt -> // 查看回单
                    viewModel.getReplyOrder(it.orderId)
                R.id.tv_report_exception -> {// 异常上报
                    // The list item is copied into an OrderBean for the upload screen; the v_mask
                    // branch builds the same object for the detail screen.
                    val wayBillBean =
                        OrderBean.WayBillBean(it.waybill.id, it.waybill.state)
                    val orderBean = OrderBean(
                        it.orderId, it.createOrder, it.delivery.address,
                        it.receiving.address, wayBillBean, it.orderReply, it.lastAbnormalId,
                        it.askOrderReply, it.goodsNumber
                    )
                    ErrorUploadActivity.jump(this, orderBean)
                }
                R.id.tv_route_plan -> // 路线规划
                    viewModel.getOrderDetail(it.orderId)
                R.id.tv_complete -> { // 完成送达
                    // Orders with askOrderReply get a dialog that can lead to receipt upload;
                    // other orders get a plain confirmation.
                    if (it.askOrderReply) {
                        CompleteSendToDialog(
                            it.orderId,
                            it.goodsNumber
                        ).apply {
                            addCallBack { dialog: CompleteSendToDialog, jumpToReceipt: Boolean ->
                                if (jumpToReceipt) {
                                    // When the user chooses the receipt, the state is not advanced
                                    // here; the result comes back through receiptActivityResult.
                                    Intent(this@initClick, OrderReplyActivity::class.java).apply {
                                        putExtra("orderId", it.orderId)
                                        receiptActivityResult.launch(this)
                                    }
                                } else {
                                    // Skipping the receipt advances the order directly, in the
                                    // same way as the plain confirmation below.
                                    viewModel.handleAdvanceOrderTransportState(it.orderId, it.waybill.state)
                                }
                                dialog.dismiss()
                            }
                        }.show(supportFragmentManager, "")
                    } else {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.o_tip)
                            .setMessage("是否完成送达？")
                            .addAction(R.string.o_cancel) { dialog, index -> dialog.dismiss() }
                            .addAction(R.string.o_confirm) { dialog, index ->
                                viewModel.handleAdvanceOrderTransportState(it.orderId, it.waybill.state)
                                dialog.dismiss()
                            }.show()
                    }
                }
                // Tapping the item's mask view opens the order detail screen with the copied
                // OrderBean.
                R.id.v_mask -> {
                    val wayBillBean =
                        OrderBean.WayBillBean(it.waybill.id, it.waybill.state)
                    val orderBean = OrderBean(
                        it.orderId, it.createOrder, it.delivery.address,
                        it.receiving.address, wayBillBean, it.orderReply, it.lastAbnormalId,
                        it.askOrderReply, it.goodsNumber
                    )
                    OrderDetailsActivity.jump(this, orderBean)
                }
            }
        }
    }
}

/**
 * Asks for the zxing permissions, then opens the full-screen scanner with accent-coloured frame
 * and scan line. The scan result returns through the activity's result handling with the given
 * requestCode, which is how the caller's purpose is told apart.
 */
fun WaybillDetailActivity.scanCode(requestCode: Int) {
    val permissions = WaybillDetailActivity.zxingPermissions
    requestPermission(*permissions) {
        if (it) {
            Intent(this, CaptureActivity::class.java).apply {
                ZxingConfig().apply {
                    reactColor = R.color.colorAccent
                    scanLineColor = R.color.colorAccent
                    isFullScreenScan = true
                    // The config is attached to the scanner Intent under the key "zxingConfig".
                    putExtra("zxingConfig", this)
                }
                // This runs only when the permissions are granted; a denial does nothing.
                startActivityForResult(this, requestCode)
            }
        }
    }
}

fun WaybillDetailActivity.handleBaseData() {
    // Nothing changes while the binding or waybillBean is null.
    bind?.let {
        val waybillBean = waybillBean ?: return@let
        it.tvOrderId.text = "运单号：${waybillBean.waybillId}"
        it.tvAddress.text = waybillBean.deliverySite
        // Every filter tab and the navigation view are first made visible, because each state
        // branch below only hides some of them. Without this reset, a tab hidden for an earlier
        // state would stay hidden after a refresh.
        it.svNavigation.isVisible = true
        it.rbAll.isVisible = true
        it.rbInDelivery.isVisible = true
        it.rbDelivered.isVisible = true
        it.rbXReceipt.isVisible = true
        it.rbReceipt.isVisible = true
        it.rbToBeLoaded.isVisible = true
        it.rbLoaded.isVisible = true
        it.rbOrderException.isVisible = true
        // Each branch both returns the status text and reconfigures the scan and departure buttons
        // for that state.
        it.tvDeliveryStatus.text = when (waybillBean.state) {
            1 -> "不存在"
            2 -> { // 待接单
                it.tvScanCodeDelivery.apply {
                    text = "扫码查单"
                    isVisible = true
                }
                it.tvDeparture.apply {
                    text = "接取配送运单"
                    // Tag 16 makes initClick show the accept-waybill dialog.
                    tag = 16
                }
                it.tvScanCode.apply {
                    isVisible = false
                    // The scan button is hidden in this state, but its tag is still set.
                    tag = ScanStatusType.SCAN_SEARCH_ORDER
                }
                it.svNavigation.isVisible = false
                "待接单"
            }
            3 -> { // 待装车
                it.tvScanCode.apply {
                    text = "扫码装货"
                    tag = ScanStatusType.SCAN_LOADING
                }
                it.tvDeparture.apply {
                    text = "发车配送"
                    // Tag 17 makes initClick show the departure confirmation; states 3 and 4 both
                    // use it.
                    tag = 17
                }
                it.tvScanCode.isVisible = true
                it.tvScanCodeDelivery.isVisible = false
                it.rbXReceipt.isVisible = false
                it.rbReceipt.isVisible = false
                it.rbDelivered.isVisible = false
                it.rbInDelivery.isVisible = false
                "待装车"
            }
            4 -> { // 待发车
                it.tvScanCode.apply {
                    text = "扫码装货"
                    tag = ScanStatusType.SCAN_LOADING
                }
                it.tvDeparture.apply {
                    text = "发车配送"
                    tag = 17
                }
                it.tvScanCodeDelivery.isVisible = false
                it.rbXReceipt.isVisible = false
                it.rbReceipt.isVisible = false
                it.rbDelivered.isVisible = false
                it.rbInDelivery.isVisible = false
                "待发车"
            }
            // In delivery, the scan button sends delivery scans (SCAN_SERVICE) and the departure
            // button is hidden.
            5 -> { // 配送中
                it.tvScanCode.apply {
                    text = "扫码送达"
                    tag = ScanStatusType.SCAN_SERVICE
                    isVisible = true
                }
                it.tvScanCodeDelivery.isVisible = true
                it.tvDeparture.isVisible = false
                it.rbToBeLoaded.isVisible = false
                it.rbLoaded.isVisible = false
                "配送中"
            }
            100 -> { // 已送达
                it.rbInDelivery.isVisible = false
                it.rbDelivered.isVisible = false
                it.rbToBeLoaded.isVisible = false
                it.rbLoaded.isVisible = false
                // Once the waybill is delivered, the whole footer action bar is hidden.
                it.clFoot.isVisible = false
                "已送达"
            }
            // States 1, 255 and any unknown value only set the status text and leave the buttons
            // as they were.
            255 -> "已作废"
            else -> "不存在"
        }
        it.tvShd.text = "单量：${waybillBean.orderCount}个"

        // 回单状态
        with(it.rbReceipt) {
            // The receipt tab gets a subscript from the waybill's replyState; the exception tab
            // below does the same with abnormalState.
            val state = waybillBean.replyState
            val text = "异常"
            useAndSetSubScript(state, text)
        }
        with(it.rbOrderException) {
            val state = waybillBean.abnormalState
            val text = "异常"
            useAndSetSubScript(state, text)
        }
    }
}

fun WaybillDetailActivity.updateOrder() {
    // Runs on Main because it changes adapter data and views.
    lifecycleScope.launch(Dispatchers.Main) {
        // After a scan, the row is found by order id: the first match wins and the id is cleared.
        // If no row matches, position keeps its old value and scanCodeOrderId stays set.
        if (scanCodeOrderId != null) {
            val data = waybillDetailAdapter.data
            for (index in data.indices) {
                if (scanCodeOrderId == data[index].orderId) {
                    position = index
                    scanCodeOrderId = null
                    break
                }
            }
        }
        // -1 means no row is pending an update.
        if (position == -1) return@launch
        // On a filtered tab, the changed order no longer fits the filter, so its row is removed,
        // and the empty view appears once the last row is gone.
        if (findViewById<TxRadioGroup>(R.id.trg_navigation).checkedId != R.id.rb_all) {
            waybillDetailAdapter.remove(position)
            if (waybillDetailAdapter.data.size == 0) {
                findViewById<YxRecyclerView>(R.id.recyclerView).showEmptyView()
            }
        } else {
            val bean = waybillDetailAdapter.getItem(position)
            bean?.let {
                // On the "all" tab the row stays, and its state is moved forward locally: 3
                // becomes 4, 4 becomes 5, and 5 or higher becomes 100.
                if (it.waybill.state >= 5) {
                    it.waybill.state = 100
                } else {
                    it.waybill.state += 1
                }
            }
            // The edited bean is written back so the adapter redraws that row.
            bean?.let { waybillDetailAdapter.setData(position, it) }

        }
        // position is reset so that a later call without a new selection changes nothing.
        position = -1
    }
}
