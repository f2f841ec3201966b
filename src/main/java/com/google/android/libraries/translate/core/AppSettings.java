package com.google.android.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * App-wide settings of the translate library.
 */
public final class AppSettings {

    /** The setting that points the offline location profile at another server. */
    public static final String KEY_OFFLINE_LOCATIONS_URL = "key_offline_locations_url";

    private AppSettings() {
    }

    /** Whether the developer profiles are used instead of the released ones. */
    public static boolean isDevMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_dev_mode", false);
    }
}
