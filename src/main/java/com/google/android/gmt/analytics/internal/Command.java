package com.google.android.gmt.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command sent along with a hit: an id, the URL parameter that it sets and that parameter's
 * value. Written and read as three strings in that order.
 */
public final class Command
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new CommandCreator();
  final String id;
  final String urlParam;
  final String value;

  public Command(String id, String urlParam, String value)
  {
    this.id = id;
    this.urlParam = urlParam;
    this.value = value;
  }

  Command(Parcel parcel)
  {
    // Read in the order writeToParcel writes, id, urlParam and then value; a change to one side
    // must be made on the other too.
    this.id = parcel.readString();
    this.urlParam = parcel.readString();
    this.value = parcel.readString();
  }

  public final int describeContents()
  {
    // No file descriptors are written, so there are no special contents.
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.id);
    parcel.writeString(this.urlParam);
    parcel.writeString(this.value);
  }
}
