package com.yx.personal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$personal`
import com.yx.base.bean.DistributionLoginBean
import com.yx.base.extend.gson
import com.yx.base.other.sp.SpTMSDriver
import com.yx.tms.TestServer
import stubserver.StubData

/** Logs [account] in on the stand-in server and stores what the app's driver login stores. */
fun loginDriver(account: String): StubData.Driver {
    val server = TestServer.server
    val driver = server.data().drivers.getValue(account)
    SpTMSDriver.putLoginToken(server.login(driver, null))
    SpTMSDriver.putDistributionInfo(gson.fromJson(driver.loginBean(), DistributionLoginBean::class.java))
    SpTMSDriver.putLoginPlatform(0)
    return driver
}


/**
 * The personal route table, as ARouter would load it from the app's route classes (Robolectric has no
 * dex for ARouter's scan), and ARouter's own services, so that navigation runs its interceptor step.
 * ARouter keeps the Application of its one init for the whole sandbox, while each test has its own:
 * it is pointed at this test's, as in a real process.
 */
fun loadPersonalRoutes() {
    val inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
    inner.getDeclaredField("mContext").apply { isAccessible = true }
        .set(null, ApplicationProvider.getApplicationContext())
    ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
    ARouter.getInstance().addRouteGroup(`ARouter$$Group$$personal`())
    inner.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
}
