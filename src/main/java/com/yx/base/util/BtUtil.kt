package com.yx.base.util

import android.bluetooth.BluetoothClass

/**
 * Classifies Bluetooth devices by their class of device.
 */
object BtUtil {

    /**
     * 20 for a printer (major class IMAGING), 0 for any other or unknown device.
     */
    fun getDeviceType(bluetoothClass: BluetoothClass?): Int =
        if (bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING) 20 else 0
}
