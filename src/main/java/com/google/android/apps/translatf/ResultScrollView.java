package com.google.android.apps.translatf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.apps.translatf.cards.AbstractCard;
import com.google.android.apps.translatf.cards.TranslationCard;
import com.google.android.apps.translatf.widget.LangSpinner;
import com.google.android.apps.translatf.widget.ResultListener;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;

/**
 * The result area of the main screen: the cards of the latest translation, one below the other.
 */
public class ResultScrollView extends ScrollView implements ResultListener {

    /** The source language picker, which shows a detected language. */
    public LangSpinner sourceSpinner;
    private final LinearLayout cardList;

    public ResultScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardList = new LinearLayout(context);
        cardList.setOrientation(LinearLayout.VERTICAL);
        addView(cardList);
    }

    public void showCard(TranslationCard card) {
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (AbstractCard view : card.cards) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, 0);
            cardList.addView(view, params);
        }
    }

    /** With auto-detect, the source picker shows the language that the translation was from. */
    @Override
    public void setResultInformation(Language lang, TranslationResult result) {
        if (sourceSpinner.getSelectedLanguage().isAutoDetect() && !lang.isAutoDetect()) {
            sourceSpinner.setAutoDetectedText(lang, true);
        }
    }

    @Override
    public void clear() {
        cardList.removeAllViews();
        sourceSpinner.setAutoDetectedText(null, false);
    }
}
