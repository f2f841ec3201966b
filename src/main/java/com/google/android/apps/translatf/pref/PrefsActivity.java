package com.google.android.apps.translatf.pref;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.util.CopyDropHelper;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.util.Build2;

/**
 * The settings that the app reads by key: copy-to-translate and its notification, and whether
 * offline packages may be downloaded over mobile data. The extra key_start_on_copydrop opens the
 * screen at the copy-to-translate part. Copy-to-translate without the overlay permission asks for
 * it, and is turned on when the screen comes back with the permission granted.
 */
public class PrefsActivity extends Activity {

    /** key_offline_download_network: 1 downloads on Wi-Fi only, 2 on any network. */
    static final int NETWORK_WIFI_ONLY = 1;
    /**
     * Stored as an int, not a boolean: the switch maps checked to 2 and unchecked to 1.
     */
    static final int NETWORK_ANY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefs);
        CompoundButton copyDrop = (CompoundButton) findViewById(R.id.pref_copydrop_enable);
        copyDrop.setChecked(MultiprocessProfile.getBoolean(this, "key_copydrop_enable"));
        // The switch starts and stops the copy-to-translate service, which keeps the setting;
        // without the overlay permission the setting stays pending and the permission is asked for.
        copyDrop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (!checked) {
                    CopyDropHelper.disableCopyDrop(PrefsActivity.this);
                } else if (!CopyDropHelper.enableCopyDrop(PrefsActivity.this)) {
                    // Unchecking here calls this listener again with false, which disables
                    // copy-to-translate.
                    button.setChecked(false);
                    // Opens the system overlay permission screen for this package; onResume runs
                    // when it returns.
                    startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + getPackageName())));
                }
            }
        });
        bindProfileSwitch(R.id.pref_copydrop_notification, "key_copydrop_notification_enabled");
        CompoundButton mobileData = (CompoundButton) findViewById(R.id.pref_mobile_data);
        mobileData.setChecked(PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("key_offline_download_network", NETWORK_WIFI_ONLY) == NETWORK_ANY);
        mobileData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                PreferenceManager.getDefaultSharedPreferences(PrefsActivity.this).edit()
                        .putInt("key_offline_download_network", checked ? NETWORK_ANY : NETWORK_WIFI_ONLY).apply();
            }
        });
        if (getIntent().getBooleanExtra("key_start_on_copydrop", false)) {
            // Focusing the switch brings the copy-to-translate part into view.
            copyDrop.requestFocus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking the switch fires its listener, which enables copy-to-translate now that
        // overlays are allowed.
        if (MultiprocessProfile.getBoolean(this, "key_copydrop_overlay_setting_pending")
                && Build2.canDrawOverlays(this)) {
            ((CompoundButton) findViewById(R.id.pref_copydrop_enable)).setChecked(true);
        }
    }

    /**
     * The switch shows a boolean of the multiprocess profile and writes each change back under the
     * same key.
     */
    private void bindProfileSwitch(int id, final String key) {
        CompoundButton button = (CompoundButton) findViewById(id);
        button.setChecked(MultiprocessProfile.getBoolean(this, key));
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                MultiprocessProfile.putBoolean(PrefsActivity.this, key, checked);
            }
        });
    }
}
