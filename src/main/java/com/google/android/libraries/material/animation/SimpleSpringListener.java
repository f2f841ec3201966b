/*
 * No-op SpringListener, so subclasses such as ActivatingListener override only the callbacks they
 * need.
 */
package com.google.android.libraries.material.animation;

public class SimpleSpringListener implements SpringListener {
    @Override
    public void onPositionChanged(double newPos) {
    }

    @Override
    public void onSpringChanged(SpringForce spring) {
    }
}
