package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's DistanceSearch, whose web service can't be reached here. It
 * answers on the main looper like the SDK, with one DistanceItem per origin (in order): the
 * great-circle metres to the destination and the seconds at RouteSearch's assumed speed, whatever
 * the measuring type.
 */
public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        for (LatLonPoint origin : query.getOrigins()) {
            float distance = RouteSearch.lineDistance(origin, query.getDestination());
            items.add(new DistanceItem(distance, (float) (distance / (RouteSearch.ASSUMED_SPEED_KMH / 3.6))));
        }
        DistanceResult result = new DistanceResult(items);
        OnDistanceSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                () -> target.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS));
        }
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
