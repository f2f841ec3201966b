/*
 * Reacts to a target-language choice during onboarding and reconfigures the offline-download
 * checkbox for the resulting language pair. Picking the current source language swaps the source
 * and target spinners; any other choice only sets the target. The listener then looks up the
 * offline store for the pair and picks package variant "25" or "02". It leaves the checkbox in one
 * of three states: enabled and checked, disabled but checked, or disabled and unchecked. Results
 * go into OnboardingActivity fields (fromLanguage, toLanguage, offlineStore, packageVariant,
 * offlineAvailable) that OnboardingClickListener reads on Continue, and the target language is
 * saved under "pref_translation_language" in every case.
 */
package com.google.android.apps.translatf;

import android.content.res.Configuration;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.OfflinePackageStore;

import java.util.HashSet;
import java.util.Set;

/**
 * Listener for language selection actions of Onboarding Activity
 */
final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {

    /**
     * Adapter whose item at the selected position is taken as the newly chosen target language.
     */
    final ArrayAdapter adapter;
    final OnboardingActivity activity;

    LanguageSelectListener(OnboardingActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        TextView checkboxDescription = (TextView) activity.findViewById(
                R.id.onboarding_checkbox_description);
        Language selectedLanguage = (Language) adapter.getItem(i);
        if (activity.fromLanguage.equalForThePurposeOfSwap(selectedLanguage)) {
            // Picking the current source language as target swaps the two languages.
            Language from = activity.fromLanguage;
            Language to = activity.toLanguage;
            // Both fields hold the null language only until the new spinner items are read back
            // after setSelection.
            activity.fromLanguage = Language.getNullLanguage();
            activity.toLanguage = Language.getNullLanguage();

            // A selected "zh-TW" is matched in the source dropdown as "zh-CN".
            String toSource = selectedLanguage.getShortName().equals("zh-TW") ?
                    "zh-CN" : to.getShortName();

            // Linear search of the source spinner; if no item matches, the index ends equal to
            // getCount(). Example: with source en and target fr, choosing en as target gives
            // toSource "fr", so the source spinner moves to fr.
            int targetToId = 0;
            while (targetToId < activity.fromSpinner.getCount()) {
                Language candidate = (Language) activity.fromSpinner.getItemAtPosition(targetToId);
                if (candidate.getShortName().equals(toSource)) {
                    break;
                }
                targetToId++;
            }
            // The previous source language goes to the target dropdown; "zh-TW" is matched
            // as "zh-CN".
            String fromSource = from.getShortName()
                    .equals("zh-TW") ?
                    "zh-CN" : from.getShortName();
            // Same search in the target spinner for the old source; continuing the example,
            // fromSource "en" moves the target spinner to en.
            int targetFromId = 0;
            while (targetFromId < activity.toSpinner.getCount()) {
                Language candidate = (Language) activity.toSpinner.getItemAtPosition(targetFromId);
                if (candidate.getShortName().equals(fromSource)) {
                    break;
                }
                targetFromId++;
            }

            // Source spinner gets the old target and target spinner the old source.
            activity.fromSpinner.setSelection(targetToId);
            activity.toSpinner.setSelection(targetFromId);


            // The fields take the spinner items, not the original objects, so a zh-TW language
            // comes back as the zh-CN item that was matched.
            activity.fromLanguage = (Language) activity.fromSpinner.getItemAtPosition(targetToId);
            activity.toLanguage = (Language) activity.toSpinner.getItemAtPosition(targetFromId);

        } else {
            // The source stays unchanged; only the target follows the selection.
            activity.toLanguage = selectedLanguage;
        }

        // Look up the offline packages for the new language pair
        activity.offlineStore = activity.offlineManager.getStoreForPair(activity.fromLanguage.getShortName(),
                activity.toLanguage.getShortName());
        // A null store, or a store with any package in ERROR status, falls through to the
        // disabled, unchecked state at the end.
        if (activity.offlineStore != null) {
            boolean errorFound = false;
            // Check for error conditions
            for (OfflinePackage offlinePackage : (Set<OfflinePackage>) activity.offlineStore.getPackages()) {
                if (offlinePackage.status == OfflinePackage.Status.ERROR) {
                    errorFound = true;
                    break;
                }
            }

            if (!errorFound) {
                // Variant "25" is tried first; the status check below may switch it to "02".
                activity.packageVariant = "25";
                // Collect the download states of the packages in the chosen variants.
                Set<Integer> states = new HashSet<>();
                Set variants = OfflinePackageStore.parseVariants(activity.packageVariant);
                for (OfflinePackage offlinePackage : (Set<OfflinePackage>) activity.offlineStore.getPackages()) {
                    if (variants.contains(offlinePackage.variant)) {
                        // Each status maps to a group code: 1 available, 2 downloaded, queued, in
                        // progress or paused, 3 post-processed or removed, 4 error or SD card
                        // removed; other statuses add nothing.
                        switch (offlinePackage.status) {
                            case DOWNLOADED:
                            case INPROGRESS:
                            case DOWNLOAD_NOT_STARTED:
                            case PAUSED:
                                states.add(2);
                                break;
                            case AVAILABLE:
                                states.add(1);
                                break;
                            case DOWNLOADED_POST_PROCESSED:
                            case REMOVED:
                                states.add(3);
                                break;
                            case ERROR:
                            case SDCARD_REMOVED:
                                states.add(4);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Code 0 marks that no package of the variant was found.
                if (states.isEmpty()) {
                    states.add(0);
                }
                // Fall back to variant "02" when no package matched or all matching ones failed.
                if ((states.contains(0) || states.contains(4)) && states.size() == 1) {
                    // Example: if every variant package is SDCARD_REMOVED, states is {4} and "02"
                    // is used; states {1, 4} has two codes and keeps "25".
                    activity.packageVariant = "02";
                }

                // Only a downloadable variant enables the checkbox and sets offlineAvailable,
                // which lets OnboardingClickListener start a download.
                if (activity.offlineStore.isDownloadable(activity.packageVariant)) {
                    activity.offlineAvailable = true;
                    activity.offlineCheckbox.setEnabled(true);
                    activity.offlineCheckbox.setChecked(true);
                    activity.offlineCheckbox.setText(activity.getString(
                            R.string.label_onboarding_offline_enabled));
                    activity.offlineCheckbox.setTextColor(android.support.v4.content.ContextCompat.getColor(activity,
                            R.color.primary_text));
                    // The size of the chosen variant is formatted as a short human-readable string
                    // and reused in both description texts.
                    String packageSizeString =
                            Formatter.formatShortFileSize(activity,
                                    activity.offlineStore.getDownloadSize(activity.packageVariant));
                    String checkboxText = String.format(
                            activity.getString(R.string.msg_onboarding_offline_enabled),
                            packageSizeString);

                    if ((activity.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                            Configuration.SCREENLAYOUT_SIZE_SMALL) {
                        // For smaller screens use a shorter description
                        checkboxDescription.setText(packageSizeString);
                    } else {
                        checkboxDescription.setText(checkboxText);
                    }

                    // Runs only when the description first becomes visible: the current decor size
                    // is saved before the window is resized to dialogWidth by dialogHeight, and an
                    // already visible description causes no resize.
                    if (checkboxDescription.getVisibility() != View.VISIBLE) {
                        activity.decorWidth = activity.getWindow().getDecorView().getWidth();
                        activity.decorHeight = activity.getWindow().getDecorView().getHeight();
                        checkboxDescription.setVisibility(View.VISIBLE);
                        activity.getWindow().setLayout(activity.dialogWidth, activity.dialogHeight);
                    }
                    // The target language is saved in each of the three outcomes before the method
                    // returns.
                    MultiprocessProfile.putString(activity, "pref_translation_language",
                            activity.toLanguage.getShortName());

                    return;
                }
                // Packages exist but cannot be downloaded: checked, but greyed out.
                activity.offlineAvailable = false;
                activity.offlineCheckbox.setEnabled(false);
                // Checked but disabled; offlineAvailable false keeps OnboardingClickListener from
                // starting a download.
                activity.offlineCheckbox.setChecked(true);
                activity.offlineCheckbox.setText(activity.getString(R.string.label_onboarding_offline_enabled));
                activity.offlineCheckbox.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.secondary_text));
                activity.collapseDescription(checkboxDescription);
                MultiprocessProfile.putString(activity, "pref_translation_language",
                        activity.toLanguage.getShortName());
                return;
            }
        }
        // No packages available, grey out offline checkbox.
        activity.offlineAvailable = false;
        activity.offlineCheckbox.setEnabled(false);
        activity.offlineCheckbox.setChecked(false);
        activity.offlineCheckbox.setTextColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.secondary_text));
        activity.offlineCheckbox.setText(activity.getString(R.string.label_onboarding_offline_disabled));
        activity.collapseDescription(checkboxDescription);
        // Saved here too, so the preference always follows the latest target choice.
        MultiprocessProfile.putString(activity, "pref_translation_language",
                activity.toLanguage.getShortName());

    }
}
