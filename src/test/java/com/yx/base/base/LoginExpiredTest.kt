package com.yx.base.base

import com.yx.base.bean.Event
import com.yx.base.other.sp.SpTMSDriver
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.tms.TestServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Records the events the screens post. */
class EventRecorder {
    val codes = mutableListOf<Int>()

    @Subscribe
    fun on(event: Event<Any>) {
        codes += event.code
    }
}

/** A login-expired answer (1010) from the server becomes the Event(1010) that the main screens act on. */
@RunWith(RobolectricTestRunner::class)
class LoginExpiredTest {

    @Test
    fun expiredLoginReachesTheMainScreensEvent() {
        TestServer.loginTeam()
        // the server forgets the key, as when the login expires
        synchronized(TestServer.server.data()) { TestServer.server.data().sessions.clear() }
        val recorder = EventRecorder().also { EventBus.getDefault().register(it) }
        try {
            Robolectric.buildActivity(ReceivingMainActivity::class.java).setup()
            TestServer.waitUntil { 1010 in recorder.codes }
            // the receiving main screen acted on it: the stored login is gone
            assertEquals(-1, SpTMSDriver.getLoginPlatform())
        } finally {
            EventBus.getDefault().unregister(recorder)
        }
    }
}
