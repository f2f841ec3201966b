/*
 * Checks that a HotwordResult survives writeToParcel and CREATOR unchanged. The test writes a
 * Parcel by hand in the order that CREATOR reads its fields and builds a result from it. It then
 * writes that result to a second Parcel and reads it back. The two copies must match in equality,
 * hash code and string form.
 */
package com.google.android.apps.gsa.shared.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;

import com.google.android.apps.gsa.shared.speech.speakerid.SpeakerIdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HotwordResult crosses processes as a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class HotwordResultTest {

    private static HotwordResult copy(Parcel parcel) {
        // Reading starts where writing ended unless the position is first rewound to 0.
        parcel.setDataPosition(0);
        HotwordResult result = (HotwordResult) HotwordResult.CREATOR.createFromParcel(parcel);
        // Each parcel goes back to the pool once it has been read, so neither parcel is touched
        // after copy returns.
        parcel.recycle();
        return result;
    }

    @Test
    public void survivesAParcelRoundTrip() {
        Parcel in = Parcel.obtain();
        in.writeInt(2);
        in.writeByte((byte) 1);
        in.writeByte((byte) 0);
        in.writeFloat(0.75f);
        in.writeFloat(0.5f);
        in.writeByteArray(new byte[] {1, 2, 3, 4});
        in.writeInt(1);
        in.writeInt(16000);
        in.writeFloat(0.1f);
        in.writeFloat(0.2f);
        in.writeFloat(-30f);
        in.writeFloat(-60f);
        in.writeByte((byte) 0);
        in.writeByte((byte) 1);
        in.writeString("hotword-en");
        // A SpeakerIdModel followed by a null parcelable puts both a present and an absent nested
        // object through the round trip.
        in.writeParcelable(new SpeakerIdModel(new byte[] {9, 8, 7}), 0);
        in.writeParcelable(null, 0);
        HotwordResult result = copy(in);

        Parcel out = Parcel.obtain();
        result.writeToParcel(out, 0);
        HotwordResult again = copy(out);

        // The copies are distinct instances, so the equality checks that follow compare by value
        // and not by identity.
        assertNotSame(result, again);
        assertEquals(result, again);
        assertEquals(result.hashCode(), again.hashCode());
        assertEquals(result.toString(), again.toString());
    }
}
