package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Stand-in for the AMap search SDK's PoiSearch, whose web service can't be reached here. It searches
 * the stand-in place set (StandInPlaces) and answers on the main looper like the SDK: the places
 * whose name or address holds the keyword, in the query's city (a province, city or district name;
 * empty for the whole country), within the bound's radius of its centre when a bound is set, each
 * with its distance in metres from that centre (sorted nearest first when the bound asks for it),
 * paged by the query's page size and number.
 */
public class PoiSearch {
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
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (StandInPlaces.Place p : StandInPlaces.PLACES) {
            if (keyword.isEmpty() || !(p.name.contains(keyword) || p.address.contains(keyword)) || !p.in(query.getCity())) {
                continue;
            }
            PoiItem item = new PoiItem("standin-" + StandInPlaces.PLACES.indexOf(p), new LatLonPoint(p.lat, p.lng),
                p.name, p.address);
            if (bound != null) {
                LatLonPoint c = bound.getCenter();
                item.setDistance(Math.round(AMapUtils.calculateLineDistance(new LatLng(c.getLatitude(), c.getLongitude()),
                    new LatLng(p.lat, p.lng))));
                if (item.getDistance() > bound.getRange()) continue;
            }
            found.add(item);
        }
        if (bound != null && bound.isDistanceSort()) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.max(0, query.getPageNum() - 1) * query.getPageSize();
        ArrayList<PoiItem> pois = new ArrayList<>(found.subList(Math.min(from, found.size()),
            Math.min(from + query.getPageSize(), found.size())));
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
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
