package com.yx.oldbase.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yx.oldbase.app.BaseApplication;
import com.yx.oldbase.yxutil.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测地图应用
 */

public class MapUtil {

    /**
     * 检测地图应用
     */
    public static String[]  showInstalledMapApp() {
        // Amap is listed before Baidu. If neither app is installed, the result is an empty array.
        List<String> apps=new ArrayList<>();
        if(AppUtils.isAppInstalled("com.autonavi.minimap")){
            apps.add("高德地图");
        }
        if(AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            apps.add("百度地图");
        }
        String[] strings=new String[apps.size()];
        return apps.toArray(strings);
    }

    /**
     * 高德地图导航至终点
     */
    public static void gaodeToDes(double lat, double lon, String locationName) {
        // locationName is URL-encoded before it is inserted into the query, so characters such as
        // & or | in it stay part of the name.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon
            + "&dname=" + Uri.encode(locationName)+ "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // getTopActivity must not be null. startActivity throws ActivityNotFoundException if no
        // app handles the URI.
        Activity topActivity = BaseApplication.getTopActivity();
        topActivity.startActivity(intent);
    }

    /**
     * 百度地图导航至终点
     * @param lat  原始lat
     * @param lon  原始lon
     * @param locationName 目的地名称
     */
    public static void baiduToDes(double lat, double lon, String locationName) {
        // The input is treated as GCJ-02 and converted for Baidu. The converted values are read
        // through getLat/getLon.
        Gps gps = PositionUtil.gcj02_To_Bd09(lat, lon);
        Uri baiduUri = Uri.parse("baidumap://map/direction?" +
            "destination=latlng:" + gps.getLat() + "," + gps.getLon() +
            "|name:" + Uri.encode(locationName) + "&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, baiduUri);
        Activity topActivity = BaseApplication.getTopActivity();
        topActivity.startActivity(intent);
    }


}
