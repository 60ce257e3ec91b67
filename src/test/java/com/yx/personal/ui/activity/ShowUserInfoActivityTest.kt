/*
 * Checks the user info screen against the test server's record for driver01: text fields, car
 * photos in banner order, the head photo loaded over HTTP, and the preview screen opened by
 * tapping it. The screen loads its details asynchronously, so the test waits for the name before
 * reading the rest.
 */
package com.yx.personal.ui.activity

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.youth.banner.Banner
import com.yx.base.widget.view.PreviewActivity
import com.yx.personal.R
import com.yx.personal.loginDriver
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The driver's own details, as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class ShowUserInfoActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTheDriverAndCarFromTheServerAndPreviewsThePhoto() {
        TestServer.server
        val driver = loginDriver("driver01")
        val activity = Robolectric.buildActivity(ShowUserInfoActivity::class.java).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        waitFor("driver info") { text(R.id.tvUserName) == driver.name }

        assertEquals(driver.phone, text(R.id.tvUserPhone))
        assertEquals("驾驶证号：${driver.license}", text(R.id.tvDriveLicence))
        assertEquals("所属车队：${driver.motorcadeName}", text(R.id.tvDriveTeam))
        assertEquals("车牌号：${driver.carPlateNumber}", text(R.id.tvCarStyle))
        // These car figures are compared as literal strings, so they pin both the server record's
        // values and how the screen formats them.
        assertEquals("最大载重(吨)：5.0", text(R.id.tvCarWeight))
        assertEquals("容积(方)：19.4", text(R.id.tvCarVolumn))
        assertEquals("车厢尺寸(米)：4.2×2.1×2.2", text(R.id.tvCarSize))
        assertEquals("冷运:不支持", text(R.id.tvCarTransStyle))

        // the car photos, in the banner's order
        val banner = activity.findViewById<Banner<*, *>>(R.id.mBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        val car = driver.car
        // The banner must hold these four URLs in this order: business licence, licence, flank,
        // then head.
        assertEquals(listOf(car.businessLicenseImg, car.licenseImg, car.vehicleFlankImg, car.vehicleHeadImg),
            (0 until banner.realCount).map { banner.adapter.getData(it) })

        // the head photo is loaded from the server
        val head = activity.findViewById<ImageView>(R.id.ivHeadImage)
        // The served image's top-left pixel colour serves as a marker for the downloaded photo.
        val served = URL(driver.headPhoto).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)
        waitFor("head photo") {
            val b = (head.drawable as? BitmapDrawable)?.bitmap
            // Scans every pixel, mapping index it to x = it % width and y = it / width, because
            // the displayed bitmap may be scaled or cropped, so the colour need not sit at (0, 0).
            b != null && (0 until b.width * b.height).any { b.getPixel(it % b.width, it / b.width) == served }
        }

        head.performClick()
        waitFor("preview") { shadowOf(app).peekNextStartedActivity() != null }
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        // The preview gets a one-item list holding the head photo URL, and position 0; the -1
        // default would show that the extra was missing.
        assertEquals(arrayListOf(driver.headPhoto), preview.getSerializableExtra("image_urls"))
        assertEquals(0, preview.getIntExtra("select_position", -1))
    }
}
