package com.yx.base.notification

import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE

// 从 NotificationHelper 的上下文获取系统通知管理器
internal val MNotificationManagerProvider = { NotificationHelper.mContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager }
