/*
 * Reads the app's own version from the package manager, using the Application kept by Utils. Each
 * call looks up the package info again.
 */
package com.lm.component_base.util.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, from the package manager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        // Returns an empty string when the lookup fails or the manifest sets no version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        // -1 marks a failed lookup.
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught here.
            return null;
        }
    }
}
