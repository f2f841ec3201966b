/*
 * Parcelable creator that rebuilds a StrokeList through its Parcel constructor and allocates typed
 * StrokeList arrays of the requested size.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class StrokeListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new StrokeList(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StrokeList[i];
    }
}
