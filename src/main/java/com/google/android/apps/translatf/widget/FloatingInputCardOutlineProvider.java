/*
 * Outlines the view as a rectangle from the card view's top-left corner to its measured width and
 * its measured height minus bottomInset; for example, 400 by 300 with an inset of 20 gives 400 by
 * 280.
 */
package com.google.android.apps.translatf.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class FloatingInputCardOutlineProvider extends ViewOutlineProvider {
	FloatingInputCardOutlineProvider(FloatingInputCard fic) {
		this.card = fic;
	}

	final FloatingInputCard card;

	@Override
	public final void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, card.cardView.getMeasuredWidth(), card.cardView.getMeasuredHeight() - card.bottomInset);
    }
}
