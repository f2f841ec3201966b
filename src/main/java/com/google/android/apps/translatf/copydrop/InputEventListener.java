/*
 * Listens to input state changes and, only for state 1, refreshes which buttons the activity's
 * copy-drop view shows; every other state is ignored.
 */
package com.google.android.apps.translatf.copydrop;

import com.google.android.apps.translatf.inputs.InputStateListener;

final class InputEventListener implements InputStateListener {
  final CopyDropActivity activity;

  InputEventListener(CopyDropActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onStateChanged(int newState)
  {
    switch (newState) {
    default:
      return;
    case 0: return;
    case 1: 
      this.activity.containerView.copyDropView.updateButtonVisibility();
    }
  }
}
