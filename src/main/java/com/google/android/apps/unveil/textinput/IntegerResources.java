/*
 * Exposes two fixed int constants named for text input languages and restricted suggestions.
 */
package com.google.android.apps.unveil.textinput;

public final class IntegerResources {
  public static final int text_input_languages = 2131230729;
  public static final int text_restrict_suggestions = 2131230730;
}
