package com.google.android.libraries.translate.profile;

import com.google.android.libraries.translate.offline.OfflineDataProfileException;

/**
 * Turns a profile's raw data into the profile.
 */
public interface ProfileParser {

    /**
     * Throws OfflineDataProfileException when the data cannot be turned into a profile.
     */
    Object parse(String rawData) throws OfflineDataProfileException;
}
