/*
 * Response parser typed to a String result, used when advancing an order's transport state.
 */
package com.yx.distribution.order.myorder.vm

import com.yx.oldbase.net.ResponseParser

class AdvanceOrderTransportStateResponseParser : ResponseParser<String>()
