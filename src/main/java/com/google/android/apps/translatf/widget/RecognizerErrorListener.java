/*
 * On a positive recognizer error code, cancels the current recognition and shows the network-error
 * message; zero or negative codes are ignored.
 */
package com.google.android.apps.translatf.widget;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.handwriting.gui.RecognizerListener;

final class RecognizerErrorListener extends RecognizerListener {
	RecognizerErrorListener(HandwritingInputView handwritingInputView) {
		this.view = handwritingInputView;
	}

	final HandwritingInputView view;

	@Override
	public final void onError(int errorCode, String errorDetails)
	{
		if (errorCode > 0)
		{
			Integer.valueOf(errorCode);
			view.inputController.cancelRecognition();
			HandwritingInputView inputView = view;
			String str = view.getContext().getString(R.string.msg_network_error);
			// The same message is shown for every positive code, whatever errorDetails contains.
			inputView.showMessage(str);
		}
	}
}
