// Stand-in for RxPermissions: on subscription checks the permissions, asks the system for the
// missing ones and emits whether all of them are granted at that point.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> requestNow(permissions));
    }

    /** Each upstream item becomes one request of the permissions. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    private boolean requestNow(String[] permissions) {
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host == null) {
            return false;
        }
        List<String> missing = missing(host, permissions);
        if (missing.isEmpty()) {
            return true;
        }
        String[] ask = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(ask, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(host, ask, REQUEST_CODE);
        }
        // requestPermissions only opens the system dialog and returns before the user answers, so
        // this check still reports the grant state from before the answer; RxPermissions itself
        // waits for the answer and emits after it.
        return missing(host, permissions).isEmpty();
    }

    private static List<String> missing(Activity host, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(host, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }
}
