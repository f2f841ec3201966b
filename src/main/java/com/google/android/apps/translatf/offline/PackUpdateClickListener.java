/*
 * Opens OfflineDialogActivity to update an installed pack. It sends extra_flags 2, the source
 * language and the settings-update event, and adds the target language only for direct pairs.
 */
package com.google.android.apps.translatf.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.LanguagePairs;

final class PackUpdateClickListener
  implements View.OnClickListener
{
  final String fromLang;
  final String toLang;
  final String languagePack;
  final OfflinePackListAdapter adapter;

  PackUpdateClickListener(OfflinePackListAdapter adapter, String fromLang, String languagePack, String toLang)
  {
    this.adapter = adapter;
    this.fromLang = fromLang;
    this.languagePack = languagePack;
    this.toLang = toLang;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.context, OfflineDialogActivity.class);
    intent.putExtra("extra_flags", 2);
    intent.putExtra("extra_from_lang", this.fromLang);
    String[] language = LanguagePairs.split(this.languagePack);
    // Direct means two codes, neither of them "en". For an English pair such as {"en","de"}, the
    // target extra is left out entirely and fromLang is the non-English language from
    // splitLanguagePair.
    boolean directLanguagePair = (language != null) && (language.length == 2) && (!language[0].equals("en")) && (!language[1].equals("en"));

    if (directLanguagePair) {
      intent.putExtra("extra_to_lang", this.toLang);
      intent.putExtra("extra_direct_packs_only", true);
    }
    intent.putExtra("extra_add_event", Event.OFFLINE_DOWNLOAD_FROM_SETTINGS_UPDATE);
    this.adapter.context.startActivity(intent);
  }
}
