/*
 * Binds each Bluetooth device row to a display name and a connect button whose text, color and tag
 * show the device's state. The tag (`CONNECTED`, `PAIRED` or `UNPAIRED`) is stored on the button
 * so a click handler can read the state. The click itself is registered through
 * `addOnClickListener`.
 */
package com.yx.personal.ui.adapter

import android.bluetooth.BluetoothDevice
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.util.print.BluetoothPrinting
import com.yx.personal.R

class BluetoothPrinterAdapter : BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.u_item_bluetooth) {
    /**
     * These are the tag values stored on the connect button to mark each row's state.
     */
    companion object{
        const val CONNECTED = "connected"
        const val PAIRED = "paired"
        const val UNPAIRED = "unpaired"
    }

    override fun convert(holder: BaseViewHolder, item: BluetoothDevice) {
        holder.addOnClickListener(R.id.tvBluetoothConnect)
        // Falls back to the device address when the name is null or empty.
        holder.setText(R.id.tvBluetoothName, if (!item.name.isNullOrEmpty()) item.name else item.address)
        //判断是否已连接
        if (BluetoothPrinting.isConnected() && BluetoothPrinting.getBluetoothBean()?.address == item.address ) {
            holder.setText(R.id.tvBluetoothConnect,"断开连接")
            holder.setTextColor(R.id.tvBluetoothConnect, ContextCompat.getColor(mContext, R.color.color_ff7745))
            holder.setTag(R.id.tvBluetoothConnect, CONNECTED)
            return
        }
        // Otherwise, bonded devices get `PAIRED` with "未连接" and any other bond state gets
        // `UNPAIRED` with "未配对", both shown in grey.
        holder.setTag(R.id.tvBluetoothConnect, if (item.bondState == BluetoothDevice.BOND_BONDED) PAIRED else UNPAIRED)
        holder.setText(R.id.tvBluetoothConnect, if(item.bondState == BluetoothDevice.BOND_BONDED)  "未连接" else "未配对" )
        holder.setTextColor(R.id.tvBluetoothConnect, ContextCompat.getColor(mContext, R.color.color_c6c6c6))
    }

}
