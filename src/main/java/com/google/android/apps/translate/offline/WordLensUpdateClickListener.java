/*
 * Opens OfflineDialogActivity to update a downloaded WORD_LENS pack. It sends flags 2, mode 1, the
 * source language and the WordLens update event. getView attaches it to every downloaded WORD_LENS
 * pack, before checking for a newer version.
 */
package com.google.android.apps.translate.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.LanguagePairs;

final class WordLensUpdateClickListener implements View.OnClickListener {
    final OfflinePackageAdapter adapter;
    final String fromLang;
    final String packageId;
    final String toLang;

    WordLensUpdateClickListener(OfflinePackageAdapter offlinePackageAdapter, String str, String str2, String str3) {
        this.adapter = offlinePackageAdapter;
        this.fromLang = str;
        this.packageId = str2;
        this.toLang = str3;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, OfflineDialogActivity.class);
        intent.putExtra("extra_flags", 2);
        intent.putExtra("extra_mode", 1);
        intent.putExtra("extra_from_lang", this.fromLang);
        String[] pair = LanguagePairs.split(this.packageId);
        // Non-null only for a two-code pair without English, so the target language and the
        // direct-packs-only flag are skipped for English pairs.
        Object obj = (pair == null || pair.length != 2 || pair[0].equals("en") || pair[1].equals("en")) ? null : 1;
        if (obj != null) {
            intent.putExtra("extra_to_lang", this.toLang);
            intent.putExtra("extra_direct_packs_only", true);
        }
        intent.putExtra("extra_add_event", Event.OFFLINE_DOWNLOAD_FROM_SETTINGS_WORDLENS_UPDATE);
        this.adapter.context.startActivity(intent);
    }
}
