/*
 * Animation listener that, when the removal animation ends, takes the container's offline view out
 * of the offline container and then nulls the container's offlineView field.
 */
package com.google.android.apps.translate.copydrop.views;

import android.view.animation.Animation;

import com.google.android.apps.translate.anim.AnimationListenerAdapter;

final class ContainerRemoveAnimListener extends AnimationListenerAdapter {
  final CopyDropContainerView containerView;

  ContainerRemoveAnimListener(CopyDropContainerView containerView) {
    this.containerView = containerView;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    containerView.offlineContainer.removeView(containerView.offlineView);
    containerView.offlineView = null;
  }
}
