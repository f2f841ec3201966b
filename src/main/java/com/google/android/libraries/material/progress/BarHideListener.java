/*
 * Finishes a hide animation for the owning indeterminate drawable: applies its tracked visibility,
 * stops the idle animator, resyncs the level and runs the one-shot hide callback.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;

import com.google.android.libraries.material.animation.CancelTrackingListener;

/** Listener for drawable hiding to cancel idle animation and set the visibility. */
final class BarHideListener extends CancelTrackingListener {
  final IndeterminateProgressDrawable owner;

  BarHideListener(IndeterminateProgressDrawable drawable) {
    super();
    owner = drawable;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // A canceled hide discards the callback without applying visibility.
    if (isCanceled(animator)) {
      owner.hideCallback = null;
      return;
    }
    owner.superSetVisible(owner.visible);
    owner.idleAnimator.cancel();
    owner.syncLevel();
    if (owner.hideCallback != null) {
      owner.hideCallback.run();
      owner.hideCallback = null;
    }
  }
}
