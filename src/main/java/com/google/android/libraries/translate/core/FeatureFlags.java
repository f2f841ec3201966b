package com.google.android.libraries.translate.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Features that are switched on by the setting "flag_NAME", off by default.
 */
public final class FeatureFlags {

    private final Context context;

    FeatureFlags(Context context) {
        this.context = context;
    }

    public boolean check(String name) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("flag_" + name, false);
    }
}
