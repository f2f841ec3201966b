/*
 * Finishes an animation by detaching the container's offline view from its host and dropping the
 * container's reference to it.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.view.animation.Animation;

import com.google.android.apps.translatf.anim.AnimationEndAdapter;

final class ContainerRemoveAnimListener extends AnimationEndAdapter {
    final CopyDropContainerView container;

    ContainerRemoveAnimListener(CopyDropContainerView container) {
        this.container = container;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        container.offlineContainer.removeView(container.offlineView);
        // Cleared after removal so the field no longer points at a view that has left the
        // hierarchy.
        container.offlineView = null;
    }
}
