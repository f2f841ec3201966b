package com.google.android.libraries.material.animation;

// on the next frame, runs the end action and restarts the animator unless it was canceled or already started
final class DelayedStart extends Frame {
    final AnimatorEndAction owner;

    DelayedStart(AnimatorEndAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        // The state is checked again on the frame because the animator may have been canceled or
        // restarted after it ended.
        if (!owner.isCanceled(owner.animator) && !owner.animator.isStarted()) {
            if (owner.endAction != null) {
                owner.endAction.run();
            }
            // The animator restarts even when there is no end action.
            owner.animator.start();
        }
    }
}
