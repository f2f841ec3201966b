/*
 * Orders offline packages for display: a package marked preferred comes before one that is not,
 * and packages with the same preferred flag sort by display name, using the context the
 * constructor stores.
 */
package com.google.android.libraries.translate.offline;

import android.content.Context;

import java.util.Comparator;

public final class OfflinePackageComparator implements Comparator {
  private Context context;

  @Override
  public int compare(Object pkg1, Object pkg2) {
    OfflinePackage offpkg1 = (OfflinePackage) pkg1;
    OfflinePackage offpkg2 = (OfflinePackage) pkg2;

    if (offpkg1.preferred != offpkg2.preferred) {
      return offpkg1.preferred ? -1 : 1;
    }

    return offpkg1.getDisplayName(context, false).compareTo(offpkg2.getDisplayName(context, false));
  }

  public OfflinePackageComparator(Context ctx) {
    this.context = ctx;
  }
}
