/*
 * Lists an order's goods as striped rows showing name, count with unit, total weight in kg and
 * volume. Cold-chain goods get a red (冷藏) suffix rendered from HTML.
 */
package com.yx.distribution.order.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.oldbase.yxutil.util.ColorUtils

/**
 * describe: 商品列表适配器
 */
class GoodsAdapter(data: List<OrderDetailsBean.GoodBean>) :
    BaseQuickAdapter<OrderDetailsBean.GoodBean, BaseViewHolder>(R.layout.o_item_goods, data) {
    /**
     * String.format puts the goods name in for %s before Html.fromHtml parses it. For example, 牛奶
     * shows as 牛奶 followed by a red (冷藏).
     */
    private val namePattern = "%s<font color='#fc6969'>(冷藏)</font>"

    override fun convert(helper: BaseViewHolder, item: OrderDetailsBean.GoodBean) {
        // Stripes follow adapterPosition: positions 1 and 3 get color_f3f3f3, while 0 and 2 stay
        // white.
        helper.setText(R.id.tvGoodName,
            if (item.isColdChain)  //冷链商品
                Html.fromHtml(namePattern.format(item.goodsName))
            else item.goodsName)
            .setText(R.id.tvGoodCount, "${item.count} ${item.unit}")
            .setText(R.id.tvGoodSumWeight, "${item.sumWeight}kg")
            .setText(R.id.tvGoodSumVolume, "${item.volume}方")
            .setBackgroundColor(R.id.llRoot,
                if (helper.adapterPosition % 2 == 1) ColorUtils.getColor(R.color.color_f3f3f3) else ColorUtils.getColor(
                    R.color.ColorWhite))
    }
}
