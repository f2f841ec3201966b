package com.google.android.apps.unveil.textinput;

import android.view.animation.Animation;

/** An AnimationListener that runs some Runnable when the animation has stopped. */
final class RunnableAnimationListener implements Animation.AnimationListener {
  /** The Runnable to invoke when the animation is complete. */
  final Runnable action;

  RunnableAnimationListener(Runnable action) {
    this.action = action;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
    // Do nothing.
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // The action runs every time the animation ends.
    action.run();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
    // Do nothing.
  }
}
