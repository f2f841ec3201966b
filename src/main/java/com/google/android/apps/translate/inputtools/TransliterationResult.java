/*
 * Holds the replacement text and how many trailing characters of the source it replaces.
 */
package com.google.android.apps.translate.inputtools;

public final class TransliterationResult {
    public int offset;
    public String text;

    public TransliterationResult(int offset, String text) {
        this.offset = offset;
        this.text = text;
    }
}
