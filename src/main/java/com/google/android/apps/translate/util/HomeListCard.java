package com.google.android.apps.translate.util;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout holding a card of the home list, inflated from a layout and tagged with its type.
 */
public class HomeListCard extends FrameLayout {

  private final HomeListCardType cardType;

  public HomeListCard(Context context, int layoutId, HomeListCardType cardType) {
    super(context);
    // Inflation attaches the layout's views as children of this card, so the card is their root.
    inflate(getContext(), layoutId, this);
    this.cardType = cardType;
  }

  public HomeListCardType getCardType() {
    return cardType;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

}
