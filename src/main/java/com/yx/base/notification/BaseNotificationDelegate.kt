/*
 * Base for notification handlers. Each instance registers itself with the default EventBus when it
 * is built. It receives NotificationBean events on the main thread and passes them to the
 * subclass's showNewMsgNotification, while config events go to onConfigNotification, which does
 * nothing unless overridden. Subclasses fill a builder's common fields through
 * configBaseNotificationBuilder and map actionType to a NotifyType with
 * generateNotifyTypeFromBean. A tap opens the activity resolved from an ARouter route, with a tab
 * index chosen by actionType.
 */
package com.yx.base.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.yx.base.bean.NotificationBean
import com.yx.base.bean.NotificationConfigBean
import com.yx.oldbase.R
import com.yx.oldbase.app.BaseApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 *  通知栏Delegate
 *
 *  @param mContext 上下文
 *  @param mNotificationManager NotificationManager
 *
 */
abstract class BaseNotificationDelegate(
    val mContext: Context,
    val mNotificationManager: NotificationManager
) {

    companion object {
        const val soundDownloadUrl = ""
        /**
         * The storage path is resolved through BaseApplication the first time it is read.
         */
        val soundDirPath: String by lazy { BaseApplication.getStorageFilePath("soundDir") }
    }

    protected val notificationPresenter: NotificationPresenter by lazy { NotificationPresenter() }


    /**
     * Registering in init subscribes every instance as soon as it is constructed, before any
     * subclass initialisation has run.
     */
    init {
        //注册EventBus
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNotification(notificationBean: NotificationBean) {
        showNewMsgNotification(notificationBean)
    }

    /**
     *  显示新消息的通知
     *
     *  @param notificationBean 通知消息实体类
     */
    internal abstract fun showNewMsgNotification(notificationBean: NotificationBean)

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onConfigNotification(notificationConfigBean: NotificationConfigBean) {
    }


    /**
     *  根据文件生成Uri
     */
    protected fun generateUriFromFile(file: File): Uri{
        // Produces a file-scheme Uri straight from the file's path.
        val fileUri = Uri.fromFile(file)
        return fileUri
    }

    /**
     *  根据NotificationBean生成NotifyType
     */
    protected fun generateNotifyTypeFromBean(notificationBean: NotificationBean): NotificationHelper.NotifyType {
        // For example, 0 maps to NewReceiving and 1 to ReceivingFormConfirm, while any other value
        // such as 2 or -1 falls to ReceivingFormException.
        return when {
            notificationBean.actionType == 0 -> NotificationHelper.NotifyType.NewReceiving
            notificationBean.actionType == 1 -> NotificationHelper.NotifyType.ReceivingFormConfirm
            else -> NotificationHelper.NotifyType.ReceivingFormException
        }
    }


    /**
     *  配置通知栏公共参数
     */
    protected fun configBaseNotificationBuilder(
        notificationBean: NotificationBean,
        builder: NotificationCompat.Builder
    ): NotificationCompat.Builder =
        with(builder) {
            setContentTitle(notificationBean.title)
            setContentText(notificationBean.content)
            setWhen(System.currentTimeMillis())
            setSmallIcon(R.mipmap.app_icon)
            // With auto-cancel set, tapping the notification also dismisses it.
            setContentIntent(generatePendingIntent(notificationBean))
            setAutoCancel(true)
        }

    //生成PendingIntent(点击进入
    private fun generatePendingIntent(notificationBean: NotificationBean): PendingIntent {
        val postcard: Postcard = ARouter.getInstance().build("/receiving/ReceivingMainActivity")
        // completion resolves the route so that postcard.destination holds the activity class read
        // on the next line.
        LogisticsCenter.completion(postcard)
        val destination: Class<*> = postcard.destination
        val intent = Intent(mContext, destination)
        // Only actionType 0 selects tab 0; every other value, including 1, selects tab 1.
        if (notificationBean.actionType == 0) { //跳转新单
            intent.putExtra("tabIndex", 0)
        } else { //跳转配送单列表
            intent.putExtra("tabIndex", 1)
        }
        // Each message has its own request code, so its PendingIntent keeps its own tabIndex.
        return PendingIntent.getActivity(
            mContext,
            notificationBean.msgId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


}
