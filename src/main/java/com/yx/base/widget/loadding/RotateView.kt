/*
 * Draws a fixed three-quarter ring and makes it spin by rotating the whole view, not by redrawing.
 * onDraw only ever paints the same arc, while start attaches an endless rotation and stop removes
 * it.
 */
package com.yx.base.widget.loadding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * A turning arc that shows work in progress: [start] sets it turning, [stop] halts it.
 */
class RotateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Four density-independent pixels, so on a screen of density 2 the stroke is 8 px.
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF7745")
    }
    private val arc = RectF()

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // The stroke is centred on the arc's path, so insetting by the full stroke width keeps it
        // inside the view; a 48 px view with an 8 px stroke gets the rectangle 8..40.
        arc.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(arc, 0f, 270f, false, paint)
    }

    fun start() {
        // Pivots at half the view's width and height, so the ring turns in place, one full turn
        // each 800 ms, at a steady linear speed.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 800
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun stop() {
        clearAnimation()
    }
}
