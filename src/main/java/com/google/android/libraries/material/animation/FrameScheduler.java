/*
 * Decides how frames are posted and canceled; each thread gets its scheduler through a
 * thread-local lookup.
 */
package com.google.android.libraries.material.animation;

public abstract class FrameScheduler {
    private static final ThreadLocal SCHEDULER = new FrameSchedulerThreadLocal();

    public static FrameScheduler current() {
        return (FrameScheduler) SCHEDULER.get();
    }

    public abstract void postFrame(Frame frame);

    public abstract void cancelFrame(Frame frame);
}
