package com.google.android.apps.unveil.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An AnimatorListener that runs some Runnable when the animation has ended. Here, the
 * onAnimationEnd method calls Runnable's run(), and the default onAnimationEnd is not called.
 */
final class RunnableAnimatorListener extends AnimatorListenerAdapter {
  /** The Runnable to invoke when the animation is complete. */
  final Runnable action;

  RunnableAnimatorListener(Runnable action) {
    this.action = action;
  }

  /**
   * The superclass method is not called here.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    action.run();
  }
}
