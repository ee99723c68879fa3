// Stand-in for ARouter's Postcard: a route path with its extras; navigation() starts the route's
// Activity.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the route's Activity from context, or from the application given to ARouter.init. */
    public Object navigation(Context context) {
        // In this stub no interceptor runs before the Activity starts, whereas ARouter first
        // passes every route that is not on its green channel through the registered interceptors.
        RouteMeta meta = ARouter.getInstance().find(path);
        if (meta == null) {
            Log.w("ARouter", "No route for " + path);
            return null;
        }
        final Context from = context != null ? context : ARouter.getInstance().getContext();
        if (from == null) {
            throw new IllegalStateException("ARouter.init was not called");
        }
        final Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            from.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
        }
        return null;
    }
}
