/*
 * Rebuilds LatencyEvents by reading five longs in writeToParcel's order, relying on Java's
 * left-to-right argument evaluation, and supplies typed arrays.
 */
package com.google.android.apps.gsa.shared.logger.latency;

import android.os.Parcel;
import android.os.Parcelable;

final class LatencyEventsCreator implements Parcelable.Creator {
  LatencyEventsCreator() {
    super();
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return new LatencyEvents(in.readLong(), in.readLong(), in.readLong(), in.readLong(),
        in.readLong());
  }

  @Override
  public Object[] newArray(int size) {
    return new LatencyEvents[size];
  }
}
