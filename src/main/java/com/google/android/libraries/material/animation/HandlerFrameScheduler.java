/*
 * Posts frames as Runnables on a Handler bound to the given Looper instead of waiting for vsync.
 */
package com.google.android.libraries.material.animation;

import android.os.Handler;
import android.os.Looper;

final class HandlerFrameScheduler extends FrameScheduler {
    private Handler handler;

    public HandlerFrameScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public final void postFrame(Frame frame) {
        // A zero delay queues the frame behind messages already pending, so it never runs inside
        // postFrame itself.
        this.handler.postDelayed(frame.getRunnable(), 0);
    }

    @Override
    public final void cancelFrame(Frame frame) {
        this.handler.removeCallbacks(frame.getRunnable());
    }
}
