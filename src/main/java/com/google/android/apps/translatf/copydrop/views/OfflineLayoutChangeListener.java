package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

/**
 * Slides the offline view in once it has been laid out.
 */
final class OfflineLayoutChangeListener implements View.OnLayoutChangeListener {
    final OfflineView view;

    OfflineLayoutChangeListener(OfflineView view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        // Removed first, so the slide runs once, after the first layout has given the view its
        // size.
        view.removeOnLayoutChangeListener(this);
        view.slideIn();
    }
}
