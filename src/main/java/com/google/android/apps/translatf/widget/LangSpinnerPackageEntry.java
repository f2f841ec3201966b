/*
 * One value in the spinner's offline-status cache, holding an offline package and its status;
 * ready starts as false.
 */
package com.google.android.apps.translatf.widget;

import com.google.android.libraries.translate.offline.OfflinePackage;

final class LangSpinnerPackageEntry {
    LangSpinnerPackageEntry(LangSpinner langSpinner) {
		this.spinner = langSpinner;
        this.ready = false;
    }
    
	final LangSpinner spinner;
    public boolean ready;
    public OfflinePackage.Status status;
    public OfflinePackage offlinePackage;
}
