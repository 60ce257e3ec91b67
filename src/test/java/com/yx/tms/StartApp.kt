package com.yx.tms

import androidx.test.core.app.ApplicationProvider
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.common.HttpConstants
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program in its host: the stand-in server, then the app's own Application under Robolectric.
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

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("== stand-in server: ${TestServer.server.url()}")
        println("== application: ${app.javaClass.name} (${app.packageName} ${app.packageManager.getPackageInfo(app.packageName, 0).versionName})")
        println("== server setting: ${HttpConstants.BASE_URL}")
        println("== top activity: ${BaseApplication.getTopActivity()?.javaClass?.name ?: "none yet (the launcher comes with the login shell)"}")
    }
}
