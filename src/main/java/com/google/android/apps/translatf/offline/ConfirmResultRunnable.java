/*
 * Closes the offline dialog activity as confirmed, with RESULT_OK and an empty Intent. It then
 * posts a Bundle holding the activity's fromLang and toLang through OrientationLock.post with code
 * 19.
 */
package com.google.android.apps.translatf.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.translate.util.OrientationLock;

final class ConfirmResultRunnable implements Runnable {
  final OfflineDialogActivity activity;

  ConfirmResultRunnable(OfflineDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
    Bundle eventParams = new Bundle();
    eventParams.putString("key.offline.from", activity.fromLang);
    eventParams.putString("key.offline.to", activity.toLang);
    OrientationLock.post(19, eventParams);
  }
}
