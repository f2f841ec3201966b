/*
 * Parcelable.Creator for the nested Hypothesis.Span type: it builds each span through its Parcel
 * constructor and allocates typed Span arrays.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

final class HypothesisSpanCreator implements Parcelable.Creator {
  HypothesisSpanCreator() {
    super();
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return new Hypothesis.Span(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return new Hypothesis.Span[size];
  }
}
