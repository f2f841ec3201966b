/*
 * Opens OfflineDialogActivity to download a pack from the full list that is not installed yet.
 * langCodes is the raw LanguagePairs.split result for packageId, and a null result makes the click
 * do nothing. The second code is sent as the source language and the first as the target. The
 * direct-packs-only flag is added only when the pair has two codes and neither is English.
 */
package com.google.android.apps.translate.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.LanguagePairs;

final class DownloadClickListener2 implements View.OnClickListener {
    final OfflinePackageAdapter adapter;
    final String[] langCodes;
    final String packageId;

    DownloadClickListener2(OfflinePackageAdapter offlinePackageAdapter, String[] strArr, String str) {
        this.adapter = offlinePackageAdapter;
        this.langCodes = strArr;
        this.packageId = str;
    }

    @Override
    public final void onClick(View view) {
        if (this.langCodes != null) {
            String str = this.langCodes[1];
            String str2 = this.langCodes[0];
            Intent intent = new Intent(this.adapter.context, OfflineDialogActivity.class);
            intent.putExtra("extra_from_lang", str);
            intent.putExtra("extra_to_lang", str2);
            intent.putExtra("extra_add_event", Event.OFFLINE_DOWNLOAD_FROM_SETTINGS);
            String[] pair = LanguagePairs.split(this.packageId);
            // Non-null only for a two-code pair with no English side; a split of [en, x] or [x,
            // en] gives null, so the flag is left out.
            Object obj = (pair == null || pair.length != 2 || pair[0].equals("en") || pair[1].equals("en")) ? null : 1;
            if (obj != null) {
                intent.putExtra("extra_direct_packs_only", true);
            }
            this.adapter.context.startActivity(intent);
        }
    }
}
