/*
 * Parcelable creator that rebuilds a RecognitionResult.SegmentationInfo from a Parcel through its
 * constructor and allocates SegmentationInfo arrays of the requested length.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class RecognitionResultSegmentationInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecognitionResult.SegmentationInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecognitionResult.SegmentationInfo[i];
    }
}
