/*
 * Selecting this option enables the download button and checks regularRadio. If miniRadio exists
 * and is visible, it is unchecked so that only one option stays selected.
 */
package com.google.android.apps.translatf.offline;

import android.view.View;

final class OfflineOptionClickListener implements View.OnClickListener {
  final OfflineDialogActivity activity;

  OfflineOptionClickListener(OfflineDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.downloadButton.setEnabled(true);
    this.activity.regularRadio.setChecked(true);
    if ((this.activity.miniRadio != null)
        && (this.activity.miniRadio.getVisibility() == View.VISIBLE)) {
      this.activity.miniRadio.setChecked(false);
    }
  }
}
