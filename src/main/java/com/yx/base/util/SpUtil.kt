/*
 * Stores notification preferences and a flag recording whether the app-permission notice was read,
 * all in the "tms_sp" preferences file. Ring, vibrate and ring-sound entries are kept per
 * notification type by appending the type's channel name to a fixed key prefix, so each channel
 * has its own setting. Every write commits synchronously, and the boolean reads default to false
 * when nothing was stored.
 */
package com.yx.base.util

import android.content.Context
import android.content.SharedPreferences
import com.yx.base.notification.NotificationHelper
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.yxutil.util.GsonUtils
import java.io.File

object SpUtil {

    /**
     * Resolved from the application context on each access rather than cached.
     */
    private val sp: SharedPreferences
        get() = BaseApplication.getAppContext().getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Each access returns a new editor, so a put and its commit must be chained on the same
     * expression; two separate accesses would act on different editors.
     */
    private val spEditor: SharedPreferences.Editor
        get() = sp.edit()


    /**
     * 保存是否开启响铃
     *
     * @param notifyType  通知类型的枚举;NotificationHelper.NotifyType.
     * @param isEnable 是否开启
     */
    fun putRing(notifyType: NotificationHelper.NotifyType, isEnable: Boolean) {
        // Example: for a type whose channel name is "abc", the key becomes "ringabc".
        spEditor.putBoolean(KEY_RING + notifyType.mChannelName, isEnable).commit()
    }

    /**
     * 获取是否开启响铃
     *
     * @param notifyType 通知类型的枚举;NotificationHelper.NotifyType.
     */
    fun getRing(notifyType: NotificationHelper.NotifyType): Boolean {
        return sp.getBoolean(KEY_RING + notifyType.mChannelName, false)
    }

    /**
     * 保存是否开启震动
     *
     * @param notifyType 通知类型的枚举;NotificationHelper.NotifyType.
     * @param isEnable 是否开启
     */
    fun putVibrate(notifyType: NotificationHelper.NotifyType, isEnable: Boolean) {
        spEditor.putBoolean(KEY_VIBRATE + notifyType.mChannelName, isEnable).commit()
    }


    /**
     * 获取是否开启震动
     *
     * @param notifyType 通知类型的枚举;NotificationHelper.NotifyType.
     * @return isenable
     */
    fun getVibrate(notifyType: NotificationHelper.NotifyType): Boolean {
        return sp.getBoolean(KEY_VIBRATE + notifyType.mChannelName, false)
    }

    /**
     * 保存应用权限是否阅读过
     *
     * @param isRead
     */
    fun putReadAppPermission(isRead: Boolean) {
        spEditor.putBoolean(KEY_READ_APP_PERMISSION, isRead).commit()
    }

    /**
     * 获取应用权限是否阅读过
     *
     */
    fun getReadAppPermission(): Boolean {
        return sp.getBoolean(KEY_READ_APP_PERMISSION, false)
    }


    /**
     * 保存铃声声音文件
     *
     * @param notifyType 通知类型的枚举;NotificationHelper.NotifyType.
     * @param file 铃声文件
     */
    fun putRingSound(notifyType: NotificationHelper.NotifyType, file: File) {
        // The File is serialised to JSON with GsonUtils rather than stored as a plain path string.
        spEditor.putString(KEY_RING_SOUND + notifyType.mChannelName, GsonUtils.toJson(file)).commit()
    }

    /**
     * 获取铃声声音文件
     *
     * @param notifyType  通知类型的枚举;NotificationHelper.NotifyType.
     * @return 文件路径
     */
    fun getRingSound(notifyType: NotificationHelper.NotifyType): File? {
        val str = sp.getString(KEY_RING_SOUND + notifyType.mChannelName, null)
        // A missing entry makes str!! throw, which is caught together with any parse error, so
        // both cases return null.
        return try {
            GsonUtils.fromJson(str!!, File::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private const val SHARE_FILE_NAME: String = "tms_sp"
    private const val KEY_RING: String = "ring"
    private const val KEY_VIBRATE: String = "vibrate"
    private const val KEY_RING_SOUND: String = "ringSound"
    private const val KEY_READ_APP_PERMISSION: String = "appPermission"
}
