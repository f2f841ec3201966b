/*
 * Callbacks from a voice language button: closing, and a language change with a no-change flag.
 */
package com.google.android.apps.translatf.widget;

public interface VoiceLangButtonListener {
	void onClose();
	void onLanguageButtonChanged(VoiceLangButton voiceLangButton, boolean noChange);
}
