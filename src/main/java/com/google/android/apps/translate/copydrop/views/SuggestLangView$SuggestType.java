package com.google.android.apps.translate.copydrop.views;

/**
 * The kinds of suggestion a {@link SuggestLangView} shows, as int constants.
 * <ul>
 * <li>LANG: suggests a language</li>
 * <li>SPELLCHECK: suggests a spelling correction</li>
 * </ul>
 */
final class SuggestLangView$SuggestType {
  /**
   * Constants start at 1, so 0 is never a valid suggestion type.
   */
  public static final int LANG = 0x1;

  public static final int SPELLCHECK = 0x2;

  private static final int[] VALUES = {LANG, SPELLCHECK};

  public static int[] values() {
    // Returns a copy, so the shared array stays unchanged.
    return (int[]) VALUES.clone();
  }

  protected SuggestLangView$SuggestType() {}
}
