// Stand-in for AMap search's RegeocodeAddress: the address found for a point.
package com.amap.api.services.geocoder;

/**
 * Holds only the formatted address, city and township; the AMap class also gives province,
 * district, roads and points of interest.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final String township;

    RegeocodeAddress(String formatAddress, String city, String township) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getTownship() {
        return township;
    }
}
