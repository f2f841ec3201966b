package com.google.android.apps.translatf;

/**
 * The attribute sets that the app's views read.
 */
public final class Styleables {

    /** CopyDropTextContainerView: innerLayout (index 0), the layout that it inflates into itself. */
    public static final int[] CopyDropTextContainerView = {R.attr.innerLayout};

    /**
     * Not instantiable; only the constant arrays are used.
     */
    private Styleables() {
    }
}
