/*
 * Animatable Float property over a ButterflyViewState's alpha. get reads the wrapped view's alpha,
 * because the state keeps no alpha field, and set goes through setAlpha.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

final class AlphaProperty extends Property {
      AlphaProperty(Class type, String name) {
        super(type, name);
      }

      @Override
      public final Object get(Object object) {
        return ((ButterflyViewState) object).view.getAlpha();
      }

      @Override
      public final void set(Object object, Object value) {
        ((ButterflyViewState) object).setAlpha(((Float) value).floatValue());
      }
    }
