package com.google.android.libraries.material.animation;

import android.os.Looper;

/**
 * Makes each thread's scheduler: Choreographer on a thread with a Looper, else a Handler on the
 * main looper.
 */
final class FrameSchedulerThreadLocal extends ThreadLocal {
    /**
     * Called on a thread's first get(), so each thread keeps the scheduler chosen then.
     */
    @Override
    protected Object initialValue() {
        // Choreographer.getInstance needs a Looper on the calling thread.
        if (Looper.myLooper() != null) {
            return new ChoreographerFrameScheduler();
        }
        return new HandlerFrameScheduler(Looper.getMainLooper());
    }
}
