/*
 * When the resize animation ends, the content view's height is set back to WRAP_CONTENT (-2), so
 * it sizes to its content again.
 */
package com.google.android.apps.translatf.widget;

import android.view.animation.Animation;

import com.google.android.apps.translatf.anim.AnimationEndAdapter;

public final class FloatingInputCardResizeListener extends AnimationEndAdapter {
	public FloatingInputCardResizeListener(FloatingInputCard fic) {
		this.card = fic;
	}

	final FloatingInputCard card;

	@Override
	public final void onAnimationEnd(Animation animation) {
		card.contentView.getLayoutParams().height = -2;
        // Changing the layout params alone triggers no new measure; requestLayout is what applies
        // the new height.
        card.contentView.requestLayout();
	}
}
