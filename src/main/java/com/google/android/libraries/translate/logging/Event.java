package com.google.android.libraries.translate.logging;

/**
 * Usage events that the app logs through {@link Logger#logEvent}.
 */
public enum Event {
    RESULT_DICTIONARY_ENTRY_LOADED,
    RESULT_SUPERSIZE_TEXT_SHOWN
}
