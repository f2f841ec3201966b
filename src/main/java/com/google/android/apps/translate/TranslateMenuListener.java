/*
 * Handles a choice from the navigation menu. It first calls f on the activity's drawer with the
 * drawer view, then opens the screen tied to the chosen item id. It reports every item as handled,
 * known or not. Settings, offline and SMS screens start with FLAG_ACTIVITY_SINGLE_TOP, so an
 * instance already on top is reused. Two activity references are kept: one starts screens and
 * answers the drawer and permission calls, and the other serves as the Intent context and the
 * screenshot source.
 */
package com.google.android.apps.translate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.ay;
import android.view.MenuItem;

import com.google.android.apps.translate.help.HelpActivity;
import com.google.android.apps.translate.inputs.PhrasebookActivity;
import com.google.android.apps.translate.inputs.SmsInputActivity;
import com.google.android.apps.translate.offline.OfflineManagerActivity;
import com.google.android.apps.translate.pref.PrefsActivity;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.Screenshots;

/**
 * Starts the activity that belongs to a selected menu item.
 */
final class TranslateMenuListener implements ay {

  final TranslateActivity activity;

  TranslateActivity context;

  public TranslateMenuListener(TranslateActivity activity, TranslateActivity context) {
    this.activity = activity;
    this.context = context;
  }

  @Override
  public final boolean a(MenuItem menuitem) {
    activity.drawer.f(activity.drawerView);
    int i = menuitem.getItemId();
    if (i == R.id.menu_phrasebook) {
      Intent intent = new Intent(context, PhrasebookActivity.class);
      activity.startActivity(intent);
    } else if (i == R.id.menu_offline) {
      activity.startActivity(new Intent(context, OfflineManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    } else if (i == R.id.menu_settings) {
      activity.startActivity(new Intent(context, PrefsActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    } else if (i == R.id.menu_sms) {
      // Runtime permission checks exist only from Android M on, so older devices go straight to
      // the screen; the menu item id doubles as the request code.
      if (Build2.isMOrLater && activity.checkSelfPermission(Manifest.permission.READ_SMS)
          != PackageManager.PERMISSION_GRANTED) {
        activity.requestPermissions(new String[] { Manifest.permission.READ_SMS }, R.id.menu_sms);
      } else {
        Intent inputIntent = new Intent(context, SmsInputActivity.class);
        inputIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The outcome comes back to the activity under request code 104.
        activity.startActivityForResult(inputIntent, 104);
      }
    } else if (i == R.id.menu_help_n_feedback) {
      activity.startActivity(new Intent(context, HelpActivity.class)
          .putExtra("extra_screenshot", Screenshots.capture(this.context)));
    }
    return true;
  }
}
