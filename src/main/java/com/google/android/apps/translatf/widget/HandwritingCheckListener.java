/*
 * Forwards every checked-state change of a compound button to the input view's applyToggleState,
 * without passing on the isChecked value it receives.
 */
package com.google.android.apps.translatf.widget;

import android.widget.CompoundButton;

final class HandwritingCheckListener implements CompoundButton.OnCheckedChangeListener {
	HandwritingCheckListener(HandwritingInputView inputView) {
		this.view = inputView;
	}

	final HandwritingInputView view;

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		view.applyToggleState();
	}
}
