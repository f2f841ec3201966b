/*
 * Sets the onboarding result to OK with the chosen "from" and "to" languages, finishes the
 * activity and shows a "download started" toast. OnboardingClickListener passes it to
 * OfflineDownloadClickListener alongside OnboardingFinishRunnable.
 */
package com.google.android.apps.translatf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.libraries.translate.util.Toaster;

final class OnboardingDownloadRunnable implements Runnable {

    final OnboardingClickListener owner;

    OnboardingDownloadRunnable(OnboardingClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bundle extras = new Bundle();
        extras.putSerializable("from", owner.activity.fromLanguage);
        extras.putSerializable("to", owner.activity.toLanguage);
        owner.activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
        owner.activity.finish();
        Toaster.show(R.string.msg_download_started, Toast.LENGTH_SHORT);
    }
}
