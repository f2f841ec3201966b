/*
 * Reveals the onboarding view with a radius of zero, unlike OnboardingShowRunnable, which uses
 * revealGeometry.radius.
 */
package com.google.android.apps.translatf.copydrop.views;

public final class OnboardingHideRunnable implements Runnable {
    final CopyDropOnboardingView view;

    public OnboardingHideRunnable(CopyDropOnboardingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.revealWithRadius(0);
    }
}
