/*
 * Posts any object, normally or sticky, to the default EventBus.
 */
package com.yx.base.extend

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 事件总线扩展
 */

fun Any.postEvent() = EventBus.getDefault().post(this)

/**
 * Without this name, both postEvent functions compile to the same static JVM signature.
 */
@JvmName("postEventOf")
fun postEvent(event: Any) = event.postEvent()

fun Any.postStickyEvent() = EventBus.getDefault().postSticky(this)
