/*
 * Wakes a SpringAnimator when one of its springs is given a new position or target: the spring's
 * flag in activeSprings goes back to true, it is counted, and a frame is requested.
 */
package com.google.android.libraries.material.animation;

// listener that reactivates a spring when it changes
final class ActivatingListener extends SimpleSpringListener {
    final SpringAnimator animator;

    ActivatingListener(SpringAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void onSpringChanged(SpringForce spring) {
        // Only a spring whose flag is false is counted, so repeated changes to a spring that is
        // already animating cannot push activeCount above the number of springs; the spring must
        // already be a key in the map, as the SpringAnimator constructor ensures.
        if (!(Boolean) this.animator.activeSprings.get(spring)) {
            this.animator.activeSprings.put(spring, true);
            this.animator.activeCount++;
            this.animator.scheduleFrame();
        }
    }
}
