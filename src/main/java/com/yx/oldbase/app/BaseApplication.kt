package com.yx.oldbase.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$drvdistribution`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$drvpersonal`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$drvreceiving`
import com.yx.base.bean.DistributionLoginBean
import com.yx.base.net.CommonInterceptor
import com.yx.base.other.sp.SpTMSDriver
import java.io.File
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * The app's base Application: the start-up every part relies on (preferences, routes, RxHttp), the application
 * context, the logged-in user and the activity on top.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        registerActivityLifecycleCallbacks(TopActivityTracker)
        SpTMSDriver.init(this)
        registerRouteTables()
        ARouter.init(this)
        // RxHttp sends the same common fields (key, ver, ts) as Retrofit: both go through CommonInterceptor
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor(CommonInterceptor()).build())
    }

    /**
     * Registers every module's route tables (ARouter's own among them, for the services its init starts),
     * as the route plugin of a Gradle build does: ARouter finds none by itself without a dex to scan.
     */
    private fun registerRouteTables() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        listOf<IRouteRoot>(`ARouter$$Root$$arouterapi`(), `ARouter$$Root$$app`(), `ARouter$$Root$$drvdistribution`(),
            `ARouter$$Root$$drvpersonal`(), `ARouter$$Root$$drvreceiving`()).forEach { it.loadInto(groups) }
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance()) }
    }

    private object TopActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { top = activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) { top = activity }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { if (top === activity) top = null }
    }

    companion object {
        private lateinit var context: Context
        private var top: Activity? = null
        private var currentUser: DistributionLoginBean? = null

        @get:JvmName("appContext")
        val appContext: Context
            get() = context

        @JvmStatic
        fun getAppContext(): Context = context

        /** The logged-in user as the login stored it; the same object until another user logs in or out. */
        @get:JvmName("user")
        var user: DistributionLoginBean
            get() {
                val stored = SpTMSDriver.getDistributionInfo()
                return currentUser?.takeIf { it.id == stored.id } ?: stored.also { currentUser = it }
            }
            set(value) { currentUser = value }

        @JvmStatic
        fun getUser(): DistributionLoginBean = user

        @JvmStatic
        fun getTopActivity(): Activity? = top

        /** A directory of that name in the app's files, made if absent. */
        @JvmStatic
        fun getStorageFilePath(name: String): String =
            File(context.getExternalFilesDir(null) ?: context.filesDir, name).apply { mkdirs() }.absolutePath
    }
}
