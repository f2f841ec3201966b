/*
 * Unparcels HotwordResult by passing the Parcel to its constructor, which reads fields in
 * writeToParcel order; also supplies typed arrays.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

final class HotwordResultCreator implements Parcelable.Creator {
  HotwordResultCreator() {
    super();
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return new HotwordResult(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new HotwordResult[size];
  }
}
