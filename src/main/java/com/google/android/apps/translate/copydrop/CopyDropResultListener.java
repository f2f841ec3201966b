/*
 * Receives a finished translation and hands it straight to the CopyDropView inside the activity's
 * container view for display; the result is not checked here.
 */
package com.google.android.apps.translate.copydrop;

import com.google.android.apps.translate.inputs.OnResultListener;
import com.google.android.libraries.translate.core.TranslationResult;

final class CopyDropResultListener implements OnResultListener {
    final CopyDropActivity activity;

    CopyDropResultListener(CopyDropActivity copyDropActivity) {
        activity = copyDropActivity;
    }

    @Override
    public final void onResult(TranslationResult translationResult) {
        activity.containerView.copyDropView.showTranslation(translationResult);
    }
}
