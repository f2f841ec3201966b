package com.google.android.libraries.translate.util;

import android.graphics.Typeface;

/**
 * The typeface in which text of a language is shown. No language ships a font of its own, so all
 * use the system's default.
 */
public final class Typefaces {

    private Typefaces() {
    }

    public static Typeface get(String languageShortName) {
        // The language is ignored, and every language gets the same typeface.
        return Typeface.DEFAULT;
    }

    /** Like get, for a background thread, where a font file would be read. */
    public static Typeface load(String languageShortName) {
        // Returns the same as get. No file is read.
        return get(languageShortName);
    }
}
