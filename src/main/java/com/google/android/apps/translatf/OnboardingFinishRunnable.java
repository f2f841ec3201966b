/*
 * Does the same as OnboardingDownloadRunnable without the toast: puts the from and to languages
 * into an OK result and finishes the onboarding activity.
 */
package com.google.android.apps.translatf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

final class OnboardingFinishRunnable implements Runnable {

    final OnboardingClickListener owner;

    OnboardingFinishRunnable(OnboardingClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bundle extras = new Bundle();
        extras.putSerializable("from", owner.activity.fromLanguage);
        extras.putSerializable("to", owner.activity.toLanguage);
        owner.activity.setResult(Activity.RESULT_OK, new Intent().putExtras(extras));
        owner.activity.finish();
    }
}
