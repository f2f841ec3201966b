package com.google.android.apps.translatf.util;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.translatf.offline.OfflineDialogActivity;

/** Click event listener for the Word Lens download card, which opens the instant download dialog */
final class WordLensDownloadClickListener implements View.OnClickListener {

  /**
   * The listener needs the owner's context to start the activity.
   */
  final HomeCardManager owner;
  final String sourceLang;
  final String targetLang;

  WordLensDownloadClickListener(HomeCardManager owner, String sourceLang, String targetLang) {
    this.owner = owner;
    this.sourceLang = sourceLang;
    this.targetLang = targetLang;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(owner.context, OfflineDialogActivity.class);
    // Mode 1 is the dialog's instant (camera) translation mode.
    intent.putExtra("extra_mode", 1);
    intent.putExtra("extra_from_lang", sourceLang);
    intent.putExtra("extra_to_lang", targetLang);
    owner.context.startActivity(intent);
  }
}
