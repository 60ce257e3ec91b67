package com.yx.distribution.waybill.bean

/**
 * Holds a count per order state. Unlike the other beans it is not Serializable.
 */
data class Entity(val Abnomal: Int,
                       val Accept: Int,
                       val AskOrderReply: Int,
                       val Delivered: Int,
                       val Delivery: Int,
                       val OrderReply: Int,
                       val ReceivingSite: Int,
                       val TotalCount: Int,
                       val WaitAccept: Int,
                       val WaitSend: Int)
