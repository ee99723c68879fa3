/*
 * Shows a short toast from any thread, using the Application context so that no activity reference
 * is held.
 */
package com.lm.component_base.util.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the main thread, shown with the Application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        // On the main thread the toast shows at once. On any other thread it is posted to the main
        // looper, because toasts need a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
