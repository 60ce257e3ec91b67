/*
 * Drives the update dialog's APK download against local HTTP servers and checks what follows: the
 * installer intent, the whole archive on disk and the dialog closing. One test serves the APK
 * normally. Another holds the response back on a latch while the hosting activity is recreated. A
 * third has the server answer the APK request with 404 and expects a toast and no installer.
 * Shared server state a test changes is put back in a finally block.
 */
package com.yx.oldbase.updater

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.yx.oldbase.R
import com.yx.oldbase.common.AppConstants
import com.yx.tms.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch

/** The update dialog downloads the APK the server offers and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class DownloadProgressDialogTest {

    private val apkUrl = TestServer.server.url() + "apk/tms.apk"

    /**
     * Shows the dialog in a fresh activity and runs the pending fragment transaction at once, so
     * requireView works on the returned dialog.
     */
    private fun showDialog(): DownloadProgressDialog {
        // the path is fixed once per process, from the first test's app (whose cache dir Robolectric removed)
        File(AppConstants.APK_DOWNLOAD_PATH).parentFile!!.mkdirs()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return DownloadProgressDialog.newInstance(apkUrl).also {
            it.show(activity.supportFragmentManager, false)
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    @Test
    fun downloadShowsProgressAndOpensTheInstaller() {
        val dialog = showDialog()
        val progress = dialog.requireView().findViewById<TextView>(R.id.tvProgress)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // peekNextStartedActivity only looks, so the wait leaves the intent for
        // nextStartedActivity to take on the next line.
        TestServer.waitUntil { app.peekNextStartedActivity() != null }
        val install = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // the whole archive arrived
        java.util.zip.ZipFile(File(AppConstants.APK_DOWNLOAD_PATH)).use { assertNotNull(it.getEntry("classes.dex")) }
        // The progress view was taken before the dialog closed; once it is gone, its last text
        // must be the full 100%.
        TestServer.waitUntil { !dialog.isAdded }
        assertEquals("100%", progress.text.toString())
    }

    @Test
    fun theDialogComesBackWithItsScreenAndItsDownloadEnds() {
        File(AppConstants.APK_DOWNLOAD_PATH).parentFile!!.mkdirs()
        // the archive is held back until the screen has been made again
        val apk = URL(apkUrl).readBytes()
        val release = CountDownLatch(1)
        // Bound to loopback on port 0 so the system picks a free port, which is read back from
        // held.address when the URL is built.
        val held = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        held.createContext("/") { exchange ->
            release.await()
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        held.start()
        try {
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            DownloadProgressDialog.newInstance("http://127.0.0.1:${held.address.port}/tms.apk").show(screen.get().supportFragmentManager, false)
            screen.get().supportFragmentManager.executePendingTransactions()
            // made again, as after a rotation: the dialog is back and its download goes on to the installer
            screen.recreate()
            // The dialog is found again by this tag in the recreated activity's fragment manager.
            val dialog = screen.get().supportFragmentManager.findFragmentByTag("DownloadProgressDialog") as DownloadProgressDialog
            release.countDown()
            val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            TestServer.waitUntil { app.peekNextStartedActivity() != null }
            assertEquals("application/vnd.android.package-archive", app.nextStartedActivity.type)
            java.util.zip.ZipFile(File(AppConstants.APK_DOWNLOAD_PATH)).use { assertNotNull(it.getEntry("classes.dex")) }
            TestServer.waitUntil { !dialog.isAdded }
        } finally {
            // Releases the latch again in case the test failed before the release, so a waiting
            // handler returns and the server can stop; counting down a latch already at zero does
            // nothing.
            release.countDown()
            held.stop(0)
        }
    }

    @Test
    fun failedDownloadShowsItsErrorAndCloses() {
        // Makes the test server fail the APK request with 404; it is reset to 0 in finally because
        // the server is shared across tests.
        TestServer.server.data().apkFailStatus = 404
        try {
            val dialog = showDialog()
            TestServer.waitUntil { !dialog.isAdded }
            assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
            assertNull(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
        } finally {
            TestServer.server.data().apkFailStatus = 0
        }
    }
}
