/*
 * Extends the handwriting UIHandler so the host view reflects recognition. When showPartial is
 * set, results are posted as preview text through ResultTextRunnable. Each new stroke point clears
 * the shown result. The two-int override resets the view and hides the soft keyboard.
 */
package com.google.android.apps.translate.widget;

import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.handwriting.base.RecognitionResult;
import com.google.android.libraries.handwriting.gui.UIHandler;

final class RecognitionUIHandler extends UIHandler {
  final HandwritingInputView view;

  public RecognitionUIHandler(HandwritingInputView view, com.google.android.libraries.handwriting.gui.al listener,
      com.google.android.libraries.handwriting.gui.i parentCallback, Object callbackWrapper) {
    super(listener, parentCallback, callbackWrapper);
    this.view = view;
  }

  @Override
  public final void a(RecognitionResult result, boolean fromUser) {
    super.a(result, fromUser);
    if (this.view.showPartial) {
      // Order of choice: a null result or zero candidates clears the preview; otherwise
      // settings.e() shows "..." in place of the first candidate's text.
      if (result == null || result.a() <= 0) {
        postText("");
      } else if (this.view.settings.e()) {
        postText("...");
      } else {
        postText(result.a(0).a);
      }
    }
  }

  @Override
  public final void a(int strokeColor, int strokeThickness) {
    super.a(strokeColor, strokeThickness);
    // After super, the view is reset, d() is called and i.a is cleared. RecognitionResult.i then
    // goes through the override above with fromUser false.
    this.view.reset();
    d();
    i.a.clear();
    a(RecognitionResult.i, false);
    // The soft keyboard is hidden only when an EditText exists; flag 0 means no hide conditions.
    if (this.view.editText != null) {
      InputMethodManager imeManager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
      imeManager.hideSoftInputFromWindow(this.view.editText.getWindowToken(), 0);
    }
  }

  private final void postText(CharSequence text) {
    // Posting puts the view update on this handler's thread.
    post(new ResultTextRunnable(this, text));
  }

  @Override
  public final void a(float x, float y, long deltaTimeMs, float strokePressure, int totalPoints) {
    if (this.view.resultClearPending) {
      this.view.resultClearPending = false;
    }
    // The result text is cleared directly; when showPartial is set, the "..." placeholder is
    // posted after it.
    this.view.setResultText("");
    if (this.view.showPartial) {
      postText("...");
    }
    super.a(x, y, deltaTimeMs, strokePressure, totalPoints);
  }
}
