package com.google.android.libraries.translate.offline;

/**
 * A package profile that the location profile names: where it is, its priority and version.
 */
public final class LocationProfileProf {
    /**
     * Where the package profile is fetched from; refresh hands it to RemoteProfileSource.
     */
    public final String url;
    public final int priority;
    public final int version;

    public LocationProfileProf(String url, int priority, int version) {
        this.url = url;
        this.priority = priority;
        this.version = version;
    }
}
