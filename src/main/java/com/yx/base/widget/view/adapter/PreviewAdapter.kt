/*
 * Shows a swipeable list of image paths as pages, each page an inflated layout whose ImageView
 * Glide fills with placeholder and full disk caching. setDataList must be called before the pager
 * asks for getCount, since iconPaths is lateinit and reading it unset throws. Each page's root
 * view is also its key object, so isViewFromObject compares by identity and destroyItem removes
 * that same view.
 */
package com.yx.base.widget.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.yx.oldbase.R

class PreviewAdapter(private val context: Context) : PagerAdapter() {

    private lateinit var iconPaths: List<String>
    private var position = 0
    /**
     * When non-null it is joined in front of every path, e.g. host "h/" and path "x.png" load
     * "h/x.png"; when null the path loads unchanged.
     */
    private var host: String? = null

    fun setHost(host: String?) {
        this.host = host
    }

    fun setDataList(iconPaths: List<String>, position: Int) {
        this.iconPaths = iconPaths
        this.position = position
    }

    override fun getCount(): Int {
        return iconPaths.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the view is attached only by the addView call below.
        @SuppressLint("InflateParams") val view =
            LayoutInflater.from(context).inflate(R.layout.o_item_icon_preview, null)
        val mPreviewView = view.findViewById<ImageView>(R.id.previewView)

        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.icon_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)


        Glide.with(context)
            .load(if (host == null) iconPaths[position] else host + iconPaths[position])
            .apply(options)
            .into(mPreviewView)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
