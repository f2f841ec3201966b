/*
 * Advances each active spring of its SpringAnimator by the time since the last frame, using 1 ms
 * fourth-order Runge-Kutta steps, and blends in any leftover fraction. Springs that came to rest,
 * or overshot with clamping on, snap and settle. Listeners get the new position, settled springs
 * are deactivated, and another frame is requested while any spring stays active.
 */
package com.google.android.libraries.material.animation;

import java.util.Iterator;

final class SpringFrameAction extends Frame {
    final SpringAnimator animator;

    SpringFrameAction(SpringAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        SpringAnimator animator = this.animator;
        // The frame time drops to whole milliseconds: 16,666,667 ns becomes 16 ms.
        long newTime = frameTimeNanos / 1000000;
        // Cleared first, so the scheduleFrame call at the end, or a listener during this frame,
        // can post the next frame.
        animator.frameScheduled = false;
        // On the first frame after start the delta is zero: springs are checked for rest but not
        // advanced.
        if (animator.lastTime == -1) {
            animator.lastTime = newTime;
        }
        long deltaMillis = newTime - animator.lastTime;
        double totalElapsed = deltaMillis / 1000.0d;
        animator.lastTime = newTime;
        // With no active spring nothing is rescheduled, and the animator waits until a spring
        // changes.
        if (animator.activeCount != 0) {
            double elapsed = totalElapsed;
            // Capping at 64 ms means a 500 ms stall advances springs only 64 steps, which keeps
            // the loop short.
            if (elapsed > 0.064d) {
                elapsed = 0.064d;
            }
            Iterator it = animator.springs.iterator();
            while (it.hasNext()) {
                SpringForce spring = (SpringForce) it.next();
                Boolean active = (Boolean) animator.activeSprings.get(spring);
                if (active != null && active.booleanValue()) {
                    boolean animating;
                    boolean atRest = spring.isAtRest();
                    // A spring at rest now and also last frame is skipped and deactivated. One
                    // that has only just come to rest gets one more pass to snap to its target and
                    // notify listeners.
                    if (atRest) {
                        if (spring.wasAtRest) {
                            animating = false;
                        } else {
                            animating = true;
                        }
                    } else {
                        animating = true;
                    }
                    if (animating) {
                        spring.timeAccumulator += elapsed;
                        // The state is copied into locals for the step loop and written back after
                        // it.
                        double previousPosition = spring.previousPosition;
                        double position = spring.position;
                        double velocity = spring.velocity;
                        double lastPosition = spring.lastPosition;
                        double lastVelocity = spring.lastVelocity;
                        // fixed 1 ms Runge-Kutta integration steps
                        while (spring.timeAccumulator >= 0.001d) {
                            spring.timeAccumulator -= 0.001d;
                            // accelA to accelD are the four Runge-Kutta samples of the
                            // acceleration stiffness * (target - x) - damping * v: at the start of
                            // the 1 ms step, at two midpoint estimates and at its end.
                            double accelA = (spring.stiffness * (spring.finalPosition - position)) - (spring.damping * velocity);
                            double vt = (0.001d * accelA * 0.5d) + velocity;
                            double accelB = ((spring.finalPosition - ((0.001d * velocity * 0.5d) + position)) * spring.stiffness) - (spring.damping * vt);
                            double vm = velocity + (0.001d * accelB * 0.5d);
                            double accelC = ((spring.finalPosition - ((0.001d * vt * 0.5d) + position)) * spring.stiffness) - (spring.damping * vm);
                            // End-of-step position estimate x + dt * vm, used for the fourth
                            // sample; the blending below uses lastPosition, not this.
                            previousPosition = (0.001d * vm) + position;
                            double vi = (0.001d * accelC) + velocity;
                            double accelD = (spring.stiffness * (spring.finalPosition - previousPosition)) - (spring.damping * vi);
                            // Position and velocity each move by the weighted slope average (k1 +
                            // 2k2 + 2k3 + k4) / 6 times 1 ms.
                            double newPosition = (0.001d * ((((vt + vm) * 2.0d) + velocity + vi) / 6.0d)) + position;
                            double newVelocity = velocity + ((accelA + ((accelB + accelC) * 2.0d) + accelD) / 6.0d * 0.001d);
                            // With clamping on, an overshooting step zeroes the accumulator, which
                            // ends the loop after this step; the overshoot itself is settled
                            // below.
                            if (spring.clampToRange && SpringForce.isOvershooting(newPosition, spring.stiffness, spring.startValue, spring.finalPosition)) {
                                spring.timeAccumulator = 0.0d;
                            }
                            // The state before this step is kept so that leftover time can be
                            // blended between the last two steps.
                            lastPosition = position;
                            position = newPosition;
                            lastVelocity = velocity;
                            velocity = newVelocity;
                        }
                        spring.previousPosition = previousPosition;
                        spring.position = position;
                        spring.velocity = velocity;
                        spring.lastPosition = lastPosition;
                        spring.lastVelocity = lastVelocity;
                        if (spring.timeAccumulator > 0.0d) {
                            // alpha is the leftover time as a fraction of one step. For
                            // lastPosition 2, position 3 and alpha 0.4, the new position is 2 *
                            // 0.6 + 3 * 0.4 = 2.4, and velocity is blended the same way.
                            double alpha = spring.timeAccumulator / 0.001d;
                            spring.position = spring.position * alpha;
                            spring.position = (spring.lastPosition * (1.0d - alpha)) + spring.position;
                            spring.velocity = spring.velocity * alpha;
                            spring.velocity = (spring.lastVelocity * (1.0d - alpha)) + spring.velocity;
                        }
                        // animating is reused here: it stays true only when clamping is on and the
                        // spring has overshot, which forces a snap below.
                        if (!spring.clampToRange || !SpringForce.isOvershooting(spring.position, spring.stiffness, spring.startValue, spring.finalPosition)) {
                            animating = false;
                        }
                        // Otherwise the spring snaps only once it has come to rest.
                        if (!animating) {
                            animating = spring.isAtRest();
                        }
                        if (animating) {
                            // With positive stiffness the spring snaps to its target. Without it
                            // nothing pulls toward the target, so the target moves to where the
                            // spring stopped; either way the velocity and leftover time are
                            // cleared.
                            if (spring.stiffness > 0.0d) {
                                spring.startValue = spring.finalPosition;
                                spring.position = spring.finalPosition;
                            } else {
                                spring.finalPosition = spring.position;
                                spring.startValue = spring.finalPosition;
                            }
                            spring.velocity = 0.0d;
                            spring.timeAccumulator = 0.0d;
                            atRest = true;
                        }
                        // Lets the next frame skip this spring if it is still at rest.
                        spring.wasAtRest = atRest;
                        // Listeners get the position after each integrated frame, including the
                        // final snapped value.
                        Iterator listenerIt = spring.listeners.iterator();
                        while (listenerIt.hasNext()) {
                            ((SpringListener) listenerIt.next()).onPositionChanged(spring.position);
                        }
                        // animating flips meaning here: true now means the spring needs more
                        // frames.
                        animating = !atRest;
                    }
                    // A deactivated spring is skipped until setPosition or setFinalPosition
                    // reactivates it through ActivatingListener.
                    if (!animating) {
                        animator.activeSprings.put(spring, false);
                        animator.activeCount--;
                    }
                }
            }
            // Posts again only while the animator is running and some spring is still active.
            animator.scheduleFrame();
        }
    }
}
