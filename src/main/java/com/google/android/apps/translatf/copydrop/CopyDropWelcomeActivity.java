/*
 * Shows a welcome screen with buttons to turn the feature on, dismiss, or open a help page.
 * Turning on calls CopyDropHelper.enableCopyDrop; when that returns false the system
 * overlay-permission screen opens, and on return the retried call picks RESULT_OK or
 * RESULT_CANCELED before the screen closes.
 */
package com.google.android.apps.translatf.copydrop;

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
import com.google.android.apps.translatf.util.CopyDropHelper;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.Toaster;

public class CopyDropWelcomeActivity extends AppCompatActivity implements View.OnClickListener {
  private TextView dismissView;
  private Button turnOnButton;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_copydrop_welcome);

    dismissView = (TextView) findViewById(R.id.copydrop_welcome_dismiss_btn);
    dismissView.setOnClickListener(this);
    turnOnButton = (Button) findViewById(R.id.copydrop_welcome_turn_on_btn);
    turnOnButton.setOnClickListener(this);
    findViewById(R.id.copydrop_welcome_learn_more_btn).setOnClickListener(this);

    // When the feature is already enabled, only the dismiss button remains, relabelled as "got
    // it".
    if (MultiprocessProfile.getBoolean(this, "key_copydrop_enable")) {
      turnOnButton.setVisibility(View.GONE);
      dismissView.setText(R.string.label_got_it_uppercase);
    }

    // From Android M on, drawing over other apps needs a user grant, so the permissions hint shows
    // while it is missing.
    if (Build2.isAtLeastM
        && !Settings.canDrawOverlays(this)) {
      findViewById(R.id.copydrop_welcome_permissions_textview).setVisibility(View.VISIBLE);
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.copydrop_welcome_turn_on_btn:
        if (!CopyDropHelper.enableCopyDrop(this)) {
          String packageName = getPackageName();
          // Request code 100 routes the settings screen's result to onActivityResult; the package
          // URI opens that screen for this app.
          startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
              Uri.parse(String.valueOf(packageName).length() != 0 ? "package:"
                  .concat(packageName) : new String("package:"))), 100, null);
        } else {
          Singleton.logger.logEvent(Event.T2T_PROMO_ENABLE, null, null);
          Toaster.show(R.string.copydrop_enabled_toast, Toast.LENGTH_LONG);
          finish();
        }
        break;
      case R.id.copydrop_welcome_dismiss_btn:
        Singleton.logger.logEvent(Event.T2T_PROMO_WELCOME_COMPLETED, null, null);
        finish();
        break;
      case R.id.copydrop_welcome_learn_more_btn:
        // Any app handling VIEW for the help page may open it.
        startActivity(new Intent("android.intent.action.VIEW",
            Uri.parse("https://support.google.com/translate/?p=tap_to_translate_Android")));
        break;
      default:
    }
  }

  /**
   * The result code from settings is not read; enableCopyDrop is retried, its answer is logged and
   * set as the result, and the screen closes either way.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
