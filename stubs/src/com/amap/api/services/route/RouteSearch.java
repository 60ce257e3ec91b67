package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's RouteSearch, whose web service can't be reached here. A drive
 * route search answers, on the main looper like the SDK, with one DrivePath straight from the start
 * to the end: one step, distance the great-circle metres between them, duration at an assumed
 * {@link #ASSUMED_SPEED_KMH} km/h. Via points and avoid areas are ignored.
 */
public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    /** The speed the stand-in routes assume, in km/h. */
    public static final double ASSUMED_SPEED_KMH = 40;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = lineDistance(from, to);
        long duration = Math.round(distance / (ASSUMED_SPEED_KMH / 3.6));
        DriveStep step = new DriveStep("从起点直行到终点", Arrays.asList(from, to), distance, duration);
        DrivePath path = new DrivePath(distance, duration, Collections.singletonList(step));
        DriveRouteResult result = new DriveRouteResult(from, to, Collections.singletonList(path));
        OnRouteSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                () -> target.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
        }
    }

    /** Great-circle metres between two points. */
    static float lineDistance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
            new LatLng(b.getLatitude(), b.getLongitude()));
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
