/*
 * Wraps one named SharedPreferences file of the app. getInstance(name) returns a small holder, and
 * every read or write fetches the file from the current Application through Utils. Writes use
 * apply(), so each change reaches memory at once and disk in the background.
 */
package com.lm.component_base.util.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file per name. Missing entries read as "", false or -1 unless a default is
 * given.
 */
public final class SPUtils {

    /**
     * The preferences file name. Holders created with the same name read and write the same file.
     */
    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    /** The file of the running application, looked up on each use (holders may outlive an Application). */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        // Returns a new holder on each call. It keeps no state except the name, so holders for the
        // same name are interchangeable.
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public float getFloat(String key) {
        // A missing key reads as -1, the same as a stored -1.
        return sp().getFloat(key, -1f);
    }

    public long getLong(String key) {
        return sp().getLong(key, -1L);
    }

    public void clear() {
        // Removes every key in this named file only. Files under other names are left untouched.
        sp().edit().clear().apply();
    }
}
