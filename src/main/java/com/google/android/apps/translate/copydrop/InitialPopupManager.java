/*
 * Holds the state of one clipboard popup: the view, window params, window manager, handler, pulse
 * counter and the runnables that drive it. The hide and dismiss runnables go to the view, and the
 * reset runnable starts the pulse loop. Pulses and hides are posted to the one handler, so
 * clearing it cancels every pending step. windowManager stays null here until ClipChangeListener
 * sets it.
 */
package com.google.android.apps.translate.copydrop;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.apps.translate.copydrop.views.InitialPopupView;

public final class InitialPopupManager {
    final Context context;
    InitialPopupView popupView;
    final PopupActionCallback callback;
    final Runnable resetRunnable;
    final Runnable hideRunnable;
    final android.view.WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    private final Runnable dismissRunnable;
    Handler handler;
    int loopCount;

    public InitialPopupManager(Context context, PopupActionCallback callback) {
        // Both sizes are WRAP_CONTENT, the window type is 2003 and the pixel format is translucent
        // (-3); ClipChangeListener fills in x, y and gravity.
        this.layoutParams = new android.view.WindowManager.LayoutParams(-2, -2, 2003, 520, -3);
        this.resetRunnable = new PopupResetRunnable(this);
        this.hideRunnable = new PopupHideRunnable(this);
        this.dismissRunnable = new PopupDismissRunnable(this);
        // The handler is bound to the constructing thread's looper, so every post from the popup
        // runnables runs on that thread.
        this.handler = new Handler();
        this.loopCount = 0;
        this.context = context;
        this.callback = callback;
        popupView = new InitialPopupView(this.context, this.hideRunnable, this.dismissRunnable);
    }
}
