/*
 * Holds an order entry's id, time, title and content; isTitle defaults to false.
 */
package com.yx.distribution.waybill.bean

class XxOrderJournalBean (
    val OrderId: String,
    val CreateAt: Long,
    val Title: String,
    val Content: String,
    val isTitle: Boolean = false//是否是标题
) {

}
