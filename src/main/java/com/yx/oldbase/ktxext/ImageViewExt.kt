/*
 * Loads an image from a URL into an ImageView with Glide and reports success or failure through a
 * callback. The callback fires on the same listener event Glide uses to finish the request.
 */
package com.yx.oldbase.ktxext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 加载网络图片
 */
fun ImageView.loadImage(url: String, callBack: (isSuccess: Boolean) -> Unit) {
    Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            callBack(false)
            // Returning false lets Glide go on with its default failure handling after the
            // callback runs.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            callBack(true)
            // Returning false lets Glide still set the drawable on this view; returning true would
            // leave that to the listener.
            return false
        }
    }).into(this)

}
