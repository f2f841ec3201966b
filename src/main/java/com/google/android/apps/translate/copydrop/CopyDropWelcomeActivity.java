/*
 * Shows a welcome screen from which the user turns the copydrop service on, opens a help page, or
 * dismisses. If the service is already enabled the turn-on button is hidden, and on Android M or
 * later without overlay permission a note about the permission appears. Turning on calls
 * CopyDropHelper.enableCopyDrop; when that fails, the overlay settings screen opens with request
 * code 100, and its result retries enabling, sets RESULT_OK or RESULT_CANCELED, and closes the
 * screen.
 */
package com.google.android.apps.translate.copydrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.Toaster;
import com.google.android.apps.translate.util.CopyDropHelper;

/**
 * Permission (i.e. not in-app) only activity where the user turns on the service.
 */
public class CopyDropWelcomeActivity extends AppCompatActivity implements View.OnClickListener {

  private TextView dismissButton;
  private Button turnOnButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_copydrop_welcome);
    dismissButton = (TextView) findViewById(R.id.copydrop_welcome_dismiss_btn);
    dismissButton.setOnClickListener(this);
    turnOnButton = (Button) findViewById(R.id.copydrop_welcome_turn_on_btn);
    turnOnButton.setOnClickListener(this);
    findViewById(R.id.copydrop_welcome_learn_more_btn).setOnClickListener(this);
    // Already enabled: only the dismiss button remains, relabeled.
    if (MultiprocessProfile.getBoolean(this, "key_copydrop_enable")) {
      turnOnButton.setVisibility(View.GONE);
      dismissButton.setText(R.string.label_got_it_uppercase);
    }
    if (Build2.isAtLeastM && !Settings.canDrawOverlays(this)) {
      findViewById(R.id.copydrop_welcome_permissions_textview).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.copydrop_welcome_turn_on_btn:
        if (!CopyDropHelper.enableCopyDrop(this)) {
          Intent settingsIntent =
              new Intent(
                  Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
          // The result returns to onActivityResult with code 100; this screen stays open
          // meanwhile.
          startActivityForResult(settingsIntent, 100, null);
        } else {
          Singleton.logger.logEvent(Event.T2T_PROMO_ENABLE, null, null);
          Toaster.show(R.string.copydrop_enabled_toast, Toast.LENGTH_LONG);
          finish();
        }
        break;
      case R.id.copydrop_welcome_learn_more_btn:
        // Opens the help page with whatever app handles ACTION_VIEW for it.
        Intent i =
            new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/translate/?p=tap_to_translate_Android"));
        startActivity(i);
        break;
      case R.id.copydrop_welcome_dismiss_btn:
        Singleton.logger.logEvent(Event.T2T_PROMO_WELCOME_COMPLETED, null, null);
        finish();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Other request codes are ignored; for code 100 the activity closes after either outcome.
    if (requestCode == 100) {
      if (CopyDropHelper.enableCopyDrop(this)) {
        Singleton.logger.logEvent(Event.T2T_PROMO_DRAW_FROM_SETTINGS_ON, null, null);
        Singleton.logger.logEvent(Event.T2T_PROMO_ENABLE, null, null);
        setResult(RESULT_OK);
      } else {
        Singleton.logger.logEvent(Event.T2T_PROMO_DRAW_FROM_SETTINGS_OFF, null, null);
        setResult(RESULT_CANCELED);
      }
      finish();
    }
  }
}
