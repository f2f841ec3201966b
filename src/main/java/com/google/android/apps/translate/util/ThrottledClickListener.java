package com.google.android.apps.translate.util;

import android.view.View;

import com.google.android.apps.translatf.R;

/**
 * Limits the rate at which clicks on any particular button are processed
 * to once per second.
 *
 */
public final class ThrottledClickListener implements View.OnClickListener {

  private final View.OnClickListener delegate;

  public ThrottledClickListener(View.OnClickListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onClick(View v) {
    Object oLastClick = v.getTag(R.string.label_sort_by_time);
    // A missing or non-Long tag counts as zero, so the first click on a view always passes.
    long lastClick = ( oLastClick != null ) && (oLastClick instanceof Long) ? (Long) oLastClick : 0;
    Long now = System.currentTimeMillis();
    // The click passes only when more than 1000 ms have passed since the last accepted one;
    // rejected clicks don't reset the time.
    if (now > (lastClick + 1000)) {
      v.setTag(R.string.label_sort_by_time, now);
      delegate.onClick(v);
    }
  }
}
