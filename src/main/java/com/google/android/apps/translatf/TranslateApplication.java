package com.google.android.apps.translatf;

import android.app.Application;

import com.google.android.libraries.translate.core.Singleton;

/**
 * Sets up the objects that the app shares when its process starts.
 */
public class TranslateApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The shared objects are set up here, before any activity or service of the process is
        // created.
        Singleton.setUp(this);
    }
}
