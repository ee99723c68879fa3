// Stand-in for AMap navigation's AMapNavi engine: one shared instance that reports initialisation, a
// calculated drive route and the start of navigation to its listeners, posted to the main thread. It
// computes no real route and gives no guidance.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    public static final int GPSNaviMode = 1;
    private static final int NO_DESTINATION = 1;

    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean useInnerVoice;
    private int routeId;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    /** Releases the shared instance; its listeners hear nothing more. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.listeners.clear();
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    /** The listener hears onInitNaviSuccess once the engine is ready. */
    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    /** Route strategy from the options, one bit each. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /** Succeeds when there is a destination; the listeners hear both forms of the result. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        boolean ok = to != null && !to.isEmpty();
        int id = ok ? ++routeId : 0;
        each(l -> {
            if (ok) {
                l.onCalculateRouteSuccess(new AMapCalcRouteResult());
                l.onCalculateRouteSuccess(new int[]{id});
            } else {
                l.onCalculateRouteFailure(new AMapCalcRouteResult());
                l.onCalculateRouteFailure(NO_DESTINATION);
            }
        });
        return ok;
    }

    /** Starts navigation on the last calculated route. */
    public boolean startNavi(int mode) {
        if (routeId == 0) return false;
        each(l -> l.onStartNavi(mode));
        return true;
    }

    private void each(Callback callback) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) callback.call(l);
        });
    }

    private interface Callback {
        void call(AMapNaviListener listener);
    }
}
