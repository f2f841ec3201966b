/*
 * Holds a text string and, when the animator ends, hands it with the two stored languages to
 * CopyDropView.setTranslatedText.
 */
package com.google.android.apps.translate.copydrop.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.translate.languages.Language;

/**
 * Invokes {@link CopyDropView#setTranslatedText} when the animation is completed.
 */
public final class SetTranslatedTextListener extends AnimatorListenerAdapter {
  final CopyDropView copyDropView;
  final String text;
  final Language sourceLang;
  final Language targetLang;

  public SetTranslatedTextListener(CopyDropView copyDropView, String text) {
    this.copyDropView = copyDropView;
    this.text = text;
    // The only constructor sets both languages to null, so this listener always passes null source
    // and target languages.
    this.sourceLang = null;
    this.targetLang = null;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    copyDropView.setTranslatedText(text, sourceLang, targetLang);
  }
}
