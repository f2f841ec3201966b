/*
 * Holds raw resource ids as int constants that other code reads by field name.
 */
package com.google.android.libraries.translate;

/**
 * Holder for constants representing raw resource ids.
 */
public final class RawResourceIds {
  public static final int passthrough_color = 2131165184;
  public static final int passthrough_ver_tex = 2131165185;
  public static final int pub = 2131165186;
  /**
   * Like speech_config, this is set in the static block, so callers read it at run time instead of
   * inlining it as they do the literal fields.
   */
  public static final int speak_now;
  public static final int speech_config;
  public static final int transform_ver_tex = 2131165191;
  public static final int yuv2bw = 2131165192;
  public static final int yuv2rgb = 2131165193;

  static {
    speak_now = 2131165188;
    speech_config = 2131165189;
  }
}
