/*
 * Implements Factory by returning a new, empty HashMap from each create call, so no two callers
 * share a map.
 */
package com.google.android.apps.unveil.textinput;

import com.google.android.apps.unveil.env.Factory;

import java.util.HashMap;

final class HashMapFactory implements Factory {

  final TextInput textInput;

  HashMapFactory(TextInput textInput) {
    this.textInput = textInput;
  }

  @Override
  public final Object create() {
    return new HashMap<>();
  }
}
