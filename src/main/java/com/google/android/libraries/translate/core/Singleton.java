package com.google.android.libraries.translate.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.translate.logging.Logger;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.tts.MyTts;

import java.util.function.Supplier;

/**
 * The objects that the whole app shares, set up once by {@link #setUp} when the app starts. The
 * translator, the speech engine and the offline manager are made on first use.
 */
public final class Singleton {

    public static Context appContext;
    /** The app's version name, sent with speech requests. */
    public static String appVersion;
    public static Logger logger;
    public static Supplier<TranslatorProvider> translator;
    public static Supplier<MyTts> tts;
    public static Supplier<OfflinePackageManager> offlineManager;
    public static FeatureFlags featureFlags;

    private Singleton() {
    }

    public static void setUp(Context context) {
        appContext = context.getApplicationContext();
        try {
            appVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        logger = new Logger();
        translator = new Lazy<TranslatorProvider>(() -> new TranslatorProvider(appContext));
        tts = new Lazy<MyTts>(() -> new MyTts(appContext));
        offlineManager = new Lazy<OfflinePackageManager>(() -> new OfflinePackageManager(appContext));
        featureFlags = new FeatureFlags(appContext);
    }

    /** Makes its value on the first get() and keeps it. */
    private static final class Lazy<T> implements Supplier<T> {

        private final Supplier<T> factory;
        private T value;

        Lazy(Supplier<T> factory) {
            this.factory = factory;
        }

        @Override
        public synchronized T get() {
            if (value == null) {
                value = factory.get();
            }
            return value;
        }
    }
}
