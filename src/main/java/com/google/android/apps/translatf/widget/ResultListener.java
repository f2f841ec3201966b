/*
 * Receives a translation result together with its language, plus a call to clear what was shown.
 */
package com.google.android.apps.translatf.widget;

import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;

public interface ResultListener {
	void setResultInformation(Language lang, TranslationResult result);

	void clear();
}
