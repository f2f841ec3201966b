/*
 * Closes the offline dialog activity as cancelled. It sets RESULT_CANCELED with an empty Intent,
 * then finishes the activity.
 */
package com.google.android.apps.translatf.offline;

import android.app.Activity;
import android.content.Intent;

final class CancelResultRunnable implements Runnable {
  final OfflineDialogActivity activity;

  CancelResultRunnable(OfflineDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_CANCELED, intent);
    activity.finish();
  }
}
