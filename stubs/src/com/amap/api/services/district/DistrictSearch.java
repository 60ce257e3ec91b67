package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the AMap search SDK's DistrictSearch, whose web service can't be reached here. It
 * answers on the main looper like the SDK with one district named by the query's keywords, whose
 * sub-districts are "keywords一区", "keywords二区" and "keywords三区".
 */
public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void searchDistrictAsyn() {
        String name = query != null && query.getKeywords() != null ? query.getKeywords() : "";
        ArrayList<DistrictItem> subDistrict = new ArrayList<>();
        for (String suffix : Arrays.asList("一区", "二区", "三区")) {
            subDistrict.add(new DistrictItem(name + suffix, new ArrayList<>()));
        }
        DistrictResult result = new DistrictResult(
            new ArrayList<>(Collections.singletonList(new DistrictItem(name, subDistrict))));
        OnDistrictSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onDistrictSearched(result));
        }
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
