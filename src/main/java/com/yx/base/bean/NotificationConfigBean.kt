/*
 * Pairs a notification type with ring and vibrate flags, both null unless given.
 */
package com.yx.base.bean

import com.yx.base.notification.NotificationHelper

data class NotificationConfigBean(
    val notifyType: NotificationHelper.NotifyType,
    //是否响铃
    val isRing: Boolean? = null,
    //是否震动
    val isVibrate: Boolean? = null
)
