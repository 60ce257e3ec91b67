package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Gaode's place and district database behind the AMap search SDK (its web service
 * can't be reached here): a small set of places (name, address, province, city, district and a
 * GCJ-02 point) and districts with their sub-districts, which the stand-in PoiSearch,
 * DistrictSearch and GeocodeSearch search. Not part of the SDK's API.
 */
public final class StandInPlaces {
    public static final class Place {
        public final String name, address, province, city, district;
        public final double lat, lng;

        Place(String name, String address, String province, String city, String district, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lng = lng;
        }

        /** Whether the place lies in the named area (a province, city or district, with or without its suffix). */
        public boolean in(String area) {
            if (area == null || area.trim().isEmpty()) return true;
            String a = area.trim();
            for (String n : new String[]{province, city, district}) {
                if (n.equals(a) || n.startsWith(a) || a.startsWith(n)) return true;
            }
            return false;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
        place("永辉超市(七宝店)", "上海市闵行区七莘路3655号", "上海市", "上海市", "闵行区", 31.152460, 121.350820),
        place("七宝古镇", "上海市闵行区青年路36号", "上海市", "上海市", "闵行区", 31.155620, 121.352150),
        place("七宝万科广场", "上海市闵行区漕宝路3366号", "上海市", "上海市", "闵行区", 31.160320, 121.356050),
        place("七宝(地铁站)", "上海市闵行区漕宝路七莘路口", "上海市", "上海市", "闵行区", 31.158720, 121.349780),
        place("莘庄(地铁站)", "上海市闵行区莘庄镇莘建东路", "上海市", "上海市", "闵行区", 31.111230, 121.385220),
        place("人民广场", "上海市黄浦区人民大道120号", "上海市", "上海市", "黄浦区", 31.231700, 121.475300),
        place("上海博物馆", "上海市黄浦区人民大道201号", "上海市", "上海市", "黄浦区", 31.228300, 121.475500),
        place("豫园", "上海市黄浦区安仁街218号", "上海市", "上海市", "黄浦区", 31.227200, 121.492100),
        place("华联超市(徐汇店)", "上海市徐汇区漕溪北路88号", "上海市", "上海市", "徐汇区", 31.193900, 121.436600),
        place("徐家汇(地铁站)", "上海市徐汇区华山路虹桥路口", "上海市", "上海市", "徐汇区", 31.194100, 121.437200),
        place("家乐福(浦东联洋店)", "上海市浦东新区长柳路1号", "上海市", "上海市", "浦东新区", 31.228900, 121.555100),
        place("世纪公园", "上海市浦东新区锦绣路1001号", "上海市", "上海市", "浦东新区", 31.216300, 121.551300),
        place("上海嘉定中心仓", "上海市嘉定区嘉松北路6000号", "上海市", "上海市", "嘉定区", 31.383500, 121.250300),
        place("欧尚超市(苏州园区店)", "江苏省苏州市工业园区现代大道88号", "江苏省", "苏州市", "吴中区", 31.320800, 120.712300),
        place("金鸡湖", "江苏省苏州市工业园区金鸡湖大道", "江苏省", "苏州市", "吴中区", 31.315000, 120.687000),
        place("观前街", "江苏省苏州市姑苏区观前街", "江苏省", "苏州市", "姑苏区", 31.311000, 120.628000),
        place("天安门广场", "北京市东城区东长安街", "北京市", "北京市", "东城区", 39.903300, 116.397600),
        place("西湖", "浙江省杭州市西湖区龙井路1号", "浙江省", "杭州市", "西湖区", 30.259000, 120.149000)
    );

    /** District name -> its sub-districts (AMap names the municipalities' urban parts "…城区"). */
    public static final Map<String, List<String>> DISTRICTS = new LinkedHashMap<>();

    static {
        DISTRICTS.put("上海城区", Arrays.asList("黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "虹口区", "杨浦区",
            "闵行区", "宝山区", "嘉定区", "浦东新区", "松江区"));
        DISTRICTS.put("北京城区", Arrays.asList("东城区", "西城区", "朝阳区", "丰台区", "海淀区"));
        DISTRICTS.put("天津城区", Arrays.asList("和平区", "河东区", "河西区", "南开区"));
        DISTRICTS.put("重庆城区", Arrays.asList("渝中区", "江北区", "南岸区", "沙坪坝区"));
        DISTRICTS.put("重庆郊县", Arrays.asList("城口县", "丰都县", "垫江县"));
        DISTRICTS.put("江苏省", Arrays.asList("南京市", "无锡市", "苏州市", "南通市"));
        DISTRICTS.put("苏州市", Arrays.asList("姑苏区", "吴中区", "相城区", "吴江区"));
        DISTRICTS.put("浙江省", Arrays.asList("杭州市", "宁波市", "温州市"));
        DISTRICTS.put("杭州市", Arrays.asList("上城区", "西湖区", "滨江区"));
    }

    private StandInPlaces() {
    }

    private static Place place(String name, String address, String province, String city, String district,
                               double lat, double lng) {
        return new Place(name, address, province, city, district, lat, lng);
    }

    /** The districts named by the keywords: an exact name, else every name containing them. */
    public static List<String> districtsNamed(String keywords) {
        List<String> found = new ArrayList<>();
        String k = keywords == null ? "" : keywords.trim();
        if (k.isEmpty()) return found;
        if (DISTRICTS.containsKey(k)) {
            found.add(k);
            return found;
        }
        for (String name : DISTRICTS.keySet()) if (name.contains(k)) found.add(name);
        return found;
    }
}
