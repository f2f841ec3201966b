/*
 * Handles a click on a pack row that is not downloaded yet. It opens OfflineDialogActivity for the
 * row's language pair, tagged with the settings-download event, and limits the dialog to direct
 * packs when neither language is English.
 */
package com.google.android.apps.translatf.offline;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.LanguagePairs;

final class DownloadClickListener2
  implements View.OnClickListener
{
  final String[] languages;
  final String languagePack;
  final OfflinePackListAdapter adapter;

  DownloadClickListener2(OfflinePackListAdapter adapter, String[] languages, String languagePack)
  {
    this.adapter = adapter;
    this.languages = languages;
    this.languagePack = languagePack;
  }

  @Override
  public final void onClick(View view)
  {
    // languages comes from LanguagePairs.split in the adapter's createRow, so it can be null; in
    // that case the click does nothing.
    if (this.languages != null) {
      // The split order is reversed here: the second element becomes the source language and the
      // first becomes the target.
      String fromLang = this.languages[1];
      String toLang = this.languages[0];

      Intent intent = new Intent(this.adapter.context, OfflineDialogActivity.class);
      intent.putExtra("extra_from_lang", fromLang);
      intent.putExtra("extra_to_lang", toLang);
      intent.putExtra("extra_add_event", Event.OFFLINE_DOWNLOAD_FROM_SETTINGS);
      String[] language = LanguagePairs.split(this.languagePack);
      // A pair counts as direct only when it splits into exactly two codes and neither is "en".
      // For example, {"de","fr"} sets extra_direct_packs_only and {"en","de"} does not.
      boolean directLanguagePair = (language != null) && (language.length == 2) && (!language[0].equals("en")) && 
        (!language[1].equals("en"));

      if (directLanguagePair) {
        intent.putExtra("extra_direct_packs_only", true);
      }
      this.adapter.context.startActivity(intent);
    }
  }
}
