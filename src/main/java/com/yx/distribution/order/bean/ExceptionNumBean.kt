package com.yx.distribution.order.bean

/**
 * Equality compares Number as text, so "01" and "1" are different values.
 */
data class ExceptionNumBean(val Number: String)
