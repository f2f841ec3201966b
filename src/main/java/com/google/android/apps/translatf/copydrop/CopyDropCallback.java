/*
 * Events a popup reports to its owner: the user asked to open it, or it was dismissed.
 */
package com.google.android.apps.translatf.copydrop;

public abstract interface CopyDropCallback
{
    public abstract void onOpenRequested();

    public abstract void onDismissed();
}
