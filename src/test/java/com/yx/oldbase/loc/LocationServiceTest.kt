/*
 * Checks that the location service turns a simulated GPS fix into a broadcast position with an
 * address, and reports it to the test server for the logged-in driver. The test logs a driver in,
 * grants location permissions and registers a receiver before the service starts. It then feeds
 * two fixes through the shadow LocationManager. For each fix it waits first for the broadcast,
 * then for the server's copy of the driver's position.
 */
package com.yx.oldbase.loc

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.yx.oldbase.bean.LocationBean
import com.yx.tms.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A device fix becomes a converted position with its address, broadcast and reported for a driver. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds a fix moving at 10 m/s, stamped with the current wall and elapsed-realtime clocks, so
     * a fix made after the clock is advanced carries the later time.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; speed = 10f; time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun fixIsBroadcastAndReportedToTheServer() {
        TestServer.loginDriver("driver01")
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val received = mutableListOf<LocationBean>()
        // Registered before the service starts so the first broadcast is not missed; each
        // broadcast adds its bean to received.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.getSerializableExtra("location_bean") as LocationBean
            }
        }, IntentFilter("com.gps.location"), Context.RECEIVER_EXPORTED)
        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(fix(31.2304, 121.4737))
        TestServer.waitUntil { received.isNotEmpty() }
        val bean = received[0]
        // WGS-84 in, GCJ-02 out: the converted point lies a few hundred metres away
        assertNotEquals(31.2304, bean.lat, 1e-5)
        // The converted latitude must be more than 1e-5 degrees away from the input but within
        // 0.01 degrees, about a kilometre.
        assertEquals(31.2304, bean.lat, 0.01)
        assertNotNull(bean.address)
        // each fix (the service asks for one each 5 s) reports its own converted position
        val driver = TestServer.server.data().drivers.values.first { it.account == "driver01" }
        // The report reaches the server separately from the broadcast, so the test waits for the
        // stored latitude to match the broadcast one instead of reading it at once.
        TestServer.waitUntil { driver.position?.lat == bean.lat }
        assertEquals(bean.lng, driver.position!!.lng, 1e-9)
        // The fix's 10 m/s comes back in km/h: 10 × 3.6 = 36.
        assertEquals(36.0, driver.position!!.speed, 0.01)
        // Moves the clock 6 s on, past the 5 s request interval, before the second fix is made.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        shadowOf(locationManager).simulateLocation(fix(31.2405, 121.4838))
        TestServer.waitUntil { received.size == 2 }
        TestServer.waitUntil { driver.position?.lat == received[1].lat }
        assertEquals(received[1].lng, driver.position!!.lng, 1e-9)
    }
}
