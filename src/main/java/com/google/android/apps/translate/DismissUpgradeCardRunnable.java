package com.google.android.apps.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.translate.cards.AbstractCard;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Dismisses packages of a given upgrade card and toasts about download having started.
 */
final class DismissUpgradeCardRunnable implements Runnable {
  final ResultScrollView view;
  final AbstractCard card;
  final OfflinePackage[] packages;

  DismissUpgradeCardRunnable(ResultScrollView view, AbstractCard card, OfflinePackage[] packages) {
    this.view = view;
    this.card = card;
    this.packages = packages;
  }

  @Override
  public final void run() {
    // Remove the card.
    card.setVisibility(View.GONE);

    // Remember that it should never be shown again, at least for the packages it
    // was supposed to be shown for.
    Context context = view.getContext();
    // The edits are collected and written once with apply(), which stores them asynchronously, so
    // the card is already hidden before they reach disk.
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    for (OfflinePackage pkg : packages) {
      // There is one flag per package id, so a card covering several packages stays dismissed for
      // each of them separately.
      editor.putBoolean(String.format(
          "key_upgrade_card_dismissed_for_pkg_id_%s", pkg.id), true);
    }
    editor.apply();

    Toaster.show(R.string.msg_download_started, Toast.LENGTH_SHORT);
  }
}
