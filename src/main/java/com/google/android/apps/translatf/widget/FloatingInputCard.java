package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.google.android.apps.translatf.R;

/**
 * The card under the main screen's input that holds the handwriting keyboard (contentView). show()
 * opens the content by growing it to its height; hide() fades it out and leaves the "touch to
 * type" prompt. The card's outline, and so its shadow, leaves out its bottom padding (bottomInset).
 */
public class FloatingInputCard extends FrameLayout {
	public FloatingInputCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	View cardView;
	View contentView;
	int bottomInset;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		cardView = findViewById(R.id.floating_input_card_view);
		contentView = findViewById(R.id.handwriting_input_view);
		// Read once after inflation. Changing the card's bottom padding later does not update the
		// outline.
		bottomInset = cardView.getPaddingBottom();
		cardView.setOutlineProvider(new FloatingInputCardOutlineProvider(this));
	}

	public void show() {
		// The card is made visible first so that its parent lays it out while the content grows.
		setVisibility(VISIBLE);
		findViewById(R.id.touch_to_type_text).setVisibility(GONE);
		contentView.setVisibility(VISIBLE);
		// Gives the content's natural height within the parent's width. The parent must already be
		// laid out, or the width is 0.
		contentView.measure(MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		final int height = contentView.getMeasuredHeight();
		Animation grow = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// Grows from 0 to the full height: 400 px at interpolatedTime 0.5 gives 200, with
				// a new layout each frame.
				contentView.getLayoutParams().height = (int) (height * interpolatedTime);
				contentView.requestLayout();
			}
		};
		grow.setDuration(200);
		grow.setAnimationListener(new FloatingInputCardResizeListener(this));
		contentView.startAnimation(grow);
	}

	public void hide() {
		Animation fade = new AlphaAnimation(1, 0);
		fade.setDuration(200);
		fade.setAnimationListener(new FloatingInputCardHideListener(this));
		// Only the content's alpha is animated. The card stays visible until the hide listener
		// acts at the end.
		contentView.startAnimation(fade);
	}
}
