/*
 * Builds the waybill list request from the fragment's current page and status, then hands it to
 * the view model.
 */
package com.yx.distribution.waybill.extra

import com.yx.base.extend.toJson
import com.yx.distribution.waybill.sealed.WaybillStatus
import com.yx.distribution.waybill.view.fragment.WaybillFragment
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.utils.Base64Util

import java.util.HashMap

/**
 * 获取运单列表
 *
 * @param useLoading 是否显示进度框
 */
fun WaybillFragment.requestWaybillList(
    useLoading: Boolean
) {
    val map = HashMap<String, Any>()
    val params = HashMap<String, Any>()
    val pageMap = HashMap<String, Any>()
    pageMap["CurPageIndex"] = currentPage
    pageMap["PageSize"] = CommonConstants.PAGE_SIZE
    params["Page"] = pageMap
    // True only for PROCESSING; every other status sends false.
    params["DoingWabill"] = waybillStatus == WaybillStatus.PROCESSING
    // The params map is serialized to JSON, Base64-encoded and sent as the single "content" entry.
    map["content"] = Base64Util.encode(params.toJson())
    viewModel.getWaybillList(map, useLoading)
}
