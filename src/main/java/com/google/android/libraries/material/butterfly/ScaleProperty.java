/*
 * Exposes a ButterflyViewState's scaleX and scaleY as one FloatPoint for scale animations. set
 * applies X and then Y, so each frame recomputes the subtree's translations twice.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

import com.google.android.libraries.material.butterfly.geometry.FloatPoint;

final class ScaleProperty extends Property {
      ScaleProperty(Class type, String name) {
        super(type, name);
      }

      @Override
      public final Object get(Object object) {
        ButterflyViewState state = (ButterflyViewState) object;
        return new FloatPoint(state.scaleX, state.scaleY);
      }

      @Override
      public final void set(Object object, Object value) {
        ((ButterflyViewState) object).setScaleX(((FloatPoint) value).getX());
        ((ButterflyViewState) object).setScaleY(((FloatPoint) value).getY());
      }
    }
