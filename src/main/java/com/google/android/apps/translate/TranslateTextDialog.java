/*
 * A full-screen text dialog for the translate activity. After the base dismiss handling, it ANDs
 * its keepState into the activity's fullScreenKept flag, so a dialog closed with back clears that
 * flag.
 */
package com.google.android.apps.translate;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;

final class TranslateTextDialog extends FullScreenTextDialog {
  final TranslateActivity activity;

  TranslateTextDialog(TranslateActivity translateactivity, Context context, String s, Language language, Event event) {
    super(context, s, language, event);
    activity = translateactivity;
  }

  @Override
  public final void onDismiss(DialogInterface dialoginterface) {
    super.onDismiss(dialoginterface);
    activity.fullScreenKept = activity.fullScreenKept & ((FullScreenTextDialog) dialoginterface).keepState;
  }
}
