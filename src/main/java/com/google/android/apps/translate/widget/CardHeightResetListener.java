/*
 * When the animation ends, sets the card's text area height back to wrap-content (-2) and requests
 * a layout pass so the new height takes effect.
 */
package com.google.android.apps.translate.widget;

import android.view.animation.Animation;

import com.google.android.apps.translate.anim.SimpleAnimationListener;

public final class CardHeightResetListener extends SimpleAnimationListener {
  final FloatingInputCard card;

  public CardHeightResetListener(FloatingInputCard card) {
    this.card = card;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    this.card.textArea.getLayoutParams().height = -2;
    this.card.textArea.requestLayout();
  }
}
