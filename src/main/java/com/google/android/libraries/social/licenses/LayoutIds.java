package com.google.android.libraries.social.licenses;

/**
 * Layout ids of the licence screens: aliases of the generated ones.
 */
public final class LayoutIds {
    public static final int libraries_social_licenses_license = R.layout.libraries_social_licenses_license;
    public static final int libraries_social_licenses_license_activity = R.layout.libraries_social_licenses_license_activity;
    public static final int libraries_social_licenses_license_menu_activity = R.layout.libraries_social_licenses_license_menu_activity;
}
