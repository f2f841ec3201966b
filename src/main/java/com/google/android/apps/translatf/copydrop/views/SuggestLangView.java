/*
 * A row of two text views, a prefix and the main text, holding the language and suggestion kind it
 * stands for. Each constructor inflates the same layout into this view and caches both text views;
 * getLang and getText read the state back.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.languages.Language;

/**
 * Used to display suggest language spell check options.
 */
public class SuggestLangView extends LinearLayout {

    Language language;

    /**
     * Defaults to LANG; SPELLCHECK is the only other value in SuggestType.
     */
    int suggestType = SuggestType.LANG;

    TextView prefixView;
    TextView textView;

    public SuggestLangView(Context context) {
        super(context);
        inflateLayout();
    }

    public SuggestLangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SuggestLangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private final void inflateLayout() {
        // Passing true attaches the inflated children to this view, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_copydrop_suggest_lang, this, true);

        prefixView = (TextView) findViewById(R.id.copydrop_suggest_lang_prefix_view);
        textView = (TextView) findViewById(R.id.copydrop_suggest_lang_text_view);
    }

    public Language getLang() {
        return language;
    }

    public String getText() {
        // Copies the currently displayed text into a String.
        return textView.getText().toString();
    }


    /**
     * Integer constants used like an enum; values hands out a copy so the shared array stays
     * unchanged.
     */
    static final class SuggestType {
        public static final int LANG;
        public static final int SPELLCHECK;
        private static final int[] TYPE_VALUES;

        static {
            LANG = 1;
            SPELLCHECK = 2;
            TYPE_VALUES = new int[]{LANG, SPELLCHECK};
        }

        public static int[] values() {
            return (int[]) TYPE_VALUES.clone();
        }

        protected SuggestType() {
        }
    }
}
