/*
 * Lists paired Bluetooth devices and newly discovered unpaired ones, lets the user bond with a
 * discovered device, and opens an RFCOMM connection to a paired one for printing. Setup runs in
 * order: initData checks the location service, then asks for Bluetooth permissions, and only then
 * does initBluetooth register callbacks on the BluetoothPrinting object and start discovery.
 * Pairing progress reaches the UI through pairHolder, the row last tapped in the discovered list.
 * A successful connection is kept in BluetoothPrinting.connectBean, its address is saved to
 * preferences, and a PRINTER_CODE event is posted.
 */
package com.yx.personal.ui.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.obraro.base.app.constants.AuthorityConstants
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.BluetoothBean
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.postEvent
import com.yx.base.util.AuthorityUtils
import com.yx.base.util.print.BluetoothPrinting
import com.yx.base.widget.loadding.RotateView
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.AppUtils
import com.yx.oldbase.yxutil.util.SPUtils
import com.yx.personal.R
import com.yx.personal.databinding.UActivityPrinterBinding
import com.yx.personal.ui.adapter.BluetoothPrinterAdapter

import kotlinx.android.synthetic.main.u_activity_printer.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.sdk27.coroutines.onClick

class BluetoothPrinterActivity: BaseVMActivity<BaseViewModel, UActivityPrinterBinding>() {
    /**
     * Backs the paired-device list; a row tap connects, and the connect label's child click
     * disconnects.
     */
    private lateinit var pairedBluetoothAdapter : BluetoothPrinterAdapter
    /**
     * Backs the discovered, not-yet-bonded devices; a row tap starts bonding.
     */
    private lateinit var findBluetoothAdapter: BluetoothPrinterAdapter
    /**
     * Stays null until permissions are granted and initBluetooth runs, so a re-search tap before
     * then does nothing.
     */
    private var bluetoothPrinting: BluetoothPrinting? = null
    /**
     * Holder of the discovered row being paired. Only one pairing is tracked: tapping another row
     * replaces it, and BOND_BONDED clears it.
     */
    var pairHolder : BaseViewHolder? = null

    override fun getToPaddingLayout(): View  = bind.titleBar
    override fun getLayoutId()= R.layout.u_activity_printer
    override fun initView() {
        pairedBluetoothAdapter = BluetoothPrinterAdapter()
        findBluetoothAdapter = BluetoothPrinterAdapter()
        pairedRecyclerView.layoutManager = LinearLayoutManager(this)
        pairedRecyclerView.adapter = pairedBluetoothAdapter
        findRecyclerView.layoutManager = LinearLayoutManager(this)
        findRecyclerView.adapter = findBluetoothAdapter
    }

    /**
     * When location is off, returning from the settings screen runs initData again through
     * locationActivityResult, so the check repeats until the service is on or the user cancels.
     */
    override fun initData() {
        if (!AppUtils.isLocServiceEnable(this)) {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(R.string.bluetooth_location_tip)
                .addAction("取消") { dialog, which ->  dialog.dismiss() }
                .addAction("去打开") { dialog, which ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Guards launch so a device with no location settings screen gets a toast
                    // instead of an ActivityNotFoundException.
                    if (intent.resolveActivity(packageManager) != null) { // 查找到一个模块可以接收此intent
                        locationActivityResult.launch(intent)
                    } else { // 没有匹配到可处理此intent的模块
                        "该设备不支持位置服务".toast()
                    }
                    dialog.dismiss()
                }
                .show()
        } else {
            // A denied request leaves Bluetooth uninitialised, with both lists empty.
            AuthorityUtils.requestPermissions(this, AuthorityConstants.bluetoothPermissions) {
                if (it) { //成功
                    initBluetooth()
                }
            }
        }
    }

