package com.amap.api.services.district;

import java.util.List;

/** Stand-in for the AMap search SDK's DistrictItem: a district's name and its sub-districts. */
public class DistrictItem {
    private final String name;
    private final List<DistrictItem> subDistrict;

    DistrictItem(String name, List<DistrictItem> subDistrict) {
        this.name = name;
        this.subDistrict = subDistrict;
    }

    public String getName() {
        return name;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
