/*
 * Eleven int constants, named for circular progress insets, sizes and stroke widths in large,
 * medium and small plus a linear bar height and inset, are numbered one apart from 2131427538 to
 * 2131427548 in name order.
 */
package com.google.android.libraries.material.progress;

public final class ProgressDimenResources {
    public static final int material_progress_circle_inset_large = 2131427538;
    public static final int material_progress_circle_inset_medium = 2131427539;
    public static final int material_progress_circle_inset_small = 2131427540;
    public static final int material_progress_circle_size_large = 2131427541;
    public static final int material_progress_circle_size_medium = 2131427542;
    public static final int material_progress_circle_size_small = 2131427543;
    public static final int material_progress_circle_stroke_width_large = 2131427544;
    public static final int material_progress_circle_stroke_width_medium = 2131427545;
    public static final int material_progress_circle_stroke_width_small = 2131427546;
    /**
     * circle names sort before linear ones, so the two linear entries take the last values,
     * 2131427547 and 2131427548.
     */
    public static final int material_progress_linear_bar_height = 2131427547;
    public static final int material_progress_linear_inset = 2131427548;
}
