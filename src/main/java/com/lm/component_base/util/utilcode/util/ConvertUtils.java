/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel. For
 * example, 10dp at density 1.5 gives 15.
 */
package com.lm.component_base.util.utilcode.util;

import android.content.res.Resources;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
