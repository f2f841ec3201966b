/*
 * Runnable that has CopyDropActivity prepare a translation first and then translate its current
 * text, always in that order.
 */
package com.google.android.apps.translate.copydrop;

final class CopyDropStartRunnable implements Runnable {
    final CopyDropActivity activity;

    CopyDropStartRunnable(CopyDropActivity copyDropActivity) {
        activity = copyDropActivity;
    }

    @Override
    public final void run() {
        activity.prepareTranslation();
        activity.translateCurrentText();
    }
}
