/*
 * One named coordinate point, Serializable so it can be passed whole.
 */
package com.yx.distribution.waybill.bean

import java.io.Serializable

 data class MapPathBean(
        var address:String,
        var lat :Double,
        var lng : Double
):Serializable
