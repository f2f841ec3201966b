/*
 * Hides an upgrade card and records its dismissal in the default shared preferences, one flag per
 * offline package, then shows a short "download started" toast. UpgradePromoClickListener creates
 * it with the same card and package array it passes to OfflineDownloadClickListener.
 */
package com.google.android.apps.translatf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.translatf.cards.AbstractCard;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Dismisses the card.
 */
final class CardDismissRunnable implements Runnable {

    final ResultScrollView resultView;
    final AbstractCard card;
    /**
     * Packages whose dismissal flags are written; an empty array writes no keys but still applies
     * the editor and shows the toast.
     */
    private final OfflinePackage[] packages;

    CardDismissRunnable(ResultScrollView resultView,
                        AbstractCard card,
                        OfflinePackage[] packages) {
        this.resultView = resultView;
        this.card = card;
        this.packages = packages;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the card also gives up its space in the layout.
        card.setVisibility(View.GONE);


        OfflinePackage[] pkgs = packages;
        Context context = resultView.getContext();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Remember the dismissal for every package of the card.
        for (OfflinePackage offlinePackage : pkgs) {
            editor.putBoolean(
                    String.format("key_upgrade_card_dismissed_for_pkg_id_%s",
                            offlinePackage.id), true);
        }
        // All keys are committed together in one asynchronous apply, after the loop.
        editor.apply();

        Toaster.show(R.string.msg_download_started, Toast.LENGTH_SHORT);
    }
}
