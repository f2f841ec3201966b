/*
 * Keeps regularRadio opposite to the button this listener watches, so checking one unchecks the
 * other. It only does this when regularRadio exists and is visible.
 */
package com.google.android.apps.translatf.offline;

import android.view.View;
import android.widget.CompoundButton;

final class MobileDataCheckListener implements CompoundButton.OnCheckedChangeListener {
  final OfflineDialogActivity activity;

  MobileDataCheckListener(OfflineDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if ((this.activity.regularRadio != null)
        && (this.activity.regularRadio.getVisibility() == View.VISIBLE)) {
      this.activity.regularRadio.setChecked(!isChecked);
    }
  }
}
