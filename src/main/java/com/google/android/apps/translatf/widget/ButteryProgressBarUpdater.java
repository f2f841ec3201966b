/*
 * Redraws the progress bar on each animation frame: every value update from the animator
 * invalidates the bar, so its drawing code runs again.
 */
package com.google.android.apps.translatf.widget;

import android.animation.ValueAnimator;

final class ButteryProgressBarUpdater implements ValueAnimator.AnimatorUpdateListener {
	ButteryProgressBarUpdater(ButteryProgressBar butteryProgressBar) {
		this.progressBar = butteryProgressBar;
	}

	final ButteryProgressBar progressBar;

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		progressBar.invalidate();
	}
}
