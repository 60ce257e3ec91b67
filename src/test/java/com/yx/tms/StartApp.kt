package com.yx.tms

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.yx.oldbase.widget.CommonSuperEditText
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The program in its host: the stand-in server, then the app from its launcher under Robolectric, printing
 * each screen that comes up and what it shows, through a scripted first start and driver login.
 * Run with `mvn -B -q test -Dtest=StartApp` (README); not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity, what: String = "screen") {
        println("== $what: ${activity.javaClass.simpleName}")
        println("   shows: " + texts(activity.window.decorView).joinToString(" | ").take(600))
    }

    /** Opens the screen the app started last, as the system would. */
    private fun nextScreen(): Activity {
        lateinit var intent: Intent
        TestServer.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun start() {
        println("== stand-in server: ${TestServer.server.url()}")
        println("== application: ${app.javaClass.name} (${app.packageName} ${app.packageManager.getPackageInfo(app.packageName, 0).versionName})")
        // the user grants what the app asks for
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val splash = launcher as FragmentActivity
        TestServer.waitUntil { splash.supportFragmentManager.fragments.isNotEmpty() }
        show(splash, "launcher")
        val notice = splash.supportFragmentManager.fragments[0].requireView()
        println("   notice: " + texts(notice).joinToString(" | ").take(200))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        notice.findViewById<View>(R.id.tvConfirm).performClick()

        val login = nextScreen()
        show(login)
        println("-- logging in as driver01")
        for ((id, text) in listOf(R.id.etAccount to "driver01", R.id.etPassword to "123456")) {
            login.findViewById<CommonSuperEditText>(id).findViewById<EditText>(com.yx.oldbase.R.id.etInputText).setText(text)
        }
        login.findViewById<View>(R.id.cbPrivacy).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()

        val main = nextScreen()
        // let the lists load from the server and draw their frames
        val end = System.currentTimeMillis() + 3000
        TestServer.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); System.currentTimeMillis() > end }
        show(main)
    }
}
