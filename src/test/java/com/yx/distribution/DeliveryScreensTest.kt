package com.yx.distribution

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.yx.base.bean.DistributionLoginBean
import com.yx.base.other.sp.SpTMSDriver
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.tms.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryScreensTest {

    private val server = TestServer.server
    private val driver = server.data().drivers.getValue("driver01")

    @Before
    fun logIn() {
        SpTMSDriver.putLoginToken(server.login(driver, null))
        SpTMSDriver.putDistributionInfo(Gson().fromJson(driver.loginBean(), DistributionLoginBean::class.java))
        SpTMSDriver.putLoginPlatform(0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyDeliveryScreenOpens() {
        val main = Robolectric.buildActivity(DriverMainActivity::class.java).setup().get()
        idle()
        assertNotNull(main.findViewById<View>(R.id.viewPager))
        main.findViewById<View>(R.id.llMine).performClick()
        idle()
        assertEquals(driver.name, main.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
