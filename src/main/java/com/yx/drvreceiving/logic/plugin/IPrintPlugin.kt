/*
 * Adds Bluetooth receipt printing to a screen. printerVerification asks the user to confirm a
 * print when a printer is connected, or offers to open the printer connection screen when none is.
 * printMaterials writes a task and its materials to the printer in the background.
 */
package com.yx.drvreceiving.logic.plugin

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.bean.MaterialBean
import com.yx.base.util.print.BluetoothPrinting
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.print.MaterielTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface IPrintPlugin {
    fun lifecycleOwner(): LifecycleOwner

    fun printerVerification(context: Context, callback: (Boolean) -> Unit) {
        if (BluetoothPrinting.isConnected()) {
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle("提示")
                .setMessage("确认是否需要打印该签单？")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("打印") { dialog, _ ->
                    callback(true)
                    // The callback is reached only through this button, and only ever with true;
                    // cancelling just closes the dialog.
                    dialog.dismiss()
                }.show()
        } else {
            QMUIDialog.MessageDialogBuilder(context)
                .setTitle("提示")
                .setMessage("蓝牙打印机未连接，是否前往连接？")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("去连接") { dialog, _ ->
                    ARouter.getInstance().build("/personal/BluetoothPrinterActivity").navigation()
                    dialog.dismiss()
                }.show()
        }
    }

    fun printMaterials(taskBean: TaskBean, materials: List<MaterialBean>) {
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            // With no output stream, nothing is printed and no error is reported.
            BluetoothPrinting.getOutputStream()?.let {
                MaterielTemplate(it).print(taskBean, materials)
            }
        }
    }
}
