package com.yx.oldbase.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws a planned drive on the map: the route line from the path's steps, start and end markers,
 * the via points and (optionally) a marker at each step. Without a map (null) it draws nothing.
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val map: AMap?,
    private val path: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    private var nodeIconVisible = true
    private var colorfulLine = false
    private val markers = mutableListOf<Marker>()
    private val lines = mutableListOf<Polyline>()

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /** a line coloured per step instead of one colour */
    fun setIsColorfulline(colorful: Boolean) {
        colorfulLine = colorful
    }

    fun addToMap() {
        val aMap = map ?: return
        val stepColors = intArrayOf(Color.parseColor("#1E6FD9"), Color.parseColor("#3DBE5C"))
        path.steps.forEachIndexed { index, step ->
            val points = step.polyline.map { it.toLatLng() }
            val color = if (colorfulLine) stepColors[index % stepColors.size] else stepColors[0]
            lines += aMap.addPolyline(PolylineOptions().addAll(points).width(18f).color(color))
            if (nodeIconVisible && points.isNotEmpty()) {
                markers += aMap.addMarker(MarkerOptions().position(points[0]).title(step.instruction).icon(dot(stepColors[0])))
            }
        }
        markers += aMap.addMarker(MarkerOptions().position(start.toLatLng())
            .icon(dot(Color.parseColor("#3DBE5C"))))
        markers += aMap.addMarker(MarkerOptions().position(end.toLatLng())
            .icon(dot(Color.parseColor("#FE6367"))))
        throughPoints?.forEach { markers += aMap.addMarker(MarkerOptions().position(it.toLatLng()).icon(dot(stepColors[1]))) }
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        lines.forEach { it.remove() }
        markers.clear()
        lines.clear()
    }

    /** moves the camera so the whole route shows, [padding] pixels from the edges */
    fun zoomToSpan(padding: Int) {
        val aMap = map ?: return
        val bounds = LatLngBounds.Builder().include(start.toLatLng()).include(end.toLatLng())
        path.steps.forEach { step -> step.polyline.forEach { bounds.include(it.toLatLng()) } }
        throughPoints?.forEach { bounds.include(it.toLatLng()) }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding))
    }

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    /** a round marker of [color], drawn here (the SDK's default marker art is not needed) */
    private fun dot(color: Int): BitmapDescriptor {
        val size = (16 * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
