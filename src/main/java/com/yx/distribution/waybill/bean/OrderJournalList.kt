/*
 * Wraps a list of order log entries as one object.
 */
package com.yx.distribution.waybill.bean

data class OrderJournalList(
    val list : List<OrderJournalBean>
)
