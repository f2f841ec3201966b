/*
 * Base for per-frame work. Subclasses implement onFrame, and schedulers ask for either a
 * Choreographer callback or a Runnable wrapper. Each wrapper is created lazily once and then
 * reused, which lets cancelFrame remove exactly what postFrame queued.
 */
package com.google.android.libraries.material.animation;

import android.view.Choreographer;

public abstract class Frame {
    private Choreographer.FrameCallback frameCallback;
    private Runnable runnable;

    public Frame() {
    }

    public abstract void onFrame(long frameTimeNanos);

    final Choreographer.FrameCallback getFrameCallback() {
        if (this.frameCallback == null) {
            this.frameCallback = new FrameCallbackAdapter(this);
        }
        return this.frameCallback;
    }

    final Runnable getRunnable() {
        if (this.runnable == null) {
            this.runnable = new RunnableFrameAdapter(this);
        }
        return this.runnable;
    }
}
