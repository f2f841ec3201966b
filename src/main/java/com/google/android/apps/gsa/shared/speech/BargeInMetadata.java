/*
 * Abstract parcelable value made of a latch flag and three optional audio byte arrays; newBuilder
 * starts construction and CREATOR rebuilds instances from a parcel. writeToParcel writes one flag
 * byte and then three arrays, substituting an empty array for any absent one, so after a round
 * trip every audio field is present.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class BargeInMetadata implements Parcelable {
  private static final byte[] emptyBytes = new byte[0];
  public static final Parcelable.Creator CREATOR = new BargeInMetadataCreator();

  public BargeInMetadata() {
    super();
  }

  public abstract boolean getIsLatched();

  public static BargeInMetadataBuilder newBuilder() {
    // Presets isLatched, so build() succeeds even if nothing else is set.
    return new DefaultBargeInMetadataBuilder().setIsLatched(false);
  }

  public abstract Optional getErasedAudio();

  public abstract Optional getMicAudio();

  public abstract Optional getTtsAudio();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeByte((byte) (this.getIsLatched() ? 1 : 0));
    parcel.writeByteArray((byte[]) this.getErasedAudio().or(BargeInMetadata.emptyBytes));
    parcel.writeByteArray((byte[]) this.getMicAudio().or(BargeInMetadata.emptyBytes));
    parcel.writeByteArray((byte[]) this.getTtsAudio().or(BargeInMetadata.emptyBytes));
  }
}
