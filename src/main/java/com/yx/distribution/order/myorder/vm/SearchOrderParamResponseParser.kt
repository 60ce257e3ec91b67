/*
 * Response parser typed to a paged list of OrderBean, used by the filtered order search.
 */
package com.yx.distribution.order.myorder.vm

import com.yx.distribution.order.bean.OrderBean
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.net.ResponseParser

class SearchOrderParamResponseParser : ResponseParser<BaseListBean<OrderBean>>()
