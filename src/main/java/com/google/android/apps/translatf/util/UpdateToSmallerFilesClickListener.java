/*
 * Opens the offline manager screen when the update-to-smaller-files card is tapped, then logs the
 * tap. The owner supplies the context used to start the activity.
 */
package com.google.android.apps.translatf.util;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.translatf.offline.OfflineManagerActivity;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/** Click event listener for update to small size card click which goes to Offline Manager */
final class UpdateToSmallerFilesClickListener implements View.OnClickListener {

  final HomeCardManager owner;

  UpdateToSmallerFilesClickListener(HomeCardManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(owner.context, OfflineManagerActivity.class);
    // With SINGLE_TOP, an instance already at the top of the task is reused rather than stacked
    // again.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    owner.context.startActivity(intent);

    Singleton.logger.logEvent(Event.UPDATE_TO_SMALLER_FILES_PROMO_TAPPED, null, null);
  }
}
