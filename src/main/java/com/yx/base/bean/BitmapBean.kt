/*
 * Holds a bitmap with its width, height and gravity, all reassignable.
 */
package com.yx.base.bean

import android.graphics.Bitmap

data class BitmapBean(
    var bitmap: Bitmap,
    var width:Int,
    var height:Int,
    var gravity:Int
)
