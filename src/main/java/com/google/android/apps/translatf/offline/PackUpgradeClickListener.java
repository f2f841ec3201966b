/*
 * Opens OfflineDialogActivity with extra_mode 2, the source language and the settings-upgrade
 * event. getView attaches it to installed version "02" packs whose id also exists in the "25"
 * catalog.
 */
package com.google.android.apps.translatf.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;

final class PackUpgradeClickListener
  implements View.OnClickListener
{
  final String fromLang;
  final OfflinePackListAdapter adapter;

  PackUpgradeClickListener(OfflinePackListAdapter adapter, String fromLang)
  {
    this.adapter = adapter;
    this.fromLang = fromLang;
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
