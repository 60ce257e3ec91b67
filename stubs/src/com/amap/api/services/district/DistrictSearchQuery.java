package com.amap.api.services.district;

/** Stand-in for the AMap search SDK's DistrictSearchQuery: the name to look up. */
public class DistrictSearchQuery {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
