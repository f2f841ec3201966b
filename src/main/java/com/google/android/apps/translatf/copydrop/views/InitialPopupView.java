/*
 * A popup card that the user can tap or swipe away. Construction inflates the layout, hides the
 * glow and picks the input path: with touch exploration on, the icon container takes clicks;
 * otherwise a gesture detector passes single taps to InitialPopupTapListener, which runs onTap.
 * Drags in the reading direction move the card, and on release animateOut slides it off and runs
 * the dismiss action, or the card springs back to its start.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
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
    public final View glowView;
    public final View popupView;
    public final View iconContainer;
    /**
     * Pixel size of the glow dimension; animateOut slides the card this far to move it away.
     */
    private final float glowSize;

    private float touchStartX;
    private final Runnable onDismiss;
    /**
     * Static and recomputed by each constructor as 20dp rounded to whole pixels, e.g. density 2.0
     * gives 40.5, truncated to 40; it is the release distance needed to dismiss.
     */
    private static int glowSizePx;

    public boolean animateIcon = true;
    /** True until the first pulse, which runs without the icon's bounce. */
    public boolean firstPulse = true;

    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(
            1.25f);

    private final android.support.v4.view.GestureDetectorCompat gestureDetector;

    /**
     * 6000 when touch exploration is on and 0 otherwise; it is added to the base in
     * getAnimationLength.
     */
    private final long animationDelay;

    final Runnable onTap;

    public InitialPopupView(Context context, Runnable onDismiss,
                            Runnable onTapRunnable) {
        super(context);
        this.glowSize = getResources().getDimensionPixelSize(
                R.dimen.copydrop_initial_popup_glow_size);
        this.onDismiss = onDismiss;
        this.onTap = onTapRunnable;

        LayoutInflater.from(getContext()).inflate(
                R.layout.view_copydrop_initial_popup, this, true);

        this.popupView = findViewById(R.id.initial_popup_view);
        this.iconContainer = findViewById(R.id.initial_popup_icon_container);
        this.glowView = findViewById(R.id.initial_popup_glow);
        this.glowView.setVisibility(GONE);

        glowSizePx = (int) (20 * getResources().getDisplayMetrics().density + .5f);

        // With touch exploration on, taps reach the icon container as clicks, so no gesture
        // detector is made and onTouchEvent consumes every event without tracking swipes.
        if (((AccessibilityManager) context
                .getSystemService(Context.ACCESSIBILITY_SERVICE))
                .isTouchExplorationEnabled()) {
            animationDelay = 6000;
            // handle the tap only if we have accessibility service
            iconContainer.setClickable(true);
            iconContainer.setOnClickListener(new InitialPopupIconClickListener(this));
            gestureDetector = null;
        } else {
            animationDelay = 0;
            gestureDetector = new android.support.v4.view.GestureDetectorCompat(getContext(), new InitialPopupTapListener(this));
        }
    }

    /**
     * Returns the total animation length for the entire sequence. It is longer
     * when touch exploration is on and when the icon is not animated.
     */
    public long getAnimationLength() {
        // For example, an animated icon with touch exploration on gives 1600 + 6000 = 7600;
        // without either, 1850.
        return (animateIcon ? 1600 + animationDelay : 1850 + animationDelay);
    }

    /**
     * Handles swipes. Taps go to the gesture detector, or to the icon's click
     * listener when touch exploration is on, in which case there is no
     * gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector == null || gestureDetector.mImpl.onTouchEvent(event)) {
            // no gesture detector, or it already handled the event
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float totalSwipe = event.getRawX() - touchStartX;
                // The sign is flipped so a leftward drag counts as forward in right-to-left
                // layouts; only forward drags move the card, and they move it by the signed raw
                // distance.
                float directedSwipe = Build2.isRtl() ? -totalSwipe : totalSwipe;

                if (directedSwipe > 0) {
                    popupView.setTranslationX(totalSwipe);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release decision uses the card's current translation, not the finger's last
                // position, with the sign flipped again for right-to-left.
                totalSwipe = popupView.getTranslationX();
                if (Build2.isRtl()) {
                    totalSwipe = -totalSwipe;
                }

                // E.g. with a 40px threshold, a 50px forward drag dismisses the card, while a 30px
                // drag springs it back to 0 over 300 ms.
                if (totalSwipe >= glowSizePx) {
                    Singleton.logger.logEvent(Event.T2T_POPUP_SWIPED_AWAY,
                            null, null);
                    animateOut(null);
                } else {
                    Singleton.logger.logEvent(Event.T2T_POPUP_PARTIAL_SWIPE,
                            null, null);
                    ViewCompat.animate(popupView).translationX(0f).setDuration(300).start();
                }
                break;
        }
        return true;
    }

    /**
     * Slides the card by glowSize toward the end side (negative in right-to-left), then runs
     * afterAnimEnd, or onDismiss when afterAnimEnd is null.
     */
    public final void animateOut(Runnable afterAnimEnd) {
        float offScreenPos = Build2.isRtl() ? -glowSize : glowSize;
        ViewCompat.animate(popupView).translationX(offScreenPos).setDuration(300).withEndAction(afterAnimEnd == null ? onDismiss : afterAnimEnd).start();
    }
}
