/*
 * Integer resource ids, including the view tag key under which each child's ButterflyViewState is
 * stored.
 */
package com.google.android.libraries.material.butterfly;

/** Resource ids used by ButterflyView. */
public final class ButterflyIds {

  public static final int fitStage = 2131492900;
  public static final int scaleStage = 2131492901;
  public static final int butterfly_view_state = 2131492868;
}
