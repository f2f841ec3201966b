package com.google.android.apps.translate.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * A {@link TextWatcher} that shows/hides a view depending on whether or not
 * there is text in the edit box.
 */
public final class VisibilityTextWatcher implements TextWatcher {
  private final View view;

  public VisibilityTextWatcher(View view) {
    this.view = view;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  /**
   * Shows the view if text is present, hides it if the text is empty.
   */
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // INVISIBLE rather than GONE keeps the view's space, so the layout doesn't shift as text
    // appears or clears.
    view.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
  }
  @Override
  public final void afterTextChanged(Editable s) {}
}