    override fun initListener() {
        // Disconnect acts only when the label's tag is "connected" and the row's address matches
        // the stored connection. It closes the socket, resets the label to grey "未连接" and posts a
        // PRINTER_CODE event.
        pairedBluetoothAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tvBluetoothConnect -> {
                    val item = pairedBluetoothAdapter.getItem(position) ?: return@setOnItemChildClickListener
                    if ("connected" == view.tag) {
                        if (BluetoothPrinting.getBluetoothBean()?.address == item.address) {
                            BluetoothPrinting.connectBean?.bluetoothSocket?.close()
                            val holder = pairedRecyclerView.findViewHolderForAdapterPosition(position)
                            as BaseViewHolder
                            holder.setText(R.id.tvBluetoothConnect, "未连接")
                            holder.setTextColor(R.id.tvBluetoothConnect, ContextCompat.getColor(this, R.color.color_c6c6c6))
                            val event = Event<Boolean>()
                            event.code = EventBusConstants.PRINTER_CODE
                            event.data = true
                            postEvent(event)
                        }
                    }
                }
            }
        }

        // Tapping a paired row connects; the holder is passed so the row can show progress and the
        // result.
        pairedBluetoothAdapter.setOnItemClickListener { adapter, view, position ->
            val item = pairedBluetoothAdapter.getItem(position)
            val holder = pairedRecyclerView.findViewHolderForAdapterPosition(position) as BaseViewHolder
            connect(item, holder)
        }

        // Bonding is asynchronous: the holder is stored first, so the bond-state callback can
        // update this row later.
        findBluetoothAdapter.setOnItemClickListener { adapter, view, position ->
            val item = findBluetoothAdapter.getItem(position)
            val holder = findRecyclerView.findViewHolderForAdapterPosition(position) as BaseViewHolder
            pairHolder = holder
            // createBond is public API only from KitKat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (item != null) {
                    item.createBond()
                }
            }
        }

        iv_back.onClick {
            finish()
        }

        tv_re_search.onClick {
            bluetoothPrinting?.startDiscovery()
        }
    }

    private fun initBluetooth() {
        bluetoothPrinting = BluetoothPrinting
        // The callback delivers the paired devices, which replace the list's contents.
        bluetoothPrinting?.initBluetooth {
            pairedBluetoothAdapter.setNewData(it)
        }
        bluetoothPrinting?.addSearchDeviceCallBack {
            // BluetoothDevice equality compares addresses, so a device reported several times in
            // one scan is listed once.
            val alreadyListed = findBluetoothAdapter.data.any { data ->
                data == it
            }
            // Bonded devices are skipped because they already appear in the paired list.
            if (it.bondState != BluetoothDevice.BOND_BONDED && !alreadyListed) {
                findBluetoothAdapter.addData(it)
            }
        }
        bluetoothPrinting?.addBluetoothChangedCallBack {
            // Bond changes are ignored unless a discovered row is being paired.
            if (it == null || pairHolder == null) return@addBluetoothChangedCallBack
            val holder = pairHolder as BaseViewHolder
            when(it.bondState) {
                // Hides the spinner and shows the failure in red on the tapped row.
                BluetoothDevice.BOND_NONE -> { //配对失败
                    holder.setGone(R.id.tvBluetoothConnect, true)
                    val rvLoading = holder.getView<RotateView>(R.id.rvLoading)
                    rvLoading.visibility = View.GONE
                    rvLoading.stop()
                    holder.setTextColor(R.id.tvBluetoothConnect, ContextCompat.getColor(this, R.color.color_FE6367))
                    holder.setText(R.id.tvBluetoothConnect, "配对失败")
                }
                // NO_POSITION (-1) means the holder is no longer bound, so removal is skipped. The
                // paired list is then reloaded so the new device appears there.
                BluetoothDevice.BOND_BONDED -> {
                    if (holder.adapterPosition >= 0) findBluetoothAdapter.remove(holder.adapterPosition)
                    pairHolder = null
                    bluetoothPrinting?.initBluetooth {
                        pairedBluetoothAdapter.setNewData(it)
                    }
                }
                // Shows the spinner while the system pairs.
                BluetoothDevice.BOND_BONDING -> {
                    holder.setGone(R.id.tvBluetoothConnect, false)
                    val rvLoading = holder.getView<RotateView>(R.id.rvLoading)
                    rvLoading.visibility = View.VISIBLE
                    rvLoading.start()
                    holder.setText(R.id.tvBluetoothConnect, "正在配对...")
                }
            }
        }
        bluetoothPrinting?.addBluetoothSearchStatusCallBack {
            // Any status other than ACTION_DISCOVERY_STARTED hides the progress bar.
            if (it == BluetoothAdapter.ACTION_DISCOVERY_STARTED) {
                pb_loading.visibility = View.VISIBLE
            } else {
                pb_loading.visibility = View.GONE
            }
        }
        // Discovery starts only after every callback is registered, so no early result is missed.
        bluetoothPrinting?.startDiscovery()
    }

    /**
     * Created as a property initializer, so registration happens during construction, as the
     * Activity Result API requires.
     */
    private val locationActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        initData()
    }


    /**
     * The row shows a spinner while connecting, then the outcome. status is null when no socket
     * could be made, false when the socket reports it is already connected, and otherwise the
     * result of the blocking connect. Null and false both show "连接失败".
     */
    private fun connect(item: BluetoothDevice?, holder: BaseViewHolder) {
        CoroutineScope(Dispatchers.Main).launch {
            var socket: BluetoothSocket?
            var status : Boolean?
            socket = if (item != null) {
                // The socket uses the device's first cached service UUID. If uuids is null or
                // empty, socket is null and the attempt fails without touching the radio.
                item.uuids?.firstOrNull()?.uuid?.let { item.createInsecureRfcommSocketToServiceRecord(it) }
            } else {
                null
            }
            val rvLoading = holder.getView<RotateView>(R.id.rvLoading)
            rvLoading.visibility = View.VISIBLE
            rvLoading.start()
            holder.setGone(R.id.tvBluetoothConnect, false)
            status = if (socket == null) null
            else if (socket!!.isConnected) false
            else withContext(Dispatchers.IO){
                var loadingStatus = try {
                    socket?.connect()
                    // On success the socket and device are shared through BluetoothPrinting, and
                    // the address is saved under "bluetooth_address" in the "print_setting"
                    // preferences.
                    BluetoothPrinting.connectBean = BluetoothBean(socket, item!!)
                    SPUtils.getInstance("print_setting").put("bluetooth_address", item?.address?:"")
                    val event = Event<Boolean>()
                    event.code = EventBusConstants.PRINTER_CODE
                    event.data = true
                    postEvent(event)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Close has its own try so an error while closing still returns false.
                    try { socket?.close() } catch (ce: Exception) { ce.printStackTrace() }
                    false
                }
                loadingStatus
            }
            // Back on Main, the spinner is stopped and the label restored, whatever the outcome.
            rvLoading.stop()
            rvLoading.visibility = View.GONE
            holder.setGone(R.id.tvBluetoothConnect, true)
            // Only success recolours the label and refreshes the paired list so every row rebinds.
            if (status == true) { //连接成功
                holder.setTextColor(R.id.tvBluetoothConnect, ContextCompat.getColor(this@BluetoothPrinterActivity, R.color.color_ff7745))
                pairedBluetoothAdapter.notifyDataSetChanged()
            }
            holder.setText(R.id.tvBluetoothConnect, if (status == true) "断开连接" else "连接失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any scan still running once this screen is gone.
        BluetoothPrinting.cancelDiscovery()
    }
}
