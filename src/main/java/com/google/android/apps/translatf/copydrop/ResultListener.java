/*
 * Forwards each translation result it receives to the activity's copy-drop view, which shows it.
 */
package com.google.android.apps.translatf.copydrop;

import com.google.android.apps.translatf.inputs.TranslationResultListener;
import com.google.android.libraries.translate.core.TranslationResult;

final class ResultListener implements TranslationResultListener {
  final CopyDropActivity activity;

  ResultListener(CopyDropActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(TranslationResult result) {
    this.activity.containerView.copyDropView.showTranslateResult(result);
  }
}
