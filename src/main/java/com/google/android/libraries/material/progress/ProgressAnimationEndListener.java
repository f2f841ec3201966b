package com.google.android.libraries.material.progress;

import android.animation.Animator;
import com.google.android.libraries.material.animation.CancelTrackingListener;

/**
 * A listener which clears the {@link ProgressDrawable} end callback when the animation was
 * canceled, and otherwise runs that callback and begins the next animation.
 */
final class ProgressAnimationEndListener extends CancelTrackingListener {

  final ProgressDrawable drawable;

  ProgressAnimationEndListener(ProgressDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (this.isCanceled(animation)) {
      // A canceled animation drops the pending callback and does not chain into the next
      // animation.
      drawable.endCallback = null;
    } else {
      // The animator is reset before the callback runs, so a callback that starts new work sees a
      // clean animator; the callback is cleared after one run.
      ProgressDrawable.resetAnimator(drawable, drawable.animator);
      if (drawable.endCallback != null) {
        drawable.endCallback.run();
        drawable.endCallback = null;
      }
      drawable.startNextAnimation();
    }
  }
}
