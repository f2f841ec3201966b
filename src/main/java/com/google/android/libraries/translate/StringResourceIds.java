package com.google.android.libraries.translate;

/**
 * Holder for constants representing resource ids of the text input settings.
 */
public final class StringResourceIds {
  /**
   * These two are assigned in the static block, so they are not compile-time constants: callers
   * read them at run time and cannot use them as switch case labels.
   */
  public static final int gtr_text_input_languages;
  public static final int handwritingLanguages;
  /**
   * These literals are compile-time constants, so callers copy the number into their own code and
   * must be recompiled if it changes.
   */
  public static final int text_input_languages = 2131230729;
  public static final int text_restrict_suggestions = 2131230730;

  static {
    gtr_text_input_languages = 2131230722;
    handwritingLanguages = 2131230723;
  }
}
