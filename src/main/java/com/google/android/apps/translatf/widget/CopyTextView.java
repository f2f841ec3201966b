package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that mirrors the text of an edited view (see CopyTextWatcher).
 */
public class CopyTextView extends TextView {

    /**
     * No behaviour of its own. This constructor lets it be inflated from layout XML.
     */
    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
