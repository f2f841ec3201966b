/*
 * When the reveal animator ends, replaces the CopyDropView's reveal info, marks a translation as
 * pending, and then notifies the optional animate-in listener.
 */
package com.google.android.apps.translate.copydrop.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class CopyDropRevealEndListener extends AnimatorListenerAdapter {
  final CopyDropView copyDropView;

  CopyDropRevealEndListener(CopyDropView copyDropView) {
    this.copyDropView = copyDropView;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    copyDropView.setRevealInfo(
        new com.google.android.libraries.material.circularreveal.h(0, 0, Float.MAX_VALUE));
    copyDropView.isPendingTranslation = true;
    // The listener may be null; the flag is set first, so the listener already sees a pending
    // translation.
    if (copyDropView.animateInCompleteListener != null) {
      copyDropView.animateInCompleteListener.onComplete();
    }
  }
}
