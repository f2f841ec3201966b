/*
 * Carries a hotword detection's result across a Parcel. The constructor reads back the single
 * nested parcelable that writeToParcel writes, so the two must stay in step.
 */
package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What comes with a hotword-detected event: the detection's result.
 */
public class HotwordDetectedEventData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new HotwordDetectedEventDataCreator();
    public final HotwordResult hotwordResult;

    HotwordDetectedEventData(Parcel in) {
        // Passing HotwordResult's own class loader lets the parcel find that nested type when it
        // is read.
        this.hotwordResult = (HotwordResult) in.readParcelable(HotwordResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.hotwordResult, flags);
    }
}
