/*
 * Looks up the offline package for the from and to language extras and returns three booleans:
 * whether none exists, whether it is ready for text, and whether it can be installed for text. It
 * finishes right after setting the result, so it serves as a screenless round trip for
 * CopyDropActivity's request code 10.
 */
package com.google.android.apps.translate.copydrop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;

/**
 * Simple Activity to determine if we have the necessary offline translation available.
 */
public class GetOfflineSpecActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent startIntent = getIntent();
    String from = startIntent.getStringExtra("from");
    String to = startIntent.getStringExtra("to");

    if (startIntent.getExtras() == null || from == null || to == null) {
      return;
    }
    OfflinePackageStore spec =
        ((OfflinePackageManager) Singleton.offlinePackageManager.get()).getPackage(from, to);

    Bundle bundle = new Bundle();
    bundle.putBoolean("spec_is_null", spec == null);
    // The null checks keep both flags false when no package exists.
    bundle.putBoolean("spec_ready_for_text", spec != null && spec.isReadyForText());
    bundle.putBoolean("spec_can_install_for_text", spec != null && spec.canInstallForText());

    Intent result = new Intent().putExtras(bundle);
    setResult(RESULT_OK, result);
    finish();
  }
}
