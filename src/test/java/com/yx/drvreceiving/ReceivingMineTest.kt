/*
 * Drives the mine tab and the settings screen of a logged-in team user against the shared test
 * server, and checks what each screen shows and changes. Every test starts from settings(), which
 * opens the main screen, switches to the mine tab, checks the shown name and phone against the
 * server's team01 user and returns the screen that tvSetting starts. From there the tests cover
 * the version badge and logout, the alert switches kept through NotificationHelper and the
 * notifications their test buttons post, and the path from rule center to the privacy page. logIn
 * runs before each test, so settings() always finds a login in place.
 */
package com.yx.drvreceiving

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.yx.base.notification.NotificationHelper
import com.yx.base.notification.NotificationHelper.NotifyType
import com.yx.base.other.sp.SpTMSDriver
import com.yx.drvreceiving.ui.activity.HelpAndFeedBackActivity
import com.yx.drvreceiving.ui.activity.MsgAlertSettingActivity
import com.yx.drvreceiving.ui.activity.PrivacyPolicyActivity
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.drvreceiving.ui.activity.RuleCenterActivity
import com.yx.drvreceiving.ui.activity.SettingActivity
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** The mine tab, settings and the screens they lead to, for a team user. */
@RunWith(RobolectricTestRunner::class)
class ReceivingMineTest {

    /**
     * One server object shared through TestServer; the tests read its data() back to check
     * recorded requests and sessions.
     */
    private val server = TestServer.server

    @Before
    fun logIn() {
        TestServer.loginTeam()
    }

    private fun settings(): SettingActivity {
        // setup() takes the main screen through its lifecycle to a visible state, so its views
        // exist before the taps.
        val main = Robolectric.buildActivity(ReceivingMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_mine).tap()
        // getValue throws if the stub data holds no team01 user, so this lookup also checks the
        // seed.
        val user = server.data().teamUsers.getValue("team01")
        assertEquals(user.name, main.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(user.phone, main.findViewById<TextView>(R.id.tvUserPhone).text.toString())
        main.findViewById<View>(R.id.tvSetting).tap()
        // The cast fails the test if the tap on tvSetting starts any screen other than settings.
        return openStarted(main) as SettingActivity
    }

    @Test
    fun mineShowsTheUserSettingsCheckTheVersionAndLogOut() {
        val setting = settings()
        // the server offers 1.1: the badge and, on a tap, the update dialog
        waitFor("new version badge") { setting.findViewById<View>(R.id.ivNewVersion).visibility == View.VISIBLE }
        // The tap opens the update dialog; after cancelling it, no dialog with the update question
        // may still show.
        setting.findViewById<View>(R.id.tvVersion).tap()
        tapInDialog("取消")
        assertTrue(dialogShowing("有新版本了，需要更新吗？").not())

        // Read before logout because logout clears it; the request and session checks below are
        // matched on this key.
        val key = SpTMSDriver.getLoginToken()
        setting.findViewById<View>(R.id.tvLogout).tap()
        tapInDialog("确定")
        // Logout finishes the settings screen, so the wait ends once isFinishing turns true.
        waitFor("logged out") { setting.isFinishing }
        assertTrue(server.data().requests.any { it.action == "TeamLoginOut" && it.key == key })
        assertFalse(server.data().sessions.containsKey(key))
        assertEquals("", SpTMSDriver.getLoginToken())
        assertEquals(-1, SpTMSDriver.getLoginPlatform())
    }

    @Test
    fun alertSwitchesAreKeptAndTestNotificationsShown() {
        val setting = settings()
        setting.findViewById<View>(R.id.tvMsgAlert).tap()
        val alerts = openStarted(setting) as MsgAlertSettingActivity
        // Each switch is flipped from whatever it starts as, so the test holds whatever the stored
        // default is.
        alerts.findViewById<Switch>(R.id.stMsgAlert).apply { isChecked = !isChecked }
        alerts.findViewById<Switch>(R.id.stConfirmVibrate).apply { isChecked = !isChecked }
        idle()
        // getCurrSetting returns one flag per slot: the test pairs stMsgAlert with slot 0 of
        // NewReceiving and stConfirmVibrate with slot 1 of ReceivingFormConfirm.
        val ring = NotificationHelper.getCurrSetting(NotifyType.NewReceiving)
        val confirm = NotificationHelper.getCurrSetting(NotifyType.ReceivingFormConfirm)
        assertEquals(alerts.findViewById<Switch>(R.id.stMsgAlert).isChecked, ring[0])
        assertEquals(alerts.findViewById<Switch>(R.id.stConfirmVibrate).isChecked, confirm[1])
        // The rebuilt array is confirm[0] plus the exception type's slot 1, so it equals confirm
        // only when both types carry the same slot 1; the confirm vibrate switch thus sets the
        // exception type too.
        assertArrayEquals(confirm, NotificationHelper.getCurrSetting(NotifyType.ReceivingFormException).let { booleanArrayOf(confirm[0], it[1]) })
        // reopened, the switches show what was kept
        val again = Robolectric.buildActivity(MsgAlertSettingActivity::class.java).setup().get()
        // A freshly built screen must read the kept values, not the ones from the screen toggled
        // above.
        assertEquals(ring[0], again.findViewById<Switch>(R.id.stMsgAlert).isChecked)
        assertEquals(confirm[1], again.findViewById<Switch>(R.id.stConfirmVibrate).isChecked)

        val manager = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // one at a time, a real millisecond apart: a ringing type posts from an IO thread, and each
        // post takes the wall clock's time as its id (no fake clock moves it), so two posts within
        // one millisecond would be one notification
        listOf(R.id.bt1, R.id.bt2, R.id.bt3).forEachIndexed { i, id ->
            Thread.sleep(2)
            again.findViewById<View>(id).tap()
            // Waiting for the count to reach i + 1 before the next tap proves each button adds
            // exactly one: 1 after bt1, 2 after bt2, 3 after bt3.
            waitFor("notification ${i + 1}") { manager.allNotifications.size == i + 1 }
        }
        // Compared as a set, so the order in which the three posts land does not matter.
        assertEquals(setOf("新收货内容 -> 0", "签单确认 -> 0", "签单异常 -> 0"),
            manager.allNotifications.map { shadowOf(it).contentText.toString() }.toSet())
    }

    @Test
    fun helpRuleCenterAndPrivacyPolicyOpenTheirPages() {
        val setting = settings()
        setting.findViewById<View>(R.id.tvHelp).tap()
        assertTrue(openStarted(setting) is HelpAndFeedBackActivity)
        setting.findViewById<View>(R.id.tvRuleCenter).tap()
        val rules = openStarted(setting) as RuleCenterActivity
        rules.findViewById<View>(R.id.tvPrivacyPolicy).tap()
        val privacy = openStarted(rules) as PrivacyPolicyActivity
        val web = privacy.findViewById<WebView>(R.id.webView)
        // ShadowWebView records the last URL passed to loadUrl; only "privacy" somewhere in it is
        // required.
        assertTrue((shadowOf(web) as ShadowWebView).lastLoadedUrl.contains("privacy"))
    }
}
