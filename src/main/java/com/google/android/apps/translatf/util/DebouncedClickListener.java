package com.google.android.apps.translatf.util;

import android.view.View;

import com.google.android.apps.translatf.R;

/**
 * A debounced wrapper {@link View.OnClickListener} that debounces the
 * wrapped click listener.
 *
 * Calls to {@link #onClick(View)} are silently ignored until {@link #MIN_TIME_BETWEEN_CLICKS}
 * milliseconds elapsed.
 */
public final class DebouncedClickListener implements View.OnClickListener {

  private final View.OnClickListener listener;

  private static final long MIN_TIME_BETWEEN_CLICKS = 1000;

  /**
   * @param listener The event listener that should be wrapped.
   */
  public DebouncedClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    // The time of the last accepted click is stored as a tag on the view.
    Object lastClickTagValue = v.getTag(R.string.label_sort_by_time);

    // A missing or non-Long tag counts as zero, so the first click on a view always passes.
    long lastClickTime =
        (lastClickTagValue != null && lastClickTagValue instanceof Long)
            ? (long) lastClickTagValue
            : 0;
    Long newClickTimeValue = System.currentTimeMillis();
    // The gap must exceed the limit strictly; with a last click at 5000 ms, a click at 6000 ms is
    // dropped and one at 6001 ms passes.
    if (newClickTimeValue > lastClickTime + MIN_TIME_BETWEEN_CLICKS) {
      // Only accepted clicks update the stored time, so dropped clicks do not extend the wait.
      v.setTag(R.string.label_sort_by_time, newClickTimeValue);
      this.listener.onClick(v);
    }
  }
}
