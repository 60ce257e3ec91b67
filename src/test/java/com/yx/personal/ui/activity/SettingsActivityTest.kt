/*
 * Checks the settings screen for a logged-in driver: the version label and update check, the
 * screens and system intent its entries start, and logout. ARouter is given the personal routes
 * before each test so that navigation from the screen works. Dialogs are found through the latest
 * shadow dialog by their text. The tests wait for a dialog to show before tapping in it, since
 * this file's tapInDialog does not wait.
 */
package com.yx.personal.ui.activity

import android.Manifest
import android.app.Application
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.common.AppConstants
import com.yx.personal.R
import com.yx.tms.findText
import com.yx.personal.loadPersonalRoutes
import com.yx.personal.loginDriver
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The settings screen as a logged-in driver opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = TestServer.server

    @Before
    fun setUp() {
        loadPersonalRoutes()
    }

    private fun dialogShowing(text: String) =
        ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.findText(text) != null } == true

    private fun tapInDialog(text: String) {
        ShadowDialog.getLatestDialog().window!!.decorView.findText(text)!!.performClick()
    }

    @Test
    fun showsTheVersionAndChecksForANewOne() {
        loginDriver("driver01")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("版本号：1.0.0", activity.findViewById<TextView>(R.id.tvVersionName).text.toString())

        // the server offers 1.1: an optional update, whose "update" downloads the server's APK
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Deleted first so a file left by an earlier download cannot satisfy the wait; the path
        // comes from AppConstants and is shared.
        val apk = File(AppConstants.APK_DOWNLOAD_PATH).apply { delete() }
        // The served bytes give the exact size the downloaded file must reach.
        val served = URL(server.url() + "apk/tms.apk").readBytes()
        activity.findViewById<View>(R.id.llVersionUpdate).performClick()
        waitFor("update dialog") { dialogShowing("有新版本了，需要更新吗？") }
        tapInDialog("更新")
        // Waits on the length as well, since the file may exist while it is still being written.
        waitFor("the APK downloaded") { apk.isFile && apk.length() == served.size.toLong() }

        // the server's newest is this version
        val newest = server.data().newestVersion
        // With the server's newest set to 1.0, which is not newer than the installed 1.0.0, the
        // check must report up to date; the old value is restored in finally because the server is
        // shared.
        server.data().newestVersion = "1.0"
        try {
            activity.findViewById<View>(R.id.llVersionUpdate).performClick()
            waitFor("up-to-date dialog") { dialogShowing("已是最新版本无需更新") }
        } finally {
            server.data().newestVersion = newest
        }
    }

    @Test
    fun opensPasswordAboutUsWhitelistAndPrintSettings() {
        loginDriver("driver01")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Clicks an entry and consumes the next started intent, so each call sees the intent from
        // its own tap.
        fun tap(id: Int): android.content.Intent {
            activity.findViewById<View>(id).performClick()
            var next: android.content.Intent? = null
            waitFor("a screen started") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            return next!!
        }
        assertEquals(ChangePWDActivity::class.java.name, tap(R.id.tvChangePassword).component!!.className)
        assertEquals(AboutUsActivity::class.java.name, tap(R.id.tvAboutUs).component!!.className)
        tap(R.id.tvRequestAddWhitelist).let {
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, it.action)
            // The whitelist entry asks the system, by package URI, to exempt the app from battery
            // optimization.
            assertEquals("package:com.yx.tms", it.dataString)
        }
        assertEquals(PrintSettingActivity::class.java.name, tap(R.id.tvPrintSetting).component!!.className)
    }

    @Test
    fun logoutTellsTheServerClearsTheLoginAndClosesEveryScreen() {
        loginDriver("driver01")
        // Read before logout, which clears the stored token.
        val key = SpTMSDriver.getLoginToken()
        // A second screen is opened first to show that logout finishes other activities, not only
        // this one.
        val other = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.tvExitLogin).performClick()
        waitFor("confirm dialog") { dialogShowing("确定要退出登录吗？") }
        tapInDialog("确定")
        waitFor("logout") { activity.isFinishing }

        // The server must have received DriverLoginOut with the old token and dropped that
        // session; locally, the token becomes empty and the platform becomes -1.
        assertTrue(server.data().requests.any { it.action == "DriverLoginOut" && it.key == key })
        assertFalse(server.data().sessions.containsKey(key))
        assertEquals("", SpTMSDriver.getLoginToken())
        assertEquals(-1, SpTMSDriver.getLoginPlatform())
        assertTrue(other.isFinishing)
        // the login screen comes next through ARouter's group "app"
    }
}
