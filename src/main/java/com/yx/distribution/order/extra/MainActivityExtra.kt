/*
 * Extension functions on DriverMainActivity that wire its scan, version-update, battery-whitelist,
 * location-service and Bluetooth printer flows. scanObserver registers observers on the view model
 * so that a scanned code is checked and then looked up as an order, or opened as a web page when
 * the check fails. handleScan starts the scanner through scanCode, which hides the ll_scan panel.
 * handleBluetooth reconnects to a printer whose address is saved in the "print_setting"
 * preferences, doing the socket work on the IO dispatcher and reporting failure on the main
 * thread.
 */
package com.yx.distribution.order.extra

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.obraro.base.app.constants.AuthorityConstants
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.bean.BluetoothBean
import com.yx.base.constants.ScanCodeConstants
import com.yx.base.util.AuthorityUtils
import com.yx.base.util.print.BluetoothPrinting
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.oldbase.base.H5Activity
import com.yx.oldbase.bean.VersionUpdateBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.updater.DownloadProgressDialog
import com.yx.oldbase.utils.AppUtils
import com.yx.oldbase.yxutil.util.SPUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.yzq.zxinglibrary.common.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

fun DriverMainActivity.scanObserver() {
    viewModel.checkCodeUrlLiveData.observe(this) {
        viewModel.postSearChOrder(it)
    }

    // On a failed check the raw scanned text decides the outcome: text starting with "http" is
    // opened in H5Activity once callPermissions are granted, and anything else shows the failure
    // message; when qrCodeData is null only the loading indicator is hidden.
    viewModel.checkCodeUrlFailLiveData.observe(this) {
        hideLoading()
        qrCodeData?.run {
            if (startsWith("http")) {
                this@scanObserver.requestPermission(
                    *this@scanObserver.callPermissions
                ) { b ->
                    if (b) {
                        H5Activity.jump(this@scanObserver, this)
                    }
                }
            } else {
                it.toast()
            }
        }
    }

    viewModel.orderList.observe(this) {
        hideLoading()
        // Only the first matching order is opened; an empty list shows a toast instead.
        if (it.list.isNotEmpty()) {
            OrderDetailsActivity.jump(this, it.list[0])
        } else {
            "未查询到相关订单信息".toast()
        }
    }

    viewModel.liveDataFailed.observe(this) {
        hideLoading()
        it.toast()
    }
    viewModel.handleOrderLiveData.observe(this) {
        "订单送达成功".toast()
    }

}

fun DriverMainActivity.showUpdateConfirmDialog(bean: VersionUpdateBean) {
    val builder = QMUIDialog.MessageDialogBuilder(this)
    builder.setTitle(R.string.common_tip)
    // Any isForce value other than 0 or 1 gives an empty message, a cancelable dialog and no
    // cancel button.
    val message = when (bean.isForce) {
        0 -> "有新版本了，需要更新吗？"
        1 -> "有新版了，请立即更新！"
        else -> ""
    }
    builder.setMessage(message)
    if (bean.isForce == 0) {//有新版本，0：不强制更新，1：强制更新
        builder.addAction(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
    }
    // A forced update cannot be dismissed by back press or an outside tap, so the update button is
    // the only way out.
    if (bean.isForce == 1) {
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
    }
    builder.addAction(R.string.common_update) { dialog, _ ->
        dialog.dismiss()
        // The dialog is dismissed before this check, so a null download path just closes the
        // dialog without starting a download.
        val name = bean.clientDownPath ?: return@addAction

        requestPermission(
            *permissions
        ) { b ->
            if (b) {
                DownloadProgressDialog.newInstance(name)
                    .show(supportFragmentManager, false)
            }
        }
    }
    builder.show()
}

/**
 * 电池优化，加入白名单弹窗
 */
fun DriverMainActivity.checkWhitelist() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Runs on the main dispatcher inside lifecycleScope, so the pending delay is cancelled if
        // the activity is destroyed within the three seconds.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000) //延迟3秒
            // The lifecycle check keeps the dialog from appearing when the activity has gone to
            // the background during the delay.
            if (!AppUtils.isIgnoringBatteryOptimizations(this@checkWhitelist)
                && (lifecycle.currentState === Lifecycle.State.STARTED || lifecycle.currentState === Lifecycle.State.RESUMED)
            ) {
                val builder = QMUIDialog.MessageDialogBuilder(this@checkWhitelist)
                builder.setTitle("提示")
                builder.setMessage(R.string.o_add_white_list)
                builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                builder.addAction("加入白名单") { dialog, _ ->
                    AppUtils.requestIgnoreBatteryOptimizations(this@checkWhitelist)
                    dialog.dismiss()
                }
                builder.show()
            }
        }
    }
}

