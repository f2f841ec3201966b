/*
 * Resets a holder to no package and no status, stores it in the shared statusCache under the
 * language key, then redraws the spinner list.
 */
package com.google.android.apps.translate.widget;

final class PackageStatusRunnable implements Runnable {
  final LangPackageHolder holder;
  final String languageKey;
  final LangSpinner spinner;

  PackageStatusRunnable(LangSpinner spinner, LangPackageHolder holder, String languageKey) {
    this.spinner = spinner;
    this.holder = holder;
    this.languageKey = languageKey;
  }

  @Override
  public final void run() {
    // Clearing both fields before the put means the cached entry carries no package and no status.
    this.holder.pkg = null;
    this.holder.status = null;
    LangSpinner.statusCache.put(this.languageKey, this.holder);
    this.spinner.adapter.notifyDataSetChanged();
  }
}
