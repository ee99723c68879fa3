// Part of the AMap location and geocoder stand-ins: the device's position comes from JVM system properties
// (stub.location.*; one set empty leaves that part out), by default a point in 重庆市渝中区.
package com.amap.api.location;

public final class LocationSettings {
    private LocationSettings() {
    }

    private static String get(String key, String def) {
        String value = System.getProperty("stub.location." + key);
        return value == null ? def : value;
    }

    public static double latitude() {
        return Double.parseDouble(get("lat", "29.5576"));
    }

    public static double longitude() {
        return Double.parseDouble(get("lng", "106.5772"));
    }

    public static String province() {
        return get("province", "重庆市");
    }

    public static String city() {
        return get("city", "重庆市");
    }

    public static String district() {
        return get("district", "渝中区");
    }

    public static String township() {
        return get("township", "解放碑街道");
    }

    public static String address() {
        return get("address", "重庆市渝中区解放碑街道民族路");
    }
}
