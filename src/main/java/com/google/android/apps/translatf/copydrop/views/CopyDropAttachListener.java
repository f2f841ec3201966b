/*
 * Starts the view's reveal animation each time the view is attached to a window; detaching does
 * nothing.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

final class CopyDropAttachListener implements View.OnAttachStateChangeListener {
    final CopyDropView view;

    CopyDropAttachListener(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        view.playRevealAnimation();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
