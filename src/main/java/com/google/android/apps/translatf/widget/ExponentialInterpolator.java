/*
 * An interpolator that starts slowly and then speeds up; for example, input 0.5 gives about 0.414.
 */
package com.google.android.apps.translatf.widget;

import android.view.animation.Interpolator;

// Maps [0, 1] onto [0, 1] along 2^x - 1.
final class ExponentialInterpolator implements Interpolator {
	@Override
	public final float getInterpolation(float input) {
		return (float) Math.pow(2.0d, input) - 1.0f;
	}
}
