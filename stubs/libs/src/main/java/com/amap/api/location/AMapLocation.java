// Stand-in for AMap location's AMapLocation: one fix with its address parts.
package com.amap.api.location;

public class AMapLocation {
    /** Source of a fix taken from the settings. */
    private static final int LOCATION_TYPE_GPS = 1;

    private double latitude;
    private double longitude;
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private int errorCode;
    private String errorInfo = "success";

    /** A fix from LocationSettings, or an error location when the settings are unreadable. */
    static AMapLocation fromSettings() {
        AMapLocation location = new AMapLocation();
        try {
            location.latitude = LocationSettings.latitude();
            location.longitude = LocationSettings.longitude();
        } catch (NumberFormatException e) {
            location.errorCode = 1;
            location.errorInfo = "bad stub.location.lat / stub.location.lng: " + e.getMessage();
            return location;
        }
        location.province = LocationSettings.province();
        location.city = LocationSettings.city();
        location.district = LocationSettings.district();
        location.address = LocationSettings.address();
        return location;
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Metres; a fix from the settings is taken as exact. */
    public float getAccuracy() {
        return 0f;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
