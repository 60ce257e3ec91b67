package com.yx.base.util

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import com.yx.base.bean.BitmapBean
import java.io.ByteArrayOutputStream

/**
 * Bitmaps as ESC/POS raster images (GS v 0): scaled, one bit a dot, dark pixels printed.
 */
object ImageUtils {

    /**
     * ESC a [gravity] (0 left, 1 centre, 2 right), then [preBytes], the bitmap scaled to
     * [width] x [height] dots, then [postBytes].
     */
    fun draw2PxPoint(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        gravity: Int,
        preBytes: ByteArray,
        postBytes: ByteArray
    ): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x61, gravity.toByte()))
        out.write(preBytes)
        out.write(raster(dots(bitmap, width, height), width, height))
        out.write(postBytes)
        return out.toByteArray()
    }

    /**
     * One raster image with [small] on the left and [large] to its right, each scaled to its own
     * size and placed vertically by its gravity (Gravity.TOP, CENTER_VERTICAL or BOTTOM).
     */
    fun drawMulti2PxPoint(small: BitmapBean, large: BitmapBean): ByteArray {
        val width = small.width + large.width
        val height = maxOf(small.height, large.height)
        val dots = BooleanArray(width * height)
        var left = 0
        for (bean in listOf(small, large)) {
            val top = when (bean.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> height - bean.height
                Gravity.CENTER_VERTICAL -> (height - bean.height) / 2
                else -> 0
            }
            val part = dots(bean.bitmap, bean.width, bean.height)
            for (y in 0 until bean.height) {
                System.arraycopy(part, y * bean.width, dots, (top + y) * width + left, bean.width)
            }
            left += bean.width
        }
        return raster(dots, width, height)
    }

    /**
     * The bitmap scaled (nearest pixel) to width x height; true where a dot is printed.
     */
    private fun dots(bitmap: Bitmap, width: Int, height: Int): BooleanArray {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        return BooleanArray(width * height) {
            isDark(pixels[(it / width) * h / height * w + (it % width) * w / width])
        }
    }

    /**
     * Opaque pixels darker than mid-grey; transparent ones count as paper.
     */
    private fun isDark(color: Int): Boolean {
        if (Color.alpha(color) < 128) return false
        val gray = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000
        return gray < 128
    }

    /**
     * GS v 0 m=0 xL xH yL yH, then the rows, each (width + 7) / 8 bytes, leftmost dot in the
     * high bit.
     */
    private fun raster(dots: BooleanArray, width: Int, height: Int): ByteArray {
        val rowBytes = (width + 7) / 8
        val data = ByteArray(8 + rowBytes * height)
        data[0] = 0x1D
        data[1] = 0x76
        data[2] = 0x30
        data[3] = 0x00
        data[4] = (rowBytes and 0xFF).toByte()
        data[5] = (rowBytes shr 8 and 0xFF).toByte()
        data[6] = (height and 0xFF).toByte()
        data[7] = (height shr 8 and 0xFF).toByte()
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (dots[y * width + x]) {
                    val i = 8 + y * rowBytes + x / 8
                    data[i] = (data[i].toInt() or (0x80 ushr (x % 8))).toByte()
                }
            }
        }
        return data
    }
}
