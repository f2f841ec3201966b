/*
 * When the listened-to animation ends, the card's content view is set to GONE, so it no longer
 * takes space, and the touch-to-type text is set to VISIBLE in its place.
 */
package com.google.android.apps.translatf.widget;

import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.anim.AnimationEndAdapter;

public final class FloatingInputCardHideListener extends AnimationEndAdapter {
	public FloatingInputCardHideListener(FloatingInputCard fic) {
		this.card = fic;
	}

	final FloatingInputCard card;

	@Override
	public final void onAnimationEnd(Animation animation) {
		card.contentView.setVisibility(8);
        ((TextView) card.findViewById(R.id.touch_to_type_text)).setVisibility(0);
	}
}
