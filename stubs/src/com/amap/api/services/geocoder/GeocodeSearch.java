package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap search SDK's GeocodeSearch, whose web service can't be reached here.
 * Reverse geocoding names the query's point from the stand-in place set (StandInPlaces), on the
 * main looper like the SDK: the province, city and district of the nearest place, and as the
 * address that place's address when it lies within the query's radius, else the area's names.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        LatLng at = new LatLng(point.getLatitude(), point.getLongitude());
        StandInPlaces.Place nearest = null;
        float metres = Float.MAX_VALUE;
        for (StandInPlaces.Place p : StandInPlaces.PLACES) {
            float d = AMapUtils.calculateLineDistance(at, new LatLng(p.lat, p.lng));
            if (d < metres) {
                metres = d;
                nearest = p;
            }
        }
        String area = nearest.province.equals(nearest.city) ? nearest.city + nearest.district
            : nearest.province + nearest.city + nearest.district;
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(
            metres <= query.getRadius() ? nearest.address : area, nearest.province, nearest.city, nearest.district));
        OnGeocodeSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                () -> target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS));
        }
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
