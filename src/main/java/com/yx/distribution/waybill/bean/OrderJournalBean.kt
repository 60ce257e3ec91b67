/*
 * Represents one order log entry in a multi-type list, where isTitle picks the title or content
 * row type. Equality and hashing use only the calendar day of createAt, so same-day entries
 * collapse in sets or distinct().
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.text.SimpleDateFormat

/**
 * 订单日志记录实体
 */
data class OrderJournalBean(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("CreateAt") val createAt: Long,
    @SerializedName("Title") val title: String,
    @SerializedName("Content") val content: String,
    val isTitle: Boolean = false
) : MultiItemEntity {

    companion object {
        const val TITLE_TYPE = 16
        const val CONTENT_TYPE = 17
    }

    // 同一天的日志视为相等
    override fun equals(other: Any?): Boolean {
        // The Long createAt is formatted as epoch milliseconds in the device's default time zone.
        val timeFormat = SimpleDateFormat("yyyyMMdd")
        return if (other is OrderJournalBean) {
            timeFormat.format(createAt) == timeFormat.format(other.createAt)
        }else  {
            return false
        }
    }

    override fun hashCode(): Int = SimpleDateFormat("yyyyMMdd").format(createAt).hashCode()

    override fun getItemType() = if (isTitle) TITLE_TYPE else CONTENT_TYPE
}
