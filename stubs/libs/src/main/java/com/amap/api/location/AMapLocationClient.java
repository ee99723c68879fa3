// Stand-in for AMap location's AMapLocationClient: from startLocation until it is stopped, it delivers a
// fix from LocationSettings to the listener at the option's interval, posted to the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (destroyed) return;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    private void deliver() {
        if (listener != null) listener.onLocationChanged(AMapLocation.fromSettings());
        if (!destroyed) handler.postDelayed(deliver, option.getInterval());
    }
}
