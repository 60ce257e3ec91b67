/*
 * Persists driver login state, push client ids and a privacy-policy flag in a private preferences
 * file named "TMS", writing each value synchronously with commit. init must run before any other
 * member is used, because the lazy preference handle and the push-id lookups both read the stored
 * Application; until then the lateinit field is unset and access throws. Login beans are stored as
 * JSON strings and parsed back on read. Push ids are read from the cache first and fetched from
 * the push SDKs only when the cached value is blank.
 */
package com.yx.base.other.sp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.igexin.sdk.PushManager
import com.yx.base.bean.DistributionLoginBean
import com.yx.base.bean.ReceivingLoginBean
import com.yx.base.extend.gson
import com.yx.base.extend.toJson

object SpTMSDriver {
    private lateinit var application: Application
    /**
     * Opened on first use rather than in init, so storage is not touched until a value is read or
     * written.
     */
    private val sp: SharedPreferences by lazy { application.getSharedPreferences("TMS", Context.MODE_PRIVATE) }

    fun init(application: Application) {
        this.application = application
    }

    fun putLoginToken(token: String) {
        sp.edit().apply {
            putString("login_token", token)
            commit()
        }
    }

    fun getLoginToken(): String {
        val token = sp.getString("login_token", "")
        // Both a missing entry and a blank one such as "  " come back as "", so callers only need
        // to test for emptiness.
        return if (token.isNullOrBlank()) "" else token
    }

    fun putLoginPlatform(platform: Int) {
        sp.edit().apply {
            putInt("login_platform", platform)
            commit()
        }
    }

    fun getLoginPlatform(): Int {
        // -1 is returned when no platform has been stored.
        return sp.getInt("login_platform", -1)
    }

    fun putGTToken(gtToken: String) {
        sp.edit().apply {
            putString("gt_token", gtToken)
            commit()
        }
    }

    /**
     * When nothing non-blank is cached, the client id is taken from the push SDK and written back,
     * so later reads skip the SDK call.
     */
    val GTToken: String get() {
        val token = sp.getString("gt_token", "")
        return if (token.isNullOrBlank()) {
            PushManager.getInstance().getClientid(application).also {
                putGTToken(it)
            }
        } else token
    }

    fun putAliToken(aliToken: String) {
        sp.edit().apply {
            putString("ali_token", aliToken)
            commit()
        }
    }

    /**
     * Same cache-then-fetch pattern, using the device id of the cloud push service.
     */
    val aliToken: String get() {
        val token = sp.getString("ali_token", "")
        return if (token.isNullOrBlank()) {
            PushServiceFactory.getCloudPushService().deviceId.also {
                putAliToken(it)
            }
        } else token
    }


    fun putDistributionInfo(bean: DistributionLoginBean) {
        sp.edit().apply {
            putString("distribution_user_info", bean.toJson())
            commit()
        }
    }

    fun getDistributionInfo(): DistributionLoginBean {
        val info = sp.getString("distribution_user_info", "")
        // With no stored JSON a freshly built bean is returned instead of null, so callers always
        // get an object.
        return if (!info.isNullOrBlank()) gson.fromJson(info, DistributionLoginBean::class.java)
        else DistributionLoginBean()
    }

    fun putReceivingInfo(bean: ReceivingLoginBean) {
        sp.edit().apply {
            putString("distribution_user_info", bean.toJson())
            commit()
        }
    }

    fun getReceivingInfo(): ReceivingLoginBean? {
        val info = sp.getString("distribution_user_info", "")
        return if (info != null) gson.fromJson(info, ReceivingLoginBean::class.java) else null
    }

    fun putPrivacyPolicy(isCheck: Boolean) {
        sp.edit().apply {
            putBoolean("privacy_policy", isCheck)
            commit()
        }
    }

    val isCheckPrivacyPolicy: Boolean get() {
        return sp.getBoolean("privacy_policy", false)
    }

    /**
     * Clears the login token, platform, stored user info and privacy flag, while the cached push
     * ids are kept so they need not be fetched again.
     */
    fun clearLoginInfo() {
        sp.edit().apply {
            remove("distribution_user_info")
            remove("distribution_user_info")
            remove("login_token")
            remove("login_platform")
            remove("privacy_policy")
            commit()
        }
    }
}
