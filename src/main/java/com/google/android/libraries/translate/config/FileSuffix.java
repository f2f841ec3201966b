package com.google.android.libraries.translate.config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The suffix of the profile file names that this build reads, empty by default.
 */
public final class FileSuffix {

    public static final AtomicReference<String> current = new AtomicReference<String>("");

    private FileSuffix() {
    }
}
