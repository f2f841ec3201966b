/*
 * Listens to an Animator and, when it ends without having been canceled, posts a DelayedStart
 * frame. On the next frame that frame runs the end action and restarts the animator. attach is the
 * only way to build one, and it registers the listener in the same step.
 */
package com.google.android.libraries.material.animation;

import android.animation.Animator;

public final class AnimatorEndAction extends CancelTrackingListener {
    public final Animator animator;
    final Runnable endAction;
    private Frame frameAction;
    private final FrameScheduler frameScheduler;

    private AnimatorEndAction(Animator animator, Runnable runnable) {
        this.frameAction = new DelayedStart(this);
        this.animator = animator;
        this.endAction = runnable;
        // The scheduler is taken from the thread that calls attach, so the frame is posted there
        // even if the animation ends on another thread.
        this.frameScheduler = FrameScheduler.current();
    }

    public static AnimatorEndAction attach(Animator animator, Runnable runnable) {
        AnimatorEndAction action = new AnimatorEndAction(animator, runnable);
        animator.addListener(action);
        return action;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The start and cancel flags kept by the superclass keep a canceled run from restarting.
        if (!isCanceled(animator)) {
            this.frameScheduler.postFrame(this.frameAction);
        }
    }
}
