/*
 * SpringForce calls onSpringChanged when its position or target is set, and onPositionChanged when
 * its position moves.
 */
package com.google.android.libraries.material.animation;

public interface SpringListener {
    void onPositionChanged(double position);

    void onSpringChanged(SpringForce spring);
}
