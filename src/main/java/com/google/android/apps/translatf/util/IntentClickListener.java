package com.google.android.apps.translatf.util;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;

/** Click event listener that starts an activity and logs the tap, for the error cards */
final class IntentClickListener implements View.OnClickListener {

  final Intent intent;
  final Event event;

  IntentClickListener(Intent intent, Event event) {
    this.intent = intent;
    this.event = event;
  }

  @Override
  public final void onClick(View v) {
    // The tap is logged only after startActivity returns, so an exception thrown there skips the
    // log.
    v.getContext().startActivity(intent);

    Singleton.logger.logEvent(event, null, null);
  }
}
