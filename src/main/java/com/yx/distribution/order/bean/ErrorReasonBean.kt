package com.yx.distribution.order.bean

data class ErrorReasonBean(var list: ArrayList<ErrorReasonListBean>) {
    /**
     * Not a data class, so items compare by identity; isChoose stays mutable.
     */
    class ErrorReasonListBean(var Id: String, var Content: String, var isChoose: Boolean)
}
