/*
 * Shows the soft keyboard when the primary edit text gains focus and hides it when that field
 * loses focus; focus changes on any other view are ignored.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CopyDropFocusListener implements View.OnFocusChangeListener {
    final CopyDropView view;

    CopyDropFocusListener(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (v == view.primaryEditText) {
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (focused) {
                imm.showSoftInput(view.primaryEditText, 0);
            } else {
                // Hiding goes through the containing view's window token rather than through the
                // edit text itself.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
