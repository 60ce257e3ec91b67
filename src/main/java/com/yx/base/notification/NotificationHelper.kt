package com.yx.base.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.yx.base.util.SpUtil
import org.greenrobot.eventbus.EventBus

/**
 * Shows the push messages as system notifications and keeps the ring/vibrate setting of each type:
 * [init] picks the delegate for the API level (channels from O on), which then listens on EventBus for
 * NotificationBean (show) and NotificationConfigBean (settings).
 */
object NotificationHelper {

    lateinit var mContext: Context

    /** ids of the push messages seen, so a message delivered twice is shown once */
    val tempMsgIdPool: MutableList<String> by lazy(TempMsgPoolProvider)

    private lateinit var mNotificationManager: NotificationManager

    private var delegate: BaseNotificationDelegate? = null

    enum class NotifyType(val mChannelName: String) {
        NewReceiving("新收货任务"),
        ReceivingFormConfirm("收货单确认"),
        ReceivingFormException("收货单异常")
    }

    /** Once per process; a later call (a new Application, as in tests) replaces the delegate. */
    fun init(context: Context) {
        delegate?.let { EventBus.getDefault().unregister(it) }
        mContext = context.applicationContext
        mNotificationManager = MNotificationManagerProvider()
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationDelegate26(mContext, mNotificationManager)
        } else {
            NotificationDelegate(mContext, mNotificationManager)
        }
    }

    /** [ring, vibrate] of that type */
    fun getCurrSetting(notifyType: NotifyType): BooleanArray {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return booleanArrayOf(SpUtil.getRing(notifyType), SpUtil.getVibrate(notifyType))
        }
        val channel = getCurrChannel(notifyType) ?: return booleanArrayOf(false, false)
        return booleanArrayOf(channel.sound != null, channel.shouldVibrate())
    }

    /** the channel of that type now in use: its id is the type's channel name followed by a number */
    fun getCurrChannel(notifyType: NotifyType): NotificationChannel? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        return mNotificationManager.notificationChannels.firstOrNull {
            it.id.startsWith(notifyType.mChannelName) &&
                it.id.substring(notifyType.mChannelName.length).toIntOrNull() != null
        }
    }

    fun deleteChannelByChannelType(notifyType: NotifyType) {
        getCurrChannel(notifyType)?.let { mNotificationManager.deleteNotificationChannel(it.id) }
    }

    fun isNotificationEnable(): Boolean = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
}
