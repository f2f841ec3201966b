package com.google.android.libraries.translate.offline;

import java.util.Comparator;

/**
 * Orders a fetched profile against the loaded one by version; a positive result means the fetched
 * profile is newer.
 */
final class LocationProfileComparator implements Comparator {
  final LocationProfileLoader loader;

  LocationProfileComparator(LocationProfileLoader loader) {
    this.loader = loader;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    LocationProfile fetched = (LocationProfile) lhs;
    LocationProfile loaded = (LocationProfile) rhs;
    // Two null profiles compare equal; a missing fetched profile always loses to a loaded one.
    if (fetched == null) {
      return loaded == null ? 0 : -1;
    }

    // Any fetched profile wins when nothing was loaded before.
    if (loaded == null || fetched.version > loaded.version) {
      return 1;
    }
    // Two non-null profiles never compare as equal; a fetched profile that is not newer sorts lower.
    return -1;
  }
}
