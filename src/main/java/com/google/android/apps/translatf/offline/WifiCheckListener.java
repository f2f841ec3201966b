/*
 * Keeps miniRadio opposite to the button this listener watches, changing it only when miniRadio
 * exists and is visible.
 */
package com.google.android.apps.translatf.offline;

import android.view.View;
import android.widget.CompoundButton;

final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
  final OfflineDialogActivity activity;

  WifiCheckListener(OfflineDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if ((this.activity.miniRadio != null)
        && (this.activity.miniRadio.getVisibility() == View.VISIBLE)) {
      this.activity.miniRadio.setChecked(!isChecked);
    }
  }
}
