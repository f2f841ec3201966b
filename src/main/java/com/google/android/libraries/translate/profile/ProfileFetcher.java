package com.google.android.libraries.translate.profile;

import android.util.Log;

import com.google.android.libraries.translate.logging.Logger;

import java.util.Comparator;

/**
 * Reads a profile from its source and keeps it in the cache when it is newer than the cached one.
 */
public class ProfileFetcher {

    private final ProfileParser parser;
    private final Comparator comparator;

    /** The comparator is positive when its first profile, the fetched one, is newer. */
    public ProfileFetcher(ProfileParser parser, Comparator comparator) {
        this.parser = parser;
        this.comparator = comparator;
    }

    /** The newer of the fetched and the cached profile; null when there is neither. */
    public Object fetch(ProfileSource source, ProfileCache cache) {
        // The cache is read first, so it can still be returned when the fetch fails.
        Object cached = cache.load(parser);
        String rawData = null;
        Object fetched = null;
        try {
            rawData = source.read();
            // A failed read or parse leaves fetched null, and the comparator then gets null as its
            // first profile.
            fetched = parser.parse(rawData);
        } catch (Exception e) {
            Logger.log(Log.WARN, "ProfileFetcher", "Cannot fetch profile: " + e);
        }
        // Only a strictly newer fetch is kept. On a tie the cached profile wins.
        if (comparator.compare(fetched, cached) > 0) {
            try {
                // The raw text is saved rather than the parsed profile, so load can parse it
                // again.
                cache.save(rawData);
            } catch (Exception e) {
                Logger.log(Log.WARN, "ProfileFetcher", "Cannot keep profile: " + e);
            }
            // The fetched profile is returned even when keeping it failed.
            return fetched;
        }
        return cached;
    }
}
