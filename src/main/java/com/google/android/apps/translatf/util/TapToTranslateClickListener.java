package com.google.android.apps.translatf.util;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.translatf.copydrop.CopyDropWelcomeActivity;

/** Click event listener for the copy-to-translate promo card, which opens the feature's tour */
final class TapToTranslateClickListener implements View.OnClickListener {

  /**
   * The listener needs the owner's context to start the activity.
   */
  final HomeCardManager owner;

  TapToTranslateClickListener(HomeCardManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    // An explicit intent to the tour, started from the owner's context. The clicked view is not
    // used.
    owner.context.startActivity(new Intent(owner.context, CopyDropWelcomeActivity.class));
  }
}
