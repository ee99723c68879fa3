// Stand-in for AMap's Marker: a marker on the stand-in map; showInfoWindow opens its window there.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    private final MarkerOptions options;
    private final AMap map;

    /** Made by AMap.addMarker. */
    public Marker(MarkerOptions options, AMap map) {
        this.options = options;
        this.map = map;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    /** Used by the stand-in map to draw the marker. */
    public LatLng getPosition() {
        return options.position;
    }

    /** Used by the stand-in map to draw the marker. */
    public int getColor() {
        return options.icon.getColor();
    }
}
