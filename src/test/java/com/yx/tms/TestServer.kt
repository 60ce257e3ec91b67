package com.yx.tms

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.common.HttpConstants
import com.yx.tms.logic.viewmodel.LoginViewModel
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.Action
import stubserver.ApiException
import stubserver.StubServer
import java.net.URI
import java.time.Duration

/**
 * The stand-in server for the whole test run. The build sets the app's server setting to a free
 * port before any class reads it; the server listens there (or on any free port when run without it).
 */
object TestServer {
    val server: StubServer by lazy {
        val url = System.getProperty(HttpConstants.SERVER_URL_PROPERTY)
        StubServer.start(url?.let { URI(it).port } ?: 0).also {
            if (url == null) System.setProperty(HttpConstants.SERVER_URL_PROPERTY, it.url())
        }
    }

    /** Logs in through the app's own login view model, as the login screen does. */
    fun loginDriver(account: String = "driver01", password: String = "123456") {
        server
        LoginViewModel().loginDistribution(account, password)
        waitUntil { SpTMSDriver.getLoginPlatform() == 0 }
    }

    fun loginTeam(account: String = "team01", password: String = "123456") {
        server
        LoginViewModel().loginReceiving(account, password)
        waitUntil { SpTMSDriver.getLoginPlatform() == 1 }
    }

    /** Makes the next [action] on the driver endpoint fail with [message]; later ones run as before. */
    fun failNext(action: String, message: String) {
        @Suppress("UNCHECKED_CAST")
        val actions = StubServer.Endpoint::class.java.getDeclaredField("actions").apply { isAccessible = true }
            .get(server.driver) as MutableMap<String, Action>
        val original = actions.getValue(action)
        server.driver.on(action) { actions[action] = original; throw ApiException.fail(message) }
    }

    /** Runs the main looper until [done] holds, while network threads answer. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper, its clock moving on, until [done] holds (animations, network and IO threads too). */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for: $what")
        Thread.sleep(10)
    }
}

/** The first TextView under this view showing exactly [text]. */
fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}
