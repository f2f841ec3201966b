/*
 * Integer constants that stand in for an ordering enum, with values returning both in declaration
 * order.
 */
package com.google.android.apps.translatf.copydrop.views;

final class CopyDropView$ViewOrder {
    public static final int PRIMARY_TOP;
    public static final int SECONDARY_TOP;
    private static final int[] ORDER_VALUES;

    static {
        PRIMARY_TOP = 1;
        SECONDARY_TOP = 2;
        ORDER_VALUES = new int[]{PRIMARY_TOP, SECONDARY_TOP};
    }

    public static int[] values() {
        // A clone is returned so callers cannot alter the shared array.
        return (int[]) ORDER_VALUES.clone();
    }

    protected CopyDropView$ViewOrder() {
    }
}
