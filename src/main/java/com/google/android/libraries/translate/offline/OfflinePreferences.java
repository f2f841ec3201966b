package com.google.android.libraries.translate.offline;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the offline packages: the state of their downloads and the user's choices.
 */
public final class OfflinePreferences {

    private static OfflinePreferences instance;

    public final SharedPreferences prefs;
    private final Context context;

    private OfflinePreferences(Context context) {
        this.context = context;
        // A private file of its own, apart from the app's default preferences.
        prefs = context.getSharedPreferences("offline", Context.MODE_PRIVATE);
    }

    /** The preferences of the app that the context belongs to. */
    public static synchronized OfflinePreferences get(Context context) {
        // Built anew when the application context differs, so the instance never holds an activity
        // context.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new OfflinePreferences(context.getApplicationContext());
        }
        return instance;
    }
}
