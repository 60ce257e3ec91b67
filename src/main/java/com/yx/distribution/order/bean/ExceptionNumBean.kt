/*
 * Carries a value from the Number key, kept as a String rather than a number.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName

data class ExceptionNumBean(@SerializedName("Number") val number: String)
