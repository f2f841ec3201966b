/*
 * Runs on a layout pass of the onboarding view. If the center-bottom container is still hidden, it
 * shows that container, shows the permissions note when overlays cannot be drawn, and forces
 * another layout; a fresh listener then catches that layout and, with the container now visible,
 * reveals the view at revealGeometry.radius.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.Build2;

final class OnboardingLayoutChangeListener implements View.OnLayoutChangeListener {
    final CopyDropOnboardingView view;

    OnboardingLayoutChangeListener(CopyDropOnboardingView view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom) {
        // Removed first so each instance fires at most once; the hidden-container branch installs
        // a new instance for the following pass.
        view.removeOnLayoutChangeListener(this);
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
