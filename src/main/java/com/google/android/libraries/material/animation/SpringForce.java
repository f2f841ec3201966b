/*
 * Holds one damped spring: its position, velocity, target, stiffness and damping, which
 * SpringFrameAction integrates. The setters notify listeners, and this is how an attached
 * SpringAnimator wakes up. startValue records where the current motion began, so overshoot can be
 * measured against the target. timeAccumulator, lastPosition and lastVelocity carry integration
 * state from one frame to the next.
 */
package com.google.android.libraries.material.animation;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SpringForce {
    /**
     * Simulated time in seconds not yet used up by whole 1 ms integration steps.
     */
    double timeAccumulator;
    double velocity;
    double lastPosition;
    boolean wasAtRest;
    private double velocityThreshold;
    private double positionThreshold;
    double previousPosition;
    double lastVelocity;
    double position;
    double startValue;
    double finalPosition;
    double stiffness;
    double damping;
    public boolean clampToRange;
    final CopyOnWriteArrayList listeners;

    public SpringForce() {
        // Starts at rest with stiffness 100 and damping 18; the 0.005 thresholds apply to velocity
        // and to distance from the target.
        this.wasAtRest = true;
        this.velocityThreshold = 0.005d;
        this.positionThreshold = 0.005d;
        this.clampToRange = false;
        this.timeAccumulator = 0.0d;
        this.stiffness = 100.0d;
        this.damping = 18.0d;
        this.listeners = new CopyOnWriteArrayList();
    }

    public final SpringForce addListener(SpringListener springListener) {
        this.listeners.add(springListener);
        return this;
    }

    /**
     * Jumps the spring and resets startValue to that spot. Each listener gets onSpringChanged,
     * which reactivates the spring in its animator, and then onPositionChanged.
     */
    public final SpringForce setPosition(double value) {
        if (value != this.position) {
            this.position = value;
            this.startValue = this.position;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                SpringListener springListener = (SpringListener) it.next();
                springListener.onSpringChanged(this);
                springListener.onPositionChanged(value);
            }
        }
        return this;
    }

    /**
     * Keeps the current position as startValue, the reference for later overshoot checks; no
     * position callback is sent because the spring has not moved.
     */
    public final SpringForce setFinalPosition(double value) {
        if (value != this.finalPosition) {
            this.finalPosition = value;
            this.startValue = this.position;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                SpringListener springListener = (SpringListener) it.next();
                springListener.onSpringChanged(this);
            }
        }
        return this;
    }

    public final boolean isAtRest() {
        // At rest means the speed is within its threshold and the spring is either near the target
        // or has stiffness 0, in which case nothing pulls it toward the target.
        return Math.abs(this.velocity) <= this.velocityThreshold && (Math.abs(this.finalPosition - this.position) <= this.positionThreshold || this.stiffness == 0.0d);
    }

    /**
     * For start 0, end 10, a position of 10.2 overshoots. When start equals end, any position
     * below end counts as overshooting. With no positive stiffness, no position ever does.
     */
    static boolean isOvershooting(double pos, double stiffness, double startValue, double endValue) {
        if (stiffness <= 0.0d) {
            return false;
        }
        if (startValue < endValue) {
            return pos > endValue;
        }
        return pos < endValue;
    }
}
