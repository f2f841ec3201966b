package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text input of the main screen. Its selection menu offers to paste through pasteSupport, and
 * a tap is handed on to clickListener.
 */
public class InputTextView extends EditText {

    public OnClickListener clickListener;
    public PasteSupport pasteSupport;

    public InputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set at construction so that it applies from inflation onwards.
        setCustomSelectionActionModeCallback(new InputTextActionModeCallback(this));
    }

    /** The listener runs after the tap has placed the cursor. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        post(new InputClickRunnable(this));
        // The result of super is returned unchanged. Posting the listener does not affect whether
        // the click counted as handled.
        return handled;
    }
}
