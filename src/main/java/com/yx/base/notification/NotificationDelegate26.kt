/*
 * Posts message notifications on Android 8.0 and later, where sound and vibration belong to a
 * notification channel whose behaviour can't be changed after creation. Each setting change
 * therefore rebuilds the type's channel under a new id. The id is computed from the current
 * channel, then the old channel is deleted through NotificationHelper, and then the new one is
 * registered. Construction makes sure each of the three notify types has a channel.
 * showNewMsgNotification may download a new sound and rebuild the channel with it before posting
 * on whatever channel is current.
 */
package com.yx.base.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.yx.base.bean.NotificationBean
import com.yx.base.bean.NotificationConfigBean
import com.yx.base.util.SpUtil
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@TargetApi(Build.VERSION_CODES.O)
class NotificationDelegate26(
        mContext: Context,
        mNotificationManager: NotificationManager
) : BaseNotificationDelegate(
        mContext,
        mNotificationManager
) {
    init {
        // A channel counts as present when any existing channel's name contains the type's channel
        // name, matched case-sensitively. Missing channels are created silent and without
        // vibration.
        if (!hasChannelName(NotificationHelper.NotifyType.NewReceiving))
            replaceChannel(NotificationHelper.NotifyType.NewReceiving, false, false)
        if (!hasChannelName(NotificationHelper.NotifyType.ReceivingFormConfirm))
            replaceChannel(NotificationHelper.NotifyType.ReceivingFormConfirm, false, false)
        if (!hasChannelName(NotificationHelper.NotifyType.ReceivingFormException))
            replaceChannel(NotificationHelper.NotifyType.ReceivingFormException, false, false)
    }

    /**
     * When delivered through EventBus, this runs on the main thread. A null flag keeps the stored
     * setting for that type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onConfigNotification(notificationConfigBean: NotificationConfigBean) {
        replaceChannel(
            notificationConfigBean.notifyType,
            notificationConfigBean.isRing,
            notificationConfigBean.isVibrate
        )
    }

    private fun hasChannelName(notifyType: NotificationHelper.NotifyType): Boolean {
        mNotificationManager.notificationChannels.forEach {
            if (it.name.contains(notifyType.mChannelName, false))
                return true
        }
        return false
    }

    override fun showNewMsgNotification(notificationBean: NotificationBean) {
        // The channel is looked up at call time, so a channel rebuilt by the download callback is
        // the one used. With no current channel, nothing is posted.
        val show: () -> Unit = {
            val notifyType = generateNotifyTypeFromBean(notificationBean)
            NotificationHelper.getCurrChannel(notifyType)?.let { notificationChannel ->
                val builder = configBaseNotificationBuilder(
                    notificationBean,
                    NotificationCompat.Builder(mContext, notificationChannel.id)
                )
                // The id comes from the current time in milliseconds truncated to Int, not from
                // the message id.
                mNotificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
            }
        }
        val downOldSoundSuccess: (
                NotificationHelper.NotifyType,
                File,
                File?
        ) -> Unit = { notifyType: NotificationHelper.NotifyType, toDownloadSound, oldSound ->
            notificationPresenter.downloadSound(toDownloadSound, {
                // After a successful download, the old file is deleted, the new path is stored and
                // the channel is rebuilt with the new sound before posting. On failure, the
                // current channel is used unchanged.
                oldSound?.let { if (it.exists()) it.delete() }
                SpUtil.putRingSound(notifyType, it)
                replaceChannelWithSound(notifyType, it)
                show()
            }) {
                show()
            }
        }
        val notifyType = generateNotifyTypeFromBean(notificationBean)
        val settingArr = NotificationHelper.getCurrSetting(notifyType)
        //响铃处理
        if (settingArr[0]) {
            val toDownloadSound = File("$soundDirPath/${notificationBean.voice}")
            val oldSound = SpUtil.getRingSound(notifyType)
            if (!isInSoundDir(toDownloadSound)) {
                show()
            } else if (oldSound != null && toDownloadSound.absolutePath == oldSound.absolutePath) {
                // The requested sound is already the stored one, so no download or channel rebuild
                // is done.
                show()
            } else {
                downOldSoundSuccess(notifyType, toDownloadSound, oldSound)
            }
        } else {
            show()
        }
    }

    /**
     * 使用指定铃声文件重建通知通道
     */
    fun replaceChannelWithSound(
            notifyType: NotificationHelper.NotifyType,
            soundFile: File
    )  {
        // Does nothing when the type has no current channel. The ring and vibrate flags come from
        // the stored settings, so with ring off the given file is not applied.
        NotificationHelper.getCurrChannel(notifyType)?.let {
            val settingArr = NotificationHelper.getCurrSetting(notifyType)
            val isRing = settingArr[0]
            val isVibrate = settingArr[1]
            val channelName = notifyType.mChannelName
            //先创建新的通道
            val channel = NotificationChannel(
                generateChannelId(notifyType),
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            if (!isRing) {
                channel.setSound(null, null)
            } else {
                channel.setSound(
                    generateUriFromFile(soundFile),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )
            }
            channel.enableVibration(isVibrate)
            //将原来的通道删除
            NotificationHelper.deleteChannelByChannelType(notifyType)
            //再创建新的通道
            mNotificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * This is the same canonical-prefix check as in NotificationDelegate: the path must lie
     * strictly inside the sound directory.
     */
    private fun isInSoundDir(file: File): Boolean {
        val basePath = File("$soundDirPath/").canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * Adds one to the numeric suffix of the current channel's id: name N with current id N3 gives
     * N4, and no current channel gives N1. Callers generate the id before deleting the old
     * channel, since it is read from that channel. A suffix that is not an integer makes toInt
     * throw.
     */
    private fun generateChannelId(notifyType: NotificationHelper.NotifyType): String {
        return notifyType.mChannelName + ((NotificationHelper.getCurrChannel(notifyType)
            ?.id
            ?.run { substring(notifyType.mChannelName.length).toInt() }
            ?: 0) + 1)
    }

    private fun replaceChannel(
            notifyType: NotificationHelper.NotifyType,
            isRing: Boolean?,
            isVibrate: Boolean?
    ) {
        val settingArr = NotificationHelper.getCurrSetting(notifyType)
        // Null arguments fall back to the stored settings, index 0 for ring and index 1 for
        // vibrate.
        val newIsRing = isRing ?: settingArr[0]
        val newIsVibrate = isVibrate ?: settingArr[1]
        val channelName = notifyType.mChannelName
        //先创建新的通道
        val channel = NotificationChannel(
            generateChannelId(notifyType),
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        // With ring on, no sound is set, so the channel keeps its default sound. Only
        // replaceChannelWithSound installs a custom file.
        if (!newIsRing) {
            channel.setSound(null, null)
        }
        channel.enableVibration(newIsVibrate)
        //将原来的通道删除
        NotificationHelper.deleteChannelByChannelType(notifyType)
        //再创建新的通道
        mNotificationManager.createNotificationChannel(channel)
    }
}
