/*
 * Handles Continue on the onboarding screen. When offline download is available and checked, it
 * hides the screen and starts downloading the chosen variant's packages through
 * OfflineDownloadClickListener, whose two runnables later finish the activity. Otherwise it
 * returns the chosen languages and finishes at once. Either way it records that onboarding was
 * shown.
 */
package com.google.android.apps.translatf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.ui.OfflineDownloadClickListener;

import java.util.List;

/**
 * Listener for continue actions of Onboarding activity.
 */
final class OnboardingClickListener implements View.OnClickListener {

    final OnboardingActivity activity;

    OnboardingClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // offlineAvailable is set by LanguageSelectListener; a checked but disabled checkbox has
        // it false, so no download starts.
        if (activity.offlineAvailable && activity.offlineCheckbox.isChecked()) {

            // The content is hidden and the window made transparent; the activity itself stays
            // open until one of the runnables finishes it.
            activity.findViewById(R.id.activity_onboarding_toplevel).setVisibility(View.INVISIBLE);
            activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Packages of the chosen variant
            List<OfflinePackage> offlinePackages =
                    activity.offlineStore.getVariantPackages(activity.packageVariant);
            // The list is copied to an exactly sized array because the download listener takes an
            // array.
            OfflinePackage[] array = offlinePackages.toArray(new OfflinePackage[offlinePackages.size()]);


            // Start downloading the packages; both runnables close the onboarding screen.
            OfflineDownloadClickListener listener = new OfflineDownloadClickListener(
                    array,
                    activity.offlineManager,
                    activity,
                    false,
                    Event.OFFLINE_DOWNLOAD_FROM_ONBOARDING,
                    new OnboardingFinishRunnable(OnboardingClickListener.this),
                    new OnboardingDownloadRunnable(OnboardingClickListener.this),
                    false, true);

            // Called directly with a null view to start the download flow without a real click.
            listener.onClick(null);
        } else {
            // The extras carry the same "from" and "to" keys as the runnables' results, so the
            // caller gets one result format on both paths.
            Bundle extras = new Bundle();
            extras.putSerializable("from", activity.fromLanguage);
            extras.putSerializable("to", activity.toLanguage);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
            activity.finish();
        }
        // Written on both branches, after the download flow is started or the activity is
        // finished.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit()
                .putBoolean("key_onboarding_shown", true)
                .apply();
    }
}
