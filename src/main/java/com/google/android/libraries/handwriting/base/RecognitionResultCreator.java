/*
 * Parcelable creator that rebuilds a RecognitionResult through its Parcel constructor and
 * allocates typed RecognitionResult arrays of the requested size.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class RecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecognitionResult(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecognitionResult[i];
    }
}
