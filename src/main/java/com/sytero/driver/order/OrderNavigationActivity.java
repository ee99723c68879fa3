/*
 * Shows driving navigation through a list of stops passed in the intent, plus the contact's name,
 * avatar and a call button. onCreate splits the stops into a destination and waypoints, then
 * registers this activity with the shared AMapNavi instance. When initialisation succeeds,
 * onInitNaviSuccess asks for a driving route, and onCalculateRouteSuccess checks the location
 * permission and the GPS provider before starting GPS navigation or prompting the user to enable
 * location. Lifecycle calls are forwarded to the AMapNaviView. onDestroy removes the listener and
 * destroys the shared navigator, and so does onNaviCancel.
 */
package com.sytero.driver.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.AddressItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * <pre>
 *     desc   : 地图 Activity
 * </pre>
 */
public class OrderNavigationActivity extends AppCompatActivity implements AMapNaviViewListener, AMapNaviListener {

    @BindView(R.id.navi_view)
    AMapNaviView mNaviView;
    /**
     * Shared navigator from AMapNavi.getInstance, set up in initNavi and released with
     * AMapNavi.destroy.
     */
    private AMapNavi mAMapNavi;
    private Unbinder unbinder;
    /**
     * Created in onCreate and used both for the call permission and for the location permission
     * asked before navigation starts.
     */
    protected RxPermissions rxPermissions;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Stops from the intent's "data" list. The last one becomes the destination in toPoint, the
     * ones before it the wayPoints, in the same order.
     */
    private ArrayList<AddressItemEntity> mPoints;
    /**
     * calculateDriveRoute takes the destination as a list. This one holds at most the single last
     * stop.
     */
    private List<NaviLatLng> toPoint = new ArrayList<>();
    private List<NaviLatLng> wayPoints = new ArrayList<>();

    private ImmersionBar mImmersionBar;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order__map_navation);
        unbinder = ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        // The stop list travels as a Parcelable ArrayList under the key "data". The contact fields
        // below come from plain string extras.
        mPoints = getIntent().getParcelableArrayListExtra("data");
        String avatar = getIntent().getStringExtra("avatar");
        String name = getIntent().getStringExtra("nick_name");
        // Captured by the call lambda below, so the number used is the one present when the screen
        // was created.
        String phone = getIntent().getStringExtra("mobile");

        mTvTitle.setText(name);
        ImageLoaderHelper.getInstance().load(this, avatar, mIvAvatar);

        // With a single stop the index is already size-1, so toPoint gets it and wayPoints stays
        // empty. With an empty list the loop body never runs and both lists stay empty.
        for (int i = 0; i < mPoints.size(); i++) {
            (i == mPoints.size() - 1 ? toPoint : wayPoints).add(new NaviLatLng(mPoints.get(i).getLatitude(), mPoints.get(i).getLongitude()));
        }

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // This repeats the ButterKnife lookup above for the same id. The view must receive
        // onCreate(savedInstanceState) here, in the activity's own onCreate.
        mNaviView = findViewById(R.id.navi_view);
        mNaviView.setAMapNaviViewListener(this);
        mNaviView.onCreate(savedInstanceState);

        // The route lists are filled first, so they are ready when onInitNaviSuccess reads them to
        // plan the route.
        initNavi();

        findViewById(R.id.layout_phone).setOnClickListener(view -> {
            // The call intent is built only when the permission is granted. A denial just returns,
            // with no message.
            rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                if (!aBoolean) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The number is put after the tel: scheme unchanged, so it must already be in a
                // dialable form.
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            });
        });

    }

    private void initNavi() {
        mAMapNavi = AMapNavi.getInstance(this);
        // This activity is registered as a listener on the shared instance. onDestroy removes it
        // again, before the instance is destroyed.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.setUseInnerVoice(true);
    }

    @Override
    public void onNaviCancel() {
        LogUtils.d("onNaviCancel");
        // The shared navigator is destroyed here, then finish() reaches onDestroy, which calls
        // AMapNavi.destroy a second time.
        AMapNavi.destroy();
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        LogUtils.d("onNaviBackClick");
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {
        LogUtils.d("onNaviMapMode");
    }

    @Override
    public void onNaviTurnClick() {
        LogUtils.d("onNaviTurnClick");
    }

    @Override
    public void onNextRoadClick() {
        LogUtils.d("onNextRoadClick");
    }

    @Override
    public void onScanViewButtonClick() {
        LogUtils.d("onScanViewButtonClick");
    }

    @Override
    public void onLockMap(boolean b) {
        LogUtils.d("onLockMap");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMapNaviView must receive the activity's resume, pause and destroy calls so that its map
        // rendering follows the screen's lifecycle.
        mNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is torn down before the bindings are cleared, while mNaviView still points at
        // it.
        mNaviView.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Detaching first keeps the shared navigator from calling back into this finished
        // activity.
        mAMapNavi.removeAMapNaviListener(this);
        AMapNavi.destroy();
    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {
        LogUtils.d("onNaviViewLoaded");
    }

    @Override
    public void onMapTypeChanged(int i) {
        LogUtils.d("onMapTypeChanged");
    }

    @Override
    public void onNaviViewShowMode(int i) {
        LogUtils.d("onNaviViewShowMode");
    }

    @Override
    public void onInitNaviFailure() {
        LogUtils.e("Navi", "初始化失败");
    }

    @Override
    public void onInitNaviSuccess() {
        LogUtils.e("Navi", "初始化成功");
        // Stays 0 if strategyConvert throws, so routing still runs with the default strategy.
        int strategy = 0;
        try {
            // Only the first preference flag is set and the other four are cleared.
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Waypoints are visited in the order of the intent's list. The result comes back through
        // onCalculateRouteSuccess or onCalculateRouteFailure.
        mAMapNavi.calculateDriveRoute(toPoint, wayPoints, strategy);
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // GPS state is read on every permission result. Granted with GPS on starts navigation;
        // granted with GPS off, or denied with GPS off, shows the dialog. Denied with GPS on does
        // nothing, so navigation does not start.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (aBoolean) {
                if (gpsEnabled) {
                    // The return value of startNavi is only logged, not checked.
                    LogUtils.e("Navi 启动导航 ", mAMapNavi.startNavi(AMapNavi.GPSNaviMode));
                } else {
                    alertGPSDialog();
                }
            } else {
                if (!gpsEnabled) {
                    alertGPSDialog();
                }
            }
        });
    }

    private void alertGPSDialog() {
        // The dialog cannot be dismissed by tapping outside it. Cancel closes the screen, and the
        // other button opens the location settings with request code 10.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("请打开GPS权限")
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    finish();
                }).setPositiveButton("打开设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 10);
        }).setCancelable(false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored: returning from settings with request code 10 starts GPS
        // navigation without checking the GPS provider or the permission again.
        if (requestCode == 10) {
            LogUtils.e("Navi 启动导航 ", mAMapNavi.startNavi(AMapNavi.GPSNaviMode));
        }
    }

    @Override

    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

}
