/*
 * Per-language entry for the spinner's status cache, holding a package, its status, and an
 * updating flag that starts false.
 */
package com.google.android.apps.translate.widget;

import com.google.android.libraries.translate.offline.OfflinePackage;

final class LangPackageHolder {
  public OfflinePackage pkg;
  public OfflinePackage.Status status;
  final LangSpinner spinner;
  public boolean updating;

  LangPackageHolder(LangSpinner spinner) {
    this.spinner = spinner;
    this.updating = false;
  }
}
