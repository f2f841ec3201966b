/*
 * Starts a background download of the given URIs when the dialog is clicked, whichever button was
 * pressed, because the which argument is never read.
 */
package com.google.android.apps.translatf.widget;

import android.content.DialogInterface;

import java.util.ArrayList;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	DownloadClickListener(HandwritingInputView inputView, ArrayList<String> uris) {
		this.view = inputView;
		this.uris = uris;
	}

	final HandwritingInputView view;
	final ArrayList<String> uris;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new FileDownloadTask(view, uris).execute(new Void[0]);
	}
}
