package com.yx.base.util

import android.util.Base64

/**
 * Base64 of a string's UTF-8 bytes on one line: the encoding of the "content" form field.
 */
object MyBase64 {

    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
