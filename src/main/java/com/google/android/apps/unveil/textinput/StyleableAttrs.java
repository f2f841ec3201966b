/*
 * Exposes the TextInput styleable attribute array and the index of its custom_layout entry within
 * it.
 */
package com.google.android.apps.unveil.textinput;

public final class StyleableAttrs {
  public static final int[] TextInput = R.styleable.TextInput;
  public static final int TextInput_custom_layout = R.styleable.TextInput_custom_layout;
}
