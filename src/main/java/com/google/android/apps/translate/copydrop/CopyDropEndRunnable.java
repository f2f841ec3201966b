/*
 * Runnable that has CopyDropActivity translate its current text, with no preparation call, unlike
 * CopyDropStartRunnable.
 */
package com.google.android.apps.translate.copydrop;

final class CopyDropEndRunnable implements Runnable {
    final CopyDropActivity activity;

    CopyDropEndRunnable(CopyDropActivity copyDropActivity) {
        activity = copyDropActivity;
    }

    @Override
    public final void run() {
        activity.translateCurrentText();
    }
}
