/*
 * Holds a reply name and its text as an immutable value with data-class equality.
 */
package com.yx.distribution.order.bean

data class HandleResultBean(
  val replyName: String,
  val replyText: String,
)
