/*
 * Parcelable creator that rebuilds a RecognitionResult.Segment from a Parcel through its
 * constructor and allocates Segment arrays of the requested length.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class RecognitionResultSegmentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecognitionResult.Segment(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecognitionResult.Segment[i];
    }
}
