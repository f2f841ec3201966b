package com.google.android.libraries.translate.offline;

/**
 * The version of a package profile and its revision within that version.
 */
public final class ProfileVersion {
    public final int version;
    public final int revision;

    /**
     * Holds no order itself; PackageProfile.NEWER_FIRST compares version first, then revision.
     */
    public ProfileVersion(int version, int revision) {
        this.version = version;
        this.revision = revision;
    }
}
