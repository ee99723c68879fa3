/*
 * Logs its varargs as one space-joined message under the tag "LogUtils", at debug, error or assert
 * level.
 */
package com.lm.component_base.util.utilcode.util;

import android.util.Log;

/**
 * Logs its arguments, joined by spaces, to android.util.Log.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    public static void a(Object... contents) {
        Log.println(Log.ASSERT, TAG, join(contents));
    }

    private static String join(Object... contents) {
        // A null varargs array, as in d((Object[]) null), logs the text null.
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Null elements are appended as the word null. For example, d("a", null, 3) logs "a
            // null 3".
            sb.append(o);
        }
        return sb.toString();
    }
}
