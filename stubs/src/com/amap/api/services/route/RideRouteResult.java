package com.amap.api.services.route;

/**
 * Stand-in for the AMap search SDK's RideRouteResult. The app only names it in
 * RouteSearch.OnRouteSearchListener and searches drive routes alone, so none is ever delivered.
 */
public class RideRouteResult {
}
