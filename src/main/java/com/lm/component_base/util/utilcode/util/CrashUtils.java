/*
 * Installs, once, a default handler for uncaught exceptions. It passes the thread name and stack
 * trace to the current listener, then chains to whatever handler was installed before.
 */
package com.lm.component_base.util.utilcode.util;

import android.util.Log;

/**
 * Reports an uncaught exception to the listener, then hands it to the handler that was in place
 * before the first init.
 */
public final class CrashUtils {

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }

    private static Thread.UncaughtExceptionHandler previousHandler;
    private static volatile OnCrashListener sListener;

    private CrashUtils() {
    }

    public static synchronized void init(OnCrashListener listener) {
        sListener = listener;
        // Only the first init installs the handler. Later calls just swap the listener, so the
        // handler never wraps itself.
        if (previousHandler == null) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            final Thread.UncaughtExceptionHandler previous = previousHandler;
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                OnCrashListener l = sListener;
                if (l != null) {
                    l.onCrash("Thread: " + thread.getName() + "\n" + Log.getStackTraceString(e), e);
                }
                // Passing the exception on to the earlier handler keeps the normal crash behaviour
                // after the report.
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }
    }
}
