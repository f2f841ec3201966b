package com.google.android.apps.translatf.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * One translation and the cards that show it: the source text at index 0 and the translated text
 * at index 1.
 */
public class TranslationCard {

    public String sourceText;
    public Language fromLanguage;
    public Language toLanguage;
    public TranslationResult result;
    public Typeface typeface;
    /**
     * Rebuilt by prepare: index 0 is the source card, index 1 the translation card.
     */
    public final List<AbstractCard> cards = new ArrayList<AbstractCard>();
    private final Activity activity;

    /** activity may be null, when the translation is not for an activity's screen. */
    public TranslationCard(Activity activity) {
        this.activity = activity;
    }

    /** Makes the cards of the result; runs off the main thread. */
    public void prepare(Context context) {
        // The activity is preferred so the views get its theme; the given context is used when it
        // is null.
        Context cardContext = activity != null ? activity : context;
        // Clearing first keeps a repeated prepare from leaving cards of an earlier call.
        cards.clear();
        TranslatedTextCard source = new TranslatedTextCard(cardContext);
        source.addText(sourceText, "source=input");
        // Result parts as read here: 3 source transliteration, 4 spelling suggestion, 0
        // translation, 1 its transliteration.
        addIfPresent(source, result.getPart(3), "source=translit");
        String spelling = result.getPart(4);
        if (!TextUtils.isEmpty(spelling)) {
            // The suggestion comes as HTML; the markup is stripped and the surrounding whitespace
            // trimmed.
            source.addText(cardContext.getString(R.string.label_did_you_mean_single_line) + " "
                    + Html.fromHtml(spelling).toString().trim(), "source=spell");
        }
        cards.add(source);
        TranslatedTextCard translation = new TranslatedTextCard(cardContext);
        translation.addText(result.getPart(0), "source=translation");
        addIfPresent(translation, result.getPart(1), "source=translit");
        cards.add(translation);
    }

    /**
     * Null or empty text adds no line.
     */
    private static void addIfPresent(TranslatedTextCard card, String text, String logTag) {
        if (!TextUtils.isEmpty(text)) {
            card.addText(text, logTag);
        }
    }
}
