package com.google.android.apps.translatf.copydrop.views;

import android.text.Editable;

import com.google.android.apps.translatf.util.TextWatcherAdapter;

/**
 * Follows the edited source text: the card's buttons are updated and the new text handed on.
 */
final class TextChangeWatcher extends TextWatcherAdapter {
    final CopyDropView view;

    TextChangeWatcher(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The buttons follow every edit, even when no one listens for the new text.
        view.updateButtonVisibility();
        // newTextCallback is optional; when it is null only the buttons are updated.
        if (view.newTextCallback != null) {
            view.newTextCallback.run();
        }
    }
}
