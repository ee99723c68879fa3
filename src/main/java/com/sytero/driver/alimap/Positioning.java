package com.sytero.driver.alimap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.sytero.driver.base.App;
import com.sytero.driver.callback.MapCallback;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.home.entity.AddressItemEntity;

/**
 * Locates the driver once (through AliMapUtil, which asks for the permissions and stores the city),
 * keeps the fix in App.model and sends it to the server (Driver/1020). Fire and forget: the
 * location client holds the helper until the fix arrives.
 */
public class Positioning implements MapCallback {

    public Positioning(Context context) {
        new AliMapUtil(context, this);
    }

    @Override
    public void callback(AMapLocation location) {
        // AliMapUtil has already stored the city.
        App.model.setLatitude(location.getLatitude());
        App.model.setLongitude(location.getLongitude());
        App.model.setLocal(location.getAddress());

        AddressItemEntity entity = new AddressItemEntity(location.getAddress(), location.getAddress());
        entity.setPro(location.getProvince());
        entity.setCity(location.getCity());
        entity.setArea(location.getDistrict());
        entity.setLatitude(location.getLatitude());
        entity.setLongitude(location.getLongitude());
        UtilsModel.getInstance().saveLocate(entity);
    }
}
