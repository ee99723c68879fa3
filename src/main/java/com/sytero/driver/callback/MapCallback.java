/*
 * Single-method listener through which a location fix is handed back.
 */
package com.sytero.driver.callback;

import com.amap.api.location.AMapLocation;

public interface MapCallback {

   void callback(AMapLocation location);
}
