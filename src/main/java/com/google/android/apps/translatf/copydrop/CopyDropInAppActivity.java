package com.google.android.apps.translatf.copydrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.util.CopyDropHelper;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Toaster;

/**
 * Variant of the overlay that also handles enabling the service from the in-app onboarding.
 */
public class CopyDropInAppActivity extends CopyDropActivity {
  private static final int ACTION_ID_IN_APP_ENABLE_SERVICE = 262;

  @Override protected void onResume() {
    super.onResume();
    // Registers the extra id after the superclass registration; both calls use this activity.
    OrientationLock.register(this, ACTION_ID_IN_APP_ENABLE_SERVICE);
  }

  @Override public final void onDone(int id, Bundle args) {
    if (id == ACTION_ID_IN_APP_ENABLE_SERVICE) {
      // If enabling fails, the app asks for the overlay permission; code 100 is checked again in
      // onActivityResult.
      if (!CopyDropHelper.enableCopyDrop(this)) {
        String packageName = getPackageName();
        awaitingOverlayPermission = true;
        startActivityForResult(
            new Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse(String.valueOf(packageName).length() != 0 ?
                    "package:".concat(packageName) : new String("package:"))),
            100);
      } else {
        // In App onboarding finished, mark done so first run don't show afterwards
        MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
        OrientationLock.post(ACTION_ID_REMOVE_ONBOARDING_VIEW);
        Toaster.show(R.string.copydrop_enabled_toast, Toast.LENGTH_LONG);
        Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_ENABLE, null, null);
      }
    } else {
      super.onDone(id, args);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result code is ignored, so success is judged only by whether enabling works now. Other
    // request codes, such as the offline-spec request, are passed on to the superclass.
    awaitingOverlayPermission = false;
    if (requestCode == 100
        && CopyDropHelper.enableCopyDrop(this)) {
      // In App onboarding finished, mark done so first run don't show afterwards
      MultiprocessProfile.putBoolean(this, "key_show_copydrop_onboarding", true);
      OrientationLock.post(ACTION_ID_REMOVE_ONBOARDING_VIEW);
      Toaster.show(R.string.copydrop_enabled_toast, Toast.LENGTH_LONG);
      Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_ENABLE, null, null);
    } else if (requestCode != 100) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
