package com.google.android.apps.translatf.anim;

import android.view.animation.Animation;

/**
 * An animation listener that only needs the end: start and repeat do nothing.
 */
public abstract class AnimationEndAdapter implements Animation.AnimationListener {

    /**
     * Subclasses implement only onAnimationEnd, which stays abstract here.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
