package com.google.android.libraries.translate.profile;

import java.io.IOException;

/**
 * Where a profile's raw data is read from.
 */
public interface ProfileSource {

    /**
     * The whole raw data as text. Throws IOException when it cannot be read.
     */
    String read() throws IOException;
}
