/*
 * Completes the linear drawable's hide animation: on a normal end it applies the tracked
 * visibility, snaps the level spring to the current level and runs the one-shot end callback.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;

import com.google.android.libraries.material.animation.CancelTrackingListener;

/** Listens for when linear progress drawable hiding finishes. */
final class DrawableHideListener extends CancelTrackingListener {
  final LinearProgressDrawable drawable;
  DrawableHideListener(LinearProgressDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // A canceled hide discards the callback without touching visibility.
    if (isCanceled(animator)) {
      drawable.endCallback = null;
      return;
    }
    drawable.superSetVisible(drawable.visible);
    drawable.syncLevel();
    if (drawable.endCallback != null) {
      drawable.endCallback.run();
      drawable.endCallback = null;
    }
  }
}
