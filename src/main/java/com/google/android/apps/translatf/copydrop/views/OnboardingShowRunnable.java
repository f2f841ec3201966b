/*
 * Starts the onboarding reveal. If the center-bottom container is still hidden, it makes it
 * visible, shows the permissions note when overlays cannot be drawn, clears clipPath and requests
 * layout, leaving the reveal to OnboardingLayoutChangeListener on that layout; if the container is
 * already visible, it reveals at revealGeometry.radius at once.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.Build2;

public final class OnboardingShowRunnable implements Runnable {
    final CopyDropOnboardingView view;

    public OnboardingShowRunnable(CopyDropOnboardingView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        CopyDropOnboardingView view = this.view;
        if (view.centerBottomContainer.getVisibility() == View.GONE) {
            view.addOnLayoutChangeListener(
                    new OnboardingLayoutChangeListener(view));
            if (!Build2.canDrawOverlays(view.getContext())) {
                view.findViewById(
                        R.id.copydrop_onboarding_permissions_textview)
                        .setVisibility(View.VISIBLE);
            }

            view.centerBottomContainer.setVisibility(View.VISIBLE);
            //forcing a full re-layout by clearing the clip path
            view.clipPath = null;
            view.requestLayout();
        } else {
            view.revealWithRadius(view.revealGeometry.radius);
        }
    }
}
