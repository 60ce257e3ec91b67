/*
 * Checks that three ways out of a logged-in session each clear the saved login and start the login
 * activity: driver logout from the personal settings screen, team logout from the receiving
 * settings screen, and a receiving main screen whose session the server no longer knows. Each step
 * logs in again through TestServer because the step before it cleared the login. confirmLogout
 * taps a logout button and then the confirm button of the dialog it opens. awaitLoginScreen drains
 * started intents until the login activity appears, then checks that the stored platform is back
 * to -1.
 */
package com.yx.tms.ui

import com.yx.tms.findText
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.yx.base.other.sp.SpTMSDriver
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.drvreceiving.ui.activity.SettingActivity
import com.yx.personal.ui.activity.SettingsActivity
import com.yx.tms.TestServer
import com.yx.tms.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Logout from either side's settings and an expired login all end on the login screen (/app/LoginActivity). */
@RunWith(RobolectricTestRunner::class)
class BackToLoginTest {

    private val app: Application = ApplicationProvider.getApplicationContext()


    private fun confirmLogout(button: View) {
        // Moves the shadow clock on a second so the tap does not fall within the first moments
        // after the screen came up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.performClick()
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirm button is found by its exact label inside the dialog's own window; if the
        // label is missing, the !! fails the test.
        ShadowDialog.getLatestDialog().window!!.decorView.findText("确定")!!.performClick()
    }

    private fun awaitLoginScreen() {
        TestServer.waitUntil {
            // Each nextStartedActivity call takes one queued intent, and any() stops at the first
            // login intent, so earlier intents are used up. If none matches, the sequence ends at
            // null and waitUntil polls again until its timeout.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }
        assertEquals(-1, SpTMSDriver.getLoginPlatform())
    }

    @Test
    fun logoutAndExpiredLoginEndOnTheLoginScreen() {
        TestServer.loginDriver()
        val driverSettings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        confirmLogout(driverSettings.findViewById(com.yx.personal.R.id.tvExitLogin))
        awaitLoginScreen()

        TestServer.loginTeam()
        val teamSettings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        confirmLogout(teamSettings.findViewById(com.yx.drvreceiving.R.id.tvLogout))
        awaitLoginScreen()

        TestServer.loginTeam()
        // Emptying the server's sessions leaves the app holding a key that no login handed out, so
        // its next call on the receiving main screen is answered as an expired login.
        synchronized(TestServer.server.data()) { TestServer.server.data().sessions.clear() }
        Robolectric.buildActivity(ReceivingMainActivity::class.java).setup()
        awaitLoginScreen()
    }
}
