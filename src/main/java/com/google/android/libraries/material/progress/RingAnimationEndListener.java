package com.google.android.libraries.material.progress;

import android.animation.Animator;
import com.google.android.libraries.material.animation.CancelTrackingListener;

/**
 * After the sweep animation finishes, just start the next cycle. Handle the removal of callbacks
 * and cancellation in case of stopping the animation early.
 */
final class RingAnimationEndListener extends CancelTrackingListener {

  final RingDrawable ring;

  RingAnimationEndListener(RingDrawable ring) {
    this.ring = ring;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (this.isCanceled(animation)) {
      // Stopping early discards the callback and does not restart the cycle.
      ring.endCallback = null;
    } else {
      // Reset before the callback so it observes a fresh sweep animator; the callback runs at most
      // once per completed sweep.
      RingDrawable.resetAnimator(ring, ring.sweepAnimator);
      if (ring.endCallback != null) {
        ring.endCallback.run();
        ring.endCallback = null;
      }
      ring.restartCycle();
    }
  }
}
