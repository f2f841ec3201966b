/*
 * Steps a group of SpringForce objects frame by frame. start posts a SpringFrameAction through the
 * FrameScheduler of the constructing thread, and that action advances each active spring and calls
 * scheduleFrame again. activeSprings and activeCount track which springs still move. An
 * ActivatingListener on every spring marks it active again and asks for a frame when its position
 * or target is set. frameScheduled keeps at most one frame pending.
 */
package com.google.android.libraries.material.animation;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SpringAnimator {
    final CopyOnWriteArrayList springs;
    final android.support.v4.util.SimpleArrayMap activeSprings;
    int activeCount;
    boolean frameScheduled;
    long lastTime;
    private boolean running;
    private final FrameScheduler scheduler;
    private final Frame frameAction;
    private final SpringListener springListener;

    public SpringAnimator(SpringForce... springForceArr) {
        this.springListener = new ActivatingListener(this);
        this.frameAction = new SpringFrameAction(this);
        this.scheduler = FrameScheduler.current();
        this.springs = new CopyOnWriteArrayList(springForceArr);
        this.activeSprings = new android.support.v4.util.SimpleArrayMap(springForceArr.length);
        // Every spring starts out active, so the first frame checks each one even if it is already
        // at rest.
        this.activeCount = springForceArr.length;
        for (SpringForce springForce : springForceArr) {
            springForce.addListener(this.springListener);
            this.activeSprings.put(springForce, true);
        }
    }

    public final void start() {
        if (!this.running) {
            this.running = true;
            // A lastTime of -1 makes the first frame a zero-length step instead of measuring from
            // a stale time.
            this.lastTime = -1;
            scheduleFrame();
        }
    }

    public final void stop() {
        if (this.running) {
            if (this.frameScheduled) {
                this.frameScheduled = false;
                // The pending frame is removed, so no step runs after stop; a later start
                // schedules afresh.
                this.scheduler.cancelFrame(this.frameAction);
            }
            this.running = false;
        }
    }

    final void scheduleFrame() {
        // A spring changed while stopped is only marked active; start then picks it up.
        if (!this.frameScheduled && this.running && this.activeCount != 0) {
            this.frameScheduled = true;
            this.scheduler.postFrame(this.frameAction);
        }
    }
}
