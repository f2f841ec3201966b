/*
 * When the stage animator starts, resets every child of the ButterflyView to its element's style
 * through applyStyle, discarding any values left by an earlier run of the animations.
 */
package com.google.android.libraries.material.butterfly;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class StageStartListener extends AnimatorListenerAdapter {

  final ButterflyView view;

  StageStartListener(ButterflyView butterflyView) {
    this.view = butterflyView;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    for (int i = 0; i < view.getChildCount(); ++i) {
      View child = view.getChildAt(i);
      ((ButterflyViewState) child.getTag(ButterflyIds.butterfly_view_state)).applyStyle();
    }
  }
}
