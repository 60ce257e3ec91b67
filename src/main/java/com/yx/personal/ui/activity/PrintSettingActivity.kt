/*
 * Lets the user turn automatic printing of order receipts on or off and shows whether the
 * Bluetooth printer is connected. The auto-print flag is stored in the "print_setting" preferences
 * under "auto_print". initView reads that flag into the switch, and the switch listener writes
 * each change back and confirms it with a toast. The connection text is set when the screen opens
 * and refreshed when an EventBus event with PRINTER_CODE arrives on the main thread. Tapping the
 * Bluetooth row opens BluetoothPrinterActivity.
 */
package com.yx.personal.ui.activity

import android.widget.Switch
import android.widget.TextView
import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.util.print.BluetoothPrinting
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.yxutil.util.SPUtils
import com.yx.personal.R
import com.yx.personal.databinding.UActivityPrintSettingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 打印设置界面
 */
class PrintSettingActivity : BaseVMActivity<BaseViewModel, UActivityPrintSettingBinding>() {
    override fun getLayoutId(): Int = R.layout.u_activity_print_setting


    /**
     * Opts this activity into EventBus delivery, which updateStatus depends on.
     */
    override fun userEventBus(): Boolean = true

    override fun initView() {
        val isAutoPrint = SPUtils.getInstance("print_setting").getBoolean("auto_print", false)
        val autoPrint = findViewById<Switch>(R.id.s_switch_print)
        autoPrint.isChecked = isAutoPrint

        val tvPrinterStatus = findViewById<TextView>(R.id.tv_bluetooth_status)
        tvPrinterStatus.text = if (BluetoothPrinting.isConnected()) "已连接" else "未连接"
    }

    override fun initListener() {
        bind?.run {
            titleBar.setOnLeftBtnClickListener {
                finish()
            }
            sSwitchPrint.setOnCheckedChangeListener { _, isChecked ->
                SPUtils.getInstance("print_setting").put("auto_print", isChecked)
                ("已" + (if (isChecked) "开启" else "关闭") + "自动打印订单小票").toast()
            }
            clBluetoothPrint.onClick {
                startActivity<BluetoothPrinterActivity>()
            }
            tvPrintExplanation.onClick {

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStatus(event: Event<Boolean>) {
        when (event.code) {
            // printer connection status changed
            EventBusConstants.PRINTER_CODE -> {
                // Only a true payload triggers a refresh, and the shown text is read again from
                // BluetoothPrinting.isConnected() rather than taken from the payload.
                if (event.data!!) {
                    val tvPrinterStatus = findViewById<TextView>(R.id.tv_bluetooth_status)
                    tvPrinterStatus.text = if (BluetoothPrinting.isConnected()) "已连接" else "未连接"
                }
            }
        }
    }
}
