/*
 * Read-only holder for one notification's action type, title, content, voice and message id.
 */
package com.yx.base.bean

class NotificationBean(
    val actionType: Int,
    val title: String,
    val content: String,
    val voice: String,
    val msgId: String
)
