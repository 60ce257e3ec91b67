package com.yx.distribution.order.bean

/**
 * As a data class, equality and hashCode compare both OrderId and Type.
 */
data class CheckCodeBean(val OrderId: String, val Type: Int)
