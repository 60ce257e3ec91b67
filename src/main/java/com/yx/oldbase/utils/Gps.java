package com.yx.oldbase.utils;

/**
 * A coordinate pair; which datum it is in depends on where it came from.
 */
public class Gps {

    private final double lat;
    private final double lon;

    public Gps(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
