package com.yx.oldbase.overlay

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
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
                markers += aMap.addMarker(MarkerOptions().position(points[0]).title(step.instruction))
            }
        }
        markers += aMap.addMarker(MarkerOptions().position(start.toLatLng())
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)))
        markers += aMap.addMarker(MarkerOptions().position(end.toLatLng())
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)))
        throughPoints?.forEach { markers += aMap.addMarker(MarkerOptions().position(it.toLatLng())) }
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
}
