package com.google.android.libraries.translate.offline.ui;

import android.view.View;

import com.google.android.libraries.translate.R;
import com.google.android.libraries.translate.offline.OfflinePackage;

/**
 * A row of a package list: a section header, or a package with its click action. Rows sort by
 * title.
 */
public class PackageRow implements Comparable<PackageRow> {
    public String title;
    public String detail;
    public int layoutId;
    public OfflinePackage pack;
    public boolean downloaded;
    public View.OnClickListener clickListener;

    /** A section header. */
    public PackageRow(String title) {
        // Headers carry no package and no detail.
        this(title, R.layout.offline_language_header_row, null, null);
    }

    protected PackageRow(String title, int layoutId, OfflinePackage pack, String detail) {
        this.title = title;
        this.layoutId = layoutId;
        this.pack = pack;
        this.detail = detail;
    }

    @Override
    public int compareTo(PackageRow other) {
        // Orders by UTF-16 code values, so it is case-sensitive. A null title throws.
        return title.compareTo(other.title);
    }
}
