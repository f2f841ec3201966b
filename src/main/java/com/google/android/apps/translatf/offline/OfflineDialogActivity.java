/*
 * Dialog-style activity that offers the offline packs for a language or language pair and starts
 * their download. onCreate reads the intent extras, resolves an OfflinePackageStore from the
 * offline manager, and finishes with RESULT_CANCELED if extras or the store are missing. It then
 * fills the title, subtitle, description and banner by mode, shows or hides the mini ("02") and
 * regular ("25") rows through setupSecondaryOption and clearSecondaryOption, and restores the
 * radios from saved state. The click listeners read miniRadio, regularRadio, downloadButton and
 * packageSet directly, so these fields are shared state. finish() posts an OrientationLock event
 * when flag bit 1 is set.
 */
package com.google.android.apps.translatf.offline;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.translatf.OnboardingActivity;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflinePackageStore;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.offline.ProfileManagerV3;
import com.google.android.libraries.translate.util.OrientationLock;

import java.util.List;

public class OfflineDialogActivity extends AppCompatActivity {
    private View.OnClickListener miniClickListener;
    private View regularView;
    private View.OnClickListener regularClickListener;
    /**
     * Bit 2 of the extra flags; selects the update banner and is passed on to
     * OfflineDownloadClickListener.
     */
    boolean updateAvailable;
    /**
     * From extra_mode: 1 shows the instant layout with a skip label and may offer both pack types,
     * 2 shows the upgrade banner, any other value shows the offline layout.
     */
    int mode;
    Event addEvent;
    String fromLang;
    String toLang;
    OfflinePackageManager profileManager;
    OfflinePackageStore packageSet;
    RadioButton miniRadio;
    RadioButton regularRadio;
    Button downloadButton;
    /**
     * Pack type chosen by DownloadClickListener: "02", "25" or empty.
     */
    String selectedType;
    /**
     * Raw extra_flags bits; bit 1 is checked in finish() and bit 2 sets updateAvailable.
     */
    private int flags;
    /**
     * True only in mode 1 when the store has both types and their package lists differ; it
     * switches rows between radio and solo presentation.
     */
    private boolean bothPacksPresent;
    private View miniView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = this.getIntent().getExtras();
        // Without extras the dialog sets RESULT_CANCELED (0) and finishes; flags are still 0 here,
        // so finish() posts nothing.
        if (extras == null) {
            this.setResult(0, new Intent());
            this.finish();
        } else {
            this.flags = extras.getInt("extra_flags", 0);
            this.updateAvailable = (2 & this.flags) != 0;
            this.mode = extras.getInt("extra_mode", 0);
            this.addEvent = (Event) extras.getSerializable("extra_add_event");
            this.fromLang = extras.getString("extra_from_lang");
            this.toLang = extras.getString("extra_to_lang");
            boolean directPacksOnly = extras.getBoolean("extra_direct_packs_only", false);
            this.profileManager = (OfflinePackageManager) Singleton.offlineManager.get();
            // With no target language the store is per-language; with extra_direct_packs_only it
            // is built only from translate packages of a direct pair; otherwise the manager
            // resolves the pair.
            if (this.toLang == null) {
                this.packageSet = this.profileManager.getStoreForLanguage(this.fromLang);
            } else if (directPacksOnly) {
                OfflinePackageManager manager = this.profileManager;
                String from = this.fromLang;
                String to = this.toLang;
                List list;
                OfflinePackageStore store;
                // A non-direct pair or an empty package list leaves the store null, which cancels
                // the dialog below.
                if (ProfileManagerV3.isDirectPair(from, to)
                        && !(list = manager.getPackages(PackageType.TRANSLATE, from, to)).isEmpty()) {
                    store = new OfflinePackageStore(from, to, null, null, list);
                } else {
                    store = null;
                }
                this.packageSet = store;
            } else {
                this.packageSet = this.profileManager.getStoreForPair(this.fromLang, this.toLang);
            }
            if (this.packageSet == null) {
                this.setResult(0, new Intent());
                this.finish();
            } else {
                boolean bothPresent;
                if (this.mode == 1 && this.packageSet.hasType("25") && this.packageSet.hasType("02")) {
                    List regularPacks = this.packageSet.getPackages("25");
                    List miniPacks = this.packageSet.getPackages("02");
                    // The lists count as different when sizes differ or regular lacks some mini
                    // package. Example: regular [A,B] and mini [A] differ in size, so true;
                    // regular [A] and mini [A] give false.
                    if (regularPacks.size() != miniPacks.size() ? true : !regularPacks.containsAll(miniPacks)) {
                        bothPresent = true;
                    } else {
                        bothPresent = false;
                    }
                } else {
                    bothPresent = false;
                }
                this.bothPacksPresent = bothPresent;
                this.setContentView(R.layout.dialog_offline);
                int width = OnboardingActivity.getDialogWidth(this);
                // -2 is WRAP_CONTENT, so the window takes the computed dialog width and wraps its
                // height.
                this.getWindow().setLayout(width, -2);
                ImageView bgWordlens = (ImageView) this.findViewById(R.id.dialog_offline_bg_wordlens);
                ImageView bgPlane = (ImageView) this.findViewById(R.id.dialog_offline_bg_plane);
                TextView subtitle = (TextView) this.findViewById(R.id.dialog_offline_subtitle);
                TextView description = (TextView) this.findViewById(R.id.dialog_offline_description);
                int orientation = this.getResources().getConfiguration().orientation;
                int descriptionId;
                int subtitleId;
                // Mode 1 shows the wordlens background (0 is VISIBLE, 8 is GONE) and the instant
                // texts; every other mode shows the plane background and the offline texts;
                // landscape picks the landscape subtitle strings.
                switch (this.mode) {
                    case 1:
                        bgWordlens.setVisibility(0);
                        bgPlane.setVisibility(8);
                        descriptionId = R.string.dialog_offline_wordlens_description;
                        subtitleId = orientation == Configuration.ORIENTATION_LANDSCAPE
                                ? R.string.dialog_offline_type_instant_landscape
                                : R.string.dialog_offline_type_instant;
                        break;
                    default:
                        bgWordlens.setVisibility(8);
                        bgPlane.setVisibility(0);
                        descriptionId = R.string.dialog_offline_description;
                        subtitleId = orientation == Configuration.ORIENTATION_LANDSCAPE
                                ? R.string.dialog_offline_type_offline_landscape
                                : R.string.dialog_offline_type_offline;
                        break;
                }
                ((TextView) this.findViewById(R.id.dialog_offline_title))
                        .setText(this.packageSet.getTitle(this));
                subtitle.setText(subtitleId);
                description.setText(descriptionId);
                // In mode 1 landscape the description is removed entirely (GONE) instead of being
                // hidden.
                if (this.mode == 1 && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    description.setVisibility(8);
                }
                this.miniView = this.findViewById(R.id.dialog_offline_mini);
                // Sizes come from the store per type; the primary text uses the mini or regular
                // format when both types differ and the solo format otherwise.
                String miniSize = Formatter.formatShortFileSize(this,
                        this.packageSet.getSize("02"));
                String miniText = this.bothPacksPresent
                        ? String.format(this.getString(R.string.dialog_offline_primary_mini), miniSize)
                        : String.format(this.getString(R.string.dialog_offline_primary_solo), miniSize);
                ((TextView) this.miniView.findViewById(R.id.dialog_offline_primary_text))
                        .setText(miniText);
                this.miniRadio = (RadioButton) this
                        .miniView.findViewById(R.id.dialog_offline_radiobtn);
                // The row click listeners are only stored here; setupSecondaryOption attaches them
                // to a row it shows and clearSecondaryOption removes them.
                this.miniClickListener = new SelectMiniClickListener(this);
                this.miniRadio.setOnCheckedChangeListener(new MobileDataCheckListener(this));
                this.regularView = this.findViewById(R.id.dialog_offline_regular);
                String regularSize = Formatter.formatShortFileSize(this,
                        this.packageSet.getSize("25"));
                String regularText = this.bothPacksPresent
                        ? String.format(this.getString(R.string.dialog_offline_primary_regular), regularSize)
                        : String.format(this.getString(R.string.dialog_offline_primary_solo), regularSize);
                ((TextView) this.regularView.findViewById(R.id.dialog_offline_primary_text))
                        .setText(regularText);
                this.regularRadio = (RadioButton) this
                        .regularView.findViewById(R.id.dialog_offline_radiobtn);
                this.regularClickListener = new OfflineOptionClickListener(this);
                // This divider check runs before the rows are set up, so it reflects the layout's
                // initial visibility; it is repeated after setup below.
                if (this.miniView.getVisibility() == 0 && this.regularView.getVisibility() == 0) {
                    this.findViewById(R.id.dialog_offline_divider)
                            .setVisibility(0);
                } else {
                    this.findViewById(R.id.dialog_offline_divider)
                            .setVisibility(8);
                }
                this.regularRadio.setOnCheckedChangeListener(new WifiCheckListener(this));
                // Mode 2 takes precedence over an available update for the banner text.
                if (this.updateAvailable || this.mode == 2) {
                    TextView banner = (TextView) this
                            .findViewById(R.id.dialog_offline_overlay_banner);
                    banner.setVisibility(0);
                    if (this.mode == 2) {
                        banner.setText(R.string.dialog_offline_banner_upgrade);
                    } else if (this.updateAvailable) {
                        banner.setText(R.string.dialog_offline_banner_update);
                    }
                }
                // If the regular type exists, both rows show with mini checked when
                // bothPacksPresent, otherwise only regular shows, checked; if only mini exists and
                // regular is not installed, only mini shows, checked; otherwise both rows are
                // hidden.
                if (this.packageSet.hasType("25")) {
                    if (this.bothPacksPresent) {
                        this.setupSecondaryOption("25", false);
                        this.setupSecondaryOption("02", true);
                    } else {
                        this.setupSecondaryOption("25", true);
                        this.clearSecondaryOption("02");
                        // Set after setupSecondaryOption, which makes the row clickable, so a
                        // single shown row ignores clicks.
                        this.regularView.setClickable(false);
                    }
                } else if (!this.packageSet.isTypeInstalled("25") && this.packageSet.hasType("02")) {
                    this.clearSecondaryOption("25");
                    this.setupSecondaryOption("02", true);
                    this.miniView.setClickable(false);
                } else {
                    this.clearSecondaryOption("25");
                    this.clearSecondaryOption("02");
                }
                // Recomputed now that each row's visibility is final; the divider shows only when
                // both rows are visible.
                if (this.miniView.getVisibility() == 0 && this.regularView.getVisibility() == 0) {
                    this.findViewById(R.id.dialog_offline_divider)
                            .setVisibility(0);
                } else {
                    this.findViewById(R.id.dialog_offline_divider)
                            .setVisibility(8);
                }
                // When the activity is recreated, the saved radio states override the defaults set
                // by row setup.
                if (bundle != null) {
                    this.miniRadio.setChecked(bundle.getBoolean("key_radio_mini_checked"));
                    this.regularRadio.setChecked(bundle.getBoolean("key_radio_regular_checked"));
                }
                Button button = (Button) this.findViewById(R.id.button_cancel);
                // Mode 1 uses the skip label; CancelClickListener also posts an event in that
                // mode.
                if (this.mode == 1) {
                    button.setText(R.string.label_skip);
                } else {
                    button.setText(R.string.label_cancel);
                }
                button.setOnClickListener(new CancelClickListener(this));
                this.downloadButton = (Button) this.findViewById(R.id.button_download);
                // The download button starts enabled only if a radio is already checked, and its
                // text color follows that state.
                if (!this.miniRadio.isChecked() && !this.regularRadio
                        .isChecked()) {
                    this.downloadButton
                            .setTextColor(android.support.v4.content.ContextCompat.getColor(this,
                                    R.color.secondary_text));
                    this.downloadButton.setEnabled(false);
                } else {
                    this.downloadButton
                            .setTextColor(android.support.v4.content.ContextCompat.getColor(this,
                                    R.color.primary_blue));
                    this.downloadButton.setEnabled(true);
                }
                this.downloadButton.setOnClickListener(new DownloadClickListener(this));
            }
        }
    }

    @Override
    public void finish() {
        // Bit 1 of extra_flags makes each finish, including the cancel when no store is found,
        // post OrientationLock event 22.
        if ((1 & this.flags) != 0) {
            OrientationLock.post(22);
        }
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves both radio states for onCreate to restore.
        bundle.putBoolean("key_radio_mini_checked", this.miniRadio.isChecked());
        bundle.putBoolean("key_radio_regular_checked", this.regularRadio.isChecked());
    }

    /**
     * Shows one option row: "02" maps to the mini row, "25" to the regular row, and any other type
     * is ignored. With both types offered the row shows its radio and the typed secondary label;
     * otherwise it shows the available image and a solo label built from the storage size.
     */
    private final void setupSecondaryOption(String type, boolean checked) {
        View.OnClickListener listener;
        View container;
        String label;
        if (TextUtils.equals(type, "02")) {
            container = this.miniView;
            listener = this.miniClickListener;
            label = this.getString(R.string.dialog_offline_secondary_mini);
        } else if (TextUtils.equals(type, "25")) {
            container = this.regularView;
            listener = this.regularClickListener;
            label = this.getString(R.string.dialog_offline_secondary_regular);
        } else {
            return;
        }
        // If reading the storage size throws, the solo label stays empty.
        if (!this.bothPacksPresent) {
            label = "";
            try {
                String size = Formatter.formatShortFileSize(this,
                        this.profileManager.storage.getSizeBytes());
                label = String.format(this.getString(R.string.dialog_offline_secondary_solo),
                        size);
            } catch (OfflineTranslationException e) {
            }
        }
        RadioButton button = (RadioButton) container.findViewById(R.id.dialog_offline_radiobtn);
        ImageView downloadedImg = (ImageView) container
                .findViewById(R.id.dialog_offline_downloaded_img);
        ImageView availableImg = (ImageView) container
                .findViewById(R.id.dialog_offline_available_img);
        TextView secondaryText = (TextView) container
                .findViewById(R.id.dialog_offline_secondary_text);
        if (secondaryText != null) {
            secondaryText.setText(label);
        }
        // The row is made clickable, enabled and visible with its listener, and the radio takes
        // the checked value even when it is hidden.
        container.setClickable(true);
        container.setOnClickListener(listener);
        container.setEnabled(true);
        container.setVisibility(0);
        if (this.bothPacksPresent) {
            button.setVisibility(0);
            availableImg.setVisibility(8);
        } else {
            button.setVisibility(8);
            availableImg.setVisibility(0);
        }
        button.setChecked(checked);
        // The downloaded image is hidden in both presentations.
        downloadedImg.setVisibility(8);
    }

    /**
     * Hides a row completely: not clickable, no listener, disabled, GONE, with its radio unchecked
     * and both images hidden; unknown types are ignored.
     */
    private final void clearSecondaryOption(String type) {
        View container;
        if (TextUtils.equals(type, "02")) {
            container = this.miniView;
        } else if (TextUtils.equals(type, "25")) {
            container = this.regularView;
        } else {
            return;
        }
        RadioButton button = (RadioButton) container.findViewById(R.id.dialog_offline_radiobtn);
        ImageView downloadedImg = (ImageView) container
                .findViewById(R.id.dialog_offline_downloaded_img);
        ImageView availableImg = (ImageView) container
                .findViewById(R.id.dialog_offline_available_img);
        container.setClickable(false);
        container.setOnClickListener(null);
        container.setEnabled(false);
        container.setVisibility(8);
        button.setVisibility(8);
        // Unchecking matters because DownloadClickListener reads the checked state of both radios
        // regardless of their visibility.
        button.setChecked(false);
        downloadedImg.setVisibility(8);
        availableImg.setVisibility(8);
    }
}
