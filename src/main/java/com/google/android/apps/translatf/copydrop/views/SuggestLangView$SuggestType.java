package com.google.android.apps.translatf.copydrop.views;

/**
 * Int constants used in place of an enum, starting at 1. values() returns a fresh copy of the
 * shared array.
 */
final class SuggestLangView$SuggestType {
    public static final int LANG;
    public static final int SPELLCHECK;
    private static final int[] TYPE_VALUES;

    static {
        LANG = 1;
        SPELLCHECK = 2;
        TYPE_VALUES = new int[]{LANG, SPELLCHECK};
    }

    public static int[] values() {
        return (int[]) TYPE_VALUES.clone();
    }

    protected SuggestLangView$SuggestType() {
    }
}
