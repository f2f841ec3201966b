/*
 * Consumes the keyboard's Done action while the primary edit text has focus, by clearing that
 * focus.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class CopyDropEditorActionListener implements TextView.OnEditorActionListener {
    final CopyDropView view;

    CopyDropEditorActionListener(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE &&
                view.primaryEditText.hasFocus()) {
            view.primaryEditText.clearFocus();
            return true;
        } else {
            // Returning false for any other action, or when the field is unfocused, lets the text
            // view apply its default handling.
            return false;
        }
    }
}
