/*
 * Response parser typed to a paged OrderBean list, used by the state-based order search.
 */
package com.yx.distribution.order.myorder.vm

import com.yx.distribution.order.bean.OrderBean
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.net.ResponseParser

class SearchOrderResponseParser : ResponseParser<BaseListBean<OrderBean>>()
