package com.google.android.libraries.translate.util;

import android.widget.Toast;

import com.google.android.libraries.translate.core.Singleton;

/**
 * Shows short messages from anywhere in the app.
 */
public final class Toaster {

    private Toaster() {
    }

    /** Shows the string resId for {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}. */
    public static void show(int resId, int duration) {
        // Uses the app context, so no activity is needed. The calling thread must have a Looper.
        Toast.makeText(Singleton.appContext, resId, duration).show();
    }
}
