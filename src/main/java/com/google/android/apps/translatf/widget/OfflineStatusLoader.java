/*
 * Fetches the TRANSLATE package list in doInBackground and passes it to the spinner's
 * updateOfflineStatus. onPostExecute notifies the adapter only while the popup is showing.
 */
package com.google.android.apps.translatf.widget;

import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.util.BackgroundTask;

import java.util.List;

final class OfflineStatusLoader extends BackgroundTask<Void, Void, Void> {
	OfflineStatusLoader(LangSpinner langSpinner) {
		this.spinner = langSpinner;
	}

	final LangSpinner spinner;

	@Override
	protected final Void doInBackground(Void... unused) {
		List packages;
		try {
			packages = this.spinner.offlineManager.getPackages(PackageType.TRANSLATE);
		} catch (OfflineTranslationException e) {
			// On failure the entire shared cache is cleared, so no language keeps an earlier
			// status, and updateOfflineStatus is not called.
			LangSpinner.offlineStatusCache.clear();
			String str = String.valueOf(e);
			new StringBuilder(str.length() + 56).append("Error populating offline status for lang spinner icons: ").append(str);
			return null;
		}
		this.spinner.updateOfflineStatus(packages);
		return null;
	}

	@Override
	protected final void onPostExecute(Void result) {
		if (this.spinner.popup.isShowing()) {
			this.spinner.adapter.notifyDataSetChanged();
		}
	}
}
