package com.google.android.libraries.translate.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

    /** Whether the device has a network connection. */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether the device's network connection is Wi-Fi. */
    @SuppressWarnings("deprecation")
    public static boolean isOnWifi(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The version of this client of the speech server: the app's version name. */
    public static String getClientVersion() {
        return Singleton.appVersion;
    }
}
