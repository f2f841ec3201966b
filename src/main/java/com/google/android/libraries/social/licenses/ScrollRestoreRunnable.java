/*
 * Restores the license text's scroll position from a saved character offset.
 */
package com.google.android.libraries.social.licenses;

import android.widget.ScrollView;
import android.widget.TextView;

final class ScrollRestoreRunnable implements Runnable {
    final LicenseActivity activity;
    final int scrollPos;
    final ScrollView scrollView;

    ScrollRestoreRunnable(LicenseActivity licenseActivity, int i, ScrollView scrollView) {
        this.activity = licenseActivity;
        this.scrollPos = i;
        this.scrollView = scrollView;
    }

    public final void run() {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.license_activity_textview);
        // Maps the offset to its line and scrolls to that line's top pixel, keeping x at 0; for
        // example, offset 950 on a line whose top is 480 gives scrollTo(0, 480).
        this.scrollView.scrollTo(0, textView.getLayout().getLineTop(textView.getLayout().getLineForOffset(this.scrollPos)));
    }
}
