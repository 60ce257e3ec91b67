/*
 * Each method builds a CameraUpdate with one kind of change set and the rest null; bounds padding
 * is stored as left, right, top, bottom.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Stand-in for the AMap 3D SDK's CameraUpdateFactory (see MapView): the camera changes the app makes. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null, null, null, null);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(null, target, null, null, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, null, zoom, null, null);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, null, null, bounds, new int[]{padding, padding, padding, padding});
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate(null, null, null, bounds, new int[]{left, right, top, bottom});
    }
}
