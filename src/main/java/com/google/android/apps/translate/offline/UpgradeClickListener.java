/*
 * Opens OfflineDialogActivity in mode 2 to upgrade a pack, passing only the source language and
 * the settings-upgrade event. getView attaches this listener only to a downloaded version 02 pack
 * that also has a version 25 listing.
 */
package com.google.android.apps.translate.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;

final class UpgradeClickListener implements View.OnClickListener {
    final OfflinePackageAdapter adapter;
    final String fromLang;

    UpgradeClickListener(OfflinePackageAdapter offlinePackageAdapter, String str) {
        this.adapter = offlinePackageAdapter;
        this.fromLang = str;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, OfflineDialogActivity.class);
        intent.putExtra("extra_mode", 2);
        intent.putExtra("extra_from_lang", this.fromLang);
        intent.putExtra("extra_add_event", Event.OFFLINE_DOWNLOAD_FROM_SETTINGS_UPGRADE);
        this.adapter.context.startActivity(intent);
    }
}
