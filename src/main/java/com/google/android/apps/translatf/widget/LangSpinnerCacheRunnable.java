/*
 * Resets a language's offline entry to no package and no status, stores it in the spinner's shared
 * cache under that language code, and notifies the adapter so the rows redraw.
 */
package com.google.android.apps.translatf.widget;

final class LangSpinnerCacheRunnable implements Runnable {
	LangSpinnerCacheRunnable(LangSpinner langSpinner, LangSpinnerPackageEntry entry, String str) {
		this.spinner = langSpinner;
		this.entry = entry;
		this.languageCode = str;
	}

	final LangSpinner spinner;
	final LangSpinnerPackageEntry entry;
	final String languageCode;

	@Override
	public final void run()
	{
		entry.offlinePackage = null;
		entry.status = null;
		LangSpinner.offlineStatusCache.put(languageCode, entry);
		spinner.adapter.notifyDataSetChanged();
	}
}
