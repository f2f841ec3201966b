/*
 * Dialog offering offline packages of two types, "02" in the mini row and "25" in the regular row.
 * onCreate reads intent extras and picks a package set from OfflineManager, closing with result 0
 * when the extras or the set are missing. Otherwise it decides whether both types are separate
 * choices, fills both rows and wires the listeners. The listeners in this package read and write
 * the package-visible fields, so the radios and downloadButton must be assigned before any click
 * can arrive. Radio states are saved and restored across recreation.
 */
package com.google.android.apps.translate.offline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.g;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.translate.OnboardingActivity;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflineManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;
import com.google.android.libraries.translate.offline.OfflineTranslationException;
import com.google.android.libraries.translate.offline.PackageType;
import com.google.android.libraries.translate.offline.ProfileManagerV3;
import com.google.android.libraries.translate.util.OrientationLock;

import java.util.List;

public class OfflineDialogActivity extends AppCompatActivity {
    /**
     * Bit 1 makes finish post event 22; bit 2 marks the dialog as an update.
     */
    private int flags;
    boolean isUpdate;
    /**
     * 1 selects the instant layout and a Skip button, 2 shows the upgrade banner; any other value
     * uses the offline layout.
     */
    int mode;
    private View.OnClickListener regularClickListener;
    private View.OnClickListener miniClickListener;
    private View miniView;
    private View regularView;
    /**
     * True when both types exist as different package lists, so the user picks between two radios.
     */
    private boolean isMultiPack;
    RadioButton miniRadio;
    RadioButton regularRadio;
    Event addEvent;
    String fromLang;
    String toLang;
    Button downloadButton;
    /**
     * Set by DownloadClickListener to "02", "25" or empty.
     */
    String selectedType;
    OfflinePackageStore packageSet;
    OfflineManager offlineManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With no extras, flags is still 0, so finish posts nothing.
        if (extras == null) {
            setResult(0, new Intent());
            finish();
            return;
        }
        this.flags = extras.getInt("extra_flags", 0);
        this.isUpdate = (this.flags & 2) != 0;
        this.mode = extras.getInt("extra_mode", 0);
        this.addEvent = (Event) extras.getSerializable("extra_add_event");
        this.fromLang = extras.getString("extra_from_lang");
        this.toLang = extras.getString("extra_to_lang");
        boolean directPacksOnly = extras.getBoolean("extra_direct_packs_only", false);
        this.offlineManager = (OfflineManager) Singleton.offlineManager.get();
        // toLang null gives one language's set; directPacksOnly keeps only direct TRANSLATE
        // packages for the exact pair; otherwise the manager's pair set is used.
        if (this.toLang == null) {
            this.packageSet = this.offlineManager.getPackageSet(this.fromLang);
        } else if (directPacksOnly) {
            OfflineManager manager = this.offlineManager;
            String from = this.fromLang;
            String to = this.toLang;
            List packages;
            // Null when the pair is unsupported or has no packages; the short-circuit calls
            // getPackages only for supported pairs.
            OfflinePackageStore offlinePackageStore = (!ProfileManagerV3.supportsPair(from, to) || (packages = manager.getPackages(PackageType.TRANSLATE, from, to)).isEmpty()) ? null : new OfflinePackageStore(from, to, null, null, packages);
            this.packageSet = offlinePackageStore;
        } else {
            this.packageSet = this.offlineManager.getPairPackageSet(this.fromLang, this.toLang);
        }
        if (this.packageSet == null) {
            setResult(0, new Intent());
            finish();
            return;
        }
        boolean multiPack;
        // Only mode 1 with both types can be multi-pack. Example: regular [A, B] and mini [A]
        // differ in size, giving true; identical lists give false and a single row.
        if (this.mode == 1 && this.packageSet.hasType("25") && this.packageSet.hasType("02")) {
            List regularPackages = this.packageSet.getPackages("25");
            List miniPackages = this.packageSet.getPackages("02");
            multiPack = regularPackages.size() != miniPackages.size() || !regularPackages.containsAll(miniPackages);
        } else {
            multiPack = false;
        }
        this.isMultiPack = multiPack;
        setContentView(R.layout.dialog_offline);
        int width = OnboardingActivity.getDialogWidth(this);
        // -2 is WRAP_CONTENT, so the height follows the content.
        getWindow().setLayout(width, -2);
        ImageView imageView = (ImageView) findViewById(R.id.dialog_offline_bg_wordlens);
        ImageView imageView2 = (ImageView) findViewById(R.id.dialog_offline_bg_plane);
        TextView textView = (TextView) findViewById(R.id.dialog_offline_subtitle);
        TextView textView2 = (TextView) findViewById(R.id.dialog_offline_description);
        // Orientation 2 is landscape and picks the landscape subtitle; visibility 0 is VISIBLE and
        // 8 is GONE.
        int orientation = getResources().getConfiguration().orientation;
        int descriptionRes;
        int subtitleRes;
        switch (this.mode) {
            case 1:
                imageView.setVisibility(0);
                imageView2.setVisibility(8);
                descriptionRes = R.string.dialog_offline_wordlens_description;
                subtitleRes = orientation == 2 ? R.string.dialog_offline_type_instant_landscape : R.string.dialog_offline_type_instant;
                break;
            default:
                imageView.setVisibility(8);
                imageView2.setVisibility(0);
                descriptionRes = R.string.dialog_offline_description;
                subtitleRes = orientation == 2 ? R.string.dialog_offline_type_offline_landscape : R.string.dialog_offline_type_offline;
                break;
        }
        ((TextView) findViewById(R.id.dialog_offline_title)).setText(this.packageSet.getTitle(this));
        textView.setText(subtitleRes);
        textView2.setText(descriptionRes);
        if (this.mode == 1 && orientation == 2) {
            textView2.setVisibility(8);
        }
        this.miniView = findViewById(R.id.dialog_offline_mini);
        String miniSize = Formatter.formatShortFileSize(this, this.packageSet.getSize("02"));
        // Multi-pack rows use per-type labels; otherwise both use the solo label, each with its
        // own type's size.
        String string = this.isMultiPack ? String.format(getString(R.string.dialog_offline_primary_mini), miniSize) : String.format(getString(R.string.dialog_offline_primary_solo), miniSize);
        ((TextView) this.miniView.findViewById(R.id.dialog_offline_primary_text)).setText(string);
        this.miniRadio = (RadioButton) this.miniView.findViewById(R.id.dialog_offline_radiobtn);
        this.miniClickListener = new MiniSelectListener(this);
        // Attached before regularRadio is assigned, which is why that listener checks regularRadio
        // for null.
        this.miniRadio.setOnCheckedChangeListener(new MiniCheckedListener(this));
        this.regularView = findViewById(R.id.dialog_offline_regular);
        String regularSize = Formatter.formatShortFileSize(this, this.packageSet.getSize("25"));
        string = this.isMultiPack ? String.format(getString(R.string.dialog_offline_primary_regular), regularSize) : String.format(getString(R.string.dialog_offline_primary_solo), regularSize);
        ((TextView) this.regularView.findViewById(R.id.dialog_offline_primary_text)).setText(string);
        this.regularRadio = (RadioButton) this.regularView.findViewById(R.id.dialog_offline_radiobtn);
        this.regularClickListener = new EnableOnClickListener(this);
        // This first check sees the layout's initial row visibility; the repeat after the rows are
        // configured decides the final state.
        if (this.miniView.getVisibility() == 0 && this.regularView.getVisibility() == 0) {
            findViewById(R.id.dialog_offline_divider).setVisibility(0);
        } else {
            findViewById(R.id.dialog_offline_divider).setVisibility(8);
        }
        this.regularRadio.setOnCheckedChangeListener(new MobileDataCheckListener(this));
        // Mode 2's upgrade text takes precedence over the update text.
        if (this.isUpdate || this.mode == 2) {
            TextView textView3 = (TextView) findViewById(R.id.dialog_offline_overlay_banner);
            textView3.setVisibility(0);
            if (this.mode == 2) {
                textView3.setText(R.string.dialog_offline_banner_upgrade);
            } else if (this.isUpdate) {
                textView3.setText(R.string.dialog_offline_banner_update);
            }
        }
        // With type "25", multi-pack shows both rows with mini checked, and otherwise only the
        // regular row, checked. Without "25", both rows hide if "25" is installed or "02" is
        // absent; else only the mini row shows, checked.
        if (this.packageSet.hasType("25")) {
            if (this.isMultiPack) {
                configureRow("25", false);
                configureRow("02", true);
            } else {
                configureRow("25", true);
                hideRow("02");
                // configureRow made the row clickable; a lone choice is turned back off.
                this.regularView.setClickable(false);
            }
        } else if (this.packageSet.isInstalled("25") || !this.packageSet.hasType("02")) {
            hideRow("25");
            hideRow("02");
        } else {
            hideRow("25");
            configureRow("02", true);
            this.miniView.setClickable(false);
        }
        if (this.miniView.getVisibility() == 0 && this.regularView.getVisibility() == 0) {
            findViewById(R.id.dialog_offline_divider).setVisibility(0);
        } else {
            findViewById(R.id.dialog_offline_divider).setVisibility(8);
        }
        // Saved states replace those set above; regular is set last, so its saved value stands
        // even if setting mini changed it.
        if (savedInstanceState != null) {
            this.miniRadio.setChecked(savedInstanceState.getBoolean("key_radio_mini_checked"));
            this.regularRadio.setChecked(savedInstanceState.getBoolean("key_radio_regular_checked"));
        }
        Button button = (Button) findViewById(R.id.button_cancel);
        if (this.mode == 1) {
            button.setText(R.string.label_skip);
        } else {
            button.setText(R.string.label_cancel);
        }
        button.setOnClickListener(new CancelClickListener(this));
        this.downloadButton = (Button) findViewById(R.id.button_download);
        // Download is enabled only when a radio is checked, since a multi-pack dialog may start
        // with no choice made.
        if (this.miniRadio.isChecked() || this.regularRadio.isChecked()) {
            this.downloadButton.setTextColor(g.c(this, R.color.primary_blue));
            this.downloadButton.setEnabled(true);
        } else {
            this.downloadButton.setTextColor(g.c(this, R.color.secondary_text));
            this.downloadButton.setEnabled(false);
        }
        this.downloadButton.setOnClickListener(new DownloadClickListener(this));
    }

    @Override
    public void finish() {
        // Runs on every close, including cancel and the early exits in onCreate.
        if ((this.flags & 1) != 0) {
            OrientationLock.post(22);
        }
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate from savedInstanceState.
        outState.putBoolean("key_radio_mini_checked", this.miniRadio.isChecked());
        outState.putBoolean("key_radio_regular_checked", this.regularRadio.isChecked());
    }

    // Package type "02" is shown in the mini row, "25" in the regular row.
    private final void configureRow(String str, boolean z) {
        // Any type other than "02" or "25" is ignored; z becomes the radio's checked state.
        View.OnClickListener onClickListener;
        View view;
        String string;
        if (TextUtils.equals(str, "02")) {
            onClickListener = this.miniClickListener;
            view = this.miniView;
            string = getString(R.string.dialog_offline_secondary_mini);
        } else if (TextUtils.equals(str, "25")) {
            onClickListener = this.regularClickListener;
            view = this.regularView;
            string = getString(R.string.dialog_offline_secondary_regular);
        } else {
            return;
        }
        // A solo row shows free storage instead of the type label; if reading storage throws, the
        // text stays empty.
        if (!this.isMultiPack) {
            string = "";
            try {
                String size = Formatter.formatShortFileSize(this, this.offlineManager.storage.getAvailableBytes());
                string = String.format(getString(R.string.dialog_offline_secondary_solo), size);
            } catch (OfflineTranslationException e) {
            }
        }
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.dialog_offline_radiobtn);
        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_offline_downloaded_img);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.dialog_offline_available_img);
        TextView textView = (TextView) view.findViewById(R.id.dialog_offline_secondary_text);
        if (textView != null) {
            textView.setText(string);
        }
        view.setClickable(true);
        view.setOnClickListener(onClickListener);
        view.setEnabled(true);
        view.setVisibility(0);
        // Multi-pack rows show a radio; a solo row shows the available icon instead.
        if (this.isMultiPack) {
            radioButton.setVisibility(0);
            imageView2.setVisibility(8);
        } else {
            radioButton.setVisibility(8);
            imageView2.setVisibility(0);
        }
        radioButton.setChecked(z);
        // The downloaded icon is always hidden here.
        imageView.setVisibility(8);
    }

    private final void hideRow(String str) {
        View view;
        if (TextUtils.equals(str, "02")) {
            view = this.miniView;
        } else if (TextUtils.equals(str, "25")) {
            view = this.regularView;
        } else {
            return;
        }
        // Reverse of configureRow: the row takes no clicks, is GONE with both icons, and its radio
        // is unchecked.
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.dialog_offline_radiobtn);
        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_offline_downloaded_img);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.dialog_offline_available_img);
        view.setClickable(false);
        view.setOnClickListener(null);
        view.setEnabled(false);
        view.setVisibility(8);
        radioButton.setVisibility(8);
        radioButton.setChecked(false);
        imageView.setVisibility(8);
        imageView2.setVisibility(8);
    }
}
