package com.google.android.apps.translatf.inputtools;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's transliteration example. Builds a Transliterator from the rules spec in
 * the file transliteration.spec (by default a small Latin to Greek one), types
 * transliteration.text into it a character at a time and prints the text after each one.
 */
@RunWith(RobolectricTestRunner.class)
public class TransliterationExample {

    /**
     * Latin to Greek: a letter each, "th", "ps" and "ch" rewrite the letter before them, an
     * apostrophe puts an accent on the vowel before it, and a sigma before a space is final.
     */
    static final String GREEK = "{\"transform\": {"
            + "\"([αεηιουω])\\u001d'\": \"$1\\u0301\", \"τ\\u001dh\": \"θ\", \"π\\u001ds\": \"ψ\","
            + " \"κ\\u001dh\": \"χ\", \"σ\\u001d \": \"ς \", \"a\": \"α\", \"b\": \"β\", \"g\": \"γ\", \"d\": \"δ\","
            + " \"e\": \"ε\", \"z\": \"ζ\", \"h\": \"η\", \"i\": \"ι\", \"k\": \"κ\", \"l\": \"λ\", \"m\": \"μ\","
            + " \"n\": \"ν\", \"x\": \"ξ\", \"o\": \"ο\", \"p\": \"π\", \"r\": \"ρ\", \"s\": \"σ\", \"t\": \"τ\","
            + " \"u\": \"υ\", \"f\": \"φ\", \"w\": \"ω\"}}";

    @Test
    public void transliterate() throws Exception {
        // A spec file given by system property replaces the built-in spec and is read as UTF-8.
        String specFile = System.getProperty("transliteration.spec");
        String spec = specFile == null ? GREEK : new String(Files.readAllBytes(Paths.get(specFile)), StandardCharsets.UTF_8);
        // The default text exercises the accent, "th", "ps", "kh" and final-sigma rules.
        String text = System.getProperty("transliteration.text", "a'nthrwpos kai psukhh'");
        Transliterator transliterator = new Transliterator(spec);
        System.out.println("Spec:   " + (specFile == null ? "Latin to Greek (built in)" : specFile));
        String typed = "";
        // Keys go in one at a time so a rule can rewrite output from earlier keys: "t" gives "τ",
        // then "h" turns it into "θ".
        for (char key : text.toCharArray()) {
            typed = type(transliterator, typed, String.valueOf(key));
            System.out.println("Typed " + key + ": " + typed);
        }
        System.out.println("Text:   " + text);
        System.out.println("Result: " + typed);
    }

    /** Types the keys one at a time into empty text; gives the text. */
    static String type(Transliterator transliterator, String keys) {
        // Typing starts from empty text, so the first key never meets a rule that needs text
        // before it.
        String typed = "";
        for (char key : keys.toCharArray()) {
            typed = type(transliterator, typed, String.valueOf(key));
        }
        return typed;
    }

    /**
     * Types a key at the end of the text: a matching rule replaces the text from its match start
     * (cursorPosition characters before the cursor) and the key; else the key is added as it is.
     */
    static String type(Transliterator transliterator, String text, String key) {
        TransliterationResult result = transliterator.transliterate(text, text.length(), key);
        // A null result means no rule matched. For "τ" with key "h", the match starts 1 character
        // back, so "" + "θ" gives "θ".
        return result == null ? text + key : text.substring(0, text.length() - result.cursorPosition) + result.text;
    }
}
