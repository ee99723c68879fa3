// Stand-in for ImmersionBar: sets the status bar colour and icon tone of an Activity's window (a
// Fragment's host Activity).
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity activity;
    private Fragment fragment;
    private int colorRes;
    private boolean colorSet;
    private boolean darkFont;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(null, fragment);
    }

    /** colorRes: a colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        this.colorSet = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /**
     * The layout is not extended under the status bar, and without statusBarColor the colour is
     * left as it was; by default the library makes the bar transparent over the content.
     */
    public void init() {
        Activity host = activity != null ? activity : fragment != null ? fragment.getActivity() : null;
        if (host == null) {
            return;
        }
        Window window = host.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (colorSet) {
            window.setStatusBarColor(ContextCompat.getColor(host, colorRes));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /** Lets go of the screen. */
    public void destroy() {
        activity = null;
        fragment = null;
    }
}
