/*
 * String helpers: show a short toast, parse JSON into a reified type with Gson, and format a
 * millisecond timestamp.
 */
package com.yx.oldbase.ktxext

import com.google.gson.Gson
import com.yx.oldbase.yxutil.util.TimeUtils
import com.yx.oldbase.yxutil.util.ToastUtils
import java.util.Date

fun String.toast() {
    ToastUtils.showShort (this)
}

inline fun <reified T> String.fromJson(): T? {
     return Gson().fromJson(this, T::class.java)
}

/**
 * 毫秒时间戳字符串转 yyyy-MM-dd HH:mm:ss
 */
fun String.date2String() :String{
    val date=Date()
    // toLong throws NumberFormatException when the string is not a whole number.
    date.time=this.toLong()
    return TimeUtils.date2String(date,"yyyy-MM-dd HH:mm:ss")
}
