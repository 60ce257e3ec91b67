/*
 * Formats millisecond timestamps as text: a date in a given pattern, or a Chinese weekday name.
 */
package com.yx.base.extend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @Description: Long转时间的扩展
 */
fun Long.conversionDate(timeFormat: String): String = SimpleDateFormat(timeFormat).format(this)

fun Long.conversionWeek(): String {
    val calendar:Calendar = Calendar.getInstance()
    val date:Date = Date(this)
    calendar.setTime(date)
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Wednesday's 4 becomes 3.
    val w = calendar[Calendar.DAY_OF_WEEK] - 1
    var week:String = when (w) {
        0 -> "周日"
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        else ->"日期错误"
    }
    return  week
}
