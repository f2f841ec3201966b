/*
 * Receiver for handwriting results: a request to clear, and a language paired with a translation
 * result object.
 */
package com.google.android.apps.translate.widget;

import com.google.android.libraries.translate.languages.Language;

public interface HandwritingResultCallback {
  void clear();

  void setResultInformation(Language language, com.google.android.libraries.translate.core.m translationResult);
}
