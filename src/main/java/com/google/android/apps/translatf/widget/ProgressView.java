package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.ResultScrollView;
import com.google.android.apps.translatf.cards.CardCallback;
import com.google.android.apps.translatf.cards.TranslatedTextCard;
import com.google.android.apps.translatf.cards.TranslationCard;
import com.google.android.libraries.translate.core.Entry;
import com.google.android.libraries.translate.core.TranslationException;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.db.HistoryDatabase;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Shows that a translation is running, and then its result in the result area.
 */
public class ProgressView extends FrameLayout {

    public ResultScrollView resultView;
    public CardCallback cardCallback;
    public OnClickListener resultClickListener;
    private final ButteryProgressBar bar;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code with no attributes. The height is 4 dp: a density of 2.0 gives 8 px,
        // truncated to an int.
        bar = new ButteryProgressBar(context, null);
        bar.setVisibility(GONE);
        addView(bar, LayoutParams.MATCH_PARENT, (int) (4 * context.getResources().getDisplayMetrics().density));
    }

    public void showProgress(boolean show) {
        // The bar's visibility starts and stops its animator through onVisibilityChanged.
        bar.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Shows the cards of a result. A result that came with an exception was found in the
     * phrasebook or history; a result from the translator also goes to the history. Without a
     * result, a message says that the network failed.
     */
    public void showResult(TranslationResult result, TranslationCard card, Bundle args,
            TranslationException exception) {
        // With no result, the cards shown stay as they were and nothing goes to the history.
        if (result == null) {
            Toaster.show(R.string.msg_network_error, Toast.LENGTH_SHORT);
            return;
        }
        resultView.showCard(card);
        // The card at index 1 must be a TranslatedTextCard. Fewer cards, or another type there,
        // throws.
        TranslatedTextCard translation = (TranslatedTextCard) card.cards.get(1);
        translation.setTypeface(card.typeface);
        translation.setOnClickListener(resultClickListener);
        // Only results from the translator are saved, so entries found in the phrasebook or
        // history are not added again. The source text is trimmed.
        if (exception == null) {
            HistoryDatabase.getInstance().add(getContext(), new Entry(card.fromLanguage, card.toLanguage,
                    card.sourceText.trim(), result.toString()));
        }
        String definition = result.getPart(2);
        // A definition is handed on only when it is non-empty and a callback is set. Otherwise it
        // is dropped.
        if (!TextUtils.isEmpty(definition) && cardCallback != null) {
            cardCallback.onDictionaryLoaded(definition, card);
        }
    }
}
