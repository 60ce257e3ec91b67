@file:JvmName("ThrowableErrorMsg")
package com.yx.oldbase.net

/** The same message as [errorMsg], in the function form some callers use. */
fun Throwable.getErrorMsg(): String? = errorMsg
