package com.google.android.apps.translatf.cards;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A card of text lines, such as a translation, its transliteration or a dictionary definition.
 */
public class TranslatedTextCard extends AbstractCard {

    public TranslatedTextCard(Context context) {
        super(context);
    }

    /** Adds a line of text; logTag tells where it came from, e.g. "source=dict". */
    public void addText(String text, String logTag) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTag(logTag);
        // The first line is the main text, 22sp and dark; every later line is 16sp and grey.
        line.setTextSize(getChildCount() == 0 ? 22 : 16);
        line.setTextColor(getChildCount() == 0 ? 0xff212121 : 0xff757575);
        addView(line);
    }

    /**
     * Affects only lines already added; lines added afterwards keep the default typeface.
     */
    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }
}
