/*
 * Adapter that loads image paths with Glide, centre-cropped, with a placeholder and all disk
 * caching. When a host is set, it is prefixed to each path. Tapping an item opens PreviewActivity
 * with the whole path list, the tapped position and, if set, the host, so the preview can build
 * the same addresses.
 */
package com.yx.base.common

import android.content.Intent
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick
import com.yx.base.widget.view.PreviewActivity
import com.yx.oldbase.R

import java.io.Serializable

class PreviewImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.o_item_receipt_image) {

    private var host: String? = null

    fun setHostAddress(host: String?) {
        this.host = host
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.let { helper ->
            val options = RequestOptions().centerCrop().placeholder(R.drawable.icon_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            // Plain concatenation with no separator added, so host "h/" and item "a.jpg" load
            // "h/a.jpg".
            Glide.with(mContext).load(if (host == null) item else "$host$item").apply(options).into(helper.getView<ImageView>(R.id.iv_image))
            helper.itemView.onClick {
                val intent = Intent(mContext, PreviewActivity::class.java)
                // Passes the adapter's full list, not just the tapped path.
                intent.putExtra("image_urls", data as Serializable)
                // Read at click time, so it gives the item's current position.
                intent.putExtra("select_position", helper.adapterPosition)
                host?.let {
                    intent.putExtra("host", it)
                }
                mContext.startActivity(intent)
            }
        }
    }
}
