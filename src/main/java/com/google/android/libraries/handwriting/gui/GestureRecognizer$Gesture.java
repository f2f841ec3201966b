/*
 * Defines the gesture kinds as int constants 1 through 7, and values() returns a fresh copy of all
 * seven in declaration order, so a caller can change the returned array without altering the
 * shared table.
 */
package com.google.android.libraries.handwriting.gui;

/**
 * Gesture kinds, represented as int constants.
 */
public class GestureRecognizer$Gesture {
    public static final int NOT_A_GESTURE = 1;
    public static final int GEST_BACKSPACE = 2;
    public static final int GEST_SPACE = 3;
    public static final int GEST_NEW_WORD = 4;
    public static final int GEST_IGNORE = 5;
    public static final int GEST_FLING_FROM_LEFT = 6;
    public static final int GEST_FLING_FROM_TOP = 7;

    private static final int[] ALL_GESTURES = new int[]{
            NOT_A_GESTURE,
            GEST_BACKSPACE,
            GEST_SPACE,
            GEST_NEW_WORD,
            GEST_IGNORE,
            GEST_FLING_FROM_LEFT,
            GEST_FLING_FROM_TOP};

    public static int[] values() {
        return ALL_GESTURES.clone();
    }

    /**
     * Protected, so only subclasses or code in the same package can create an instance; callers
     * use the static members.
     */
    protected GestureRecognizer$Gesture() {
    }
}
