// Stand-in for AMap's UiSettings: the map's on-screen controls (the stand-in map draws none).
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }
}
