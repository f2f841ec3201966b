/*
 * Callback for popup outcomes: PopupDismissRunnable calls onAccept, and PopupRemoveRunnable calls
 * onDismiss once the view is removed.
 */
package com.google.android.apps.translate.copydrop;

public interface PopupActionCallback {

    void onAccept();
    void onDismiss();
}
