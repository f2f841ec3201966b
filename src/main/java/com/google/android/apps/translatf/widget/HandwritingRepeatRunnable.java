package com.google.android.apps.translatf.widget;

// Repeats the key press and reschedules itself every 100 ms.
final class HandwritingRepeatRunnable implements Runnable {
	HandwritingRepeatRunnable(HandwritingInputView inputView) {
		this.view = inputView;
	}

	final HandwritingInputView view;

	@Override
	public final void run() {
		view.onClick(view.repeatKey);
		// This never stops itself; the caller must remove it from repeatHandler to end the repeat.
		view.repeatHandler.postDelayed(this, 100);
	}
}
