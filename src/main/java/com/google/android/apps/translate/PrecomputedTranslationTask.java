package com.google.android.apps.translate;

import com.google.android.libraries.translate.core.TranslationResult;

/**
 * Implementation of {@link TranslateTask} that returns a translation result known in advance
 * instead of querying the translator.
 */
final class PrecomputedTranslationTask extends TranslateTask {
  final TranslationController owner2;
  final TranslationResult precomputed;

  PrecomputedTranslationTask(TranslationController owner,
                             String input, TranslationResult translationResult) {
    // Log parameters are null because no translator request is made.
    super(owner, input, null);
    this.owner2 = owner;
    precomputed = translationResult;
  }

  @Override
  protected final TranslationResult fetchTranslation() {
    return precomputed;
  }
}
