package com.google.android.libraries.handwriting.classifiers;

/**
 * What a recognizer is made from: its model file (title), the language model and word list files
 * that go with it (null when the spec has none), the spec's footer and kind, and the optional
 * values that a spec may set.
 */
public class RecognizerBase {
    public final String title;
    public final String lmPath;
    public final String wordlistPath;
    public final String footer;
    public final int kind;
    /**
     * The optional values default to an empty name, zero counts and enabled until a spec sets
     * them.
     */
    public String name = "";
    public int count = 0;
    public int rank = 0;
    public int position = 0;
    public boolean enabled = true;

    public RecognizerBase(String title, String lmPath, String wordlistPath, String footer, int kind) {
        this.title = title;
        this.lmPath = lmPath;
        this.wordlistPath = wordlistPath;
        this.footer = footer;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Lists every field for logs; a null path shows as "null".
        return "name=" + name + " model=" + title + " lm=" + lmPath + " wordlist=" + wordlistPath
                + " footer=" + footer + " kind=" + kind + " count=" + count + " rank=" + rank
                + " position=" + position + " enabled=" + enabled;
    }
}
