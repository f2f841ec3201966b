package com.google.android.libraries.translate.offline;

/**
 * The kinds of offline packages: text translation and camera (Word Lens) translation.
 */
public enum PackageType {
    /**
     * Profile entries name these exactly in their "type" field.
     */
    TRANSLATE,
    WORD_LENS
}
