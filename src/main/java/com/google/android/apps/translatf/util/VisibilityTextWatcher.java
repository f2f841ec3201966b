package com.google.android.apps.translatf.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * An {@link TextWatcher} which sets a view as visible if the text is non-empty and
 * invisible otherwise.
 */
public final class VisibilityTextWatcher implements TextWatcher {
  private final View view;

  public VisibilityTextWatcher(View view) {
    this.view = view;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Empty or null text hides the view as INVISIBLE, so it keeps its layout space instead of
    // collapsing.
    view.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public final void afterTextChanged(Editable s) {}
}
