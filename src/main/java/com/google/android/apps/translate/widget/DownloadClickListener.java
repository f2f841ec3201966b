/*
 * Dialog button handler that starts a background download of the given URL list on every click,
 * whichever button was pressed.
 */
package com.google.android.apps.translate.widget;

import android.content.DialogInterface;

import java.util.ArrayList;

final class DownloadClickListener implements DialogInterface.OnClickListener {
  final ArrayList urls;
  final HandwritingInputView view;

  DownloadClickListener(HandwritingInputView view, ArrayList urls) {
    this.view = view;
    this.urls = urls;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Each click builds a new task because an AsyncTask instance can be executed only once.
    new DownloadFilesTask(this.view, this.urls).execute(new Void[0]);
  }
}
