/*
 * Handles a click on the container by posting code 251 through OrientationLock and then logging a
 * tap-off event; it keeps no state of its own.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.View;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.OrientationLock;

final class ContainerTapOffListener implements View.OnClickListener {
    final CopyDropContainerView container;

    ContainerTapOffListener(CopyDropContainerView view) {
        this.container = view;
    }

    @Override
    public final void onClick(View view) {
        OrientationLock.post(251);
        Singleton.logger.logEvent(Event.T2T_TAP_OFF_DIALOG, null, null);
    }
}
