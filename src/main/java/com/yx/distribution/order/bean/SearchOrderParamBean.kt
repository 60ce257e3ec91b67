/*
 * Carries the order search filters, all nullable, and is Serializable.
 */
package com.yx.distribution.order.bean

import java.io.Serializable

data class SearchOrderParamBean(
    var orderID: String?,//运单编号或司机姓名或物流单号
    var time: String?,
    var wayBillOrderID: String?,
    var orderState: Int?
) : Serializable
