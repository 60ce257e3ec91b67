package com.yx.tms.app

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.igexin.sdk.PushManager
import com.yx.base.notification.NotificationHelper
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.app.BaseApplication
import com.yx.tms.logic.push.gtpush.GtIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Application that the manifest names starts and does the start-up the other parts rely on. */
@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    private val app: MyApp = ApplicationProvider.getApplicationContext()

    @Test
    fun startUpMakesPreferencesRoutesAndNotificationsReady() {
        assertEquals(app, BaseApplication.appContext)
        // the login store is usable from the start
        SpTMSDriver.putLoginToken("token-1")
        SpTMSDriver.putLoginPlatform(1)
        assertEquals("token-1", SpTMSDriver.getLoginToken())
        assertEquals(1, SpTMSDriver.getLoginPlatform())
        SpTMSDriver.clearLoginInfo()
        assertEquals("", SpTMSDriver.getLoginToken())
        assertEquals(-1, SpTMSDriver.getLoginPlatform())
        // ARouter refuses getInstance() before init
        assertNotNull(ARouter.getInstance())
        // a silent channel for every notification type
        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        NotificationHelper.NotifyType.values().forEach { type ->
            assertTrue(type.name, channels.any { it.id.startsWith(type.mChannelName) })
            assertTrue(NotificationHelper.getCurrSetting(type).none { it })
        }
    }

    @Test
    fun pushTokensAreStoredAsTheirCallbacksDeliverThem() {
        // Aliyun: the device id is stored once registration succeeds
        assertEquals(PushServiceFactory.getCloudPushService().deviceId, SpTMSDriver.aliToken)
        // Getui: initialize() starts the app's GTIntentService with the client id, which stores it
        val started = shadowOf(app).nextStartedService
        assertEquals(GtIntentService::class.java.name, started.component!!.className)
        Robolectric.buildService(GtIntentService::class.java, started).create().startCommand(0, 1)
        assertEquals(PushManager.getInstance().getClientid(app), SpTMSDriver.GTToken)
    }
}
