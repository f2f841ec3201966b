/*
 * Handles a tap on an upgrade promo card. When an offline store is present, it starts downloading
 * the card's packages through OfflineDownloadClickListener with a CardDismissRunnable for the same
 * card and packages. The tap is logged in every case.
 */
package com.google.android.apps.translatf;

import android.view.View;

import com.google.android.apps.translatf.cards.AbstractCard;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;
import com.google.android.libraries.translate.offline.ui.OfflineDownloadClickListener;

/**
 * Starts the offline download offered by an upgrade card.
 */
final class UpgradePromoClickListener implements View.OnClickListener {

    final ResultScrollView resultView;
    final AbstractCard card;
    /**
     * The OfflinePackageManager handed on to OfflineDownloadClickListener.
     */
    final OfflinePackageManager downloadCallback;
    final OfflinePackage[] packages;
    final OfflinePackageStore offlineStore;

    UpgradePromoClickListener(ResultScrollView resultView,
                              OfflinePackageStore offlineStore,
                              OfflinePackage[] packages,
                              OfflinePackageManager downloadCallback,
                              AbstractCard card) {
        this.resultView = resultView;
        this.offlineStore = offlineStore;
        this.packages = packages;
        this.downloadCallback = downloadCallback;
        this.card = card;
    }

    @Override public void onClick(View v) {
        // A null store skips the download, but the tap is still logged.
        if (offlineStore != null) {
            // Unlike onboarding, null is passed where OnboardingClickListener passes its finish
            // runnable; only CardDismissRunnable is given.
            new OfflineDownloadClickListener(packages, downloadCallback, resultView.getContext(),
                    false, Event.OFFLINE_DOWNLOAD_FROM_RESULT_SCROLL_VIEW_CARD,
                    null, new CardDismissRunnable(resultView, card, packages), false, false)
                    .onClick(null);
        }
        Singleton.logger.logEvent(Event.UPGRADE_PROMO_TAPPED, null, null);
    }
}
