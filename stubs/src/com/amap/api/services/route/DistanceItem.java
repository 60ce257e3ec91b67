package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's DistanceItem: metres and seconds from one origin to the destination. */
public class DistanceItem {
    private final float distance;
    private final float duration;

    DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
