/*
 * Parcelable creator that rebuilds a Stroke.Point through its Parcel constructor and allocates
 * typed Point arrays of the requested size.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class StrokePointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Stroke.Point(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Stroke.Point[i];
    }
}
