package com.google.android.apps.translatf.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener of the home image cards: a card dragged sideways follows the finger and is
 * dismissed when let go beyond a third of its width. Taps are left to the card's click listener.
 */
public final class HomeCardSwipeListener implements View.OnTouchListener {

  private float downX;
  private boolean swiping;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Measured from the last ACTION_DOWN. On ACTION_DOWN itself this value is stale and unused.
    float deltaX = event.getRawX() - downX;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getRawX();
        swiping = false;
        // Not consuming the down leaves the card's press and click handling in place until a drag
        // is recognised.
        return false;
      case MotionEvent.ACTION_MOVE:
        // A drag starts only once the finger passes the system touch slop, so small jitters during
        // a tap stay taps.
        if (!swiping
            && Math.abs(deltaX) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
          swiping = true;
          // Clearing the press keeps the lifted finger from counting as a click, and the parent is
          // told not to steal the rest of the drag.
          view.setPressed(false);
          view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (swiping) {
          view.setTranslationX(deltaX);
        }
        return swiping;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (!swiping) {
          return false;
        }
        swiping = false;
        // The card always snaps back, whether or not it is then removed.
        view.setTranslationX(0);
        // Only a real lift dismisses; a cancel never does. Integer threshold: a width of 300 gives
        // 100, so a drag of 101 px dismisses.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
            && Math.abs(deltaX) > view.getWidth() / 3) {
          dismiss(view);
        }
        return true;
      default:
        return false;
    }
  }

  /** Removes the card from the home list and records its dismissal. */
  private static void dismiss(View card) {
    HomeCardManager manager = HomeCardManager.instance;
    // Cards are matched by identity. A card that is no longer listed is left as it is.
    for (int i = 0; i < manager.getCardCount(); i++) {
      if (manager.getCard(i) == card) {
        manager.removeCard(i, true);
        return;
      }
    }
  }
}
