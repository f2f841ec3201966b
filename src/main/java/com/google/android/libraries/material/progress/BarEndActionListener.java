/*
 * When an animation finishes, runs the owning drawable's pending end action, if one is set.
 */
package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class BarEndActionListener extends AnimatorListenerAdapter {
  final IndeterminateProgressDrawable owner;
  BarEndActionListener(IndeterminateProgressDrawable parent) {
    super();
    owner = parent;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    if (owner.endAction != null) {
      owner.endAction.run();
      // Cleared after running so a later animation end cannot run it again.
      owner.endAction = null;
    }
  }
}
