/*
 * Loads translate-type offline packages for the language spinner in the background and passes the
 * list to spinner.setPackages. Afterwards the adapter is told to redraw, but only while the popup
 * is showing.
 */
package com.google.android.apps.translate.widget;

import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.util.p;

import java.util.List;

final class OfflinePackageLoadTask extends p {
  final LangSpinner spinner;

  OfflinePackageLoadTask(LangSpinner spinner) {
    this.spinner = spinner;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return loadPackageStatus();
  }

  @Override
  protected final void onPostExecute(Object result) {
    // While the popup is closed, nothing is redrawn here.
    if (this.spinner.popup.isShowing()) {
      this.spinner.adapter.notifyDataSetChanged();
    }
  }

  private final Void loadPackageStatus() {
    List packages;
    try {
      // On OfflineTranslationException the shared statusCache is cleared and setPackages is
      // skipped; onPostExecute runs in both cases.
      packages = this.spinner.packageManager.d(PackageType.TRANSLATE);
    } catch (OfflineTranslationException e) {
      LangSpinner.statusCache.clear();
      String valueOf = String.valueOf(e);
      new StringBuilder("Error populating offline status for lang spinner icons: ").append(valueOf);
      return null;
    }
    this.spinner.setPackages(packages);
    return null;
  }
}
