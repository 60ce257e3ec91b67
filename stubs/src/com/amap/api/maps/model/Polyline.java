package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap 3D SDK's Polyline (see com.amap.api.maps.MapView): a line the stand-in map keeps. */
public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> map;

    /** Not in the SDK: a line of [options] on the stand-in map's [map] list. */
    public Polyline(PolylineOptions options, List<Polyline> map) {
        this.options = options;
        this.map = map;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        map.remove(this);
    }
}