fun DriverMainActivity.checkLocationService() {
    if (!AppUtils.isLocServiceEnable(this)) {
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setTitle("提示")
        builder.setMessage(R.string.o_no_open_location_service)
        builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
        builder.addAction("去打开") { dialog, _ ->
            val locationIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Without this check, launching an intent that no activity can handle would fail.
            val resolveInfo = locationIntent.resolveActivity(packageManager)
            if (resolveInfo != null) {
                locationActivityResult.launch(locationIntent)
            } else {
                "该设备不支持位置服务".toast()
            }
            dialog.dismiss()
        }
        builder.show()
    }
}

fun DriverMainActivity.handleScan() {
    findViewById<TextView>(R.id.tvScanSentTo).onClick {
        // Request codes SCAN_SENT_TO and SCAN_CHECK_ORDER tell the two scan buttons apart when the result returns.
        scanCode(ScanCodeConstants.SCAN_SENT_TO)
    }
    findViewById<TextView>(R.id.tvScanCheckOrder).onClick {
        scanCode(ScanCodeConstants.SCAN_CHECK_ORDER)
    }
}

fun DriverMainActivity.scanCode(requestCode: Int) {
    val intent = Intent(this, CaptureActivity::class.java)

    val config = ZxingConfig().apply {
        // These are colour resource IDs handed to the scanner's config, not resolved colour
        // values.
        reactColor = R.color.colorAccent
        scanLineColor = R.color.colorAccent
        isFullScreenScan = true
    }

    intent.putExtra(Constant.INTENT_ZXING_CONFIG, config)
    startActivityForResult(intent, requestCode)
    // The scan panel is hidden as soon as the scanner opens, for either request code.
    findViewById<LinearLayout>(R.id.ll_scan).visibility = View.GONE
}

fun DriverMainActivity.handleBluetooth() {
    AuthorityUtils.requestPermissions(this, AuthorityConstants.bluetoothPermissions) {
        if (!it) {
            "蓝牙权限被拒绝相关功能将无法使用".toast()
            return@requestPermissions
        }

        // An existing connection is kept, and no reconnect is attempted.
        if (BluetoothPrinting.isConnected()) {
            return@requestPermissions
        }
        val address = SPUtils.getInstance("print_setting").getString("bluetooth_address")
        // With no saved address there is no printer to reconnect to, so nothing is shown.
        if (TextUtils.isEmpty(address)) {
            return@requestPermissions
        }

        BluetoothPrinting.initBluetooth {
            // The printer is matched by comparing the saved address with each device returned by
            // initBluetooth; if none matches, the function ends without a message.
            val bean = it.find { bean -> address == bean.address }
            bean ?: return@initBluetooth
            lifecycleScope.launch {
                val connect = withContext(Dispatchers.IO) {
                    return@withContext try {
                        // An empty or null uuids array throws here, and the outer catch turns that
                        // into a false result so the failure dialog is shown.
                        val uuid = bean.uuids[0].uuid
                        val socket =
                            bean.createInsecureRfcommSocketToServiceRecord(
                                uuid
                            )
                        // The inner catch closes the half-open socket before rethrowing, so a
                        // failed connect does not leave the socket open.
                        try {
                            socket.connect()
                        } catch (e: Exception) {
                            socket.close()
                            throw e
                        }
                        // connectBean is set only after connect succeeds, which is what
                        // isConnected is checked against on later calls.
                        BluetoothPrinting.connectBean = BluetoothBean(socket, bean)
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
                // Back on the main thread after withContext, so the dialog can be shown directly.
                if (!connect) {
                    val builder = QMUIDialog.MessageDialogBuilder(this@handleBluetooth)
                    builder.setTitle("蓝牙打印机自动连接失败")
                    builder.setMessage("蓝牙打印机可能处于关闭状态，请检查后重新连接")
                    builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                    builder.show()
                }
            }

        }
    }

}
