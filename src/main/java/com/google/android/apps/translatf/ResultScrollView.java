/*
 * Lays out translation cards in a vertical list inside the scroll view. After a translation's
 * cards, it may add a card offering upgrades of the installed offline packages for that language
 * pair. showCard appends cards without removing earlier ones, which stay until clear empties the
 * list and resets the source picker's detected-language text. sourceSpinner is assigned from
 * outside and must be set before setResultInformation or clear runs.
 */
package com.google.android.apps.translatf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.translatf.cards.AbstractCard;
import com.google.android.apps.translatf.cards.TranslationCard;
import com.google.android.apps.translatf.widget.LangSpinner;
import com.google.android.apps.translatf.widget.ResultListener;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.core.TranslationResult;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The result area of the main screen: the cards of the latest translation, one below the other,
 * and under them the offer of a better offline package for the pair when one is installed.
 */
public class ResultScrollView extends ScrollView implements ResultListener {

    /** The source language picker, which shows a detected language. */
    public LangSpinner sourceSpinner;
    /**
     * The scroll view's only child, since a ScrollView holds one, so every card goes into it.
     */
    private final LinearLayout cardList;

    public ResultScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardList = new LinearLayout(context);
        cardList.setOrientation(LinearLayout.VERTICAL);
        addView(cardList);
    }

    public void showCard(TranslationCard card) {
        for (AbstractCard view : card.cards) {
            addCard(view);
        }
        showUpgradeCard(card.fromLanguage, card.toLanguage);
    }

    private void addCard(AbstractCard view) {
        // 8dp in pixels, e.g. 16 at density 2.0. With no bottom margin, the gap between cards is
        // the next card's top margin.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, 0);
        cardList.addView(view, params);
    }

    /**
     * Offers the regular packages of the pair whose mini package is installed, unless the card
     * was dismissed for them.
     */
    private void showUpgradeCard(Language from, Language to) {
        OfflinePackageManager manager = Singleton.offlineManager.get();
        OfflinePackageStore store = manager.getStoreForPair(from.getShortName(), to.getShortName());
        // Null means no package store is installed for this pair, so nothing is offered.
        if (store == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        List<OfflinePackage> upgrades = new ArrayList<OfflinePackage>();
        for (OfflinePackage pack : store.getPackages()) {
            // A package counts only if it has an upgrade and its dismissal flag, keyed by package
            // id, is unset; the upgrade, not the installed package, is what gets offered.
            if (pack.hasUpgrade()
                    && !prefs.getBoolean(String.format("key_upgrade_card_dismissed_for_pkg_id_%s", pack.id), false)) {
                upgrades.add(pack.upgrade);
            }
        }
        if (upgrades.isEmpty()) {
            return;
        }
        // The list is non-empty here, so packages[0] exists; the message names only the first
        // upgrade, while the click listener gets them all.
        OfflinePackage[] packages = upgrades.toArray(new OfflinePackage[upgrades.size()]);
        AbstractCard card = new AbstractCard(getContext()) {
        };
        TextView text = new TextView(getContext());
        text.setText(getContext().getString(R.string.msg_upgrade_offline_package,
                packages[0].getDisplayName(getContext(), false)));
        card.addView(text);
        card.setOnClickListener(new UpgradePromoClickListener(this, store, packages, manager, card));
        addCard(card);
    }

    /** With auto-detect, the source picker shows the language that the translation was from. */
    @Override
    public void setResultInformation(Language lang, TranslationResult result) {
        // Only when the picker is on auto-detect and the result names a real language, e.g.
        // auto-detect with a French result shows French as detected.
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
