/*
 * Animatable Float property for a ButterflyViewState's own rotation in degrees; set goes through
 * setRotation, which also recomputes both translations of the subtree.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

final class RotationProperty extends Property {
      RotationProperty(Class type, String name) {
        super(type, name);
      }

      @Override
      public final Object get(Object object) {
        return ((ButterflyViewState) object).rotation;
      }

      @Override
      public final void set(Object object, Object value) {
        ((ButterflyViewState) object).setRotation(((Float) value).floatValue());
      }
    }
