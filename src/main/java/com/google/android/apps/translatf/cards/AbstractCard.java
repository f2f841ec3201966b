package com.google.android.apps.translatf.cards;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A card of the result area: a vertical stack of views on a white background.
 */
public abstract class AbstractCard extends LinearLayout {

    protected AbstractCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        // 16dp in pixels, e.g. 32 px at density 2.0; top and bottom get half of it, 16 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }
}
