/*
 * Shows a piece of text alone on a full-screen view that can be zoomed and scrolled and that keeps
 * the screen on, and records how the dialog was closed. The constructor builds the view, registers
 * the dialog with OrientationLock, and logs the caller's event and the feature. Any dismissal
 * unregisters the dialog and, if a host activity is set, hands orientation back to the system.
 * keepState starts true and is cleared only on a back press, so subclasses can tell a back press
 * from other dismissals.
 */
package com.google.android.apps.translate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;

import com.google.android.apps.translate.widget.ZoomTextView;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.ActivityResultListener;
import com.google.android.libraries.translate.util.Typefaces;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Dialog to display text in full screen.
 */
public class FullScreenTextDialog extends Dialog implements DialogInterface.OnDismissListener, ActivityResultListener {

  public FullScreenTextDialog(Context context, String s, Language language, Event event) {
    super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ZoomTextView zoomtextview = new ZoomTextView(context, null);
    setContentView(zoomtextview);
    // The font is picked by the language's short name.
    zoomtextview.setTypeface(Typefaces.forLanguage(language.getShortName()));
    zoomtextview.setText(s);
    zoomtextview.zoomEnabled = true;
    zoomtextview.setMovementMethod(ScrollingMovementMethod.getInstance());
    zoomtextview.setTextColor(context.getResources().getColor(R.color.result_text));
    zoomtextview.setBackgroundColor(context.getResources().getColor(R.color.result_background));
    keepState = true;
    // onDismiss unregisters the dialog, so register and unregister must stay paired.
    OrientationLock.register(this, new int[] { 9 });
    setOnDismissListener(this);
    Singleton.logger.logEvent(event, null, null);
    Singleton.logger.logFeature("supersize_text");
  }

  @Override
  public void onBackPressed() {
    keepState = false;
    dismiss();
  }

  @Override
  public final void onResult(int i, Bundle bundle) {
    // Any activity result closes the dialog and leaves keepState true.
    dismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialoginterface) {
    OrientationLock.unregister(this);
    if(hostActivity != null) {
      hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  boolean keepState;

  public Activity hostActivity;
}
