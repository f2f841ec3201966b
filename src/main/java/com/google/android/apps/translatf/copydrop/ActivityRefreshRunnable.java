/*
 * Runnable that calls the activity's startTranslation and then translateCurrentText, always in
 * that order.
 */
package com.google.android.apps.translatf.copydrop;

final class ActivityRefreshRunnable implements Runnable {
  final CopyDropActivity activity;

  ActivityRefreshRunnable(CopyDropActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.startTranslation();
    this.activity.translateCurrentText();
  }
}
