/*
 * Puts both containers back at zero vertical offset, shows the editor, then fades the secondary
 * container fully in over 300 ms.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.support.v4.view.ViewCompat;

final class CopyDropRevealRunnable implements Runnable {
    final CopyDropView view;

    CopyDropRevealRunnable(CopyDropView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        CopyDropView view = this.view;
        ViewCompat.setTranslationY(view.primaryContainer, 0f);
        ViewCompat.setTranslationY(view.secondaryContainer, 0f);
        this.view.showEditor();
        ViewCompat.animate(this.view.secondaryContainer).alpha(1f).setDuration(300).start();
    }
}
