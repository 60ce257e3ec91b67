package com.yx.oldbase.utils;

/**
 * A coordinate pair; which datum it is in depends on where it came from.
 */
public class Gps {

    private final double wgLat;
    private final double wgLon;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }
}
