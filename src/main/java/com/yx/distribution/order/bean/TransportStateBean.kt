/*
 * Wraps a mutable list of transport states, each with Id and Name.
 */
package com.yx.distribution.order.bean

data class TransportStateBean(
    var list: MutableList<TransportStateListBean>
){
    class TransportStateListBean(var Id: String,var Name: String)
}
