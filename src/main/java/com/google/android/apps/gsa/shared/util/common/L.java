package com.google.android.apps.gsa.shared.util.common;

import android.util.Log;

/**
 * The app's log.
 */
public final class L {
    private L() {
    }

    /**
     * Logs a warning with the throwable that caused it.
     */
    public static void log(String tag, Throwable throwable, String message) {
        // Logged at warning level, with the throwable's stack trace.
        Log.w(tag, message, throwable);
    }
}
