/*
 * Checks the change-password screen. Invalid input is refused with a toast and never reaches the
 * server. A valid change updates the server's password, so the app's own login then succeeds with
 * the new one. The fill helper writes into the inner text field of each CommonSuperEditText.
 * submit clears earlier toasts before tapping, so only the toast from its own tap is read.
 */
package com.yx.personal.ui.activity

import android.widget.EditText
import android.widget.TextView
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.widget.CommonSuperEditText
import com.yx.personal.R
import com.yx.personal.loginDriver
import com.yx.tms.TestServer
import com.yx.tms.logic.viewmodel.LoginViewModel
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Changing the login password from the settings. */
@RunWith(RobolectricTestRunner::class)
class ChangePWDActivityTest {

    private val server = TestServer.server

    private fun ChangePWDActivity.fill(old: String, new: String, again: String) {
        mapOf(R.id.etInputOldPassword to old, R.id.etInputNewPassword to new, R.id.etInputNewPasswordAgain to again)
            .forEach { (id, text) ->
                findViewById<CommonSuperEditText>(id).findViewById<EditText>(com.yx.oldbase.R.id.etInputText).setText(text)
            }
    }

    /** Taps "change" and returns the toast it shows. */
    private fun ChangePWDActivity.submit(): String {
        // Without the reset, the toast from the previous submit would satisfy the wait at once.
        ShadowToast.reset()
        findViewById<TextView>(R.id.tvChangePassword).performClick()
        waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun refusesEmptyShortAndMismatchedInput() {
        loginDriver("driver01")
        val key = SpTMSDriver.getLoginToken()
        val activity = Robolectric.buildActivity(ChangePWDActivity::class.java).setup().get()
        activity.fill("", "", "")
        assertEquals("请输入原密码", activity.submit())
        activity.fill("123456", "", "")
        assertEquals("请输入新密码", activity.submit())
        activity.fill("123456", "12345", "")
        assertEquals("请再次输入新密码", activity.submit())
        // ' 12345 ' is seven characters, yet it must get the too-short message rather than the
        // mismatch one, so the spaces do not count toward the six.
        activity.fill("123456", " 12345 ", "12345")
        assertEquals("新密码不能少于6位", activity.submit())
        activity.fill("123456", "654321", "654322")
        assertEquals("两次输入的新密码不一致", activity.submit())
        // None of the refused submits may have sent SetDriverPassword with this driver's token.
        assertFalse(server.data().requests.any { it.action == "SetDriverPassword" && it.key == key })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun changesThePasswordAndTheNewOneLogsIn() {
        // driver02 is the account changed here; finally puts its password back to 123456 under the
        // server data's lock.
        val driver = loginDriver("driver02")
        try {
            val activity = Robolectric.buildActivity(ChangePWDActivity::class.java).setup().get()
            activity.fill("123456", "654321", "654321")
            activity.findViewById<TextView>(R.id.tvChangePassword).performClick()
            waitFor("the screen to close") { activity.isFinishing }
            assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast().toString())
            assertEquals("654321", driver.password)

            // the app's own driver login with the new password
            val login = LoginViewModel()
            // Logs in through LoginViewModel with the new password and waits for its LiveData to
            // turn true, then checks that the stored distribution info is this driver's.
            login.loginDistribution("driver02", "654321")
            waitFor("login") { login.loginDistribution.value == true }
            assertEquals(driver.id, SpTMSDriver.getDistributionInfo().id)
        } finally {
            synchronized(server.data()) { driver.password = "123456" }
        }
    }
}
