/*
 * Records, per animator, whether its latest run was canceled. Start sets the flag to false and
 * cancel sets it to true, which lets subclasses tell a cancel followed by an end apart from a
 * normal end.
 */
package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CancelTrackingListener extends AnimatorListenerAdapter {
    private android.support.v4.util.SimpleArrayMap canceled = new android.support.v4.util.SimpleArrayMap();

    public CancelTrackingListener() {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.canceled.put(animation, true);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.canceled.put(animator, false);
    }

    public final boolean isCanceled(Animator animator) {
        // An animator that has never reported a start or a cancel counts as not canceled.
        return this.canceled.containsKey(animator) && ((Boolean) this.canceled.get(animator)).booleanValue();
    }
}
