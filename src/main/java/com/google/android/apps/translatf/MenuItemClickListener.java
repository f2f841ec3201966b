/*
 * Routes taps on navigation drawer items of TranslateActivity. Each tap closes the drawer, then
 * starts the screen for the chosen item. The SMS item first asks for READ_SMS where runtime
 * permissions apply, and the help item passes a screenshot. Every tap reports the item as handled.
 */
package com.google.android.apps.translatf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.google.android.apps.translatf.help.HelpActivity;
import com.google.android.apps.translatf.inputs.PhrasebookActivity;
import com.google.android.apps.translatf.inputs.SmsInputActivity;
import com.google.android.apps.translatf.offline.OfflineManagerActivity;
import com.google.android.apps.translatf.pref.PrefsActivity;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.Screenshots;

/**
 * Listener for click events from menu items of Translate activity.
 */
final class MenuItemClickListener implements NavigationView.OnNavigationItemSelectedListener {

    final TranslateActivity activity;
    /**
     * Context used to build the intents; the activity field starts them and owns the drawer.
     */
    TranslateActivity context;

    public MenuItemClickListener(TranslateActivity activity, TranslateActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer closes for every item, including ids no branch handles.
        activity.drawerLayout.closeDrawer(activity.drawerPanel);

        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_phrasebook) {
            Intent intent = new Intent(context, PhrasebookActivity.class);
            activity.startActivity(intent);
        } else if (itemId == R.id.menu_offline) {
            activity.startActivity(new Intent(context, OfflineManagerActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (itemId == R.id.menu_settings) {
            activity.startActivity(new Intent(context, PrefsActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (itemId == R.id.menu_sms) {
            // If runtime permissions apply and READ_SMS is not granted, only the permission is
            // requested, with the menu item id as request code; the SMS screen does not open on
            // this tap.
            if (Build2.supportsRuntimePermissions &&
                    activity.checkSelfPermission(
                            Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(
                        new String[]{Manifest.permission.READ_SMS},
                        R.id.menu_sms);
            } else {
                Intent smsIntent = new Intent(context, SmsInputActivity.class);
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Started for a result under request code 104, with single-top so an existing
                // instance is reused.
                activity.startActivityForResult(smsIntent, 104);
            }

        } else if (itemId == R.id.menu_help_n_feedback) {
            // The screenshot is captured from context at tap time and passed as the
            // "extra_screenshot" extra.
            activity.startActivity(new Intent(context, HelpActivity.class).putExtra(
                    "extra_screenshot", Screenshots.capture(context)));
        }
        // Returning true for every id marks the item as handled.
        return true;
    }
}
