/*
 * Request envelope of action and content, with key "", ver "1" and creation-time millis by
 * default.
 */
package com.yx.base.bean

class PostParams(
    val action: String,
    val content: String,
    val key: String = "",
    val ver: String = "1",
    val ts: Long = System.currentTimeMillis()
)
