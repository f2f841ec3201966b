package com.google.android.apps.translatf.copydrop.views;

/**
 * Told when a view has animated in.
 */
public interface AnimateInListener {

    /**
     * Takes no arguments; the implementer must already know which view animated in.
     */
    void onAnimatedIn();
}
