package com.google.android.apps.translatf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;
import com.google.android.libraries.translate.offline.OfflineDownloader;
import com.google.android.libraries.translate.offline.OfflinePackageManager;
import com.google.android.libraries.translate.offline.OfflinePackageStore;

import java.util.List;

/**
 * The first-run screen, shown as a dialog: the user picks the language pair and whether to
 * download it for offline use. The result's extras "from" and "to" hold the pair.
 */
public class OnboardingActivity extends AppCompatActivity implements OfflinePackageManager.Listener {

    Spinner fromSpinner;
    Spinner toSpinner;
    Language fromLanguage;
    Language toLanguage;
    CheckBox offlineCheckbox;
    OfflinePackageManager offlineManager;
    OfflinePackageStore offlineStore;
    /** The variant of the packages offered, "25" regular or "02" mini. */
    String packageVariant;
    boolean offlineAvailable;
    int dialogWidth;
    int dialogHeight;
    int decorWidth;
    int decorHeight;
    private LanguageSelectListener targetListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The width of the app's dialogs: the screen's width less a margin, at most 480dp. */
    public static int getDialogWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // E.g. 360dp wide at density 2: min(720 − 64, 960) = 656 pixels; on wide screens the 480dp
        // cap applies.
        return (int) Math.min(metrics.widthPixels - 32 * metrics.density, 480 * metrics.density);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        dialogWidth = getDialogWidth(this);
        // Only the width is fixed; the height follows the content.
        dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(dialogWidth, dialogHeight);
        offlineManager = Singleton.offlineManager.get();
        offlineCheckbox = (CheckBox) findViewById(R.id.onboarding_offline_checkbox);
        // Both pickers use the same list, so a language has the same position in each.
        List<Language> languages = LanguageRegistry.getInstance(this).getLanguages(false);
        fromSpinner = (Spinner) findViewById(R.id.onboarding_from_spinner);
        toSpinner = (Spinner) findViewById(R.id.onboarding_to_spinner);
        ArrayAdapter<Language> fromAdapter = new ArrayAdapter<Language>(this,
                android.R.layout.simple_spinner_dropdown_item, languages);
        final ArrayAdapter<Language> toAdapter = new ArrayAdapter<Language>(this,
                android.R.layout.simple_spinner_dropdown_item, languages);
        fromSpinner.setAdapter(fromAdapter);
        toSpinner.setAdapter(toAdapter);
        fromLanguage = MultiprocessProfile.getFromLanguage(this);
        // Auto-detect can't be the source here, so English takes its place.
        if (fromLanguage.isAutoDetect()) {
            fromLanguage = LanguageRegistry.getInstance(this).fromShortName("en");
        }
        toLanguage = MultiprocessProfile.getToLanguage(this);
        // The pair starts with two languages: a target that is the source gives way to the next one.
        if (toLanguage.equalForThePurposeOfSwap(fromLanguage)) {
            // The next language in the list, wrapping after the last; e.g. with 3 languages and
            // the source at index 2, the target is index 0. A source not in the list gives index
            // 0.
            toLanguage = languages.get((languages.indexOf(fromLanguage) + 1) % languages.size());
        }
        fromSpinner.setSelection(fromAdapter.getPosition(fromLanguage));
        toSpinner.setSelection(toAdapter.getPosition(toLanguage));
        // The source listener below reuses this listener to work out the offer again.
        targetListener = new LanguageSelectListener(this, toAdapter);
        toSpinner.setOnItemSelectedListener(targetListener);
        // A new source keeps the target, unless it is the target: then the two swap.
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Language selected = (Language) parent.getItemAtPosition(position);
                // Re-selecting the current source does nothing, including the spinner's report of
                // the selection made in onCreate.
                if (selected.equals(fromLanguage)) {
                    return;
                }
                // The old source is kept before fromLanguage changes, so that the target can move
                // to it.
                Language previous = fromLanguage;
                fromLanguage = selected;
                if (selected.equalForThePurposeOfSwap(toLanguage)) {
                    // The target takes the old source, and its listener then runs as for a user's
                    // pick.
                    toSpinner.setSelection(toAdapter.getPosition(previous));
                } else {
                    // The target stays, and the offer is worked out again for the new pair.
                    targetListener.onItemSelected(toSpinner, null, toSpinner.getSelectedItemPosition(), 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.onboarding_continue).setOnClickListener(new OnboardingClickListener(this));
        offlineManager.addListener(this, false);
        // Without loaded packages, the downloads are synced first.
        if (!offlineManager.isReady()) {
            OfflineDownloader.getInstance(this).syncDownloads();
        }
    }

    /** The offline packages changed: the offer is worked out anew for the pair shown. */
    @Override
    public void onChanged() {
        // Posted to the main thread, where the pickers may be touched; a finishing screen is
        // skipped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    targetListener.onItemSelected(toSpinner, null, toSpinner.getSelectedItemPosition(), 0);
                }
            }
        });
    }

    /** Hides the size of the offline packages and gives the dialog its size before it showed. */
    void collapseDescription(TextView description) {
        // A second call does nothing, so the saved size is restored only once.
        if (description.getVisibility() == View.VISIBLE) {
            description.setVisibility(View.GONE);
            getWindow().setLayout(decorWidth, decorHeight);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the addListener in onCreate, so that the manager stops calling this screen.
        offlineManager.removeListener(this);
        super.onDestroy();
    }
}
