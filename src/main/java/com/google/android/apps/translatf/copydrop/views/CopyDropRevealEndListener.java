/*
 * When the reveal ends, calls setRevealInfo with a value built from (0, 0, Float.MAX_VALUE), turns
 * copying on, and passes the animate-in signal to the view's listener if one is set.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class CopyDropRevealEndListener extends AnimatorListenerAdapter {
    final CopyDropView view;

    CopyDropRevealEndListener(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setRevealInfo(new com.google.android.libraries.material.circularreveal.h(0, 0, Float.MAX_VALUE));
        view.copyEnabled = true;
        if (view.animateInListener != null) {
            view.animateInListener.onAnimatedIn();
        }
    }
}
