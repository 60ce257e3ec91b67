/*
 * Registers the device with two push SDKs at startup: Alibaba cloud push first, then the igexin
 * PushManager. The Alibaba registration answers through a callback. Only its success branch stores
 * the device id through SpTMSDriver, and failure just logs the codes. The igexin side sends its
 * SDK messages to logcat.
 */
package com.yx.tms.logic.push

import android.app.Application
import android.util.Log

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.igexin.sdk.IUserLoggerInterface
import com.igexin.sdk.PushManager
import com.yx.base.other.sp.SpTMSDriver

/**
 * 描述： 推送初始化用。
 */
object PushLauncher {

    fun init(application: Application) {
        initAliPush(application)
        initGtPush(application)
    }

    private fun initAliPush(application: Application) {
        // The factory is initialised here, before getCloudPushService is called.
        PushServiceFactory.init(application)

        PushServiceFactory.getCloudPushService().register(application, object : CommonCallback {

            override fun onSuccess(result: String?) {
                // The token is read from the service's deviceId, not from result.
                val token = PushServiceFactory.getCloudPushService().deviceId
                SpTMSDriver.putAliToken(token)
                Log.i("initAliPush", token)
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                Log.d("initAliPush", "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage")
            }

        })

    }

    private fun initGtPush(application: Application) {
        PushManager.getInstance().initialize(application)
        PushManager.getInstance().setDebugLogger(application, object : IUserLoggerInterface {
            override fun log(s: String?) {
                Log.i("PUSH_LOG", s)
            }
        })
    }

}
