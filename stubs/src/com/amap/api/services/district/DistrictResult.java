package com.amap.api.services.district;

import java.util.ArrayList;

/** Stand-in for the AMap search SDK's DistrictResult: the districts found. */
public class DistrictResult {
    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
