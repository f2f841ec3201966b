/*
 * Sorts LocationProfileProf entries by descending priority, then by descending version; for
 * priorities 2 and 5, compare returns 5 - 2 = 3, so the priority-5 entry comes first.
 */
package com.google.android.libraries.translate.offline;

import java.util.Comparator;

public final class ProfileOrderComparator implements Comparator {
  @Override
  public int compare(Object pair1, Object pair2) {
    LocationProfileProf packFile1 = (LocationProfileProf) pair1;
    LocationProfileProf packFile2 = (LocationProfileProf) pair2;
    if (packFile1.priority != packFile2.priority) {
      return packFile2.priority - packFile1.priority; // higher priority first
    } else if (packFile1.version != packFile2.version) {
      return packFile2.version - packFile1.version; // higher version first
    }
    return 0;
  }
}
