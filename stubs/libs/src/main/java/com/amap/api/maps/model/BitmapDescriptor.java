// Stand-in for AMap's BitmapDescriptor: a marker's look; the stand-in map draws markers as dots of this colour.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int color;

    BitmapDescriptor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
