/*
 * Holds an Id, Name and Phone whose field names match their keys exactly.
 */
package com.yx.base.bean

data class ReceivingLoginBean(
    val Id: Int,
    val Name: String,
    val Phone: String
)
