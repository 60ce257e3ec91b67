package com.amap.api.maps.model;

/** Stand-in for the AMap 3D SDK's Polyline (see com.amap.api.maps.MapView): the stand-in map draws no lines, so there is nothing to remove. */
public final class Polyline {
    public void remove() {
    }
}
