/*
 * Adds to a PackageRow only a reference to the list adapter that made it; the title, layout id,
 * package and detail go unchanged to PackageRow's constructor.
 */
package com.google.android.apps.translatf.offline;

import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.ui.PackageRow;

/**
 * A package's row in the offline manager's list.
 */
final class PackageItemRow extends PackageRow {
    final OfflinePackListAdapter adapter;

    PackageItemRow(OfflinePackListAdapter adapter, String title, int layoutId, OfflinePackage pack, String detail) {
        super(title, layoutId, pack, detail);
        this.adapter = adapter;
    }
}
