/*
 * Delivers a deferred click to the input view's click listener when it runs; if no listener is set
 * at that moment, nothing happens.
 */
package com.google.android.apps.translatf.widget;

final class InputClickRunnable implements Runnable {
	InputClickRunnable(InputTextView inputView) {
		this.view = inputView;
	}

	final InputTextView view;

	@Override
	public final void run()
	{
		if (view.clickListener != null) {
			view.clickListener.onClick(view);
		}
	}
}
