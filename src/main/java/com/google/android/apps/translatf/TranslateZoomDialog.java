/*
 * Zoom text dialog for TranslateActivity that, when dismissed, also combines its own dismissed
 * flag into the activity's zoomDialogCompleted flag.
 */
package com.google.android.apps.translatf;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;

/**
 * A subclass of ZoomTextDialog specific to the Translate activity.
 */
final class TranslateZoomDialog extends ZoomTextDialog {
    final TranslateActivity activity2;

    TranslateZoomDialog(TranslateActivity activity, Context context,
                        String text, Language language, Event event) {
        super(context, text, language, event);
        activity2 = activity;
    }

    @Override public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // A dialog closed with Back has dismissed false, which clears zoomDialogCompleted for
        // good; a true flag leaves it unchanged.
        activity2.zoomDialogCompleted =
                activity2.zoomDialogCompleted & (((ZoomTextDialog) dialog).dismissed);
    }
}
