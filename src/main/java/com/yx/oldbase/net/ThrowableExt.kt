package com.yx.oldbase.net

import rxhttp.wrapper.exception.ParseException

/** The message to show for a failed request: the server's StateMsg for a refused call, else the error's own. */
val Throwable.errorMsg: String?
    get() = if (this is ParseException) message else localizedMessage ?: toString()

/** The server's StateCode for a refused call, -1 for a local failure. */
fun Throwable.getErrorCode(): Int = (this as? ParseException)?.errorCode?.toIntOrNull() ?: -1
