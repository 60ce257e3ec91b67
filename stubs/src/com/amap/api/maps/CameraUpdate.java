package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap 3D SDK's CameraUpdate (see MapView): a camera change made by
 * CameraUpdateFactory, applied to the stand-in AMap's camera.
 */
public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int[] padding;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, LatLngBounds bounds, int[] padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this change from [current], on a map [width] x [height] pixels. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) return position;
        if (bounds != null) {
            LatLng c = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            // the largest zoom (256-pixel tiles at zoom 0) at which the bounds fit inside the padding
            double w = Math.max(1, width - padding[0] - padding[1]), h = Math.max(1, height - padding[2] - padding[3]);
            double lng = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
            double lat = Math.max(1e-6, bounds.northeast.latitude - bounds.southwest.latitude);
            double z = Math.min(Math.log(w * 360 / (256 * lng)), Math.log(h * 180 / (256 * lat))) / Math.log(2);
            return new CameraPosition(c, (float) Math.max(3, Math.min(20, z)), 0f, 0f);
        }
        return new CameraPosition(target != null ? target : current.target, zoom != null ? zoom : current.zoom,
            current.tilt, current.bearing);
    }
}
