/*
 * Exposes a ButterflyViewState's translateX and translateY as one FloatPoint so a single
 * translation animation drives both. set calls setTranslateX and then setTranslateY, and each call
 * updates the view and its children.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

import com.google.android.libraries.material.butterfly.geometry.FloatPoint;

final class PositionProperty extends Property {
      PositionProperty(Class type, String name) {
        super(type, name);
      }

      @Override
      public final Object get(Object object) {
        ButterflyViewState state = (ButterflyViewState) object;
        return new FloatPoint(state.translateX, state.translateY);
      }

      @Override
      public final void set(Object object, Object value) {
        ((ButterflyViewState) object).setTranslateX(((FloatPoint) value).getX());
        ((ButterflyViewState) object).setTranslateY(((FloatPoint) value).getY());
      }
    }
