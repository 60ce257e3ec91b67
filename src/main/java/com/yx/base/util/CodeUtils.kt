package com.yx.base.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code images.
 */
object CodeUtils {

    /**
     * A black-on-white QR code of [content] (UTF-8), at least width x height pixels. Empty content
     * has no QR code and gives a blank white bitmap of that size.
     */
    fun createQrcode(content: String?, width: Int, height: Int): Bitmap {
        if (content.isNullOrEmpty()) {
            return Bitmap.createBitmap(IntArray(width * height) { Color.WHITE }, width, height, Bitmap.Config.ARGB_8888)
        }
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h) { if (matrix.get(it % w, it / w)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
