/*
 * Parses the location profile JSON into its version and a list of package profile entries, then
 * picks one entry to use. fromJson requires "version", "profiles" and each entry's "url"; an
 * entry's priority and version default to 0 when absent. Any JSON error is rethrown as
 * OfflineDataProfileException.
 */
package com.google.android.libraries.translate.offline;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The location profile (locations.json): its version and the package profiles that it names.
 */
public final class LocationProfile {
    public final int version;
    public final List<LocationProfileProf> profiles = new ArrayList<LocationProfileProf>();

    private LocationProfile(int version) {
        this.version = version;
    }

    public static LocationProfile fromJson(JSONObject json) throws OfflineDataProfileException {
        try {
            LocationProfile profile = new LocationProfile(json.getInt("version"));
            JSONArray profiles = json.getJSONArray("profiles");
            for (int i = 0; i < profiles.length(); i++) {
                JSONObject entry = profiles.getJSONObject(i);
                profile.profiles.add(new LocationProfileProf(entry.getString("url"),
                        entry.optInt("priority"), entry.optInt("version")));
            }
            return profile;
        } catch (JSONException e) {
            throw new OfflineDataProfileException("Bad location profile", e);
        }
    }

    /** The package profile to use: the one of highest priority, then of highest version. */
    public LocationProfileProf getPreferred() {
        // An empty profile list gives null, which callers must handle.
        if (profiles.isEmpty()) {
            return null;
        }
        // Sorts a copy so the parsed list keeps its file order; the first entry in
        // ProfileOrderComparator's order wins.
        List<LocationProfileProf> ordered = new ArrayList<LocationProfileProf>(profiles);
        Collections.sort(ordered, new ProfileOrderComparator());
        return ordered.get(0);
    }
}
