/*
 * Each of the three constructors sets the suggestion type to LANG and then inflates the suggestion
 * layout into this view, keeping its prefix and text TextViews. getText returns the text view's
 * current string; getLang returns the stored language.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.languages.Language;

/**
 * Suggestion view made of a prefix text and a suggestion text.
 */
public class SuggestLangView extends LinearLayout {
  /** One of the {@link SuggestLangView$SuggestType} constants. */
  int suggestType;
  TextView prefixView;
  TextView textView;

  /**
   * No code in this class assigns it, so getLang returns null until it is set from elsewhere in
   * the package.
   */
  Language language;

  public SuggestLangView(Context context) {
    super(context);
    suggestType = SuggestLangView$SuggestType.LANG;
    initViews();
  }

  public SuggestLangView(Context context, AttributeSet attrs) {
    super(context, attrs);
    suggestType = SuggestLangView$SuggestType.LANG;
    initViews();
  }

  public SuggestLangView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    suggestType = SuggestLangView$SuggestType.LANG;
    initViews();
  }

  /**
   * Every constructor calls this after super, so both TextViews are found before any getter can
   * run.
   */
  private final void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_copydrop_suggest_lang, this, true);
    prefixView = (TextView) findViewById(R.id.copydrop_suggest_lang_prefix_view);
    textView = (TextView) findViewById(R.id.copydrop_suggest_lang_text_view);
  }

  public Language getLang() {
    return language;
  }

  public String getText() {
    // Converts the shown CharSequence to a String, dropping any styling spans.
    return textView.getText().toString();
  }
}
