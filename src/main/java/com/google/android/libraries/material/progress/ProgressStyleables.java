/*
 * Groups attribute id arrays with index constants that give positions inside them, one array per
 * attribute set. Each index constant names a slot in the array sharing its prefix: the five
 * GoogleLibPathInterpolator indices cover 0 to 4, the two CircularProgressImageView indices cover
 * 0 and 1, and the eight MaterialProgressBar indices cover 0 to 7.
 */
package com.google.android.libraries.material.progress;

public final class ProgressStyleables {
    public static final int[] GoogleLibPathInterpolator;
    public static final int GoogleLibPathInterpolator_controlX1 = 0;
    public static final int GoogleLibPathInterpolator_controlX2 = 1;
    public static final int GoogleLibPathInterpolator_controlY1 = 2;
    public static final int GoogleLibPathInterpolator_controlY2 = 3;
    public static final int GoogleLibPathInterpolator_pathData = 4;
    public static final int[] libraries_material_progress_CircularProgressImageView;
    public static final int libraries_material_progress_CircularProgressImageView_mtrlColor = 0;
    public static final int libraries_material_progress_CircularProgressImageView_mtrlColors = 1;
    public static final int[] libraries_material_progress_MaterialProgressBar;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlColor = 0;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlColors = 1;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlDeterminateProgressStyle = 4;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlIndeterminateProgressStyle = 3;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlLinearBarHeight = 6;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlLinearBarInset = 7;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlLinearGrowFrom = 5;
    public static final int libraries_material_progress_MaterialProgressBar_mtrlSize = 2;

    static {
        // The arrays are filled here at class initialization; reordering an array's entries
        // without renumbering its index constants would make each index read the wrong attribute.
        GoogleLibPathInterpolator = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771990};
        libraries_material_progress_CircularProgressImageView = new int[]{2130771988, 2130771989};
        // Its first two entries equal those of the CircularProgressImageView array, which is why
        // mtrlColor and mtrlColors are 0 and 1 in both sets.
        libraries_material_progress_MaterialProgressBar = new int[]{2130771988, 2130771989, 2130772308, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313};
    }
}
