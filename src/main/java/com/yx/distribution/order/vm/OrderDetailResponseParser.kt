/*
 * Parser that turns the order-detail response into OrderDetailsBean through the shared
 * ResponseParser.
 */
package com.yx.distribution.order.vm

import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.oldbase.net.ResponseParser

class OrderDetailResponseParser : ResponseParser<OrderDetailsBean>()
