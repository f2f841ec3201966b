/*
 * When the animation ends, hides the card's text area and shows the touch-to-type label in its
 * place.
 */
package com.google.android.apps.translate.widget;

import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.apps.translate.anim.SimpleAnimationListener;
import com.google.android.apps.translatf.R;

public final class CardHideAnimationListener extends SimpleAnimationListener {
  final FloatingInputCard card;

  public CardHideAnimationListener(FloatingInputCard card) {
    this.card = card;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // GONE (8) rather than INVISIBLE means the text area also stops taking up space, so the label
    // can take its place.
    this.card.textArea.setVisibility(8);
    ((TextView) this.card.findViewById(R.id.touch_to_type_text)).setVisibility(0);
  }
}
