/*
 * Whenever the attached compound button toggles in either direction, asks the handwriting view to
 * refresh; the new checked value is ignored.
 */
package com.google.android.apps.translate.widget;

import android.widget.CompoundButton;

final class HandwritingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final HandwritingInputView view;

  HandwritingCheckedChangeListener(HandwritingInputView view) {
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.view.refresh();
  }
}
