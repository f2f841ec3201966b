/*
 * Parcelable.Creator for Hypothesis: it hands the Parcel to Hypothesis's Parcel constructor and
 * allocates typed Hypothesis arrays.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

final class HypothesisCreator implements Parcelable.Creator {
  HypothesisCreator() {
    super();
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return new Hypothesis(source);
  }

  @Override
  public Object[] newArray(int size) {
    return new Hypothesis[size];
  }
}
