package com.google.android.libraries.translate.util;

import android.os.Build;

import com.google.android.libraries.translate.core.Singleton;

/**
 * Facts about the Android version that the app runs on.
 */
public final class Build2 {

    public static final boolean isNougatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    /** Whether dangerous permissions are asked for while the app runs. */
    public static final boolean supportsRuntimePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private Build2() {
    }

    /** The version of this client of the speech server: the app's version name. */
    public static String getClientVersion() {
        return Singleton.appVersion;
    }
}
