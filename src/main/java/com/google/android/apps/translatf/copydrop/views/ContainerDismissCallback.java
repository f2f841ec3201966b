/*
 * Once the animate-in signal fires, asks the container to show its offline view; it keeps no state
 * beyond that container.
 */
package com.google.android.apps.translatf.copydrop.views;

public final class ContainerDismissCallback implements AnimateInListener {
    final CopyDropContainerView container;

    public ContainerDismissCallback(CopyDropContainerView container) {
        this.container = container;
    }

    @Override
    public final void onAnimatedIn() {
        container.showOfflineView();
    }
}
