package com.google.android.apps.translatf.util;

import android.text.TextWatcher;

/**
 * A text watcher whose methods do nothing; subclasses take the changes they need.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    /**
     * afterTextChanged is not implemented here, so every subclass must implement it.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
