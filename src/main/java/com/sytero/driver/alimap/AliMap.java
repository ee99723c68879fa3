/*
 * Shows a map screen where the user picks an address by moving the map. When a camera move
 * finishes, the centre point is reverse-geocoded, and the result sets the address fields and
 * places one marker whose info window this class draws. initWidget wires the map listeners and the
 * geocoder and creates an AliMapUtil, which can move the camera to the device location.
 * processLogic reads the "from" extra, and confirm returns the latest address and item text as the
 * activity result only when that extra equals MainActivity2.FROM_ADDRESS. The MapView is passed
 * each activity lifecycle call, so those overrides must keep forwarding them.
 */
package com.sytero.driver.alimap;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.sytero.driver.R;
import com.sytero.driver.home.MainActivity2;
import com.sytero.driver.home.SendInfoActivity;

import java.util.regex.Pattern;

/**
 * 高德地图
 */
public class AliMap extends BaseMvpAcitivity implements AMap.OnMapClickListener,
        AMap.OnCameraChangeListener, AMap.InfoWindowAdapter {

    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;

    private AMap aMap;
    /**
     * Centre of the last finished camera move; the geocode callback places its marker at whatever
     * point is stored here.
     */
    private LatLng latLng;
    private MarkerOptions markerOption;
    private Marker marker;
    private String input;
    /**
     * Formatted address from the last successful reverse geocode; null until one succeeds, and
     * returned to the caller on confirm.
     */
    private String addressName;
    private GeocodeSearch geocoderSearch;
    private int from;
    /**
     * Part of the address after the township, worked out in the geocode callback and returned
     * together with addressName.
     */
    private String item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state to the MapView, which the map SDK needs before it can draw.
        mMap.onCreate(savedInstanceState);
    }

    @Override
    protected void initWidget() {

        ivBack.setOnClickListener(view -> finish());
        tvCity.setOnClickListener(view -> {
        });


        // Without a bound map view nothing below is set up: no map listeners, geocoder or location
        // helper.
        if (mMap == null) {
            return;
        }
        aMap = mMap.getMap();
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The helper is not kept; it asks for permissions and, after a location fix, moves this
        // map's camera there at zoom 14.
        new AliMapUtil(getContext(), aMap);
        geocoderSearch = new GeocodeSearch(this);
        // Only the reverse-geocode answer is handled; no forward geocoding is started from here.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // A failed search leaves the last address.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                // item is the text of the formatted address after the township name. For the
                // address "A city B district C town D road 5" with township "C town", item is " D
                // road 5". If the township is not found, split returns one piece and item falls
                // back to the township itself. With no township, item is the whole address.
                String township = regeocodeAddress.getTownship();
                // Pattern.quote makes the township match literally, so dots or brackets in it are
                // not read as regex syntax.
                String[] split = TextUtils.isEmpty(township) ? new String[]{"", addressName}
                        : addressName.split(Pattern.quote(township));
                if (split.length >= 2) {
                    item = split[1];
                } else {
                    item = regeocodeAddress.getTownship();
                }
                LogUtils.a(addressName);
                // Title is the item text and snippet is the city directly followed by the
                // township, with no separator.
                addMarkersToMap(latLng, item, regeocodeAddress.getCity() + regeocodeAddress.getTownship());
            }
        });
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void processLogic() {
        // Only from == FROM_ADDRESS makes confirm return a result. When the extra is absent the
        // default is 0, and confirm then does nothing.
        from = getIntent().getIntExtra("from", 0);

        // Opens SendInfoActivity with request code 0; onActivityResult only passes the reply to
        // super.
        mTvEdit.setOnClickListener(view -> {
            startActivityForResult(new Intent(AliMap.this, SendInfoActivity.class), 0);
        });


        // addressName and item are put into the result as they stand, so both are null if no
        // reverse geocode has succeeded yet.
        mTvConfirm.setOnClickListener(view -> {
            if (from == MainActivity2.FROM_ADDRESS) {
                Intent intent = new Intent();
                intent.putExtra("address", addressName);
                intent.putExtra("item",item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Each lifecycle step reaches the MapView after the superclass call and only when the view was
     * bound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMap != null) {
            mMap.onDestroy();
        }
    }

    @Override
    public int getContentId() {
        return R.layout.alimap;
    }


    /**
     * No presenter or view is supplied; this screen calls the map SDK directly.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMap != null) {
            mMap.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Clearing first removes the previous marker, so at most one marker stays on the map.
        aMap.clear();
        latLng = cameraPosition.target;
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Asks for the address within 200 metres of the centre in AMap coordinates; the answer
        // arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    private View infoWindow = null;

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the SDK keep its default window frame and ask getInfoContents for
        // the inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A new view is inflated on each call and replaces the one kept in infoWindow.
        infoWindow = LayoutInflater.from(this).inflate(R.layout.map_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Copies the marker's title, the item text, and its snippet, city plus township, into the
     * window's two text views.
     */
    public void render(Marker marker, View view) {
        TextView tvMarkTitle = view.findViewById(R.id.tv_mark_title);
        TextView tvMarkContent = view.findViewById(R.id.tv_mark_content);
        tvMarkTitle.setText(marker.getTitle());
        tvMarkContent.setText(marker.getSnippet());
    }


    /**
     * Adds a draggable azure marker at latlng; showInfoWindow opens its window at once, which
     * calls getInfoContents.
     */
    private void addMarkersToMap(LatLng latlng, String title, String adress) {
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(latlng)
                .title(title)
                .snippet(adress)
                .draggable(true);
        marker = aMap.addMarker(markerOption);
        marker.showInfoWindow();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
