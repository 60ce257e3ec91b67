/*
 * Extensions that put a service into the foreground with a notification and later remove that
 * notification. Both use notification id 1, so cancelNotice clears the notification that
 * startForeground posted.
 */
package com.yx.oldbase.ktxext

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动一个前台任务：即，服务会在系统资源紧张的情况下继续存活，但是会出现通知。
 */

fun Service.startForeground() {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val builder: Notification.Builder
    //兼容Android 8.0+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Android 8.0 and later require a channel; the channel and the builder share the id
        // "0x100", and creating a channel that already exists has no effect.
        val channel = NotificationChannel("0x100", "GPS_LOCATION", NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(channel)
        builder = Notification.Builder(this, "0x100")
    } else {
        builder = Notification.Builder(this)
    }
    this.startForeground(1, builder.build())
}

/**
 * 取消通知，延迟1秒
 */

fun Service.cancelNotice() {
    // On API 18 and below nothing is cancelled.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
        // Waits one second off the main thread, then cancels notification 1 back on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO){
                delay(1000)
            }
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager!!.cancel(1)
        }
    }
}
