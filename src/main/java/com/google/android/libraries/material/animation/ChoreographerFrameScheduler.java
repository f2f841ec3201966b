/*
 * Times frames to the display's vsync. It posts and removes each frame's cached callback, so a
 * cancel removes the same object that was posted.
 */
package com.google.android.libraries.material.animation;

import android.view.Choreographer;

final class ChoreographerFrameScheduler extends FrameScheduler {
    private Choreographer choreographer;

    public ChoreographerFrameScheduler() {
        // Choreographer.getInstance is per thread and needs a Looper on the constructing thread.
        this.choreographer = Choreographer.getInstance();
    }

    @Override
    public final void postFrame(Frame frame) {
        this.choreographer.postFrameCallback(frame.getFrameCallback());
    }

    @Override
    public final void cancelFrame(Frame frame) {
        this.choreographer.removeFrameCallback(frame.getFrameCallback());
    }
}
