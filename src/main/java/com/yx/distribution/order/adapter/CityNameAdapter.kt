/*
 * Shows each AMap district item as one row holding only its name. The list is given at
 * construction, and no clicks are registered here.
 */
package com.yx.distribution.order.adapter

import com.amap.api.services.district.DistrictItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R

/**
 * describe: 城市名称选择适配器
 */
class CityNameAdapter(data: List<DistrictItem>) :
    BaseQuickAdapter<DistrictItem, BaseViewHolder>(R.layout.o_item_city_name, data) {
    override fun convert(helper: BaseViewHolder, item: DistrictItem) {
        helper.setText(R.id.tvCityName, item.name)
    }
}
