/*
 * Keeps one app-wide Bluetooth printer session: it lists bonded devices, runs discovery and passes
 * system Bluetooth broadcasts on to callbacks that screens register. The receiver is registered
 * when the object is first used and stays registered until detach is called. Its handlers read the
 * same single-slot callback fields, so each add...CallBack or initBluetooth call replaces the
 * earlier listener. The bonded list and discovery results both keep only devices whose
 * BtUtil.getDeviceType is 20. connectBean is assigned from outside and feeds isConnected,
 * getOutputStream and getBluetoothBean.
 */
package com.yx.base.util.print

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.yx.base.bean.BluetoothBean
import com.yx.base.util.BtUtil
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.ktxext.toast
import java.io.OutputStream

object BluetoothPrinting {
    /**
     * When the app context is null, registration in init and unregistration in detach are both
     * skipped without error.
     */
    val context: Context? by lazy { BaseApplication.appContext }


    /**
     * Null on hardware without Bluetooth, which isHasBluetooth checks before any scan is started.
     */
    private val defaultAdapter: BluetoothAdapter? by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    var connectBean: BluetoothBean? = null

    //已配对设备回调
    private var oldCallback: ((List<BluetoothDevice>) -> Unit)? = null
    //搜索设备回调函数
    var searchCallback: ((BluetoothDevice) -> Unit)? = null

    // 蓝牙设备变化时回调函数(绑定事件)
    private var bluetoothChanged: ((BluetoothDevice?) -> Unit)? = null

    /***
     * 蓝牙搜索状态回调
     */
    private var bluetoothSearchStatus: ((String?) -> Unit)? = null

    /**
     * Returns false when there is no connectBean or no socket, so callers need no separate null
     * check.
     */
    fun isConnected() = connectBean?.bluetoothSocket?.isConnected ?: false

    /**
     * 从已连接的蓝牙socket获取输出流
     */
    fun getOutputStream(): OutputStream? = connectBean?.bluetoothSocket?.outputStream

    /**
     * 已连接的蓝牙设备
     */
    fun getBluetoothBean() = connectBean?.bluetoothDevice

    private var printerBroadcastReceiver = PrinterBroadcastReceiver()

    /**
     * This runs once, on first access of the object, so broadcasts only arrive after some member
     * has been touched.
     */
    init {//注册蓝牙广播监听
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        context?.registerReceiver(printerBroadcastReceiver, filter)
    }


    fun addBluetoothSearchStatusCallBack(callback: (String?) -> Unit) {
        bluetoothSearchStatus = callback
    }

    fun addSearchDeviceCallBack(callback: (BluetoothDevice) -> Unit) {
        searchCallback = callback
    }

    fun addBluetoothChangedCallBack(bluetoothChanged: (BluetoothDevice?) -> Unit) {
        this.bluetoothChanged = bluetoothChanged
    }

    /**
     * 当前是否支持蓝牙
     */
    private fun isHasBluetooth() = defaultAdapter != null

    /**
     * The callback is stored before the adapter check so the STATE_ON handler can run this method
     * again and deliver the list once Bluetooth comes on.
     */
    fun initBluetooth(callback: (list: List<BluetoothDevice>) -> Unit) {
        this.oldCallback = callback
        if (isHasBluetooth()) {
            defaultAdapter?.let {//查看手机蓝牙的状态
                if (it.isEnabled) {
                    val list = ArrayList<BluetoothDevice>()
                    for (device: BluetoothDevice in it.bondedDevices) {
                        val deviceType = BtUtil.getDeviceType(device.bluetoothClass)
                        if (deviceType == 20) {//20为打印机
                            list.add(device)
                        }
                    }
                    // Called synchronously with an empty list when no bonded device matches.
                    callback(list)
                } else {
                    // Only asks the adapter to turn on; the list comes later through the
                    // ACTION_STATE_CHANGED broadcast, not from this call.
                    it.enable()//主动去开启蓝牙
                }
            }
        } else {
            toast("设备不支持蓝牙")
        }
    }

    fun startDiscovery() {
        if (isHasBluetooth()) {
            // Any running scan is stopped first, so each call starts a fresh discovery; found
            // devices come back through ACTION_FOUND and progress through the status callback.
            if (defaultAdapter?.isDiscovering == true) {
                defaultAdapter?.cancelDiscovery()
            }
            defaultAdapter?.startDiscovery()
        } else {
            toast("设备不支持蓝牙")
        }
    }

    fun cancelDiscovery() {
        if (defaultAdapter?.isDiscovering == true) defaultAdapter?.cancelDiscovery()
    }

    /**
     * Call this only after the receiver was registered, because Android rejects unregistering a
     * receiver twice.
     */
    fun detach() {
        context?.unregisterReceiver(printerBroadcastReceiver)
    }

    class PrinterBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    //监听设备蓝牙状态改变
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        BluetoothAdapter.STATE_ON -> {
                            toast("蓝牙已打开")
                            // Re-runs initBluetooth with the stored callback, so a caller that
                            // waited on enable() gets its bonded list here.
                            oldCallback?.let { oldCallback?.let { it1 -> initBluetooth(it1) } }
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            toast("蓝牙已关闭")
                        }
                    }
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    //搜索完成
                    bluetoothSearchStatus?.invoke(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // The device may be null, and it is passed on unchanged to bluetoothChanged.
                    val device =
                        intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                    //蓝牙设备绑定状态改变
                    bluetoothChanged?.invoke(device)
                }
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    //开始搜索
                    bluetoothSearchStatus?.invoke(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                }
                BluetoothDevice.ACTION_FOUND -> {
                    val device =
                        intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                    //每搜索到一个蓝牙设备执行
                    searchCallback?.let {
                        // Null devices and non-matching types are dropped, so searchCallback only
                        // sees devices of type 20.
                        device?.let { it1 ->
                            //过滤出打印机
                            if (BtUtil.getDeviceType(it1.bluetoothClass) == 20) {
                                it.invoke(it1)
                            }
                        }

                    }
                }
            }
        }
    }
}
