/*
 * Rebuilds BargeInMetadata from a parcel in the order writeToParcel used: one latch byte, then the
 * erased, mic and TTS arrays.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

final class BargeInMetadataCreator implements Parcelable.Creator {
  BargeInMetadataCreator() {
    super();
  }

  @Override
  public Object createFromParcel(Parcel src) {
    BargeInMetadataBuilder builder = BargeInMetadata.newBuilder();
    boolean latched = true;
    // Only a zero byte reads as false; any other byte value counts as latched.
    if(src.readByte() == ((byte)0)) {
      latched = false;
    }

    return builder.setIsLatched(latched).setErasedAudio(src.createByteArray()).setMicAudio(src
        .createByteArray()).setTtsAudio(src.createByteArray()).build();
  }

  @Override
  public Object[] newArray(int size) {
    return new BargeInMetadata[size];
  }
}
