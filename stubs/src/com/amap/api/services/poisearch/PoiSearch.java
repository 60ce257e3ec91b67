package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK's PoiSearch, whose web service can't be reached here. It answers
 * on the main looper like the SDK with places named after the keyword: page 1 holds
 * min(pageSize, {@value #STAND_IN_POI_COUNT}) items "keyword 1", "keyword 2", ... at the bound's
 * centre ((0, 0) without a bound) and then every 0.001 degree (about 111 m) north of it, with
 * address "city" + "keyword" + "路n号" and their distance from the centre; later pages are empty.
 */
public class PoiSearch {
    private static final int STAND_IN_POI_COUNT = 5;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        LatLonPoint centre = bound != null ? bound.getCenter() : new LatLonPoint(0, 0);
        String keyword = query.getQueryString();
        String city = query.getCity() != null ? query.getCity() : "";
        ArrayList<PoiItem> pois = new ArrayList<>();
        int count = query.getPageNum() <= 1 ? Math.min(query.getPageSize(), STAND_IN_POI_COUNT) : 0;
        for (int i = 0; i < count; i++) {
            LatLonPoint point = new LatLonPoint(centre.getLatitude() + i * 0.001, centre.getLongitude());
            PoiItem item = new PoiItem("standin-" + (i + 1), point, keyword + " " + (i + 1),
                city + keyword + "路" + (i + 1) + "号");
            item.setDistance(Math.round(AMapUtils.calculateLineDistance(
                new LatLng(centre.getLatitude(), centre.getLongitude()),
                new LatLng(point.getLatitude(), point.getLongitude()))));
            pois.add(item);
        }
        PoiResult result = new PoiResult(query, pois);
        OnPoiSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                () -> target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
        }
    }

    public static class Query {
        private final String queryString;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
