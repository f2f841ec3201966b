/*
 * Runnable that asks the given activity to translate its current text, without first calling
 * startTranslation.
 */
package com.google.android.apps.translatf.copydrop;

final class ActivityUpdateRunnable
  implements Runnable
{
  final CopyDropActivity activity;

  ActivityUpdateRunnable(CopyDropActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.translateCurrentText();
  }
}
