/*
 * Parcelable creator that rebuilds ResultSet objects through their Parcel constructor and
 * allocates typed ResultSet arrays.
 */
package com.google.android.goggles;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultSetCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        return new ResultSet(parcel);
    }

    public final Object[] newArray(int size) {
        return new ResultSet[size];
    }
}
