/*
 * Parcelable creator that rebuilds a Stroke through its Parcel constructor and allocates typed
 * Stroke arrays of the requested size.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class StrokeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Stroke(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Stroke[i];
    }
}
