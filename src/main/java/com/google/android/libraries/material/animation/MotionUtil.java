/*
 * Declares no members and is never instantiated here.
 */
package com.google.android.libraries.material.animation;

public final class MotionUtil {
}
