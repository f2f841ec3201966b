/*
 * Describes one license entry by a name plus a long, an int and a second string, and makes it
 * parcelable so it can travel inside an Intent. Its text form is its name, which is what list rows
 * show, and entries sort by name ignoring case.
 */
package com.google.android.libraries.social.licenses;

import android.os.Parcel;
import android.os.Parcelable;

public final class License implements Parcelable, Comparable {
    public static final Creator CREATOR = new LicenseCreator();
    final int kind;
    final String name;
    final String path;
    final long size;

    License(String str, long j, int i, String str2) {
        this.name = str;
        this.size = j;
        this.kind = i;
        this.path = str2;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: string, long, int, string.
     */
    License(Parcel parcel) {
        this.name = parcel.readString();
        this.size = parcel.readLong();
        this.kind = parcel.readInt();
        this.path = parcel.readString();
    }

    public final String toString() {
        return this.name;
    }

    public final int compareTo(Object obj) {
        return this.name.compareToIgnoreCase(((License) obj).name);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeLong(this.size);
        parcel.writeInt(this.kind);
        parcel.writeString(this.path);
    }
}
