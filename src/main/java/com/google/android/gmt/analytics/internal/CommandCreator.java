/*
 * Parcelable creator that builds each Command by passing the parcel to its constructor, and
 * allocates typed Command arrays for array reads.
 */
package com.google.android.gmt.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class CommandCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    return new Command(parcel);
  }

  public final Object[] newArray(int size)
  {
    return new Command[size];
  }
}
