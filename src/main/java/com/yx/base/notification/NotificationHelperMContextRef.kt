/*
 * Exposes NotificationHelper's mContext as a bound mutable Kotlin property reference, reading and
 * writing it on the receiver instance.
 */
package com.yx.base.notification

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0Impl

// 对 NotificationHelper.mContext 的可变属性引用
internal class NotificationHelperMContextRef(receiver: NotificationHelper) : MutablePropertyReference0Impl(
        receiver, NotificationHelper::class.java, "mContext", "getMContext()Landroid/content/Context;", 0
) {
    override fun get() = (receiver as NotificationHelper).mContext
    /**
     * Casting the value to Context makes any non-Context argument throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as NotificationHelper).mContext = value as Context
    }
}
