/*
 * Turns the active network reported by the ConnectivityManager into a NetworkState.
 */
package com.google.android.apps.gsa.shared.io;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's network from the ConnectivityManager.
 */
public class NetworkStateProvider {
    private final Context context;

    public NetworkStateProvider(Context context) {
        this.context = context;
    }

    public NetworkInfo getNetworkInfo() {
        return ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public NetworkState createNetworkState(NetworkInfo networkInfo) {
        // A null info, meaning no active network, counts as offline, as does a network that is not
        // connected.
        return new NetworkState(networkInfo != null && networkInfo.isConnected());
    }
}
