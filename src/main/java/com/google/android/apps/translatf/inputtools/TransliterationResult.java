/*
 * Returned by Transliterator.transliterate: the rewritten text from the match start, and the
 * cursor offset computed for it.
 */
package com.google.android.apps.translatf.inputtools;

public final class TransliterationResult {
    public int cursorPosition;
    public String text;

    public TransliterationResult(int cursorPosition, String text) {
        this.cursorPosition = cursorPosition;
        this.text = text;
    }
}
