package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap 3D SDK's Marker (see com.amap.api.maps.MapView): a marker the stand-in map keeps. */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> map;

    /** Not in the SDK: a marker of [options] on the stand-in map's [map] list. */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        map.remove(this);
    }
}
