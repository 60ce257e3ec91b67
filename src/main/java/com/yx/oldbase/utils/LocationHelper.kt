package com.yx.oldbase.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

/**
 * Location fixes (WGS-84) from the system GPS and network providers, delivered on the main
 * thread. Network fixes are skipped while GPS fixes keep arriving.
 *
 * @param once stop after the first fix
 * @param interval minimum time between updates, in milliseconds
 */
class LocationHelper(context: Context, private val once: Boolean, private val interval: Long) {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var callback: ((Location) -> Unit)? = null
    private var lastGpsFixAt = 0L

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            val now = System.currentTimeMillis()
            if (location.provider == LocationManager.GPS_PROVIDER) {
                lastGpsFixAt = now
            } else if (now - lastGpsFixAt < interval * 2) {
                return
            }
            val cb = callback ?: return
            if (once) stopLocation()
            cb(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Starts updates from every provider the device has. Without a location permission no
     * updates come.
     */
    @SuppressLint("MissingPermission")
    fun startLocation(onLocation: (Location) -> Unit) {
        callback = onLocation
        val providers = locationManager.allProviders
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (provider !in providers) continue
            try {
                locationManager.requestLocationUpdates(provider, interval, 0f, listener, Looper.getMainLooper())
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    fun stopLocation() {
        callback = null
        locationManager.removeUpdates(listener)
    }
}
