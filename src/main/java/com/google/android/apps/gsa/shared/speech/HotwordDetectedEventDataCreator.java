/*
 * Parcelable.Creator for HotwordDetectedEventData: it hands the whole Parcel to that class's
 * Parcel constructor and supplies typed arrays.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

final class HotwordDetectedEventDataCreator implements Parcelable.Creator {
  HotwordDetectedEventDataCreator() {
    super();
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return new HotwordDetectedEventData(source);
  }

  @Override
  public Object[] newArray(int size) {
    return new HotwordDetectedEventData[size];
  }
}
