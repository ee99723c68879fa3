/*
 * Keeps one process-wide Application that init stores and getApp hands back. getApp throws
 * IllegalStateException until init has run, so init must come first.
 */
package com.lm.component_base.util.utilcode.util;

import android.app.Application;

/**
 * Holds the Application for the other utilities; BaseApplication calls init.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApplication;
    }
}
