/*
 * Looks up the offline package for a language pair and returns its state as three booleans.
 * CopyDropActivity starts it with short language names in "from" and "to" and branches on the
 * booleans in onActivityResult.
 */
package com.google.android.apps.translatf.copydrop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;

// Looks up the offline spec for a language pair and returns its state as the result
public class GetOfflineSpecActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    String fromLanguage = intent.getStringExtra("from");
    String toLanguage = intent.getStringExtra("to");
    if (intent.getExtras() != null
        && fromLanguage != null
        && toLanguage != null) {
      OfflinePackageManager offlineManager = Singleton.offlineManager.get();
      OfflinePackageStore offlineSpec = offlineManager.getStoreForPair(fromLanguage, toLanguage);

      Bundle specBundle = new Bundle();
      // Both later flags are false whenever the spec is null, so a caller can test spec_is_null
      // first and the rest in any order.
      specBundle.putBoolean("spec_is_null", offlineSpec == null);
      specBundle.putBoolean("spec_ready_for_text",
          offlineSpec != null && offlineSpec.isReadyForText());
      specBundle.putBoolean("spec_can_install_for_text",
          offlineSpec != null && offlineSpec.canInstallForText());
      setResult(RESULT_OK, new Intent().putExtras(specBundle));
      finish();
    }
  }
}
