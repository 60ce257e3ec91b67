/*
 * Adds two helpers to ReceivingMainActivity. The first asks the user to turn on location services
 * when they are off, and opens system settings through the activity's locationActivityResult
 * launcher. The second runs after Bluetooth permissions are granted and reconnects to the printer
 * whose address is saved in the "print_setting" preferences. The blocking socket connect runs on
 * the IO dispatcher inside lifecycleScope, and the socket and device are stored in
 * BluetoothPrinting.connectBean on success, while a failure shows a dialog.
 */
package com.yx.drvreceiving.ui.extra

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.obraro.base.app.constants.AuthorityConstants
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.bean.BluetoothBean
import com.yx.base.util.AuthorityUtils
import com.yx.base.util.print.BluetoothPrinting
import com.yx.drvreceiving.R
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.AppUtils
import com.yx.oldbase.yxutil.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ReceivingMainActivity.checkLocationService() {
    if (!AppUtils.isLocServiceEnable(this)) {
        QMUIDialog.MessageDialogBuilder(this)
            .run {
                setTitle("提示")
                setMessage(R.string.o_no_open_location_service)
                addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                addAction("去打开") { dialog, index ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Checking that some activity handles the settings intent avoids an
                    // ActivityNotFoundException on devices with no location settings screen.
                    if (intent.resolveActivity(packageManager) != null) {
                        locationActivityResult.launch(intent)
                    } else {
                        toast("该设备不支持位置服务")
                    }
                    dialog.dismiss()
                }
            }
            .show()
    }
}

fun ReceivingMainActivity.startBluetoothAutoConnect() {
    AuthorityUtils.requestPermissions(
        this,
        AuthorityConstants.bluetoothPermissions
    ) { isSuccess ->
        if (isSuccess) {
            // An existing connection is kept as is rather than replaced.
            if (BluetoothPrinting.isConnected()) {
                return@requestPermissions
            }
            val address = SPUtils.getInstance("print_setting")
                .getString("bluetooth_address")
            // A missing or empty saved address ends the flow quietly, with no dialog.
            if (TextUtils.isEmpty(address)) {
                return@requestPermissions
            }
            BluetoothPrinting.initBluetooth {
                var selectDevice: BluetoothDevice? = null
                // Matching is an exact string comparison on the address and the first matching
                // device wins; if none matches, nothing further happens and no failure dialog
                // appears.
                for (device in it) {
                    if (address == device.address) {
                        selectDevice = device
                        break
                    }
                }
                selectDevice?.let { device ->
                    lifecycleScope.launch {
                        // Connecting blocks, so it runs off the main thread, and only the boolean
                        // comes back to the main thread for the dialog.
                        val success = withContext(Dispatchers.IO) {
                            var success = false
                            run {
                                try {
                                    // Only the first advertised service UUID is tried; a null or
                                    // empty array throws here, and the outer catch turns that into
                                    // a failed result.
                                    val uuid = device.uuids[0].uuid
                                    val socket: BluetoothSocket =
                                        device.createInsecureRfcommSocketToServiceRecord(uuid)
                                    try {
                                        socket.connect()
                                    } catch (e: Exception) {
                                        // The unconnected socket is closed before rethrowing, so a
                                        // failed attempt leaves no open socket and success stays
                                        // false.
                                        runCatching { socket.close() }
                                        throw e
                                    }
                                    // connectBean is assigned only after connect() returns, so it
                                    // never holds an unconnected socket.
                                    BluetoothPrinting.connectBean =
                                        BluetoothBean(
                                            socket,
                                            device
                                        )
                                    success = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            return@withContext success
                        }
                        if (!success) {
                            // The qualified this is needed because inside launch the receiver is
                            // the coroutine scope, not the activity.
                            QMUIDialog.MessageDialogBuilder(this@startBluetoothAutoConnect)
                                .run {
                                    setTitle("蓝牙打印机自动连接失败")
                                    setMessage("蓝牙打印机可能处于关闭状态，请检查后重新连接")
                                    addAction("取消") { dialog, index ->
                                        dialog.dismiss()
                                    }
                                }
                                .show()
                        }
                    }
                }

            }
        } else {
            // A denied permission only shows a toast and does not retry.
            toast("蓝牙权限被拒绝相关功能将无法使用")
        }
    }
}
