package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's DistrictSearch, whose web service can't be reached here. It
 * looks the query's keywords up in the stand-in district set (StandInPlaces: an exact name, else
 * every name holding the keywords) and answers on the main looper like the SDK with each district
 * found and its sub-districts; none found gives an empty list.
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
        ArrayList<DistrictItem> districts = new ArrayList<>();
        for (String name : StandInPlaces.districtsNamed(query == null ? null : query.getKeywords())) {
            List<DistrictItem> subDistrict = new ArrayList<>();
            for (String sub : StandInPlaces.DISTRICTS.get(name)) subDistrict.add(new DistrictItem(sub, new ArrayList<>()));
            districts.add(new DistrictItem(name, subDistrict));
        }
        DistrictResult result = new DistrictResult(districts);
        OnDistrictSearchListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onDistrictSearched(result));
        }
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
