/*
 * Lets a route-search callback implement only the remaining callbacks: bus, ride and walk results
 * get empty bodies and are dropped.
 */
package com.yx.distribution.waybill.interface_

import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

/**
 * 路径规划结果返回监听器的简化（公交、骑行、步行回调提供空实现）
 */
interface OnSimpleRouteSearchListener : RouteSearch.OnRouteSearchListener {

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}
}
