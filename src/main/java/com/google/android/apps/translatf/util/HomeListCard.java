/*
 * Wraps an inflated layout in a FrameLayout and tags it with a HomeListCardType so code can tell
 * cards apart.
 */
package com.google.android.apps.translatf.util;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A card view used on the home screen inside the list.
 **/
public class HomeListCard extends FrameLayout {

  private final HomeListCardType cardType;

  public HomeListCard(Context context, int layoutResId, HomeListCardType cardType) {
    super(context);
    // Inflates into this view, so the layout becomes the card's child.
    inflate(getContext(), layoutResId, this);
    this.cardType = cardType;
  }

  public HomeListCardType getCardType() {
    return cardType;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return super.onTouchEvent(ev);
  }

}
