/*
 * Handles taps on the smaller-files update card. It opens the offline manager with the managing
 * HomeCardManager's context and then logs the tap.
 */
package com.google.android.apps.translate.util;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.translate.offline.OfflineManagerActivity;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

final class UpdateSmallerFilesClickListener implements View.OnClickListener {
  final HomeCardManager outer;

  UpdateSmallerFilesClickListener(HomeCardManager outer) {
    this.outer = outer;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(outer.context, OfflineManagerActivity.class);
    // With SINGLE_TOP, an offline manager already at the top of the stack is reused instead of
    // being stacked again.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    outer.context.startActivity(intent);
    Singleton.logger.log(Event.UPDATE_TO_SMALLER_FILES_PROMO_TAPPED, null, null);
  }

}
