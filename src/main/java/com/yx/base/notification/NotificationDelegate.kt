/*
 * Posts message notifications where sound and vibration are set on each notification rather than
 * on a channel. Config events only record the ring and vibrate flags for each notify type in
 * SpUtil. showNewMsgNotification reads the current flags through NotificationHelper, sets
 * vibration, then either posts at once or first downloads the message's sound file into the sound
 * directory. Every path ends in the local show lambda.
 */
package com.yx.base.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.yx.base.bean.NotificationBean
import com.yx.base.bean.NotificationConfigBean
import com.yx.base.util.SpUtil
import java.io.File

class NotificationDelegate(
        mContext: Context,
        mNotificationManager: NotificationManager
) : BaseNotificationDelegate(
        mContext,
        mNotificationManager
) {
    /**
     * A null flag leaves the stored value for that type unchanged, so a config can update ring and
     * vibrate independently.
     */
    override fun onConfigNotification(notificationConfigBean: NotificationConfigBean) {
        notificationConfigBean.isRing?.let {
            SpUtil.putRing(notificationConfigBean.notifyType, it)
        }
        notificationConfigBean.isVibrate?.let {
            SpUtil.putVibrate(notificationConfigBean.notifyType, it)
        }
    }

    /**
     * Builder setSound and setVibrate are deprecated from API 26, where channels own these
     * settings, but this delegate applies them per notification.
     */
    @Suppress("DEPRECATION")
    override fun showNewMsgNotification(notificationBean: NotificationBean) {
        // The notification id is msgId truncated to Int, so a later post with the same id replaces
        // the earlier notification.
        val show: (NotificationCompat.Builder) -> Unit = { builder ->
            mNotificationManager.notify(
                notificationBean.msgId.toInt(),
                builder.build()
            )
        }
        val downOldSoundSuccess: (
                NotificationCompat.Builder,
                NotificationHelper.NotifyType,
                File,
                File?
        ) -> Unit = { builder, notifyType: NotificationHelper.NotifyType, toDownloadFile, oldFile ->
            notificationPresenter.downloadSound(toDownloadFile, {
                // Runs once the download succeeds: the previous file is deleted before the new
                // path is stored, leaving one cached sound per notify type.
                oldFile?.let { if (it.exists()) it.delete() }
                SpUtil.putRingSound(notifyType, it)
                builder.setSound(generateUriFromFile(it))
                show(builder)
            }) {
                // If the download fails, the notification is still posted, with whatever sound the
                // builder already carries.
                show(builder)
            }
        }
        val builder = configBaseNotificationBuilder(notificationBean, NotificationCompat.Builder(mContext))
        val notifyType = generateNotifyTypeFromBean(notificationBean)
        // Index 0 holds the ring flag and index 1 holds the vibrate flag.
        val settingArr = NotificationHelper.getCurrSetting(generateNotifyTypeFromBean(notificationBean))
        //震动处理
        if (settingArr[1]) {
            builder.setVibrate(longArrayOf(200, 0, 200))
        } else {
            builder.setVibrate(null)
        }
        //响铃处理
        if (settingArr[0]) {
            val toDownloadFile =  File("$soundDirPath/${notificationBean.voice}")
            val oldFile = SpUtil.getRingSound(generateNotifyTypeFromBean(notificationBean))
            // A voice name that resolves outside the sound directory, such as "../a.mp3", gets no
            // custom sound and is posted directly.
            if (!isInSoundDir(toDownloadFile)) {
                show(builder)
            } else if (oldFile != null && toDownloadFile.absolutePath == oldFile.absolutePath) {
                builder.setSound(generateUriFromFile(oldFile))
                show(builder)
            } else {
                downOldSoundSuccess(
                    builder,
                    notifyType,
                    toDownloadFile,
                    oldFile
                )
            }
        } else {
            builder.setSound(null)
            show(builder)
        }
    }

    private fun isInSoundDir(file: File): Boolean {
        val basePath = File("$soundDirPath/").canonicalPath
        // With base "/s" the prefix becomes "/s/", so "/s/a.mp3" passes while "/sx/a.mp3" fails.
        // The trailing separator is what rejects sibling directories, and canonicalPath resolves
        // ".." segments first.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }
}
