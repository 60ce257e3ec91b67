/*
 * Wraps a mutable list of error reasons; isChoose has no SerializedName, so it maps by its own
 * field name.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName

data class ErrorReasonBean(var list: ArrayList<ErrorReasonListBean>) {
    class ErrorReasonListBean(@SerializedName("Id") var id: String, @SerializedName("Content") var content: String, var isChoose: Boolean)
}
