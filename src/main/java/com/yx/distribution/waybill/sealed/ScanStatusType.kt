/*
 * Closed set of singleton scan modes: scanning to look up an order, to load goods, or for service.
 */
package com.yx.distribution.waybill.sealed

sealed class ScanStatusType{
    //扫码查单
    object SCAN_SEARCH_ORDER : ScanStatusType()
    //扫码装货
    object SCAN_LOADING : ScanStatusType()
    //扫码营业
     object SCAN_SERVICE : ScanStatusType()
}
