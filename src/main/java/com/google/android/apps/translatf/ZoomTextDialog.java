package com.google.android.apps.translatf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;

import com.google.android.apps.translatf.widget.ZoomTextView;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.ActivityResultListener;
import com.google.android.libraries.translate.util.OrientationLock;
import com.google.android.libraries.translate.util.Typefaces;

/**
 * A full-screen dialog that shows text in a {@link ZoomTextView}.
 */
public class ZoomTextDialog extends Dialog implements DialogInterface.OnDismissListener, ActivityResultListener {
    /**
     * Optional; when set, its requested orientation is reset on dismiss.
     */
    public Activity activity;
    /**
     * Stays true unless back was pressed, so callers can tell back from other dismissals.
     */
    boolean dismissed;

    /**
     * Constructor.
     *
     * @param context The context that the dialog will be shown in.
     * @param text    The text to display.
     * @param lang    The language of the text to display.
     * @param ev      The event to log when this dialog is shown.
     */
    public ZoomTextDialog(Context context, String text, Language lang, Event ev) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ZoomTextView view = new ZoomTextView(context, null);
        setContentView(view);
        view.setTypeface(Typefaces.get(lang.getShortName()));
        view.setText(text);
        view.fitText = true;
        view.setMovementMethod(ScrollingMovementMethod.getInstance());
        view.setTextColor(context.getResources().getColor(R.color.result_text));
        view.setBackgroundColor(context.getResources().getColor(R.color.result_background));

        dismissed = true;
        // The orientation lock is registered here and removed in onDismiss, pairing each show with
        // one release.
        OrientationLock.register(this, new int[]{9});
        setOnDismissListener(this);

        Singleton.logger.logEvent(ev, null, null);
        Singleton.logger.logUsage("supersize_text");
    }

    @Override public void onBackPressed() {
        // Cleared before dismiss() so onDismiss listeners already see the back press.
        dismissed = false;
        dismiss();
    }

    @Override public void onDone(int requestCode, Bundle data) {
        dismiss();
    }

    @Override public void onDismiss(DialogInterface dialog) {
        OrientationLock.unregister(this);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
