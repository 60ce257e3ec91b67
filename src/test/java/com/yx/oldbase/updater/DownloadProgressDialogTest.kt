package com.yx.oldbase.updater

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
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

/** The update dialog downloads the APK the server offers and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class DownloadProgressDialogTest {

    private val apkUrl = TestServer.server.url() + "apk/tms.apk"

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
        TestServer.waitUntil { app.peekNextStartedActivity() != null }
        val install = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // the whole archive arrived
        java.util.zip.ZipFile(File(AppConstants.APK_DOWNLOAD_PATH)).use { assertNotNull(it.getEntry("classes.dex")) }
        TestServer.waitUntil { !dialog.isAdded }
        assertEquals("100%", progress.text.toString())
    }

    @Test
    fun failedDownloadShowsItsErrorAndCloses() {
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
