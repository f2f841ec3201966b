/*
 * Holds the state shared by the clipboard popup's runnables: its view, layout params, window
 * manager, handler and pulse count. The show, hide, timeout and animate runnables all act on this
 * one instance.
 */
package com.google.android.apps.translatf.copydrop;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.apps.translatf.copydrop.views.InitialPopupView;

public final class PopupController
{
  final CopyDropCallback callback;
  final Context context;
  int cycleCount;
  /**
   * Created on the constructing thread, so every posted runnable runs on that thread's looper; the
   * hide and timeout runnables clear all of its pending callbacks.
   */
  Handler handler = new Handler();
  final Runnable hideRunnable;
  // System alert overlay, not focusable, not limited to the screen, translucent.
  final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2003, 520, -3);
  InitialPopupView popupView;
  private final Runnable timeoutRunnable;
  final Runnable showRunnable;
  /**
   * Not set here; ClipChangeListener assigns it before adding the view.
   */
  WindowManager windowManager;

  public PopupController(Context context, CopyDropCallback callback)
  {
    this.cycleCount = 0;
    this.showRunnable = new PopupShowRunnable(this);
    this.hideRunnable = new PopupHideRunnable(this);
    this.timeoutRunnable = new PopupTimeoutRunnable(this);
    this.context = context;
    this.callback = callback;
    this.popupView = new InitialPopupView(this.context, this.hideRunnable, this.timeoutRunnable);
  }
}
