/*
 * Rebuilds a License from a Parcel and makes License arrays of a given length, serving as
 * License.CREATOR.
 */
package com.google.android.libraries.social.licenses;

import android.os.Parcel;
import android.os.Parcelable;

final class LicenseCreator implements Parcelable.Creator {
    LicenseCreator() {
    }

    public final Object[] newArray(int i) {
        return new License[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        return new License(parcel);
    }
}
