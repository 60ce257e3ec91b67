/*
 * Shows AMap POI search hits as rows of title, snippet as the address line, and distance with an m
 * suffix; for example, a distance of 350 shows 350m.
 */
package com.yx.distribution.order.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R

/**
 * describe: poi地点搜索适配器
 */
class PoiSearchAdapter(data: List<PoiItem>) : BaseQuickAdapter<PoiItem, BaseViewHolder>(
    R.layout.o_item_poi_search, data) {
    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvAddress, item.snippet)
            .setText(R.id.tvDistance, "%sm".format(item.distance))
    }
}
