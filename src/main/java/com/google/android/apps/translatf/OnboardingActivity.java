package com.google.android.apps.translatf;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

/**
 * The first-run screen, shown as a dialog.
 */
public class OnboardingActivity extends AppCompatActivity {

    /** The width of the app's dialogs: the screen's width less a margin, at most 480dp. */
    public static int getDialogWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (int) Math.min(metrics.widthPixels - 32 * metrics.density, 480 * metrics.density);
    }
}
