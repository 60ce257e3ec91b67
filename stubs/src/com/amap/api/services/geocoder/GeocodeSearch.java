package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import java.util.Locale;

/**
 * Stand-in for the AMap search SDK's GeocodeSearch, whose web service can't be reached here.
 * Reverse geocoding answers from the query's own point, on the main looper like the SDK: province
 * "测试省", city "测试市", district "测试区", and a formatted address of those followed by the
 * point's coordinates, e.g. "测试省测试市测试区(30.123456,120.654321)".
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
        String province = "测试省";
        String city = "测试市";
        String district = "测试区";
        String formatAddress = String.format(Locale.US, "%s%s%s(%.6f,%.6f)",
            province, city, district, point.getLatitude(), point.getLongitude());
        RegeocodeResult result = new RegeocodeResult(query,
            new RegeocodeAddress(formatAddress, province, city, district));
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
