/*
 * Robolectric tests of push handling and of the ring and vibrate settings kept for each
 * notification type. push() builds a pass-through payload and starts the push service with it by
 * hand. The tests then read the shadow NotificationManager to see which notifications were posted,
 * on which channel, and what tapping them opens. Settings are changed by posting
 * NotificationConfigBean on the default EventBus and read back with
 * NotificationHelper.getCurrSetting.
 */
package com.yx.base.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.igexin.sdk.GTIntentService
import com.yx.base.bean.NotificationConfigBean
import com.yx.base.notification.NotificationHelper.NotifyType
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.logic.push.gtpush.GtIntentService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Push messages become notifications of their type; each type's ring and vibrate settings are kept. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val manager = shadowOf(system)

    /** A Getui pass-through message, as the push SDK hands it to the app's service. */
    private fun push(msgId: String, actionType: Int) {
        // Advances the clock 5 ms before each message, so every push is handled at a distinct
        // clock time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5))
        // actionType picks the notification type: the assertions below expect 0 on the
        // NewReceiving channel and 1 on ReceivingFormConfirm.
        val payload = """{"actionType":$actionType,"title":"任务 $msgId","content":"T-$msgId","voice":"ring.mp3","msgId":"$msgId"}"""
        val intent = Intent(app, GtIntentService::class.java).putExtra(GTIntentService.EXTRA_PAYLOAD, payload)
        // create() and then startCommand with flags 0 and startId 1 drive the service by hand;
        // idle() runs the work it posts.
        Robolectric.buildService(GtIntentService::class.java, intent).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun pushMessageShowsOneNotificationOfItsTypePerMessageId() {
        // 101 is pushed twice, yet only one notification with its title is expected, so a repeated
        // msgId shows nothing new.
        push("101", 0)
        push("101", 0)
        push("102", 1)
        // Sorted by title, so the checks do not depend on the order in which the manager lists
        // notifications.
        val shown = manager.allNotifications.sortedBy { shadowOf(it).contentTitle.toString() }
        assertEquals(listOf("任务 101", "任务 102"), shown.map { shadowOf(it).contentTitle.toString() })
        // startsWith, because the channel id only begins with the type's channel name.
        assertTrue(shown[0].channelId.startsWith(NotifyType.NewReceiving.mChannelName))
        assertTrue(shown[1].channelId.startsWith(NotifyType.ReceivingFormConfirm.mChannelName))
        // tapping opens the receiving main screen on the tab of its type
        val open = shadowOf(shown[1].contentIntent).savedIntent
        assertEquals("com.yx.drvreceiving.ui.activity.ReceivingMainActivity", open.component!!.className)
        assertEquals(1, open.getIntExtra("tabIndex", -1))
        assertEquals(0, shadowOf(shown[0].contentIntent).savedIntent.getIntExtra("tabIndex", -1))
    }

    @Test
    fun ringAndVibrateSettingsAreKeptPerTypeAndApplied() {
        // Ring and vibrate are set in two posts; the null in the second leaves ring as the first
        // set it, so the result is true, true.
        EventBus.getDefault().post(NotificationConfigBean(NotifyType.NewReceiving, true))
        idle()
        EventBus.getDefault().post(NotificationConfigBean(NotifyType.NewReceiving, null, true))
        idle()
        assertArrayEquals(booleanArrayOf(true, true), NotificationHelper.getCurrSetting(NotifyType.NewReceiving))
        // A type that was never configured reads as false, false.
        assertArrayEquals(booleanArrayOf(false, false), NotificationHelper.getCurrSetting(NotifyType.ReceivingFormException))
        // a message of that type goes out on the ringing, vibrating channel
        push("201", 0)
        // Polls until the push's notification exists before reading its channel.
        TestServer.waitUntil { manager.allNotifications.isNotEmpty() }
        val channel = system.getNotificationChannel(manager.allNotifications[0].channelId)
        // The channel made for the type carries a sound and vibration, matching the settings just
        // stored.
        assertTrue(channel.sound != null && channel.shouldVibrate())
    }
}
