package com.google.android.apps.translatf.util;

import android.content.Intent;
import android.view.View;

/** Click event listener for the copy-to-translate promo card, which opens the feature's tour */
final class TapToTranslateClickListener implements View.OnClickListener {

  /**
   * The welcome screen of copy-to-translate, named by its class name because the copydrop package
   * is not in the build yet.
   */
  private static final String WELCOME_ACTIVITY =
      "com.google.android.apps.translatf.copydrop.CopyDropWelcomeActivity";

  /**
   * The listener needs the owner's context to start the activity.
   */
  final HomeCardManager owner;

  TapToTranslateClickListener(HomeCardManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent().setClassName(owner.context, WELCOME_ACTIVITY);
    owner.context.startActivity(intent);
  }
}
