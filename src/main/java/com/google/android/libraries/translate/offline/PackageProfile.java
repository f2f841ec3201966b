/*
 * Parses the package server's profile JSON and orders two profiles by newness. Only fromJson calls
 * the private constructor, and it fills packages and files in step, keying each package's file
 * list by key so that list can be found again from the package's id and variant.
 */
package com.google.android.libraries.translate.offline;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The package profile that the package server gives: its version, the packages and each
 * package's files with their size and MD5 checksum.
 */
public final class PackageProfile {

    /** Orders a fetched profile against the cached one; positive when the fetched one is newer. */
    static final Comparator NEWER_FIRST = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            PackageProfile fetched = (PackageProfile) lhs;
            PackageProfile cached = (PackageProfile) rhs;
            // A null fetched profile ranks below a cached one and equal to a null one, while a
            // null cached profile loses to any fetched one.
            if (fetched == null) {
                return cached == null ? 0 : -1;
            }
            // Version is compared before revision: fetched 3.2 against cached 3.1 gives 1, and 3.1
            // against 3.1 falls through to -1, so only a strictly newer profile wins.
            if (cached == null || fetched.version > cached.version
                    || (fetched.version == cached.version && fetched.revision > cached.revision)) {
                return 1;
            }
            return -1;
        }
    };

    /** One file of a package. */
    public static final class PackageFile {
        public final String url;
        public final String name;
        public final long size;
        public final String checksum;

        PackageFile(String url, String name, long size, String checksum) {
            this.url = url;
            this.name = name;
            this.size = size;
            this.checksum = checksum;
        }
    }

    final int version;
    final int revision;
    final List<OfflinePackage> packages = new ArrayList<OfflinePackage>();
    /** The files of each package, by package id and variant. */
    final Map<String, List<PackageFile>> files = new HashMap<String, List<PackageFile>>();

    private PackageProfile(int version, int revision) {
        this.version = version;
        this.revision = revision;
    }

    public ProfileVersion getVersion() {
        return new ProfileVersion(version, revision);
    }

    /**
     * For example, id "de-en" and variant "25" give "de-en_25".
     */
    static String key(OfflinePackage pack) {
        return pack.id + "_" + pack.variant;
    }

    public static PackageProfile fromJson(String rawData) throws OfflineDataProfileException {
        try {
            JSONObject json = new JSONObject(rawData);
            // A missing version throws, while a missing revision reads as 0.
            PackageProfile profile = new PackageProfile(json.getInt("version"), json.optInt("revision"));
            JSONArray packages = json.getJSONArray("packages");
            for (int i = 0; i < packages.length(); i++) {
                JSONObject entry = packages.getJSONObject(i);
                JSONArray fileEntries = entry.getJSONArray("files");
                List<PackageFile> packageFiles = new ArrayList<PackageFile>();
                // A package's size is the sum of its files' sizes, e.g. files of 100 and 250 bytes
                // give 350.
                long size = 0;
                for (int j = 0; j < fileEntries.length(); j++) {
                    JSONObject file = fileEntries.getJSONObject(j);
                    packageFiles.add(new PackageFile(file.getString("url"), file.getString("name"),
                            file.getLong("size"), file.optString("checksum")));
                    size += file.getLong("size");
                }
                // valueOf throws IllegalArgumentException for an unknown type name, and the catch
                // below wraps that together with the JSON errors.
                OfflinePackage pack = new OfflinePackage(entry.getString("id"), entry.getString("variant"),
                        entry.getString("version"), PackageType.valueOf(entry.getString("type")),
                        entry.optInt("revision"), size, entry.optBoolean("default"));
                profile.packages.add(pack);
                // Two entries with the same id and variant both stay in packages, but the later
                // entry's files replace the earlier ones here.
                profile.files.put(key(pack), packageFiles);
            }
            return profile;
        } catch (JSONException | IllegalArgumentException e) {
            throw new OfflineDataProfileException("Bad package profile", e);
        }
    }
}
