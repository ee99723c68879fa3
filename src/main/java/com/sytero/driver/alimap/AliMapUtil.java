package com.sytero.driver.alimap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sytero.driver.base.App;
import com.sytero.driver.callback.MapCallback;

import io.reactivex.functions.Consumer;

/**
 * Requests permissions and then starts high-accuracy location updates every 2000 ms. The client is
 * destroyed after the first fix or failure, or when the permissions are refused, so each instance
 * delivers at most one location.
 */
public class AliMapUtil implements AMapLocationListener {

    private AMapLocationClient mlocationClient;
    private AMap aMap;
    private RxPermissions mRxPermissions;
    private MapCallback mCallback;


    public AliMapUtil(Context context, AMap aMap) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        mRxPermissions = new RxPermissions((Activity) context);
        this.aMap = aMap;
        mlocationClient = new AMapLocationClient(context);
        if (aMap != null) {
            // The built-in location layer is turned off. The camera is moved by hand in
            // onLocationChanged instead.
            aMap.setMyLocationEnabled(false);
        }

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // One Boolean is emitted for the whole set of five permissions. Locating starts only if
        // all of them are granted; otherwise a toast is shown, no location is requested and the
        // client is released.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    mlocationClient.startLocation();
                } else {
                    ToastUtils.showShort("授权失败");
                    mlocationClient.onDestroy();
                }
            }
        });

    }

    /**
     * This variant has no map, so the fix is passed to mCallback. If RxPermissions cannot be
     * created, construction stops here: nothing is requested and the callback never fires.
     */
    public AliMapUtil(Context context, MapCallback mCallback) {
        try {
            mRxPermissions = new RxPermissions((Activity) context);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        this.mCallback = mCallback;
        mlocationClient = new AMapLocationClient(context);
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
        }

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    mlocationClient.startLocation();
                } else {
                    ToastUtils.showShort("授权失败");
                    mlocationClient.onDestroy();
                }
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored silently.
        if (amapLocation != null) {
            // An error code of 0 means success. Any other code shows a toast, logs the code and its
            // message, and releases the client, so a failing fix is not reported again and again.
            if (amapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getCity();
                // After this the client is gone, so later intervals send nothing and this instance
                // cannot locate again.
                mlocationClient.onDestroy();
                // The city is stored in the shared model before the callback runs, so the callback
                // can already read it.
                App.model.setCity(amapLocation.getCity());
                if (aMap != null) {
                    LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // The camera jumps to the fix at zoom level 14.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                }
                if (mCallback != null) {
                    mCallback.callback(amapLocation);
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                mlocationClient.onDestroy();
                ToastUtils.showShort("定位失败");
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

}
