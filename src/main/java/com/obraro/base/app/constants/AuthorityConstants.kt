/*
 * Holds the runtime permission arrays requested for storage access and for Bluetooth, which asks
 * for location permissions.
 */
package com.obraro.base.app.constants

import android.Manifest

object AuthorityConstants {
    val storagepermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    var bluetoothPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
}
