/*
 * Handles the print button by first checking the Bluetooth printer connection. When the printer is
 * connected, a confirm dialog builds an OrderPrintBean from the order and the total goods count,
 * then prints it on the IO dispatcher. When it is not connected, a dialog offers to route to the
 * Bluetooth printer screen.
 */
package com.yx.distribution.order.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.util.print.BluetoothPrinting
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.OrderPrintBean
import com.yx.distribution.waybill.print.OrderTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 打印点击监听器
 */
class PrintClickListener(private val activity: OrderDetailsActivity) {

    operator fun invoke(view: View) {
        if (BluetoothPrinting.isConnected()) {
            QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.o_tip)
                .setMessage("确认是否需要打印该订单？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("打印") { dialog, _ ->
                    dialog.dismiss()
                    // 打印
                    val orderPrintBean = activity.orderDetailsBean?.entity?.goods?.run {
                        // Adds up count over every goods item, e.g. counts 2 and 3 give 5. An
                        // empty list gives 0, and a null goods list gives null, which the code
                        // below turns into 0.
                        var count = 0
                        if (size > 0) {
                            for (i in indices) {
                                count += this[i].count
                            }
                        }
                        count
                    }.let {
                        // With no orderBean, no bean is built, and the print coroutine then writes
                        // nothing.
                        activity.orderBean?.run {
                            OrderPrintBean(
                                orderId,
                                deliverySite,
                                receivingSite,
                                it ?: 0
                            )
                        }
                    }
                    // The stream write runs off the main thread. If the output stream is null,
                    // printing is skipped.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        BluetoothPrinting.getOutputStream()?.apply {
                            orderPrintBean?.let { OrderTemplate(this).print(it) }
                        }
                    }
                }
                .show()
        } else {
            QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.o_tip)
                .setMessage("蓝牙打印机未连接，是否前往连接？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("去连接") { dialog, _ ->
                    ARouter.getInstance().build("/personal/BluetoothPrinterActivity").navigation()
                    // The dialog is closed only after navigation has been requested.
                    dialog.dismiss()
                }
                .show()
        }
    }
}
