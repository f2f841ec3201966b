/*
 * Popup that the user taps or swipes sideways to dismiss. The constructor inflates the layout and
 * hides the glow view. With touch exploration on, it makes the icon container clickable and adds
 * 6000 to the animation length; otherwise it builds a gesture detector that handles taps.
 * onTouchEvent gives that detector each event first, drags the popup toward the reading direction
 * on move, and on release calls slideAway or snaps the popup back.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;

public class InitialPopupView extends FrameLayout {
  public final View popupView;
  public final View iconContainer;
  public final View glowView;
  /**
   * Added by getAnimationLength: 6000 with touch exploration on, else 0.
   */
  private final long extraDelay;
  /**
   * slideAway passes this as the slide magnitude, negated in right-to-left layouts.
   */
  private final float glowSize = getResources()
      .getDimensionPixelSize(R.dimen.copydrop_initial_popup_glow_size);
  /**
   * Picks the base length in getAnimationLength: 1600 if true, 1850 if false.
   */
  public boolean shortAnimation = true;
  public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.25f);

  private final Runnable onSwipeAway;
  final Runnable onTap;

  /**
   * Gesture detection for handling various touch events on the popup.
   */
  private final GestureDetectorCompat gestureDetector;
  /**
   * Raw X at the last ACTION_DOWN; move events measure the drag from it.
   */
  private float touchDownX;

  /** Minimum swipe distance in pixels (20dp, rounded) for the popup to be swiped away. */
  private static int swipeThreshold;

  public InitialPopupView(Context context, Runnable onSwipeAway, Runnable onTap) {
    super(context);
    this.onSwipeAway = onSwipeAway;
    this.onTap = onTap;
    LayoutInflater.from(getContext()).inflate(R.layout.view_copydrop_initial_popup, this, true);
    popupView = findViewById(R.id.initial_popup_view);
    iconContainer = findViewById(R.id.initial_popup_icon_container);
    glowView = findViewById(R.id.initial_popup_glow);
    glowView.setVisibility(View.GONE);
    // Converts 20 dp to pixels with rounding, e.g. density 2.625 gives 52.5 + 0.5, truncated to
    // 53. The field is static, so each new instance overwrites it.
    swipeThreshold = (int) (getResources().getDisplayMetrics().density * 20.0f + 0.5f);

    AccessibilityManager manager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // Touch exploration replaces dragging with a plain click: no detector is built.
    if (manager.isTouchExplorationEnabled()) {
      extraDelay = 6000;
      gestureDetector = null;
      iconContainer.setClickable(true);
      iconContainer.setOnClickListener(new PopupClickListener(this));
    } else {
      extraDelay = 0;
      gestureDetector = new GestureDetectorCompat(getContext(), new PopupGestureListener(this));
    }
  }

  /**
   * Example: short animation with touch exploration gives 1600 + 6000 = 7600; long without gives
   * 1850.
   */
  public long getAnimationLength() {
    if (shortAnimation) {
      return 1600 + extraDelay;
    } else {
      return 1850 + extraDelay;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With no detector every event is consumed and nothing moves; when the detector call returns
    // true the drag handling below is skipped.
    if (gestureDetector == null || gestureDetector.a.a(event)) {
      return true;
    }
    float dX;
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        // The popup follows the finger only toward the reading direction: positive dX in
        // left-to-right, negative in right-to-left; the other way leaves the translation as it
        // was.
        dX = event.getRawX() - touchDownX;
        if ((Build2.isRtl() ? -dX : dX) > 0) {
          popupView.setTranslationX(dX);
        }
        break;
      case MotionEvent.ACTION_DOWN:
        touchDownX = event.getRawX();
        break;
      case MotionEvent.ACTION_UP:
        // The decision uses the popup's translation, flipped in right-to-left so it compares as a
        // positive distance. E.g. density 2 gives threshold 40: 45 slides away, 30 snaps back.
        dX = popupView.getTranslationX();
        if (Build2.isRtl()) {
          dX = -dX;
        }
        if (dX >= swipeThreshold) {
          Singleton.logger.logEvent(Event.T2T_POPUP_SWIPED_AWAY, null, null);
          slideAway(null);
        } else {
          Singleton.logger.logEvent(Event.T2T_POPUP_PARTIAL_SWIPE, null, null);
          ViewCompat.r(popupView)
            .b(0)
            .a(300L)
            .b();
        }
        break;
    }
    // Returning true for every event keeps this view receiving the rest of the gesture.
    return true;
  }

  /**
   * With null, the onSwipeAway runnable from the constructor goes to the ViewCompat sequence
   * instead.
   */
  public final void slideAway(Runnable onSwipeComplete) {
    ViewCompat.r(popupView)
      .b(Build2.isRtl() ? -glowSize : glowSize)
      .a(300L)
      .a(onSwipeComplete != null ? onSwipeComplete : onSwipeAway)
      .b();
  }
}
