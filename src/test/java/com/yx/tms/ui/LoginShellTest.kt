package com.yx.tms.ui

import com.yx.tms.findText
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.yx.base.other.sp.SpTMSDriver
import com.yx.base.util.SpUtil
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.drvreceiving.ui.activity.PrivacyPolicyActivity
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.widget.CommonSuperEditText
import com.yx.tms.R
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.ui.activity.LoginActivity
import com.yx.tms.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The program from its launcher: splash, permission notice, login and the way back to login. */
@RunWith(RobolectricTestRunner::class)
class LoginShellTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Reading TestServer.server starts the lazy stub server before any screen is built, so the
     * server URL setting is in place when the app reads it.
     */
    private val server = TestServer.server

    @Before
    fun noSavedLogin() {
        // the login store keeps the first test's app preferences for the whole class, as one process would
        SpTMSDriver.clearLoginInfo()
    }


    /** The next screen the app starts, as its class name. */
    private fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * setup() takes the activity through create, start and resume, so the splash begins its own
     * start-up at once.
     */
    private fun startSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstStartShowsThePermissionNoticeOnceThenTheSavedLoginsScreen() {
        val splash = startSplash()
        // The notice fragment is added after the splash starts, so the looper runs until the
        // fragment manager holds it.
        TestServer.waitUntil { splash.supportFragmentManager.fragments.isNotEmpty() }
        val notice = splash.supportFragmentManager.fragments[0].requireView()
        assertTrue(notice.findViewById<TextView>(R.id.tvContent).text.startsWith("使用星桥物流APP期间"))
        // the notice takes taps that come after its first moments on screen
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        notice.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirming the notice finishes the splash, makes the login activity the next started
        // screen and records that the permission notice was read.
        TestServer.waitUntil { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextScreen())
        assertTrue(SpUtil.getReadAppPermission())
        // later starts skip the notice and open the screen of the saved login
        for ((platform, screen) in listOf(0 to DriverMainActivity::class.java, 1 to ReceivingMainActivity::class.java)) {
            // The loop relies on the notice having been read above, which is why no fragment is
            // added (see the check below). Platform 0 leads to the delivery main screen and 1 to
            // the receiving main screen.
            SpTMSDriver.putLoginPlatform(platform)
            val again = startSplash()
            TestServer.waitUntil { again.isFinishing }
            assertTrue(again.supportFragmentManager.fragments.isEmpty())
            assertEquals(screen.name, nextScreen())
        }
    }

    private fun login(tab: Int, account: String, password: String, privacy: Boolean = true): LoginActivity {
        // The flag is stored before the screen is built. With false, the login tap shows the
        // privacy dialog instead of logging in, as the last test shows.
        SpTMSDriver.putPrivacyPolicy(privacy)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(tab).performClick()
        // Each field is a CommonSuperEditText wrapper, and the text goes into its inner
        // etInputText.
        fun type(id: Int, text: String) =
            login.findViewById<CommonSuperEditText>(id).findViewById<EditText>(com.yx.oldbase.R.id.etInputText).setText(text)
        type(R.id.etAccount, account)
        type(R.id.etPassword, password)
        // Runs pending main-thread work so the typed text is in place before the tap. The second
        // idle lets the tap's immediate effects (toast, dialog) happen before the helper returns.
        idle()
        login.findViewById<View>(R.id.tvLogin).performClick()
        idle()
        return login
    }

    @Test
    fun driverLoginStoresTheLoginAndOpensTheDeliveryMainScreen() {
        val login = login(R.id.tvDelivery, "driver01", "123456")
        // The activity finishes only once the server's reply arrives on the main looper.
        TestServer.waitUntil { login.isFinishing }
        assertEquals(DriverMainActivity::class.java.name, nextScreen())
        assertEquals(0, SpTMSDriver.getLoginPlatform())
        // The token the app saved must be one of the session keys the server handed out.
        assertTrue(TestServer.server.data().sessions.containsKey(SpTMSDriver.getLoginToken()))
        val driver = TestServer.server.data().drivers.getValue("driver01")
        assertEquals(driver.name, BaseApplication.user.name)
    }

    @Test
    fun teamLoginOpensTheReceivingMainScreenAndWrongPasswordShowsTheServersMessage() {
        // With a wrong password the server's refusal message reaches the user as a toast. No
        // platform is stored, and the screen stays open.
        val wrong = login(R.id.tvReceipt, "team01", "bad")
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(-1, SpTMSDriver.getLoginPlatform())
        assertTrue(!wrong.isFinishing)
        // A fresh LoginActivity, so nothing typed on the failed screen carries over.
        val login = login(R.id.tvReceipt, "team01", "123456")
        TestServer.waitUntil { login.isFinishing }
        assertEquals(ReceivingMainActivity::class.java.name, nextScreen())
        assertEquals(1, SpTMSDriver.getLoginPlatform())
        assertEquals(TestServer.server.data().teamUsers.getValue("team01").name, SpTMSDriver.getReceivingInfo()!!.Name)
    }

    @Test
    fun emptyFieldsAndTheUntickedPrivacyBoxStopTheLogin() {
        login(R.id.tvDelivery, "", "123456")
        assertEquals(app.getString(R.string.app_input_user_name), ShadowToast.getTextOfLatestToast())
        // A single space counts as a missing password, so it gets its own prompt just as the empty
        // account does.
        login(R.id.tvDelivery, "driver01", " ")
        assertEquals(app.getString(R.string.app_input_password), ShadowToast.getTextOfLatestToast())
        val login = login(R.id.tvDelivery, "driver01", "123456", privacy = false)
        // With the privacy box unticked, the tap opens the privacy dialog instead of logging in,
        // so the platform stays at -1.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(-1, SpTMSDriver.getLoginPlatform())
        // confirming the privacy dialog ticks the box
        dialog.window!!.decorView.findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        assertTrue(login.findViewById<CheckBox>(R.id.cbPrivacy).isChecked)
        assertTrue(SpTMSDriver.isCheckPrivacyPolicy)
        // the policy link opens the policy page
        val privacy = login.findViewById<TextView>(R.id.tvPrivacy)
        // The policy link is a ClickableSpan in the Spanned text. Calling its onClick does what a
        // tap on the link does.
        val span = (privacy.text as android.text.Spanned).getSpans(0, privacy.text.length, android.text.style.ClickableSpan::class.java)[0]
        span.onClick(privacy)
        assertEquals(PrivacyPolicyActivity::class.java.name, nextScreen())
    }
}
