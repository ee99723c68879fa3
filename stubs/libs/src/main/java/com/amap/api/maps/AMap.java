// Stand-in for AMap's AMap controller: keeps the camera and the markers of the stand-in MapView, reports
// camera moves and taps to the listeners and opens info windows.
package com.amap.api.maps;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera and the markers that MapView draws as dots, projecting points linearly in
 * degrees around the camera target. Unlike AMap, it shows no my-location layer:
 * setMyLocationEnabled only stores the flag. It also offers no marker click or drag events, so a
 * tap always reaches the map click listener.
 */
public class AMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    Marker infoMarker;
    private boolean myLocationEnabled;
    private OnMapClickListener clickListener;
    private OnCameraChangeListener cameraListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Moves at once; the camera listener hears of it (change, then finish) on the main thread. */
    public void moveCamera(CameraUpdate update) {
        // AMap keeps the zoom inside its minimum and maximum levels, but here any zoom passed in
        // is kept as given.
        setCamera(new CameraPosition(update.target != null ? update.target : camera.target,
                Float.isNaN(update.zoom) ? camera.zoom : update.zoom));
        CameraPosition moved = camera;
        handler.post(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(moved);
            cameraListener.onCameraChangeFinish(moved);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes all markers and the open info window. */
    public void clear() {
        markers.clear();
        infoMarker = null;
        view.setInfoWindow(null);
    }

    /** Used by Marker.showInfoWindow: the adapter's window, or its contents in a plain frame, or title and snippet. */
    public void showInfoWindow(Marker marker) {
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            FrameLayout frame = new FrameLayout(view.getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.setPadding(16, 12, 16, 12);
            View contents = infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
            frame.addView(contents != null ? contents : titleAndSnippet(marker));
            window = frame;
        }
        infoMarker = marker;
        view.setInfoWindow(window);
    }

    private View titleAndSnippet(Marker marker) {
        LinearLayout box = new LinearLayout(view.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(view.getContext());
        title.setText(marker.getTitle());
        title.setTextColor(Color.BLACK);
        TextView snippet = new TextView(view.getContext());
        snippet.setText(marker.getSnippet());
        snippet.setTextColor(Color.DKGRAY);
        box.addView(title);
        box.addView(snippet);
        return box;
    }

    void setCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
        view.requestLayout();
    }

    /** Screen pixels per degree at the current zoom (a flat projection). */
    private double pixelsPerDegree() {
        return view.getResources().getDisplayMetrics().density * 256 * Math.pow(2, camera.zoom) / 360;
    }

    PointF toScreen(LatLng p) {
        double scale = pixelsPerDegree();
        return new PointF((float) (view.getWidth() / 2.0 + (p.longitude - camera.target.longitude) * scale),
                (float) (view.getHeight() / 2.0 - (p.latitude - camera.target.latitude) * scale));
    }

    LatLng fromScreen(float x, float y) {
        double scale = pixelsPerDegree();
        double lat = camera.target.latitude - (y - view.getHeight() / 2.0) / scale;
        double lng = camera.target.longitude + (x - view.getWidth() / 2.0) / scale;
        return new LatLng(Math.max(-85, Math.min(85, lat)), ((lng + 540) % 360) - 180);
    }

    void dragBy(float dx, float dy) {
        setCamera(new CameraPosition(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy), camera.zoom));
        if (cameraListener != null) cameraListener.onCameraChange(camera);
    }

    void dragEnded() {
        if (cameraListener != null) cameraListener.onCameraChangeFinish(camera);
    }

    void tapped(float x, float y) {
        if (clickListener != null) clickListener.onMapClick(fromScreen(x, y));
    }

    void destroy() {
        clickListener = null;
        cameraListener = null;
        infoWindowAdapter = null;
        handler.removeCallbacksAndMessages(null);
        clear();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
