/*
 * Passes the Choreographer's vsync frame time, in nanoseconds, straight to the wrapped Frame's
 * onFrame.
 */
package com.google.android.libraries.material.animation;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    final Frame frame;

    FrameCallbackAdapter(Frame frame) {
        this.frame = frame;
    }

    public final void doFrame(long frameTimeNanos) {
        this.frame.onFrame(frameTimeNanos);
    }
}
