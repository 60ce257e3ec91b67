/*
 * Pairs a Bluetooth socket with its device in one mutable holder.
 */
package com.yx.base.bean

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket

data class BluetoothBean(
    var bluetoothSocket: BluetoothSocket,
    var bluetoothDevice: BluetoothDevice
)
